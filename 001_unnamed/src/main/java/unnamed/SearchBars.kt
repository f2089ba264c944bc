// SearchBars: material3's app bar with search and its expanded search bar, for the icon picker's
// Java files, which cannot call them under their mangled JVM names. The files call the app bar in
// a shrunk ten-slot form (state, input field, modifier, navigation icon, actions, shape, colours,
// tonal elevation, window insets, scroll behaviour); a null slot keeps material3's own default,
// as do the slots that form leaves out.
@file:JvmName("SearchBars")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.AppBarWithSearch
import androidx.compose.material3.AppBarWithSearchColors
import androidx.compose.material3.ExpandedFullScreenSearchBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarScrollBehavior
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app bar holding the collapsed search bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun appBarWithSearch(
    state: SearchBarState,
    inputField: @Composable () -> kotlin.Unit,
    modifier: Modifier?,
    navigationIcon: (@Composable () -> kotlin.Unit)?,
    actions: (@Composable RowScope.() -> kotlin.Unit)?,
    shape: Shape?,
    colors: AppBarWithSearchColors?,
    tonalElevation: Any?,
    windowInsets: WindowInsets?,
    scrollBehavior: SearchBarScrollBehavior?,
) {
    AppBarWithSearch(
        state = state,
        inputField = inputField,
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        shape = shape ?: SearchBarDefaults.inputFieldShape,
        colors = colors ?: SearchBarDefaults.appBarWithSearchColors(),
        windowInsets = windowInsets ?: SearchBarDefaults.windowInsets,
        scrollBehavior = scrollBehavior,
    )
}

/** The full-screen search bar shown while the search is expanded, with [content] below the field. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun expandedSearchBar(
    state: SearchBarState,
    inputField: @Composable () -> kotlin.Unit,
    colors: SearchBarColors,
    content: @Composable () -> kotlin.Unit,
) {
    ExpandedFullScreenSearchBar(state = state, inputField = inputField, colors = colors, content = { content() })
}

/** The app bar's colours (their search bar colours contained in the bar) and those search bar colours. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun barColors(state: SearchBarState): kotlin.Pair<AppBarWithSearchColors, SearchBarColors> {
    val bar = SearchBarDefaults.appBarWithSearchColors(searchBarColors = SearchBarDefaults.containedColors(state))
    return kotlin.Pair(bar, bar.searchBarColors)
}

/** The scroll behaviour that hides the app bar on scrolling down and shows it on scrolling up. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun enterAlwaysScrollBehavior(): SearchBarScrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior()

/**
 * The search field of [textState] with [hint] as placeholder, in the bar's field colours; the
 * keyboard's search action collapses the expanded search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun inputField(
    colors: AppBarWithSearchColors,
    textState: TextFieldState,
    state: SearchBarState,
    scope: CoroutineScope,
    hint: String,
) {
    SearchBarDefaults.InputField(
        textFieldState = textState,
        searchBarState = state,
        onSearch = { scope.launch { state.animateToCollapsed() } },
        placeholder = { Text(hint) },
        colors = colors.searchBarColors.inputFieldColors,
    )
}
