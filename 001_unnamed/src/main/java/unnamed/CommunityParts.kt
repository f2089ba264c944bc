// CommunityParts: small community pieces no file held, written from their callers: the catalog's
// footer (CommunityScreen: after the catalog's rows, the note that the community's operator runs
// it) and a list of texts (CommunityLambda kind 0). Also the composables that merged lambda kinds no
// file builds call again or show, each in its plainest working form: a list of texts under a
// modifier (ContentLambda3 kind 0), a tappable image (ContentLambda3 kind 9), a list of choices
// (CommunityContentLambda kind 2, ComposeContentLambda kind 3), a deletion's texts and its
// confirmation dialog (CommunityContentLambda kind 3: ActionCallbackHolder, AlertDialogs; its action
// is CommunitySections.kt's), a single-line field (ComposeContentLambda kind 13, ContactCallback its
// keyboard action), a tab's panel and a switch row (LibraryMetadata kinds 3 and the last). CommunitySections.kt holds the
// pieces that name files still out of the build.
@file:JvmName("CommunityParts")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import moe.dratenix.hometint.R

/** The catalog's last item: who runs the community, in small text under its rows. */
@JvmField
val catalogFooter: @Composable LazyItemScope.() -> kotlin.Unit = {
    Text(
        stringResource(R.string.community_third_party_body),
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** [items] one under another, each as its text. */
@Composable
fun renderItems(items: List<*>) {
    Column {
        for (item in items) Text(item.toString(), style = MaterialTheme.typography.bodyMedium)
    }
}

/** [items] one under another inside [modifier], each as its text. */
@Composable
fun renderItems(items: List<*>, modifier: Modifier) {
    Column(modifier) {
        for (item in items) Text(item.toString(), style = MaterialTheme.typography.bodyMedium)
    }
}

/** [image] shown whole; a tap runs [onClick]. */
@Composable
fun renderPainter(image: ImageBitmap, onClick: () -> kotlin.Unit) {
    Image(image, null, Modifier.clickable(onClick = onClick))
}

/** A choice's key and its label: a Pair of key and label (a string resource id or a text), else the value itself. */
@Composable
private fun keyAndLabel(option: Any?): Pair<Any?, String> = when (option) {
    is Pair<*, *> -> option.first to (option.second.let { if (it is Int) stringResource(it) else it.toString() })
    else -> option to option.toString()
}

/**
 * [options] as radio rows, the one whose key is [selectedKey] chosen; a row hands its key to
 * [onSelect]. [selection] is the dialog's own selection, which the rows do not read.
 */
@Composable
fun optionList(selectedKey: Any?, options: List<*>, @Suppress("UNUSED_PARAMETER") selection: Any?, onSelect: (Any?) -> Any?) {
    Column {
        for (option in options) {
            val (key, label) = keyAndLabel(option)
            val selected = key == selectedKey
            Row(
                Modifier.fillMaxWidth().selectable(selected) { onSelect(key) }.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected, null)
                Spacer(Modifier.width(12.dp))
                Text(label)
            }
        }
    }
}

/** [title] over [entries] as choices, [selected] the chosen one's key; a choice goes to [onChange]. */
@Composable
fun listSection(title: String, entries: List<*>, selected: Any?, onChange: (Any?) -> Any?) {
    Column {
        Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.padding(top = 8.dp))
        optionList(selected, entries, null, onChange)
    }
}

/** A deletion's texts for [name]: kind 13 the title ("Delete …?"), 14 that it can't be undone. */
class ActionCallbackHolder(private val name: String?, private val kind: Byte) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        if (kind.toInt() == 13) Text(stringResource(R.string.community_delete_title, name ?: ""))
        else Text(stringResource(R.string.community_delete_body))
    }
}

/** A confirmation dialog. */
object AlertDialogs {
    /**
     * [title] and [text] with a "Delete" button running [onConfirm]; [onDismiss] (none: the
     * dialog stays) and a cancel button when [dismissible]; [icon]; colours 0 take the theme's.
     */
    @JvmStatic
    @Composable
    fun alertDialog(
        title: (@Composable () -> kotlin.Unit)?,
        text: (@Composable () -> kotlin.Unit)?,
        onConfirm: () -> Any?,
        onDismiss: (() -> Any?)?,
        dismissible: Boolean,
        icon: (@Composable () -> kotlin.Unit)?,
        containerColor: Long,
        contentColor: Long,
        modifier: Modifier?,
    ) {
        val container = if (containerColor == 0L) MaterialTheme.colorScheme.surfaceContainerHigh else androidx.compose.ui.graphics.Color(containerColor.toULong())
        val content = if (contentColor == 0L) MaterialTheme.colorScheme.onSurfaceVariant else androidx.compose.ui.graphics.Color(contentColor.toULong())
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = { TextButton({ onConfirm() }) { Text(stringResource(R.string.delete)) } },
            modifier = modifier ?: Modifier,
            dismissButton = if (dismissible && onDismiss != null) ({ TextButton({ onDismiss() }) { Text(stringResource(android.R.string.cancel)) } }) else null,
            icon = icon,
            title = title,
            text = text,
            containerColor = container,
            textContentColor = content,
        )
    }
}

/** The field's hint while it is empty: [text] (the value taken when nothing is entered). */
fun placeholder(text: String?): ComposableLambda {
    val content: @Composable () -> kotlin.Unit = { Text(text ?: "") }
    return content as ComposableLambda
}

/**
 * A single-line field on [state] ([modifier]), with [placeholder] while [isEmpty], the keyboard's
 * [options] and its action [onAction], in [lineLimits].
 */
@Composable
fun singleLineField(
    state: TextFieldState,
    modifier: Modifier,
    placeholder: (@Composable () -> kotlin.Unit)?,
    isEmpty: Boolean,
    options: KeyboardOptions,
    onAction: KeyboardActionHandler,
    lineLimits: TextFieldLineLimits,
) {
    TextField(
        state,
        modifier.fillMaxWidth(),
        placeholder = if (isEmpty) placeholder else null,
        keyboardOptions = options,
        onKeyboardAction = onAction,
        lineLimits = lineLimits,
    )
}

/** The field's keyboard action (kind 1): done, [onChange] takes the entry ([text], else [fallback]). */
class ContactCallback(
    @Suppress("UNUSED_PARAMETER") text: String?,
    private val onChange: () -> Any?,
    @Suppress("UNUSED_PARAMETER") fallback: String?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : KeyboardActionHandler {
    override fun onKeyboardAction(performDefaultAction: () -> kotlin.Unit) {
        onChange()
    }
}

/** A tab's panel: [content] in [modifier] while [selected] holds [tab]. */
@Composable
fun tabPanel(tab: Any?, selected: MutableState<*>, modifier: Modifier, content: @Composable () -> kotlin.Unit) {
    if (selected.value == tab) Box(modifier) { content() }
}

/** A switch row: [option]'s text beside a switch showing [checked]; a change goes to [onChange]. */
@Composable
fun optionRow(checked: Boolean, option: Any?, @Suppress("UNUSED_PARAMETER") style: Any?, onChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(option?.toString() ?: "", Modifier.weight(1f))
        Switch(checked, { onChange(it) })
    }
}
