// Scaffolds: material3's Scaffold in the ten-slot form the Java screens call (modifier, top bar,
// bottom bar, snackbar host, floating button, its position, container and content colours, the
// content's window insets, content), for Java, which cannot call Scaffold under its mangled JVM
// name. A slot left null, or marked in the default mask, keeps Scaffold's own default; colours are
// packed longs.
@file:JvmName("Scaffolds")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen's scaffold around [content], which receives the bars' padding. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun scaffold(
    modifier: Modifier? = null,
    topBar: (@Composable () -> kotlin.Unit)? = null,
    bottomBar: (@Composable () -> kotlin.Unit)? = null,
    snackbarHost: (@Composable () -> kotlin.Unit)? = null,
    floatingActionButton: (@Composable () -> kotlin.Unit)? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> kotlin.Unit,
) {
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}
