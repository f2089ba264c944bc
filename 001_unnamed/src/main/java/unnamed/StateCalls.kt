// StateCalls: the composables behind StateFactory's shrunk members whose library functions Java
// reaches only under mangled names (value-class colours and sizes): material3's Snackbar and
// ModalBottomSheet with their defaults where a caller passes 0 or null, and the toggle button's
// animated icon; also the default card elevation ComposeUtils' update cards take. A colour of 0
// and a null modifier, shape, state or slot take the library's default, as the shrunk callers
// pass them.
@file:JvmName("StateCalls")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.ToggleFloatingActionButtonDefaults.animateIcon
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.platform.LocalContext

private fun color(packed: Long, default: Color): Color = if (packed == 0L) default else Color(packed.toULong())

/** material3's Snackbar of [data]; a colour of 0 takes SnackbarDefaults' colour. */
@Composable
fun snackbar(
    data: SnackbarData,
    modifier: Modifier?,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    actionColor: Long,
    actionContentColor: Long,
    dismissActionContentColor: Long,
) {
    Snackbar(
        data,
        modifier ?: Modifier,
        shape = shape ?: SnackbarDefaults.shape,
        containerColor = color(containerColor, SnackbarDefaults.color),
        contentColor = color(contentColor, SnackbarDefaults.contentColor),
        actionColor = color(actionColor, SnackbarDefaults.actionColor),
        actionContentColor = color(actionContentColor, SnackbarDefaults.actionContentColor),
        dismissActionContentColor = color(dismissActionContentColor, SnackbarDefaults.dismissActionContentColor),
    )
}

/**
 * material3's ModalBottomSheet; a max width of 0 takes the default width, colours of 0 the
 * defaults (the content colour then follows the container), null slots the default drag handle
 * and insets.
 */
@Composable
fun bottomSheet(
    onDismissRequest: () -> kotlin.Unit,
    modifier: Modifier?,
    sheetState: SheetState?,
    sheetMaxWidth: Float,
    sheetGesturesEnabled: Boolean,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    scrimColor: Long,
    dragHandle: (@Composable () -> kotlin.Unit)?,
    contentWindowInsets: (@Composable () -> WindowInsets)?,
    properties: ModalBottomSheetProperties?,
    content: @Composable ColumnScope.() -> kotlin.Unit,
) {
    val container = color(containerColor, BottomSheetDefaults.ContainerColor)
    ModalBottomSheet(
        onDismissRequest,
        modifier ?: Modifier,
        sheetState ?: rememberModalBottomSheetState(),
        if (sheetMaxWidth == 0.0f) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
        sheetGesturesEnabled,
        shape ?: BottomSheetDefaults.ExpandedShape,
        container,
        color(contentColor, contentColorFor(container)),
        BottomSheetDefaults.Elevation,
        color(scrimColor, BottomSheetDefaults.ScrimColor),
        dragHandle ?: { BottomSheetDefaults.DragHandle() },
        contentWindowInsets ?: { BottomSheetDefaults.windowInsets },
        properties ?: ModalBottomSheetProperties(),
        content,
    )
}

/** The toggle button's icon modifier: it follows the button's [checkedProgress]. */
@Composable
fun toggleIcon(checkedProgress: () -> Float): Modifier = Modifier.animateIcon(checkedProgress)

/** material3's default card elevation (CardDefaults.cardElevation, whose Dp arguments Java cannot pass). */
@Composable
fun cardElevation(): CardElevation = CardDefaults.cardElevation()

/**
 * The app's theme around a screen's content: material3's MaterialTheme in the scheme of the UI
 * settings (UiSettings): light or dark by its night mode (the configuration's for SYSTEM), coloured
 * by its colour mode and scheme style (createColorScheme: the platform's dynamic colours for
 * SYSTEM on API 31 and up, else a scheme made here); material3's baseline scheme where none is made.
 */
@Composable
fun appTheme(content: @Composable () -> kotlin.Unit) {
    val dark =
        when (UiSettings.nightMode.value as NightMode?) {
            NightMode.LIGHT -> false
            NightMode.DARK -> true
            else -> isSystemInDarkTheme()
        }
    val context = LocalContext.current
    val mode = UiSettings.colorMode.value as ColorMode
    val style = UiSettings.schemeStyle.value as SchemeStyle
    val scheme =
        remember(context, dark, mode, style) {
            (if (mode != ColorMode.SYSTEM || Build.VERSION.SDK_INT >= 31) createColorScheme(context, dark, mode, style) else null)
                ?: if (dark) darkColorScheme() else lightColorScheme()
        }
    MaterialTheme(colorScheme = scheme, content = content)
}
