// SettingsRowParts: the slots and taps of SettingsRowContent's rows that no other file holds, as the
// Java file builds them (a constructor with the captured values, the shrunk kind byte last):
// `SourceLinkContent` (the community source row's line), `RestartAction` (the restart row's tap),
// `InputValidator` (the pack fields' checks) and `LanguageTags` (the language row's tag as its
// picker lists it).
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import moe.dratenix.hometint.R

/** The community source row's line: the loaded catalogue's name, or the server's address. */
class SourceLinkContent(private val sourceName: String?, private val serverUrl: String, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        Text(sourceName ?: serverUrl)
    }
}

/** The restart row's tap: asks the module in the launcher to restart it, and says whether it will. */
class RestartAction(
    private val scope: CoroutineScope,
    private val snackbarHost: SnackbarHostState,
    private val resources: Resources,
    private val context: Context,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            val asked = withContext(Dispatchers.IO) { ChannelBuilder.restart(context) } != RestartStatus.FAILED
            snackbarHost.currentSnackbarData?.dismiss()
            snackbarHost.showSnackbar(resources.getString(if (asked) R.string.restarting else R.string.restart_failed))
        }
    }
}

/**
 * The pack fields' checks (the text as typed): kind 25 the version name (empty, or letters,
 * digits and `.`, `_`, `+`, `-`), 26 the homepage (empty, or an address that makes an https URL).
 */
class InputValidator(private val kind: Byte) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        val text = value.toString().trim()
        if (text.isEmpty()) return true
        return when (kind.toInt()) {
            25 -> VERSION_NAME.matches(text)
            else -> InputSanitizer.normalizeHttpsUrl(text) != null
        }
    }

    private companion object {
        val VERSION_NAME = Regex("[A-Za-z0-9._+-]{1,64}")
    }
}

/** The language row's tags: the app's locales as `LocaleList.toLanguageTags` gives them. */
object LanguageTags {
    /** The first tag of [tags] (the one the app shows), "" for none: the picker's key. */
    @JvmStatic
    fun normalize(tags: String?): String = tags?.substringBefore(',')?.trim() ?: ""
}
