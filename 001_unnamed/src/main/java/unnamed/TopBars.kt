// TopBars: material3's large and medium top app bars for the Java files, which call them with the
// title, modifier, navigation icon, actions and one more slot (these left null), the collapsed and
// expanded heights (0: material3's), the colours, window insets and scroll behaviour, the composer
// and a change word. The bar runs as a composable lambda of its own (the callers' change bits are
// made for another layout of the arguments). Also the apps list's selection bar, search bar and
// its filter menu (AppsListContent).
@file:JvmName("TopBars")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.runtime.currentComposer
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
 * The apps list's search (AppsListContent): the app bar holding the up action ([navigationIcon]),
 * the collapsed [field] and the [actions] (hidden on scrolling down, [scrollBehavior]) and, while the
 * search is expanded, the full-screen bar with [results] below the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun searchAppBar(
    state: SearchBarState,
    navigationIcon: ((Composer, Int) -> Any?)?,
    field: (Composer, Int) -> Any?,
    actions: ((RowScope, Composer, Int) -> Any?)?,
    colors: AppBarWithSearchColors,
    searchColors: SearchBarColors,
    scrollBehavior: SearchBarScrollBehavior,
    results: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) = runRow(composer) {
    val input = slot(field)!!
    AppBarWithSearch(
        state = state,
        inputField = input,
        navigationIcon = slot(navigationIcon),
        actions = actions?.let { row -> { row(this, currentComposer, 0) } },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
    ExpandedFullScreenSearchBar(state = state, inputField = input, colors = searchColors) { slot(results)!!() }
}

/** The label of each apps list filter (FilterKind, in its order): every app, custom, then the sources. */
private val FILTER_LABELS = intArrayOf(
    R.string.filter_all, R.string.filter_custom, R.string.stage_native, R.string.stage_library,
    R.string.stage_system, R.string.stage_generated, R.string.source_art,
)

/**
 * The apps list bar's actions (AppsListContent): the filter menu, which sets [filter] to the
 * FilterKind the list keeps its apps by (AppListUtils.matchesFilter: every app, the apps with a
 * rule of their own, or the apps whose icon comes from one source; the chosen one is checked),
 * then [more] (the list/grid switch).
 */
fun filterActions(filter: MutableState<Any?>, more: ((RowScope, Composer, Int) -> Any?)?): @Composable RowScope.() -> kotlin.Unit = {
    var open by remember { mutableStateOf(false) }
    // The state's first value (DefaultValueProvider kind 14) is read by its ordinal, as the filter is.
    val current = (filter.value as Enum<*>?)?.ordinal ?: 0
    Box {
        IconButton(onClick = { open = true }) {
            Icon(painterResource(R.drawable.ic_filter_list), stringResource(R.string.apps_filter))
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            FilterKind.entries.forEach { kind ->
                DropdownMenuItem(
                    text = { Text(stringResource(FILTER_LABELS[kind.ordinal])) },
                    onClick = {
                        filter.value = kind
                        open = false
                    },
                    trailingIcon = if (kind.ordinal == current) ({ Icon(painterResource(R.drawable.ic_check), null) }) else null,
                )
            }
        }
    }
    more?.invoke(this, currentComposer, 0)
}
