// SettingsScreens: the settings screen's parts written in Kotlin for its Java files.
// `screenScaffold` is a screen of the app as a list: a top bar with the title and, where there is
// one, the up action; a snackbar host; the list's content (a LazyColumn's, from the Java files'
// content lambdas: SettingsScreen, the home screen's StatusPanel). `restoreHeader` is the row shown above the sections while a backup is being restored
// (SettingsScreen's "restoring" item, through RestoreHeader): the import row's title over a bar
// of the restore's progress (a fraction from 0 to 1; a negative one, before the size is known,
// shows a bar that runs without end). `NavigationContent` is a top bar's up action alone
// (ScreenLambda's bars).
@file:JvmName("SettingsScreens")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Unit
import moe.dratenix.hometint.R

/**
 * A screen of [title] whose body is a list built by [content]; [onBack] (null: none) is the top
 * bar's up action, [snackbar] the screen's snackbar host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun screenScaffold(
    title: String,
    onBack: (() -> Any?)?,
    snackbar: SnackbarHostState,
    content: (LazyListScope) -> Any?,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (onBack != null) upButton(onBack)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = padding) {
            content(this)
        }
    }
}

/** The restore's row: its title and a bar of [progress]. */
@Composable
fun restoreHeader(progress: Float, shapes: ListItemShapes) {
    SegmentedListItem(
        shapes = shapes,
        supportingContent = {
            if (progress < 0f) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            }
        },
    ) {
        Text(stringResource(R.string.import_backup))
    }
}

/** The up action: the forward arrow turned to face the start of the line. */
@Composable
private fun upButton(onBack: () -> Any?) {
    IconButton(onClick = { onBack() }) {
        val mirror = if (LocalLayoutDirection.current == LayoutDirection.Ltr) -1f else 1f
        Icon(
            painterResource(R.drawable.ic_arrow_forward),
            stringResource(R.string.back),
            Modifier.graphicsLayer(scaleX = mirror),
        )
    }
}

/** A top bar's navigation slot: the up action running [onBack] (the bar's [compact] size leaves it as it is). */
class NavigationContent(private val onBack: () -> Any?, private val compact: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) { upButton(onBack) }
}
