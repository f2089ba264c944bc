// TopBars: material3's large and medium top app bars for the Java files, which call them with the
// title, modifier, navigation icon, actions and one more slot (these left null), the collapsed and
// expanded heights (0: material3's), the colours, window insets and scroll behaviour, the composer
// and a change word. The bar runs as a composable lambda of its own (the callers' change bits are
// made for another layout of the arguments). Also the apps list's selection bar and search bar
// (AppsListContent).
@file:JvmName("TopBars")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AppBarWithSearch
import androidx.compose.material3.AppBarWithSearchColors
import androidx.compose.material3.ExpandedFullScreenSearchBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarScrollBehavior
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.Unit
import moe.dratenix.hometint.R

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

/**
 * The apps list's top bar while apps are selected (AppsListContent): how many, a close action
 * ([onClose]: the selection ends) and the batch action ([onApply]: the source dialog opens).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun selectionBar(count: Int, onClose: () -> Any?, onApply: () -> Any?, composer: Composer, changed: Int) = runRow(composer) {
    TopAppBar(
        title = { Text(pluralStringResource(R.plurals.selected_apps, count, count)) },
        navigationIcon = {
            IconButton(onClick = { onClose() }) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close)) }
        },
        actions = { TextButton(onClick = { onApply() }) { Text(stringResource(R.string.apply_source)) } },
    )
}

/**
 * The apps list's search (AppsListContent): the app bar holding the up action ([navigationIcon])
 * and the collapsed [field] (hidden on scrolling down, [scrollBehavior]) and, while the search is
 * expanded, the full-screen bar with [results] below the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun searchAppBar(
    state: SearchBarState,
    navigationIcon: ((Composer, Int) -> Any?)?,
    field: (Composer, Int) -> Any?,
    colors: AppBarWithSearchColors,
    searchColors: SearchBarColors,
    scrollBehavior: SearchBarScrollBehavior,
    results: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) = runRow(composer) {
    val input = slot(field)!!
    AppBarWithSearch(state = state, inputField = input, navigationIcon = slot(navigationIcon), colors = colors, scrollBehavior = scrollBehavior)
    ExpandedFullScreenSearchBar(state = state, inputField = input, colors = searchColors) { slot(results)!!() }
}
