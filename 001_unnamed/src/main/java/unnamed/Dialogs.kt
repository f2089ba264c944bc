// Dialogs: material3's AlertDialog for the Java files, which call it as `alert` with the dialog's slots, shape, packed colours and properties (no tonal elevation: it always
// takes material3's default) and cannot reach AlertDialog under its mangled JVM name. The slots are
// plain functions of the composer (what Java's ComposableLambda is), run inside AlertDialog's own. Compose's
// compiler gives these functions the JVM shape the callers use: the thirteen slots, the composer,
// two change words and the default mask. A slot the callers leave out comes as null or, for a
// colour, as 0; each takes material3's default then. Also the community dialogs' fixed titles
// that ReportDialogs reads here: the sign-in consent's (`reportConsentTitle`), the community
// sources list's (`reportSelectorTitle`) and the sign-out confirmation's (`actionConfirmTitle`, `actionConfirmText`).
@file:JvmName("Dialogs")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import kotlin.Unit

/** Shows material3's AlertDialog; null slots and 0 colours take its defaults. */
@Composable
fun alert(
    onDismissRequest: () -> Unit,
    confirmButton: (Composer, Int) -> Any?,
    modifier: Modifier? = null,
    dismissButton: ((Composer, Int) -> Any?)?,
    icon: ((Composer, Int) -> Any?)?,
    title: ((Composer, Int) -> Any?)?,
    text: ((Composer, Int) -> Any?)?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: DialogProperties?,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton(currentComposer, 0) },
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton?.let { slot -> { slot(currentComposer, 0) } },
        icon = icon?.let { slot -> { slot(currentComposer, 0) } },
        title = title?.let { slot -> { slot(currentComposer, 0) } },
        text = text?.let { slot -> { slot(currentComposer, 0) } },
        shape = shape ?: AlertDialogDefaults.shape,
        containerColor = colorOr(containerColor, AlertDialogDefaults.containerColor),
        iconContentColor = colorOr(iconContentColor, AlertDialogDefaults.iconContentColor),
        titleContentColor = colorOr(titleContentColor, AlertDialogDefaults.titleContentColor),
        textContentColor = colorOr(textContentColor, AlertDialogDefaults.textContentColor),
        properties = properties ?: DialogProperties(),
    )
}

/** A packed colour, or [default] where the caller left it at 0. */
private fun colorOr(packed: Long, default: Color): Color =
    if (packed == 0L) default else Color(packed.toULong())

/** The sign-in consent dialog's title (ReportDialogs.ReportDialog). */
@JvmField
val reportConsentTitle: ComposableLambda = composableLambdaInstance(0x5c0de21, true, @Composable { Text(stringResource(R.string.community_consent_title)) })

/** The community sources list's title (ReportDialogs.ReportSelector). */
@JvmField
val reportSelectorTitle: ComposableLambda = composableLambdaInstance(0x5c0de22, true, @Composable { Text(stringResource(R.string.community_sources)) })

/** The sign-out confirmation's title (ReportDialogs.rememberReportActions). */
@JvmField
val actionConfirmTitle: ComposableLambda = composableLambdaInstance(0x5c0de23, true, @Composable { Text(stringResource(R.string.community_sign_out)) })

/** The sign-out confirmation's text (ReportDialogs.rememberReportActions). */
@JvmField
val actionConfirmText: ComposableLambda = composableLambdaInstance(0x5c0de24, true, @Composable { Text(stringResource(R.string.community_sign_out_confirm)) })

/**
 * A prompt that shows while [visible]: [text], with [icon] and [title] where given (null: none),
 * and [buttons] in the confirm slot, which alone close it (ScreenLambda kind 6's themes folder
 * prompt, the first commit's `ColorUtils.dialog`).
 */
@Composable
fun dialog(
    visible: Boolean,
    text: (Composer, Int) -> Any?,
    icon: ((Composer, Int) -> Any?)?,
    title: ((Composer, Int) -> Any?)?,
    buttons: (Composer, Int) -> Any?,
) {
    if (visible) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { buttons(currentComposer, 0) },
            icon = icon?.let { slot -> { slot(currentComposer, 0) } },
            title = title?.let { slot -> { slot(currentComposer, 0) } },
            text = { text(currentComposer, 0) },
        )
    }
}
