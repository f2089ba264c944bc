// UpdatePages: the update page's parts (UpdateSection) written in Kotlin for its Java files, which
// cannot call material3's composables under their mangled JVM names. `actionScaffold` is the page
// (and the library editor's, LibraryEditor): a top bar with the title, the up action and the
// page's action, over the page's list, with the page's snackbar host where it has one.
// `updateAction` is that action: the button that starts the update, or the download's progress
// while one runs.
@file:JvmName("UpdatePages")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import moe.dratenix.hometint.R

/**
 * The page [title] with [onBack] (null: none) as the top bar's up action and [action] beside the
 * title; its body is the list [content] builds; [snackbar] (null: none) its snackbar host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun actionScaffold(
    title: String,
    onBack: (() -> Any?)?,
    snackbar: SnackbarHostState?,
    action: @Composable () -> kotlin.Unit,
    content: (LazyListScope) -> Any?,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (onBack != null) {
                        IconButton(onClick = { onBack() }) {
                            // The back arrow is the forward one mirrored, as the settings pages draw it.
                            val mirror = if (LocalLayoutDirection.current == LayoutDirection.Ltr) -1f else 1f
                            Icon(
                                painterResource(R.drawable.ic_arrow_forward),
                                stringResource(R.string.back),
                                Modifier.graphicsLayer(scaleX = mirror),
                            )
                        }
                    }
                },
                actions = { action() },
            )
        },
        snackbarHost = { if (snackbar != null) SnackbarHost(snackbar) },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = padding) {
            content(this)
        }
    }
}

/** [label] as a button running [onClick], or, while a download runs, its [progress] (0 to 1). */
@Composable
fun updateAction(progress: Float?, label: String, onClick: () -> Any?) {
    if (progress != null) {
        CircularProgressIndicator(progress = { progress }, modifier = Modifier.padding(12.dp).size(24.dp))
    } else {
        TextButton(onClick = { onClick() }) { Text(label) }
    }
}
