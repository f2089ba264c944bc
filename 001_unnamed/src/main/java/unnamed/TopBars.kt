// TopBars: material3's large and medium top app bars for the Java files, which call them with the
// title, modifier, navigation icon, actions and one more slot (these left null), the collapsed and
// expanded heights (0: material3's), the colours, window insets and scroll behaviour, the composer
// and a change word. The bar runs as a composable lambda of its own (the callers' change bits are
// made for another layout of the arguments).
@file:JvmName("TopBars")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** The large top app bar (the title below the navigation row until the list scrolls). */
@OptIn(ExperimentalMaterial3Api::class)
fun large(
    title: (Composer, Int) -> Any?,
    modifier: Modifier?,
    navigationIcon: ((Composer, Int) -> Any?)?,
    unusedActions: Any?,
    unusedSlot: Any?,
    collapsedHeight: Float,
    expandedHeight: Float,
    colors: TopAppBarColors,
    windowInsets: WindowInsets,
    scrollBehavior: TopAppBarScrollBehavior?,
    composer: Composer,
    changed: Int,
) = runRow(composer) {
    LargeTopAppBar(
        title = slot(title)!!,
        modifier = modifier ?: Modifier,
        navigationIcon = slot(navigationIcon) ?: {},
        collapsedHeight = heightOr(collapsedHeight, TopAppBarDefaults.LargeAppBarCollapsedHeight),
        expandedHeight = heightOr(expandedHeight, TopAppBarDefaults.LargeAppBarExpandedHeight),
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/** The medium top app bar. */
@OptIn(ExperimentalMaterial3Api::class)
fun medium(
    title: (Composer, Int) -> Any?,
    modifier: Modifier?,
    navigationIcon: ((Composer, Int) -> Any?)?,
    unusedActions: Any?,
    unusedSlot: Any?,
    collapsedHeight: Float,
    expandedHeight: Float,
    colors: TopAppBarColors,
    windowInsets: WindowInsets,
    scrollBehavior: TopAppBarScrollBehavior?,
    composer: Composer,
    changed: Int,
) = runRow(composer) {
    MediumTopAppBar(
        title = slot(title)!!,
        modifier = modifier ?: Modifier,
        navigationIcon = slot(navigationIcon) ?: {},
        collapsedHeight = heightOr(collapsedHeight, TopAppBarDefaults.MediumAppBarCollapsedHeight),
        expandedHeight = heightOr(expandedHeight, TopAppBarDefaults.MediumAppBarExpandedHeight),
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/** A height in dp, or [default] where the caller passed 0. */
private fun heightOr(value: Float, default: Dp): Dp = if (value == 0f) default else value.dp
