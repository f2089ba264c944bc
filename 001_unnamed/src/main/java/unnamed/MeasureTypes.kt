// MeasureTypes: composables the Java screens call under this name. `setContent` is the icon
// screen's content receiver (IconPickerScreen): content pasted, dropped or typed in by a keyboard
// anywhere on [content] whose MIME type [accepts] takes (ValueMapper2 kind 27: `image/` types)
// goes item by item to [onContent] (ActionLambda3 kind 2 loads the image as the app's icon); the
// rest is left to the platform. The settings screen calls it as `settingsScaffold`. `buttonContent`
// is the reviews list's "More" button label (ScreenContent).
@file:JvmName("MeasureTypes")

package unnamed

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.content.consume
import androidx.compose.foundation.content.contentReceiver
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** [content] in a box that takes the content [accepts] types and hands each item's uri on. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun setContent(
    accepts: (String) -> Boolean,
    onContent: (Uri) -> Any?,
    content: @Composable () -> Any?,
) {
    Box(
        Modifier.fillMaxSize().contentReceiver { transferable ->
            val description = transferable.clipMetadata.clipDescription
            val accepted = (0 until description.mimeTypeCount).any { accepts(description.getMimeType(it)) }
            if (!accepted) {
                transferable
            } else {
                transferable.consume { item ->
                    val uri = item.uri
                    if (uri != null) onContent(uri)
                    uri != null
                }
            }
        },
    ) {
        content()
    }
}

/**
 * [setContent] under the name the settings screen calls it by (HomeTintScreens: the same three
 * slots and flags; there the content taken is a backup to restore, `BackupActionHandler` kind 0).
 */
@Composable
fun settingsScaffold(
    accepts: (String) -> Boolean,
    onContent: (Uri) -> Any?,
    content: @Composable () -> Any?,
) {
    setContent(accepts, onContent, content)
}

/**
 * A button's content, the "More" label (ComposableConstants.MORE_LABEL under the name the reviews
 * list's "More" item, ScreenContent, reads it by).
 */
@JvmField
val buttonContent: Function3<*, *, *, *> = ComposableConstants.MORE_LABEL

/**
 * The composable `ThemeContent` restarts (written from that restart alone, a guess):
 * [content] then [body] in a box of [modifier]. No caller shows what it makes of the theme, its
 * colours, typography, [onThemeChanged], [helper] or [dark], so they are not read.
 */
fun themedContent(
    theme: ThemeSpecHolder?,
    onThemeChanged: ((Any?) -> Any?)?,
    modifier: Modifier,
    colors: ColorSet?,
    typography: TypographySet?,
    content: ((Composer, Int) -> Any?)?,
    helper: AppTextHelper?,
    dark: Boolean,
    body: ComposableLambda?,
    composer: Composer,
    changed: Int,
    defaults: Short,
) = runRow(composer) {
    Box(modifier) {
        content?.invoke(currentComposer, 0)
        body?.invoke(currentComposer, 0)
    }
}
