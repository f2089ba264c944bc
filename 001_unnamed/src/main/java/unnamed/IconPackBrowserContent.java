/*
 * Compose content lambda that draws search results for a list of search terms. It shows either
 * authors or libraries. Authors appear when a query exists and libraryState holds 1; in every
 * other case the library catalog is used. Each loaded list is filtered so that an entry's mapped
 * display name contains every term. Libraries are also ordered, then either shown in a LazyColumn
 * through a remembered row builder or replaced by an empty-state message. The many captured states
 * and callbacks are only passed on to those builders.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;


/**
 * The fields are captured at construction and read on each invocation. Most of them are handed
 * unchanged to the LazyColumn content builders.
 */
public final class IconPackBrowserContent implements Function3 {
    public final String $query;
    public final MutableState $authorFilter;
    public final Map $authorNames;
    public final String $packName;
    public final Context $context;
    public final Locale $locale;
    public final MutableState $onPackClick;
    public final MutableState $onAuthorClick;
    public final MutableState $onLibraryClick;
    public final boolean $isGrid;
    public final CoroutineScope $imageLoader;
    public final Resources $resources;
    public final MutableState $onBackClick;
    public final String $packId;
    public final MutableState $onSelectClick;
    public final ReportState $installer;
    public final MutableState $libraryFilter;
    public final MutableState $onSearchChange;
    public final MutableState $onRefresh;
    public final ImageRepository $scrollState;
    public final MutableState $onItemLongClick;
    public final MutableState $onOpenDetails;
    public final Set $selectedKeys;
    public final MutableIntState $libraryState;
    public final MutableState $authorsState;
    public final Map $authorNameMap;
    public final MutableState $librariesState;
    public final Map $libraryNameMap;
    public final MutableState $onAuthorSelected;
    public final MutableIntState $pickerState;
    public final SnackbarHostState $pickerCallback;
    public final MutableFloatState $dialogState;

    public IconPackBrowserContent(String query, MutableState authorFilter, Map authorNames, String packName, Context context,
            Locale locale, MutableState onPackClick, MutableState onAuthorClick, MutableState onLibraryClick, boolean isGrid,
            CoroutineScope imageLoader, Resources resources, MutableState onBackClick, String packId, MutableState onSelectClick,
            ReportState installer, MutableState libraryFilter, MutableState onSearchChange, MutableState onRefresh, ImageRepository scrollState,
            MutableState onItemLongClick, MutableState onOpenDetails, Set selectedKeys, MutableIntState libraryState, MutableState authorsState,
            Map authorNameMap, MutableState librariesState, Map libraryNameMap, MutableState onAuthorSelected, MutableIntState pickerState,
            SnackbarHostState pickerCallback, MutableFloatState dialogState) {
        this.$query = query;
        this.$authorFilter = authorFilter;
        this.$authorNames = authorNames;
        this.$packName = packName;
        this.$context = context;
        this.$locale = locale;
        this.$onPackClick = onPackClick;
        this.$onAuthorClick = onAuthorClick;
        this.$onLibraryClick = onLibraryClick;
        this.$isGrid = isGrid;
        this.$imageLoader = imageLoader;
        this.$resources = resources;
        this.$onBackClick = onBackClick;
        this.$packId = packId;
        this.$onSelectClick = onSelectClick;
        this.$installer = installer;
        this.$libraryFilter = libraryFilter;
        this.$onSearchChange = onSearchChange;
        this.$onRefresh = onRefresh;
        this.$scrollState = scrollState;
        this.$onItemLongClick = onItemLongClick;
        this.$onOpenDetails = onOpenDetails;
        this.$selectedKeys = selectedKeys;
        this.$libraryState = libraryState;
        this.$authorsState = authorsState;
        this.$authorNameMap = authorNameMap;
        this.$librariesState = librariesState;
        this.$libraryNameMap = libraryNameMap;
        this.$onAuthorSelected = onAuthorSelected;
        this.$pickerState = pickerState;
        this.$pickerCallback = pickerCallback;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments arrive as the search terms, the Composer and the Compose change bitmask,
        // in that order.
        List terms = (List) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When the caller has not yet recorded whether terms changed (bits 1 and 2 are clear), the
        // composer is asked. Bit 8 chooses an instance comparison over a value comparison, and the
        // result is stored as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(terms) : composer.changedInstance(terms)) ? 4 : 2;
        }
        // With terms unchanged (2) and bit 16 set, changed & 0x13 is 18. The composer may then
        // skip the body and reuse the previous output through skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            String query = this.$query;
            // Sentinel that marks "nothing remembered yet" in the rememberedValue checks below.
            Object empty = Composer.Companion.getEmpty();
            Catalog catalog = null;
            List authors = null;
            Object loadedValue = null;
            // A null query always takes the library branch, whatever libraryState holds.
            if (query != null && this.$libraryState.getIntValue() == 1) {
                composer.startReplaceGroup(1940602071);
                Result value = (Result) this.$authorsState.getValue();
                if (value != null) {
                    // A failed or missing Result leaves loadedValue null, so authors stays null.
                    Object loaded = Results.getOrNull(value);
                    if (!(loaded instanceof Result.Failure)) {
                        loadedValue = loaded;
                    }
                    authors = (List) loadedValue;
                }
                // When authors are not loaded or failed to load, the list is treated as empty,
                // which leads to the "no matching authors" state.
                if (authors == null) {
                    authors = kotlin.collections.EmptyList.INSTANCE;
                }
                // Keep only authors whose display name contains every search term
                ArrayList filteredAuthors = new ArrayList<>();
                authorLoop:
                for (Object element : authors) {
                    // An author whose login has no mapped name is matched against "", so it is
                    // dropped by any non-empty term.
                    String name = (String) this.$authorNameMap.get(((AuthorSummary) element).login);
                    if (name == null) {
                        name = "";
                    }
                    for (Object term : terms) {
                        // The match is case-sensitive because ignoreCase is false. For example,
                        // "Ann Lee" passes the terms ["Ann", "Lee"] but fails ["ann"]. An empty
                        // terms list keeps every author.
                        if (!StringsKt.contains(name, (String) term, false)) {
                            continue authorLoop;
                        }
                    }
                    filteredAuthors.add(element);
                }
                if (filteredAuthors.isEmpty()) {
                    // The empty and non-empty outcomes use different replace-group keys, so the
                    // composer treats them as separate content when the result switches.
                    composer.startReplaceGroup(339699638);
                    ComposableConstants.emptyState(StringResources_androidKt.stringResource(R.string.no_matching_authors, composer, 0), R.drawable.ic_person, null, false, null, null, composer, 0, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(339702312);
                    float paddingH = StateFactory.horizontalPadding(composer);
                    // Horizontal padding comes from StateFactory; vertical padding is fixed at 8.
                    PaddingValues contentPadding = ModifierPadding.paddingValues(paddingH, 8.0f);
                    MutableState authorFilter = this.$authorFilter;
                    // The DispatchFunction3 row builder is rebuilt only when the filtered list
                    // instance, the author filter state or the query changes. Otherwise the
                    // remembered one is reused.
                    boolean changedAny = composer.changedInstance(filteredAuthors) | composer.changed(authorFilter)
                            | composer.changed(query);
                    Object content = composer.rememberedValue();
                    if (changedAny || content == empty) {
                        content = new DispatchFunction3(filteredAuthors, query, authorFilter, (byte) 6);
                        composer.updateRememberedValue(content);
                    }
                    // The remembered builder is passed as the LazyColumn content lambda that emits
                    // one item per filtered author.
                    LazyDslKt.LazyColumn(null, null, contentPadding, false, null, null, null, false, null, null, (Function1) content, composer, 0, 0, 1019);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1941138185);
                Result value = (Result) this.$librariesState.getValue();
                if (value != null) {
                    // The catalog is unwrapped the same way as the authors: a failure or a missing
                    // value leaves catalog null.
                    Object loaded = Results.getOrNull(value);
                    if (!(loaded instanceof Result.Failure)) {
                        loadedValue = loaded;
                    }
                    catalog = (Catalog) loadedValue;
                }
                // Without a loaded catalog or a query, an empty replace group is emitted. Nothing
                // is drawn, not even the empty-state message.
                if (catalog != null && query != null) {
                    composer.startReplaceGroup(1941225202);
                    ArrayList libraries = catalog.libraries;
                    ArrayList filteredLibraries = new ArrayList<>();
                    int size = libraries.size();
                    int index = 0;
                    // Keep only libraries whose display name contains every search term
                    libraryLoop:
                    while (index < size) {
                        Object element = libraries.get(index);
                        index++;
                        String entry = (String) this.$libraryNameMap.get(((LibraryStrings) element).id);
                        if (entry == null) {
                            entry = "";
                        }
                        for (Object term : terms) {
                            if (!StringsKt.contains(entry, (String) term, false)) {
                                continue libraryLoop;
                            }
                        }
                        filteredLibraries.add(element);
                    }
                    Locale locale = this.$locale;
                    MutableState openDetails = this.$onOpenDetails;
                    MutableState libraryFilter = this.$libraryFilter;
                    // The filtered libraries go through sortItems first and are then sorted with a
                    // LocalizedSortComparator built from the terms and locale. The empty check below
                    // runs on this final list.
                    List sortedLibraries = kotlin.collections.CollectionsKt.sortedWith(
                            Snackbars.sortItems(locale, openDetails, libraryFilter, filteredLibraries),
                            new LocalizedSortComparator(terms, locale, (byte) 0));
                    // Filtering happens before sorting, so this check sees exactly the libraries
                    // that passed every term.
                    if (sortedLibraries.isEmpty()) {
                        composer.startReplaceGroup(339726712);
                        // Same empty-state call as for authors, with the library message and icon.
                        ComposableConstants.emptyState(StringResources_androidKt.stringResource(R.string.no_matching_libraries, composer, 0), R.drawable.ic_collections, null, false, null, null, composer, 0, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(339729570);
                        // Same padding rule as the author list.
                        float paddingH2 = StateFactory.horizontalPadding(composer);
                        PaddingValues contentPadding2 = ModifierPadding.paddingValues(paddingH2, 8.0f);
                        Map authorNames = this.$authorNames;
                        String packName = this.$packName;
                        Context context = this.$context;
                        MutableState onPackClick = this.$onPackClick;
                        MutableState onAuthorClick = this.$onAuthorClick;
                        MutableState onLibraryClick = this.$onLibraryClick;
                        boolean isGrid = this.$isGrid;
                        CoroutineScope coroutineScope = this.$imageLoader;
                        Resources resources = this.$resources;
                        MutableState onBackClick = this.$onBackClick;
                        String packId = this.$packId;
                        MutableState onSelectClick = this.$onSelectClick;
                        ReportState installer = this.$installer;
                        MutableState onSearchChange = this.$onSearchChange;
                        MutableState onRefresh = this.$onRefresh;
                        ImageRepository scrollState = this.$scrollState;
                        MutableState onItemLongClick = this.$onItemLongClick;
                        Set selectedKeys = this.$selectedKeys;
                        // Every value captured by ResultPanel (the list, a row per library) is part
                        // of this key. Adding a captured value without adding it here would leave a
                        // stale remembered list in place.
                        boolean changedAny = composer.changedInstance(sortedLibraries)
                                | composer.changedInstance(authorNames)
                                | composer.changed(packName)
                                | composer.changedInstance(context)
                                | composer.changed(locale)
                                | composer.changed(onPackClick)
                                | composer.changed(onAuthorClick)
                                | composer.changed(onLibraryClick)
                                | composer.changed(isGrid)
                                | composer.changed(query)
                                | composer.changedInstance(coroutineScope)
                                | composer.changedInstance(resources)
                                | composer.changed(onBackClick)
                                | composer.changed(packId)
                                | composer.changed(onSelectClick)
                                | composer.changedInstance(installer)
                                | composer.changed(libraryFilter)
                                | composer.changed(onSearchChange)
                                | composer.changed(onRefresh)
                                | composer.changedInstance(scrollState)
                                | composer.changed(onItemLongClick)
                                | composer.changed(openDetails)
                                | composer.changedInstance(selectedKeys)
                                | composer.changed(query);
                        Object content = composer.rememberedValue();
                        if (changedAny || content == empty) {
                            // ResultPanel gets the sorted libraries along with every captured
                            // state and callback, and is stored as the new remembered builder.
                            content = new ResultPanel(sortedLibraries, query, authorNames, coroutineScope, context,
                                    locale, packName, installer, resources, this.$onAuthorSelected, onAuthorClick,
                                    onLibraryClick, isGrid, query, onBackClick, packId, onSelectClick, libraryFilter,
                                    onSearchChange, scrollState, onItemLongClick, onPackClick, this.$pickerState,
                                    this.$pickerCallback, onRefresh, this.$dialogState, openDetails, selectedKeys);
                            composer.updateRememberedValue(content);
                        }
                        // The LazyColumn call matches the author list, with the library builder as
                        // its content.
                        LazyDslKt.LazyColumn(null, null, contentPadding2, false, null, null, null, false, null, null, (Function1) content, composer, 0, 0, 1019);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1941948835);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            // Skipped invocations leave the previously composed children in place.
            composer.skipToGroupEnd();
        }
        // A Compose content lambda returns Unit.
        return Unit.INSTANCE;
    }
}
