// Scaffolds: material3's Scaffold in the ten-slot form the Java screens call (modifier, top bar,
// bottom bar, snackbar host, floating button, its position, container and content colours, the
// content's window insets, content), for Java, which cannot call Scaffold under its mangled JVM
// name. A slot left null, or marked in the default mask, keeps Scaffold's own default; colours are
// packed longs. Also the community's search page (`searchPage`).
@file:JvmName("Scaffolds")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.AppBarWithSearch
import androidx.compose.material3.ExpandedFullScreenSearchBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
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

/**
 * The community's search page (Snackbars): the app bar with the search field ([hint]) and the up
 * action ([onBack]), the [tabs] below it (none without them; [selectedTab] is theirs), the page's
 * list ([content]) and, while the search is expanded, [results] for the query's words; the
 * snackbars in [snackbar]; [title] is the window's.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun searchPage(
    title: String,
    hint: String,
    onBack: () -> Any?,
    snackbar: SnackbarHostState,
    results: (List<String>, Composer, Int) -> Any?,
    tabs: ((Composer, Int) -> Any?)?,
    selectedTab: Int?,
    content: (LazyListScope) -> Any?,
    composer: Composer,
    changed: Int,
) = runRow(composer) {
    activityTitle(title)
    val query = rememberTextFieldState()
    val searchBar = rememberSearchBarState()
    val scope = rememberCoroutineScope()
    val input: @Composable () -> kotlin.Unit = {
        SearchBarDefaults.InputField(
            textFieldState = query,
            searchBarState = searchBar,
            onSearch = { scope.launch { searchBar.animateToCollapsed() } },
            placeholder = { Text(hint) },
        )
    }
    Scaffold(
        topBar = {
            Column {
                AppBarWithSearch(state = searchBar, inputField = input, navigationIcon = slot(NavigationContent(onBack, false)))
                slot(tabs)?.invoke()
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding -> LazyColumn(contentPadding = padding) { content(this) } }
    ExpandedFullScreenSearchBar(state = searchBar, inputField = input) {
        val terms = query.text.toString().split(Regex("\\s+")).filter { it.isNotEmpty() }
        results(terms, currentComposer, 0)
    }
}
