// LocalizedContentLambda: a library row's trailing slot (composer, change word; written from its
// caller): kind 21, the pack list's row (PackActionsComposable), a rename button that opens the
// rename dialog on the library's name in the screen's locale, as the row's menu entry does
// (UiAction kind 20).
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.util.Locale
import moe.dratenix.hometint.R

class LocalizedContentLambda(
    @JvmField val library: LibraryRef,
    @JvmField val locale: Locale,
    @JvmField val renameState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runRow(composer as Composer) {
            IconButton(onClick = { renameState.value = LibraryName(library.libraryId, library.localizedName(locale)) }) {
                Icon(painterResource(R.drawable.ic_edit), stringResource(R.string.rename))
            }
        }
        return kotlin.Unit
    }
}
