/*
 * Fills a LazyListScope from a snapshot of shared Compose state, read when invoke runs. With no
 * server URL it adds only an empty-state item. Otherwise the tab decides among catalog, account
 * and authors items. The catalog and author results each drive one of four states: loading, error
 * with retry, an empty message, or rows. A retry only increments reloadCounter. Row lists go
 * through ContactComposables.ContactSection with a ListItemSelector and a renderer lambda. The
 * catalog and the user's own entries share IndexedItemRenderer, built with kinds 3 and 1.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.ResultKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
 * Builds the lazy list for the community screen. selectedTab picks the content: 1 shows authors, 2
 * shows the account page, and any other value shows the catalog. Snackbars.CommunityPage builds it
 * under the name CommunitySearchContent (the same 37 slots: its session, document launcher, library
 * target and sign-out actions are this class's signInLauncher, imageRepository, actions and
 * accountActions; its download counts are selection).
 */
public final class CommunityScreen
implements Function1 {
    /**
     * Null means no community is set, which makes invoke add only the empty-state item and return.
     */
    public final String serverUrl;
    public final MutableState dialogState;
    public final androidx.compose.runtime.MutableIntState selectedTab;
    public final MutableState authorSort;
    /**
     * Null while the authors load; otherwise a kotlin Result whose success value is the author
     * List.
     */
    public final MutableState authorsResult;
    /**
     * This class only changes it by incrementing it from the retry buttons; the renderers receive
     * the same state object.
     */
    public final androidx.compose.runtime.MutableIntState reloadCounter;
    /**
     * Null means signed out. The account tab then shows the sign-in row and the about rows, and
     * leaves out the leave section.
     */
    public final String accountToken;
    /**
     * Header for the decisions section. It also becomes the header of the own-entries section when
     * there are no decisions.
     */
    public final String decisionsTitle;
    public final MutableState profileState;
    public final ReportState signInLauncher;
    public final CoroutineScope scope;
    public final Context context;
    public final Resources resources;
    public final SnackbarHostState snackbarHost;
    public final ManagedActivityResultLauncher imageRepository;
    public final MutableState expandedEntry;
    public final Map entryStates;
    public final Locale locale;
    public final MutableState previewState;
    public final boolean compact;
    public final MutableState pendingDownload;
    public final String installedId;
    public final MutableState busyState;
    public final MutableState sortStats;
    public final MutableState favoriteIds;
    public final ImageRepository actions;
    public final MutableState confirmState;
    public final MutableState errorState;
    public final androidx.compose.runtime.MutableFloatState selection;
    public final MutableState sortOrder;
    public final Set installedIds;
    public final List aboutLinks;
    public final String appVersion;
    /**
     * Null while loading. Otherwise a Result whose success value is a Catalog, which supplies the
     * notice, the entries and the cached and newerFormat flags.
     */
    public final MutableState catalogResult;
    public final ReportActions accountActions;
    /**
     * When true, catalog entries whose id is not in favoriteIds are left out.
     */
    public final MutableState favoritesOnly;
    /**
     * When true, catalog entries whose lowercased language is not among the profile's languages
     * are left out.
     */
    public final MutableState myLanguagesOnly;

    /**
     * Only stores references. Every state value is read later, inside invoke.
     */
    public CommunityScreen(String serverUrl, MutableState dialogState, androidx.compose.runtime.MutableIntState selectedTab, MutableState authorSort,
            MutableState authorsResult, androidx.compose.runtime.MutableIntState reloadCounter, String accountToken, String decisionsTitle,
            MutableState profileState, ReportState signInLauncher, CoroutineScope scope, Context context,
            Resources resources, SnackbarHostState snackbarHost, ManagedActivityResultLauncher imageRepository,
            MutableState expandedEntry, Map entryStates, Locale locale, MutableState previewState, boolean compact,
            MutableState pendingDownload, String installedId, MutableState busyState, MutableState sortStats,
            MutableState favoriteIds, ImageRepository actions, MutableState confirmState, MutableState errorState,
            androidx.compose.runtime.MutableFloatState selection, MutableState sortOrder, Set installedIds, List aboutLinks, String appVersion,
            MutableState catalogResult, ReportActions accountActions, MutableState favoritesOnly,
            MutableState myLanguagesOnly) {
        this.serverUrl = serverUrl;
        this.dialogState = dialogState;
        this.selectedTab = selectedTab;
        this.authorSort = authorSort;
        this.authorsResult = authorsResult;
        this.reloadCounter = reloadCounter;
        this.accountToken = accountToken;
        this.decisionsTitle = decisionsTitle;
        this.profileState = profileState;
        this.signInLauncher = signInLauncher;
        this.scope = scope;
        this.context = context;
        this.resources = resources;
        this.snackbarHost = snackbarHost;
        this.imageRepository = imageRepository;
        this.expandedEntry = expandedEntry;
        this.entryStates = entryStates;
        this.locale = locale;
        this.previewState = previewState;
        this.compact = compact;
        this.pendingDownload = pendingDownload;
        this.installedId = installedId;
        this.busyState = busyState;
        this.sortStats = sortStats;
        this.favoriteIds = favoriteIds;
        this.actions = actions;
        this.confirmState = confirmState;
        this.errorState = errorState;
        this.selection = selection;
        this.sortOrder = sortOrder;
        this.installedIds = installedIds;
        this.aboutLinks = aboutLinks;
        this.appVersion = appVersion;
        this.catalogResult = catalogResult;
        this.accountActions = accountActions;
        this.favoritesOnly = favoritesOnly;
        this.myLanguagesOnly = myLanguagesOnly;
    }

    /**
     * Receives the LazyListScope and adds items in display order, always returning Unit. Each
     * early return drops the items that would follow; for example, a null catalogResult stops
     * right after the loading item.
     */
    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyScope = (LazyListScope) receiver;
        Unit unit = Unit.INSTANCE;
        if (serverUrl == null) {
            // No community added: CommunityLambda kind 1 (the empty state whose action uses the same dialog state).
            CommunityLambda emptyContent = new CommunityLambda(dialogState, (byte) 1);
            lazyScope.item(null, "empty", (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1351164046, true, emptyContent));
            return unit;
        }
        // The tab is read once, so one build never mixes content from two tabs.
        int tab = selectedTab.getIntValue();
        if (tab != 1) {
            if (tab != 2) {
                // catalog tab
                Result noticeResult = (Result) catalogResult.getValue();
                String notice;
                if (noticeResult != null) {
                    Object noticeValue = Results.getOrNull(noticeResult);
                    // The Failure check keeps a failure value from being cast to Catalog.
                    Catalog noticeCatalog = (Catalog) (noticeValue instanceof Result.Failure ? null : noticeValue);
                    if (noticeCatalog != null) {
                        notice = noticeCatalog.notice;
                    } else {
                        notice = null;
                    }
                } else {
                    notice = null;
                }
                if (notice != null) {
                    // A final copy for the lambda to capture.
                    final String shownNotice = notice;
                    // The notice's text as a list item, padded like the rows around it.
                    kotlin.jvm.functions.Function3 noticeContent = (kotlin.jvm.functions.Function3) (itemScope, itemComposer, itemChanged) -> {
                        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) itemComposer;
                        int changed = (Integer) itemChanged;
                        // The body runs unless the 0x11 bits of the changed mask equal 16 and the
                        // composer agrees to skip.
                        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                            MaterialText.text(shownNotice, ModifierPadding.padding(androidx.compose.ui.Modifier.Companion, 16.0F, 8.0F), 0L, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8188);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    };
                    // The key "notice" is fixed, so at most one such item is added per build.
                    lazyScope.item("notice", "notice", (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1563634565, true, noticeContent));
                }
                Result result = (Result) catalogResult.getValue();
                // A null result means still loading: only the loading item follows any notice.
                if (result == null) {
                    lazyScope.item(null, "loading", LibraryDetailsScreen.loadingItem());
                    return unit;
                }
                Object value = Results.getOrNull(result);
                Catalog catalog = (Catalog) (value instanceof Result.Failure ? null : value);
                if (catalog == null) {
                    // The community can't be reached: its message and a retry button, which
                    // counts the reload key up.
                    final androidx.compose.runtime.MutableIntState retryCounter = reloadCounter;
                    kotlin.jvm.functions.Function3 retryContent = (kotlin.jvm.functions.Function3) (itemScope, itemComposer, itemChanged) -> {
                        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) itemComposer;
                        int changed = (Integer) itemChanged;
                        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                            MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_unavailable, composer, 0),
                                    ModifierPadding.padding(androidx.compose.ui.Modifier.Companion, 16.0F, 8.0F), 0L, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 8188);
                            kotlin.jvm.functions.Function0 retry = () -> {
                                // A read-then-write increment, for example 3 becomes 4. The retry
                                // does nothing else.
                                retryCounter.setIntValue(retryCounter.getIntValue() + 1);
                                return unit;
                            };
                            kotlin.jvm.functions.Function3 retryLabel = (kotlin.jvm.functions.Function3) (rowScope, labelComposer, labelChanged) -> {
                                MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.retry,
                                        (androidx.compose.runtime.Composer) labelComposer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                        null, (androidx.compose.runtime.Composer) labelComposer, 0, 0, 8190);
                                return unit;
                            };
                            TextButtons.textButton(retry, androidx.compose.material3.ButtonDefaults.INSTANCE.textButtonColors(composer, 6), null,
                                    true, null, null, retryLabel, composer, 805306368, 500);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    };
                    lazyScope.item(null, "empty", (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1345874941, true, retryContent));
                    return unit;
                }
                ArrayList entries = catalog.libraries;
                Integer offlineNotice = R.string.community_offline;
                // The offline notice appears only for a cached catalog, and the newer-format
                // notice only when newerFormat is set. listOfNotNull drops the absent one, so the
                // loop adds zero, one or two items.
                Integer shownOffline = !catalog.cached ? null : offlineNotice;
                Integer newerNotice = R.string.community_newer;
                ArrayList notices = (ArrayList) CollectionsKt.listOfNotNull(new Integer[]{shownOffline, !catalog.newerFormat ? null : newerNotice});
                int noticeCount = notices.size();
                for (int index = 0; index < noticeCount; index++) {
                    int noticeRes = ((Number) notices.get(index)).intValue();
                    // The key is "notice:" followed by the resource id. This keeps the two notices
                    // apart from each other and from the plain "notice" key above.
                    String key = StringFormat.concatInt("notice:", noticeRes);
                    // The offline or newer-format notice as a list item.
                    kotlin.jvm.functions.Function3 noticeResContent = (kotlin.jvm.functions.Function3) (itemScope, itemComposer, itemChanged) -> {
                        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) itemComposer;
                        int changed = (Integer) itemChanged;
                        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                            MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(noticeRes, composer, 0),
                                    ModifierPadding.padding(androidx.compose.ui.Modifier.Companion, 16.0F, 8.0F), 0L, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 8188);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    };
                    lazyScope.item(key, "notice", (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(289964994, true, noticeResContent));
                }
                // The notices are added before this check, so an empty cached catalog still shows
                // the offline notice above the empty message.
                if (entries.isEmpty()) {
                    // The empty catalog says No libraries yet (the details screen's message item).
                    lazyScope.item(null, "empty", LibraryDetailsScreen.messageItem(resources.getString(R.string.libraries_empty)));
                    return unit;
                }
                // The chips are added before filtering, so they stay visible when the filters
                // match nothing. In that case no empty message is added, and only the chips, the
                // zero-count section and the footer follow.
                SortAndFilterBar sortChips = new SortAndFilterBar(favoritesOnly, myLanguagesOnly, sortOrder, favoriteIds,
                        profileState, (byte) 0);
                lazyScope.item("sort", "chips", (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1144138794, true, sortChips));
                // Languages come from the profile. Without a profile the set is empty, so turning
                // on the my-languages filter removes every entry.
                AccountInfo profile = (AccountInfo) profileState.getValue();
                Set languages;
                if (profile != null) {
                    languages = profile.languages;
                } else {
                    languages = null;
                }
                if (languages == null) {
                    languages = EmptySet.INSTANCE;
                }
                ArrayList filtered = new ArrayList<>();
                int entryCount = entries.size();
                for (int index = 0; index < entryCount; index++) {
                    Object item = entries.get(index);
                    LibraryStrings entry = (LibraryStrings) item;
                    // Both filters apply in turn. An entry must pass the favorites check and then,
                    // if enabled, the language check.
                    if ((Boolean) favoritesOnly.getValue() && !((Set) favoriteIds.getValue()).contains(entry.id)) {
                        continue;
                    }
                    if ((Boolean) myLanguagesOnly.getValue()) {
                        String entryLanguage = entry.language;
                        String language;
                        if (entryLanguage != null) {
                            // Lowercased with Locale.ROOT, so profile languages must be stored in
                            // lowercase to match; for example, "DE" matches only "de". A null
                            // language never matches an empty set.
                            language = entryLanguage.toLowerCase(Locale.ROOT);
                        } else {
                            language = null;
                        }
                        if (!CollectionsKt.contains((Iterable) languages, language)) {
                            continue;
                        }
                    }
                    filtered.add(item);
                }
                // Sorting works on the new filtered list, with sortStats and sortOrder passed
                // along; catalog.libraries is not handed to the sort.
                List sorted = Snackbars.sortItems(locale, sortOrder, sortStats, filtered);
                int sortedCount = sorted.size();
                ListItemSelector catalogKeys = new ListItemSelector(sorted, (byte) 6);
                // A catalog row (IndexedItemRenderer, as the author page's rows are).
                IndexedItemRenderer catalogContent = new IndexedItemRenderer(serverUrl, sorted, entryStates, scope, context,
                        locale, accountToken, signInLauncher, resources, previewState, expandedEntry, dialogState,
                        compact, serverUrl, pendingDownload, installedId, busyState, sortStats, favoriteIds, actions,
                        confirmState, profileState, reloadCounter, snackbarHost, errorState, selection, sortOrder,
                        installedIds, (byte) 3);
                // The section size is the filtered, sorted count. For example, 10 entries with 3
                // favorites and favorites-only on give 3 rows.
                ContactComposables.ContactSection(lazyScope, null, sortedCount, catalogKeys, "catalog",
                        ComposableLambdaKt.composableLambdaInstance(1181479289, true, catalogContent));
                // The footer only follows a non-empty catalog; the loading, error and empty
                // branches return before it.
                lazyScope.item(null, "footer", CommunityParts.catalogFooter);
                return unit;
            }
            // account tab
            AccountInfo profile = (AccountInfo) profileState.getValue();
            // Signed out: a single sign-in row, then the about rows.
            if (accountToken == null) {
                SignInContent signInContent = new SignInContent(signInLauncher, (byte) 3);
                ContactComposables.ContactSectionWithDefaults(lazyScope, null, 1, null, "sign_in",
                        ComposableLambdaKt.composableLambdaInstance(1345947089, true, signInContent), 4);
            } else {
                // The name row needs a loaded profile that is not banned.
                if (profile != null && !profile.banned) {
                    AccountContent nameContent = new AccountContent(dialogState, profile, serverUrl, accountToken, (byte) 4);
                    ContactComposables.ContactSectionWithDefaults(lazyScope, null, 1, null, "me_name",
                            ComposableLambdaKt.composableLambdaInstance(1850458541, true, nameContent), 4);
                }
                // The invite row needs a positive invited count and a profile that is not banned.
                if (profile != null && profile.invited > 0L && !profile.banned) {
                    SettingsRowContent inviteContent = new SettingsRowContent(dialogState, serverUrl, scope, context, resources,
                            reloadCounter, snackbarHost);
                    ContactComposables.ContactSectionWithDefaults(lazyScope, null, 1, null, "admin_invite",
                            ComposableLambdaKt.composableLambdaInstance(-517861930, true, inviteContent), 4);
                }
                // The order of the keys here is the order of the rows, and ProfileMenuContent gets
                // the same list. For example, a profile that is not banned, has one visible entry,
                // no role and no pending deletion yields page, profile, support, repo, received,
                // stats, written and export: 8 rows. A banned profile with entries yields
                // received, stats, written and export. A null profile yields none.
                List meBuilder = CollectionsKt.createListBuilder();
                if (profile != null && profile.deleteAt > 0L) {
                    meBuilder.add("deleting");
                }
                if (profile != null) {
                    List ownEntries = profile.libraries;
                    boolean restricted = profile.banned;
                    if (!restricted) {
                        // "page" only when at least one own entry is neither removed nor hidden
                        int ownCount = ownEntries.size();
                        for (int index = 0; index < ownCount; index++) {
                            LibraryStrings entry = (LibraryStrings) ownEntries.get(index);
                            if (!entry.removed && !entry.hidden) {
                                meBuilder.add("page");
                                // The break adds "page" once, however many visible entries there
                                // are.
                                break;
                            }
                        }
                        meBuilder.add("profile");
                        meBuilder.add("support");
                        meBuilder.add("repo");
                    }
                    if (!ownEntries.isEmpty()) {
                        meBuilder.add("received");
                        meBuilder.add("stats");
                    }
                    meBuilder.add("written");
                    if (profile.role != null && !restricted) {
                        meBuilder.add("admins");
                    }
                    meBuilder.add("export");
                }
                List meKeys = CollectionsKt.build(meBuilder);
                int meCount = meKeys.size();
                ListItemSelector meLookup = new ListItemSelector(meKeys, (byte) 17);
                // The account's rows (ProfileMenuContent's string-keyed menu, the same eleven slots).
                ProfileMenuContent meContent = new ProfileMenuContent(meKeys, profile, context, accountToken,
                        dialogState, imageRepository, serverUrl, scope, resources, reloadCounter, snackbarHost);
                ContactComposables.ContactSection(lazyScope, null, meCount, meLookup, "me",
                        ComposableLambdaKt.composableLambdaInstance(133207784, true, meContent));
                Iterable decisions;
                if (profile != null) {
                    decisions = profile.decisions;
                } else {
                    decisions = null;
                }
                List emptyList = EmptyList.INSTANCE;
                // A null decision list becomes empty, so sortedWith always gets an Iterable and
                // returns a new list. The comparator swaps its arguments for descending order; for
                // example, created 200 sorts before 100.
                List sortedDecisions = CollectionsKt.sortedWith(decisions == null ? emptyList : decisions,
                        // Newest decision first.
                        (java.util.Comparator) (first, second) -> Long.compare(((Decision) second).created, ((Decision) first).created));
                List ownEntries;
                if (profile != null) {
                    ownEntries = profile.libraries;
                } else {
                    ownEntries = null;
                }
                // A missing profile gives an empty own-entries list rather than null, so size and
                // the renderer always get a list.
                List mine = ownEntries != null ? ownEntries : emptyList;
                int decisionCount = sortedDecisions.size();
                ListItemSelector decisionKeys = new ListItemSelector(sortedDecisions, (byte) 2);
                ScreenContentLambda2 decisionContent = new ScreenContentLambda2(sortedDecisions, expandedEntry, dialogState, (byte) 2);
                ComposableLambda decisionLambda = ComposableLambdaKt.composableLambdaInstance(-1528397743, true, decisionContent);
                ContactComposables.ContactSection(lazyScope, decisionsTitle, decisionCount, decisionKeys, "decisions", decisionLambda);
                // the title moves to "mine" when there are no decisions
                String mineHeader = !sortedDecisions.isEmpty() ? null : decisionsTitle;
                int mineCount = mine.size();
                ListItemSelector mineKeys = new ListItemSelector(mine, (byte) 3);
                // The same renderer as the catalog rows but with kind 1 and the unfiltered own
                // list, which still includes removed and hidden entries.
                IndexedItemRenderer mineContent = new IndexedItemRenderer(serverUrl, mine, entryStates, scope, context,
                        locale, accountToken, signInLauncher, resources, previewState, expandedEntry, dialogState,
                        compact, serverUrl, pendingDownload, installedId, busyState, sortStats, favoriteIds, actions,
                        confirmState, profileState, reloadCounter, snackbarHost, errorState, selection, sortOrder,
                        installedIds, (byte) 1);
                ContactComposables.ContactSection(lazyScope, mineHeader, mineCount, mineKeys, "mine",
                        ComposableLambdaKt.composableLambdaInstance(2104980080, true, mineContent));
            }
            // The about rows are added whether or not the user is signed in, always in the order
            // source, privacy, rules.
            List aboutKeys = CollectionsKt.listOf(new String[]{"source", "privacy", "rules"});
            int aboutCount = aboutKeys.size();
            ListItemSelector aboutItemKeys = new ListItemSelector(aboutKeys, (byte) 4);
            SettingsRowContent aboutContent = new SettingsRowContent(aboutKeys, dialogState, aboutLinks, context, appVersion,
                    serverUrl, catalogResult);
            ContactComposables.ContactSection(lazyScope, null, aboutCount, aboutItemKeys, "about",
                    ComposableLambdaKt.composableLambdaInstance(827901452, true, aboutContent));
            // Delete is offered only with a loaded profile whose deleteAt is 0. A null profile, or
            // one already scheduled for deletion, shows sign-out alone.
            if (accountToken != null) {
                List leaveBuilder = CollectionsKt.createListBuilder();
                leaveBuilder.add("sign_out");
                if (profile != null && profile.deleteAt == 0L) {
                    leaveBuilder.add("delete");
                }
                List leaveKeys = CollectionsKt.build(leaveBuilder);
                int leaveCount = leaveKeys.size();
                ListItemSelector leaveLookup = new ListItemSelector(leaveKeys, (byte) 17);
                AccountContent leaveContent = new AccountContent(leaveKeys, accountToken, accountActions, dialogState, (byte) 3);
                ContactComposables.ContactSection(lazyScope, null, leaveCount, leaveLookup, "leave",
                        ComposableLambdaKt.composableLambdaInstance(2070874874, true, leaveContent));
            }
            return unit;
        }
        // authors tab
        String sort = (String) authorSort.getValue();
        // Picking a chip stores its sort key, which reloads the authors.
        Function1 sortSetter = (Function1) key -> {
            authorSort.setValue(key);
            return unit;
        };
        AuthorSortChips sortChips = new AuthorSortChips(sort, sortSetter, (byte) 0);
        // The chips are added before the result check, so they stay visible while loading, on
        // error and when empty.
        lazyScope.item("authors:sort", "chips", (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-409837134, true, sortChips));
        Result authors = (Result) authorsResult.getValue();
        if (authors == null) {
            lazyScope.item(null, "loading", LibraryDetailsScreen.loadingItem());
            return unit;
        }
        Object value = Results.getOrNull(authors);
        // Results.failed decides the error branch, and Results.exceptionOf supplies what
        // ReportDialogs.errorMessage turns into text.
        if (Results.failed(authors)) {
            // The load's error in words and a retry button, which counts the reload key up.
            final androidx.compose.runtime.MutableIntState retryCounter = reloadCounter;
            // The message is resolved once while the list is built, not again on each
            // recomposition of the item.
            final String errorText = ReportDialogs.errorMessage(resources, Results.exceptionOf(authors));
            kotlin.jvm.functions.Function3 errorContent = (kotlin.jvm.functions.Function3) (itemScope, itemComposer, itemChanged) -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) itemComposer;
                int changed = (Integer) itemChanged;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    MaterialText.text(errorText, ModifierPadding.padding(androidx.compose.ui.Modifier.Companion, 16.0F, 8.0F), 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8188);
                    kotlin.jvm.functions.Function0 retry = () -> {
                        retryCounter.setIntValue(retryCounter.getIntValue() + 1);
                        return unit;
                    };
                    kotlin.jvm.functions.Function3 retryLabel = (kotlin.jvm.functions.Function3) (rowScope, labelComposer, labelChanged) -> {
                        MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.retry,
                                (androidx.compose.runtime.Composer) labelComposer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                                (androidx.compose.runtime.Composer) labelComposer, 0, 0, 8190);
                        return unit;
                    };
                    TextButtons.textButton(retry, androidx.compose.material3.ButtonDefaults.INSTANCE.textButtonColors(composer, 6), null, true,
                            null, null, retryLabel, composer, 805306368, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            };
            lazyScope.item(null, "empty", (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-515498054, true, errorContent));
            return unit;
        }
        // Rethrows the stored exception if value is still a Result.Failure; otherwise value is
        // used as the author list.
        ResultKt.throwOnFailure(value);
        List list = (List) value;
        if (list.isEmpty()) {
            // The empty author list says No matching authors (the details screen's message item).
            lazyScope.item(null, "empty", LibraryDetailsScreen.messageItem(resources.getString(R.string.no_matching_authors)));
            return unit;
        }
        ResultKt.throwOnFailure(value);
        int size = list.size();
        ListItemSelector authorKeys = new ListItemSelector(list, (byte) 7);
        // The author rows receive the list itself along with the server URL and the sort state.
        ScreenContentLambda2 authorContent = new ScreenContentLambda2(list, serverUrl, authorSort, (byte) 3);
        ContactComposables.ContactSection(lazyScope, null, size, authorKeys, "authors",
                ComposableLambdaKt.composableLambdaInstance(-641453655, true, authorContent));
        return unit;
    }
}
