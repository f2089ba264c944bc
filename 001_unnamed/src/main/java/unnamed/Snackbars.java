/*
 * Builds the community screen and the action menu for one library row, along with the small
 * helpers both use. CommunityPage reads the sources, the token and the signed-in handle, and
 * starts produceState loaders for the profile catalog, the account, the installed ids and the
 * author search. With a handle it shows that author's page; without one it shows the tabbed browse
 * screen. It then overlays a tip sheet, the code consent dialog and whichever dialog dialogState
 * names. Many remembered values are keyed on the ratingsKey counter and the resume count, so a
 * change to either re-reads them. LibraryActions builds a row's menu from the account, like and
 * install state it is given.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Result;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import androidx.compose.ui.window.DialogProperties;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import java.text.Collator;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import moe.dratenix.hometint.R;

/**
 * Every member is static and the class is abstract, so it only groups the screen functions and
 * helpers and is not created directly.
 */
public abstract class Snackbars {

    /**
     * Matches a whole handle of 1 to 39 characters: letters, digits or hyphens, with a letter or
     * digit at both ends. For example "ann-lee" matches, while "-ann" and "ann-" do not; a single
     * "a" matches through the optional group.
     */
    public static final Regex domainLabelPattern = new Regex("[A-Za-z0-9](?:[A-Za-z0-9-]{0,37}[A-Za-z0-9])?");

    /**
     * Composes the community page. A non-null packageName selects one author's page, and null
     * selects the browse screen. publishOnOpen seeds the tab and the publish request state.
     * libraryTarget supplies the back navigation and receives results. The caller passes $changed;
     * the method adds its own change bits and uses them to skip, or to decide which remembered
     * lambdas to rebuild.
     */
    public static final void CommunityPage(ImageRepository libraryTarget, String packageName, boolean publishOnOpen, Composer changed, int $changed) {
        // Shared empty fallback, used wherever a list from the account, the profile or a search
        // result is missing.
        List emptyList = CollectionsKt.emptyList();
        // Sentinel that rememberedValue returns for a slot that has never been written. Each "slot
        // == Empty" test below therefore means a first composition.
        Object Empty = Composer.Companion.getEmpty();
        // Opens the restart group that endRestartGroup closes. The early return for a malformed
        // handle closes it too, so both exits register a restart scope.
        changed.startRestartGroup(392121540);
        // Each parameter gets a bit field. libraryTarget uses 4 for changed and 2 for unchanged,
        // packageName uses 32 or 16, and publishOnOpen uses 256 or 128. These are ORed onto the
        // caller's $changed, so later tests such as ($dirty & 0x70) == 32 read "packageName
        // changed".
        int $dirty = $changed | (changed.changedInstance(libraryTarget) ? 4 : 2) | (changed.changed(packageName) ? 32 : 16)
                | (changed.changed(publishOnOpen) ? 256 : 128);
        // Skips the whole body only when all three fields say unchanged and bit 1 is clear.
        // Unchanged gives 2 | 16 | 128 = 146, and 146 & 0x93 equals 146, so the test fails and the
        // composer may skip. If packageName changed, the masked value is 4 | 32 | 128 … which
        // differs from 146, so the body runs.
        if (changed.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // packageName is an author handle; a malformed one never reaches the page
            if (packageName != null && !Snackbars.domainLabelPattern.matches(packageName)) {
                // Group for the malformed-handle exit, which runs a single effect and no UI.
                changed.startReplaceGroup(-618107788);
                Unit job = Unit.INSTANCE;
                // libraryTarget counts as changed when the caller reported it (field value 4) or
                // when the composer sees a new instance.
                boolean targetChanged = ($dirty & 0xe) == 4 || changed.changedInstance(libraryTarget);
                Object $this$LaunchedEffect$iv = changed.rememberedValue();
                // The effect lambda is rebuilt for a new libraryTarget. LaunchedEffect keyed on
                // Unit starts it only once per entry into composition, and a rebuilt lambda does
                // not restart the running effect.
                if (targetChanged || $this$LaunchedEffect$iv == Empty) {
                    $this$LaunchedEffect$iv = new TargetEffect(libraryTarget, null, (byte) 1);
                    changed.updateRememberedValue($this$LaunchedEffect$iv);
                }
                EffectsKt.LaunchedEffect(job, (Function2) $this$LaunchedEffect$iv, changed, 0);
                changed.endReplaceGroup();
                // Registers how to recompose this call later, with the same three arguments and
                // the caller's original $changed.
                ScopeUpdateScope restartScope = changed.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new ItemRowContent(libraryTarget, packageName, publishOnOpen, $changed, (byte) 0));
                }
                // Returning here keeps every loader, state slot and dialog below out of
                // composition for a malformed handle.
                return;
            }
            // An empty group in the normal path, so that both paths open a group at this point in
            // the slot table.
            changed.startReplaceGroup(-618036674);
            changed.endReplaceGroup();
            Context context = (Context) changed.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) changed.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            // Only the first locale of the configuration is used, for sorting, display names and
            // repo requests.
            Locale locale = ((Configuration) changed.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            Object navigatorSlot = changed.rememberedValue();
            // A single snackbar host is created per composition and passed to every handler that
            // reports errors or results.
            if (navigatorSlot == Empty) {
                navigatorSlot = new SnackbarHostState();
                changed.updateRememberedValue(navigatorSlot);
            }
            SnackbarHostState navigator = (SnackbarHostState) navigatorSlot;
            Object scopeSlot = changed.rememberedValue();
            if (scopeSlot == Empty) {
                // One coroutine scope is remembered here and shared by every handler below that
                // launches work.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, changed);
                changed.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object ratingsSlot = changed.rememberedValue();
            // Counter that starts at 0. The handlers below receive it, and every keyed value that
            // reads it (sources, token, handle, profile, account, searches) is recomputed when its
            // value changes.
            MutableIntState ratingsKey = (MutableIntState) (ratingsSlot == Empty ? StringFormat.intState(0, changed) : ratingsSlot);
            // Resume count from the UndoKeys composition local. It is a second key for the same
            // reloads, so they also re-run when the count changes.
            int revision = ((Number) changed.consume(UndoKeys.RESUME_COUNT)).intValue();
            // Sources and token are re-read when the counter or the resume count (UndoKeys)
            // changes.
            boolean sourcesChanged = changed.changed(getIntValue(ratingsKey)) | changed.changed(revision);
            Object sourcesSlot = changed.rememberedValue();
            // Source list of the sources dialog, re-read from CommunityApi for the context on each
            // key change.
            if (sourcesChanged || sourcesSlot == Empty) {
                sourcesSlot = CommunityApi.getSources(context);
                changed.updateRememberedValue(sourcesSlot);
            }
            List apiCallsKey = (List) sourcesSlot;
            boolean tokenChanged = changed.changed(getIntValue(ratingsKey)) | changed.changed(revision);
            Object tokenSlot = changed.rememberedValue();
            // Token re-read on the same keys as the sources, so adding or removing a source is
            // reflected in both.
            if (tokenChanged || tokenSlot == Empty) {
                tokenSlot = CommunityApi.getDefaultSource(context);
                changed.updateRememberedValue(tokenSlot);
            }
            // displayText holds what CommunityApi.getDefaultSource returned, and null means no token. Every
            // later step falls back in that case: no handle, no remote keys, no tabs, no tip
            // sheet, no code dialog and a null privacyKey.
            String displayText = (String) tokenSlot;
            Object refreshSlot = changed.rememberedValue();
            if (refreshSlot == Empty) {
                // Refresh callback bound to the counter, created once and handed to the report
                // actions below.
                refreshSlot = new RefreshAction(ratingsKey, (byte) 2);
                changed.updateRememberedValue(refreshSlot);
            }
            // syncState.busy is read below to hold back the handle while a sync is running.
            ReportActions syncState = ReportDialogs.rememberReportActions(displayText, navigator, (Function0) refreshSlot, changed);
            boolean handleChanged = changed.changed(getIntValue(ratingsKey)) | changed.changed(revision) | changed.changed(displayText);
            Object handleSlot = changed.rememberedValue();
            // The handle is looked up only with a token. The keys add the token itself, so
            // switching source re-reads the handle.
            if (handleChanged || handleSlot == Empty) {
                if (displayText != null) {
                    handleSlot = CommunityApi.getLogin(context, displayText);
                } else {
                    handleSlot = null;
                }
                changed.updateRememberedValue(handleSlot);
            }
            String contentDescKey = (String) handleSlot;
            String confirmedHandle;
            // While a sync is busy the handle is treated as unknown. The account loader, the sync
            // effect and the code dialog all key on or test confirmedHandle, so they wait until
            // the sync ends.
            if (!syncState.busy) {
                confirmedHandle = contentDescKey;
            } else {
                confirmedHandle = null;
            }
            Integer ratingsValue = getIntValue(ratingsKey);
            // The producer is rebuilt for a new token or context. produceState restarts only when
            // its own keys (the counter and the token) change, and a rebuilt producer takes effect
            // only at that next restart.
            boolean profileKeysChanged = changed.changed(displayText) | changed.changedInstance(context);
            Object profileSlot = changed.rememberedValue();
            if (profileKeysChanged || profileSlot == Empty) {
                profileSlot = new ProfileProducer(displayText, context, null, (byte) 0);
                changed.updateRememberedValue(profileSlot);
            }
            // Profile catalog as a Result, null until the first load finishes.
            State profileState = SnapshotStateKt.produceState(null, ratingsValue, displayText, (Function2) profileSlot, changed, 6);
            Integer accountKey = getIntValue(ratingsKey);
            Integer revisionKey = revision;
            boolean accountKeysChanged = changed.changed(displayText) | changed.changed(confirmedHandle) | changed.changedInstance(context);
            Object accountSlot = changed.rememberedValue();
            if (accountKeysChanged || accountSlot == Empty) {
                accountSlot = new AccountProducer(displayText, confirmedHandle, context, ratingsKey, null);
                changed.updateRememberedValue(accountSlot);
            }
            // Account data, null until loaded. It is keyed on the counter, the resume count, the
            // token and the handle, so it reloads once a sync ends and sets confirmedHandle.
            State accountState = SnapshotStateKt.produceState(null, new Object[]{accountKey, revisionKey, displayText, confirmedHandle}, (Function2) accountSlot, changed, 0);
            Object dialogSlot = changed.rememberedValue();
            if (dialogSlot == Empty) {
                // The saveable states below survive configuration changes and recreation. Each
                // one's initial value comes from the SavedDefaults or DefaultValueProvider factory
                // created once in its slot.
                dialogSlot = new SavedDefaults((byte) 3);
                changed.updateRememberedValue(dialogSlot);
            }
            // Name of the open dialog, such as "report" or "delete". The switch at the end of this
            // method reads it, and null means no dialog.
            MutableState dialogState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) dialogSlot, changed, 48);
            Object selectedLibrarySlot = changed.rememberedValue();
            if (selectedLibrarySlot == Empty) {
                selectedLibrarySlot = new SavedDefaults((byte) 4);
                changed.updateRememberedValue(selectedLibrarySlot);
            }
            // Id of the library that a dialog or action refers to. The lookup below compares
            // candidate ids with it.
            MutableState selectedLibraryState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectedLibrarySlot, changed, 48);
            Object selectedDecisionSlot = changed.rememberedValue();
            if (selectedDecisionSlot == Empty) {
                selectedDecisionSlot = new SavedDefaults((byte) 5);
                changed.updateRememberedValue(selectedDecisionSlot);
            }
            // Id of the moderation decision that the "decision" and "appeal" dialogs show.
            MutableState selectedDecisionState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectedDecisionSlot, changed, 48);
            Object appealTextsSlot = changed.rememberedValue();
            if (appealTextsSlot == Empty) {
                appealTextsSlot = new SavedDefaults((byte) 6);
                changed.updateRememberedValue(appealTextsSlot);
            }
            // Appeal drafts, read as a HashMap from decision id to text by getReasonMap.
            MutableState appealTextsState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) appealTextsSlot, changed, 48);
            Object pendingSlot = changed.rememberedValue();
            if (pendingSlot == Empty) {
                // Held only for this composition, not saved, and passed to both the author page
                // and browse content.
                pendingSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                changed.updateRememberedValue(pendingSlot);
            }
            MutableState pendingState = (MutableState) pendingSlot;
            Object tipLibrarySlot = changed.rememberedValue();
            if (tipLibrarySlot == Empty) {
                tipLibrarySlot = new SavedDefaults((byte) 7);
                changed.updateRememberedValue(tipLibrarySlot);
            }
            // Id of the library whose tip sheet should open.
            MutableState tipLibraryState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) tipLibrarySlot, changed, 48);
            Object downloadCountsSlot = changed.rememberedValue();
            if (downloadCountsSlot == Empty) {
                downloadCountsSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                changed.updateRememberedValue(downloadCountsSlot);
            }
            MutableFloatState downloadCounts = (MutableFloatState) downloadCountsSlot;
            int installedRevision = ThemeRepository.revision.getIntValue();
            int ratingsNow = getIntValue(ratingsKey);
            // The installed map depends on the installed revision from ThemeRepository, the
            // counter, the resume count and the token. The token matters because each entry's
            // remote key is computed per token.
            boolean installedChanged = changed.changed(installedRevision) | changed.changed(ratingsNow) | changed.changed(revision)
                    | changed.changed(displayText);
            Object installedSlot = changed.rememberedValue();
            if (installedChanged || installedSlot == Empty) {
                // every installed entry is reachable by its own key and by its key on the community
                Iterable entries = ThemeRepository.config.libraries;
                // Flat list of (key, entry) pairs that is grouped by key below.
                ArrayList keyedEntries = new ArrayList<>();
                for (Object item : entries) {
                    LibraryRef entry = (LibraryRef) item;
                    String sourceKey = entry.community;
                    String remoteKey;
                    if (displayText != null) {
                        // Without a token no remote key is computed, so entries are reachable only
                        // by their community key.
                        remoteKey = CommunityApi.getUploadedHash(context, entry.id, displayText);
                    } else {
                        remoteKey = null;
                    }
                    // Nulls are dropped, then duplicates. With community "abc" and remote "abc"
                    // there is one pair. With no community key and remote "x" there is one pair
                    // for "x". With two different keys there are two pairs for the same entry.
                    Iterable keys = CollectionsKt.distinct(CollectionsKt.listOfNotNull(new String[]{sourceKey, remoteKey}));
                    ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (String key : (Iterable<String>) keys) {
                        pairs.add(new Pair(key, entry));
                    }
                    CollectionsKt.addAll(keyedEntries, pairs);
                }
                // The LinkedHashMap keeps keys in first-seen order. When two installed entries
                // share a key, that key maps to a list holding both, in config order.
                LinkedHashMap grouped = new LinkedHashMap<>();
                int size = keyedEntries.size();
                for (int index = 0; index < size; index++) {
                    Pair pair = (Pair) keyedEntries.get(index);
                    String key = (String) pair.getFirst();
                    Object group = grouped.get(key);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        grouped.put(key, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add((LibraryRef) pair.getSecond());
                }
                installedSlot = grouped;
                changed.updateRememberedValue(installedSlot);
            }
            Map installedByKey = (Map) installedSlot;
            // Installed ids reload when IconPackManager's revision changes. The producer starts
            // from an empty set, so nothing shows as installed before the first load.
            int countsRevision = IconPackManager.revision.getIntValue();
            Set emptySet = kotlin.collections.SetsKt.emptySet();
            Integer countsKey = countsRevision;
            boolean contextChanged = changed.changedInstance(context);
            Object installedIdsSlot = changed.rememberedValue();
            if (contextChanged || installedIdsSlot == Empty) {
                installedIdsSlot = new InstalledIdsProducer(context, null, (byte) 0);
                changed.updateRememberedValue(installedIdsSlot);
            }
            State installedIdsState = SnapshotStateKt.produceState(emptySet, countsKey, (Function2) installedIdsSlot, changed, 6);
            boolean errorHandlerChanged = changed.changedInstance(coroutineScope) | changed.changedInstance(resources);
            Object errorHandlerSlot = changed.rememberedValue();
            if (errorHandlerChanged || errorHandlerSlot == Empty) {
                // Error callback bound to resources, the counter, the scope and the snackbar host.
                // It is rebuilt only for a new scope or resources object.
                errorHandlerSlot = new FailureHandler(resources, ratingsKey, coroutineScope, navigator, (byte) 0);
                changed.updateRememberedValue(errorHandlerSlot);
            }
            Function1 errorHandler = (Function1) errorHandlerSlot;
            // publishBits == 256 means publishOnOpen was reported changed; targetBits == 4 means
            // libraryTarget was.
            int publishBits = $dirty & 0x380;
            int targetBits = $dirty & 0xe;
            boolean loginChanged = (publishBits == 256) | (targetBits == 4 || changed.changedInstance(libraryTarget));
            Object loginSlot = changed.rememberedValue();
            if (loginChanged || loginSlot == Empty) {
                // Callback created from publishOnOpen, libraryTarget and the counter. It is passed
                // to rememberReportState as that call's third argument.
                loginSlot = new SwitchableActionCallback(publishOnOpen, libraryTarget, ratingsKey);
                changed.updateRememberedValue(loginSlot);
            }
            ReportState session = ReportDialogs.rememberReportState(displayText, errorHandler, (Function1) loginSlot, changed, 0);
            // The code the account reports in policies. Both a missing account and a missing code
            // give "", which the dialog test below rejects.
            AccountInfo codeAccount = getCommunityData(accountState);
            String code;
            if (codeAccount != null) {
                code = codeAccount.policies;
            } else {
                code = null;
            }
            String accountCode;
            if (code == null) {
                accountCode = "";
            } else {
                accountCode = code;
            }
            Object[] codeInputs = {displayText, accountCode};
            Object codeDismissedSlot = changed.rememberedValue();
            if (codeDismissedSlot == Empty) {
                codeDismissedSlot = new SavedDefaults((byte) 8);
                changed.updateRememberedValue(codeDismissedSlot);
            }
            // rememberSaveable restarts its value whenever the token or code changes. A new code
            // or a switched source therefore clears an earlier dismissal and can show the dialog
            // again.
            MutableState codeDismissedState = (MutableState) RememberSaveableKt.rememberSaveable(codeInputs, (Function0) codeDismissedSlot, changed, 48);
            boolean showCodeDialog;
            // The code dialog needs a finished sync, a token, a non-empty code and no dismissal
            // for this pair. It shows only if CommunityApi.hasConsent returns false for the
            // pair.
            if (confirmedHandle != null && displayText != null && accountCode.length() > 0 && !isEnabled(codeDismissedState)) {
                showCodeDialog = !CommunityApi.hasConsent(context, displayText, accountCode);
            } else {
                showCodeDialog = false;
            }
            Object publishRequestSlot = changed.rememberedValue();
            // A changed publishOnOpen rebuilds the factory, but rememberSaveable with no inputs
            // keeps the value it already holds. The factory's value is used only when no value is
            // stored yet.
            if (publishBits == 256 || publishRequestSlot == Empty) {
                publishRequestSlot = new StateFactory((byte) 1, publishOnOpen);
                changed.updateRememberedValue(publishRequestSlot);
            }
            MutableState publishRequestState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) publishRequestSlot, changed, 0);
            // The sync task reads the publish request state and the session through a
            // SelectionState2 holder made from session.active and session.onOpen.
            boolean syncChanged = changed.changed(publishRequestState) | changed.changed(displayText) | changed.changed(confirmedHandle)
                    | changed.changedInstance(session);
            Object syncSlot = changed.rememberedValue();
            if (syncChanged || syncSlot == Empty) {
                syncSlot = new IoTask(displayText, confirmedHandle, publishRequestState, new SelectionState2(session.active, session.onOpen), null, (byte) 2);
                changed.updateRememberedValue(syncSlot);
            }
            // Keyed only on the token, so the effect restarts only for a new token. A lambda
            // rebuilt for a new handle or session waits for that next restart.
            EffectsKt.LaunchedEffect(displayText, (Function2) syncSlot, changed, 0);
            Result profileResult = getRepoState(profileState);
            // A failed result counts as no profile, the same as a missing result.
            Catalog profile = null;
            if (profileResult != null) {
                // getOrNull turns a failed Result into null.
                Object value = Results.getOrNull(profileResult);
                profile = (Catalog) value;
            }
            String privacyKey;
            // The catalog's own privacy link wins. Otherwise it is the source followed by "privacy",
            // so a source "https://c.example/" gives "https://c.example/privacy", and it is null without one.
            if (profile != null && profile.privacy != null) {
                privacyKey = profile.privacy;
            } else if (displayText == null) {
                privacyKey = null;
            } else {
                privacyKey = displayText.concat("privacy");
            }
            // Liked ids are copied into local state that the menus can change. A new account value
            // replaces those local edits, and a missing account or set gives the empty set.
            boolean likedChanged = changed.changed(getCommunityData(accountState));
            Object likedSlot = changed.rememberedValue();
            if (likedChanged || likedSlot == Empty) {
                AccountInfo info = getCommunityData(accountState);
                Set liked;
                if (info != null) {
                    liked = info.liked;
                } else {
                    liked = null;
                }
                likedSlot = SnapshotStateKt.mutableStateOf(liked == null ? emptySet : liked, SnapshotStateKt.structuralEqualityPolicy());
                changed.updateRememberedValue(likedSlot);
            }
            MutableState likedState = (MutableState) likedSlot;
            // Favorites follow the same rule as likes: local edits last only until the next
            // account value arrives.
            boolean favoritesChanged = changed.changed(getCommunityData(accountState));
            Object favoritesSlot = changed.rememberedValue();
            if (favoritesChanged || favoritesSlot == Empty) {
                AccountInfo info = getCommunityData(accountState);
                Set favorites;
                if (info != null) {
                    favorites = info.favorites;
                } else {
                    favorites = null;
                }
                favoritesSlot = SnapshotStateKt.mutableStateOf(favorites != null ? favorites : emptySet, SnapshotStateKt.structuralEqualityPolicy());
                changed.updateRememberedValue(favoritesSlot);
            }
            MutableState favoriteState = (MutableState) favoritesSlot;
            // Like counts start empty and reset to empty each time the profile result changes.
            boolean likeCountsChanged = changed.changed(getRepoState(profileState));
            Object likeCountsSlot = changed.rememberedValue();
            if (likeCountsChanged || likeCountsSlot == Empty) {
                likeCountsSlot = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                changed.updateRememberedValue(likeCountsSlot);
            }
            MutableState likeCountsState = (MutableState) likeCountsSlot;
            // Sort mode, read as a string by sortItems: "rating", "name", "likes", "downloads" or
            // any other value.
            Object sortModeSlot = changed.rememberedValue();
            if (sortModeSlot == Empty) {
                sortModeSlot = new DefaultValueProvider((byte) 25);
                changed.updateRememberedValue(sortModeSlot);
            }
            MutableState sortModeState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) sortModeSlot, changed, 48);
            Object filterSlot = changed.rememberedValue();
            if (filterSlot == Empty) {
                filterSlot = new DefaultValueProvider((byte) 26);
                changed.updateRememberedValue(filterSlot);
            }
            MutableState filterState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) filterSlot, changed, 48);
            Object listModeSlot = changed.rememberedValue();
            if (listModeSlot == Empty) {
                listModeSlot = new DefaultValueProvider((byte) 27);
                changed.updateRememberedValue(listModeSlot);
            }
            MutableState listModeState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) listModeSlot, changed, 48);
            Object tabSlot = changed.rememberedValue();
            if (publishBits == 256 || tabSlot == Empty) {
                // Selected tab as an int, seeded from publishOnOpen. As with the publish request,
                // a stored value wins over a rebuilt factory.
                tabSlot = new StateFactory((byte) 0, publishOnOpen);
                changed.updateRememberedValue(tabSlot);
            }
            MutableIntState tabState = (MutableIntState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) tabSlot, changed, 0);
            Object querySlot = changed.rememberedValue();
            if (querySlot == Empty) {
                querySlot = new DefaultValueProvider((byte) 28);
                changed.updateRememberedValue(querySlot);
            }
            MutableState queryState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) querySlot, changed, 48);
            Object authorSearchSlot = changed.rememberedValue();
            if (authorSearchSlot == Empty) {
                authorSearchSlot = new DefaultValueProvider((byte) 29);
                changed.updateRememberedValue(authorSearchSlot);
            }
            MutableState authorSearchState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) authorSearchSlot, changed, 48);
            // CountEffect restarts whenever the tab changes and is given the tab and author-search
            // states.
            Integer tab = tabState.getIntValue();
            boolean tabChanged = changed.changed(tabState) | changed.changed(authorSearchState);
            Object tabEffectSlot = changed.rememberedValue();
            if (tabChanged || tabEffectSlot == Empty) {
                tabEffectSlot = new CountEffect(tabState, authorSearchState, null, (byte) 2);
                changed.updateRememberedValue(tabEffectSlot);
            }
            EffectsKt.LaunchedEffect(tab, (Function2) tabEffectSlot, changed, 0);
            Integer searchKey = getIntValue(ratingsKey);
            String query = getStringState(queryState);
            Boolean authorSearch = (Boolean) authorSearchState.getValue();
            boolean searchChanged = changed.changed(displayText) | changed.changed(authorSearchState) | changed.changedInstance(context)
                    | changed.changed(queryState);
            Object searchSlot = changed.rememberedValue();
            if (searchChanged || searchSlot == Empty) {
                // Search producer rebuilt for a new token, context or state object. The search
                // itself restarts when the counter, token, query text or author-search flag
                // changes.
                searchSlot = new SearchProducer(displayText, authorSearchState, context, queryState, null, (byte) 3);
                changed.updateRememberedValue(searchSlot);
            }
            State authorResults = SnapshotStateKt.produceState(null, new Object[]{searchKey, displayText, query, authorSearch}, (Function2) searchSlot, changed, 0);
            // Author search texts are rebuilt each time the search result changes; a failed or
            // missing result gives an empty map.
            boolean authorTextsChanged = changed.changed((Result) authorResults.getValue());
            Object authorTextsSlot = changed.rememberedValue();
            if (authorTextsChanged || authorTextsSlot == Empty) {
                // text searched for each found author
                Result found = (Result) authorResults.getValue();
                Iterable users;
                if (found != null) {
                    Object value = Results.getOrNull(found);
                    users = (List) value;
                } else {
                    users = null;
                }
                if (users == null) {
                    users = emptyList;
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(users, 10));
                // Capacity comes from mapCapacity of the user count, with 16 as the floor. Three
                // users, for example, still get 16.
                Map texts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : users) {
                    AuthorSummary user = (AuthorSummary) item;
                    String handle = user.login;
                    String[] fields = new String[3];
                    fields[0] = handle;
                    fields[1] = "@".concat(handle);
                    fields[2] = user.name;
                    // For a user "ann" named "Ann Lee" the text is "ann\n@ann\nAnn Lee". Each
                    // element goes through the TextTransforms mapper, and the limit -1 means no
                    // element is cut.
                    Pair pair = new Pair(handle, CollectionsKt.joinToString(CollectionsKt.listOf(fields), "\n", "", "", -1, "...", new TextTransforms((byte) 20)));
                    texts.put(pair.getFirst(), pair.getSecond());
                }
                changed.updateRememberedValue(texts);
                authorTextsSlot = texts;
            }
            Map authorTexts = (Map) authorTextsSlot;
            Object authorLibrariesSlot = changed.rememberedValue();
            if (authorLibrariesSlot == Empty) {
                // Author libraries, avatar flag and author tips start empty or false. The page
                // effect below fills them once an author page loads.
                authorLibrariesSlot = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                changed.updateRememberedValue(authorLibrariesSlot);
            }
            MutableState authorLibrariesState = (MutableState) authorLibrariesSlot;
            Object avatarSlot = changed.rememberedValue();
            if (avatarSlot == Empty) {
                avatarSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                changed.updateRememberedValue(avatarSlot);
            }
            MutableState avatarState = (MutableState) avatarSlot;
            Object authorTipsSlot = changed.rememberedValue();
            if (authorTipsSlot == Empty) {
                authorTipsSlot = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                changed.updateRememberedValue(authorTipsSlot);
            }
            MutableState authorTipsState = (MutableState) authorTipsSlot;
            Object tipOpenSlot = changed.rememberedValue();
            if (tipOpenSlot == Empty) {
                tipOpenSlot = new SavedDefaults((byte) 0);
                changed.updateRememberedValue(tipOpenSlot);
            }
            // Read through hasTips as the flag that opens the author's tip sheet.
            MutableState tipOpenState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) tipOpenSlot, changed, 48);
            Object pendingSourceSlot = changed.rememberedValue();
            if (pendingSourceSlot == Empty) {
                pendingSourceSlot = new SavedDefaults((byte) 1);
                changed.updateRememberedValue(pendingSourceSlot);
            }
            // A source waiting in this state is read by the "add" and "third_party" dialogs.
            MutableState pendingSourceState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) pendingSourceSlot, changed, 48);
            // Creates a JSON document. The handler receives the chosen location together with the
            // token, scope and snackbar host.
            androidx.activity.result.contract.ActivityResultContracts.CreateDocument contract = new androidx.activity.result.contract.ActivityResultContracts.CreateDocument("application/json");
            boolean documentChanged = changed.changed(displayText) | changed.changedInstance(coroutineScope) | changed.changedInstance(context)
                    | changed.changedInstance(resources);
            Object documentSlot = changed.rememberedValue();
            if (documentChanged || documentSlot == Empty) {
                documentSlot = new DocumentHandler(displayText, coroutineScope, context, resources, navigator, ratingsKey, (byte) 4);
                changed.updateRememberedValue(documentSlot);
            }
            ManagedActivityResultLauncher documentLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) documentSlot, changed, 0);
            Result profileNow = getRepoState(profileState);
            // Restarts whenever the current profile result changes. The lambda is rebuilt for a
            // new state object or context.
            boolean profileEffectChanged = changed.changed(profileState) | changed.changedInstance(context);
            Object profileEffectSlot = changed.rememberedValue();
            if (profileEffectChanged || profileEffectSlot == Empty) {
                profileEffectSlot = new ProfileEffect(profileState, context, null, (byte) 11);
                changed.updateRememberedValue(profileEffectSlot);
            }
            EffectsKt.LaunchedEffect(profileNow, (Function2) profileEffectSlot, changed, 0);
            String mineLabel = StringResources_androidKt.stringResource(R.string.community_mine, changed, 0);
            String librariesLabel = StringResources_androidKt.stringResource(R.string.libraries, changed, 0);
            AccountInfo trustAccount = getCommunityData(accountState);
            // Admin rights need a loaded account. A missing account counts as not trusted.
            boolean trusted = trustAccount != null && trustAccount.admin;
            AccountInfo decisionAccount = getCommunityData(accountState);
            Iterable accountDecisions;
            if (decisionAccount != null) {
                accountDecisions = decisionAccount.decisions;
            } else {
                accountDecisions = null;
            }
            // A missing account gives no decisions, so bannedSet is empty.
            Iterable decisions = accountDecisions == null ? emptyList : accountDecisions;
            ArrayList libraryBans = new ArrayList<>();
            for (Object item : decisions) {
                Decision decision = (Decision) item;
                // Keeps library decisions that were not overturned. For decisions [library L1
                // upheld, library L2 overturned, account A], only L1 is kept.
                if (Intrinsics.areEqual(decision.kind, "library") && !decision.status.equals("overturned")) {
                    libraryBans.add(item);
                }
            }
            ArrayList bannedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(libraryBans, 10));
            int banCount = libraryBans.size();
            for (int index = 0; index < banCount; index++) {
                bannedIds.add(((Decision) libraryBans.get(index)).library);
            }
            // Converting to a set drops duplicate ids when one library has several standing
            // decisions.
            Set bannedSet = CollectionsKt.toSet(bannedIds);
            boolean librarySearchChanged = changed.changed(getRepoState(profileState));
            Object librarySearchSlot = changed.rememberedValue();
            if (librarySearchChanged || librarySearchSlot == Empty) {
                // text searched for each library of the profile, translations included
                Result libraryResult = getRepoState(profileState);
                Iterable profileLibraries;
                if (libraryResult != null) {
                    Object value = Results.getOrNull(libraryResult);
                    Catalog owner = (Catalog) value;
                    if (owner != null) {
                        profileLibraries = owner.libraries;
                    } else {
                        profileLibraries = null;
                    }
                } else {
                    profileLibraries = null;
                }
                if (profileLibraries == null) {
                    profileLibraries = emptyList;
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(profileLibraries, 10));
                Map texts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // Each library's search text includes its title, description, subtitle, "@author"
                // (or null when it has no author), keywords, then each translation's name and
                // description, joined with newlines like the author texts.
                for (Object item : profileLibraries) {
                    LibraryStrings library = (LibraryStrings) item;
                    String author = library.author;
                    List fields = CollectionsKt.listOf(new String[]{library.title, library.description, library.subtitle,
                            author != null ? "@".concat(author) : null, library.keywords});
                    Iterable translations = (Iterable) library.translations.values();
                    ArrayList translated = new ArrayList<>();
                    for (Object entry : translations) {
                        Translation translation = (Translation) entry;
                        String[] parts = new String[2];
                        parts[0] = translation.name;
                        parts[1] = translation.description;
                        CollectionsKt.addAll(translated, CollectionsKt.listOf(parts));
                    }
                    Pair pair = new Pair(library.id, CollectionsKt.joinToString(CollectionsKt.plus(fields, translated), "\n", "", "", -1, "...", new TextTransforms((byte) 20)));
                    texts.put(pair.getFirst(), pair.getSecond());
                }
                changed.updateRememberedValue(texts);
                librarySearchSlot = texts;
            }
            Map librarySearchTexts = (Map) librarySearchSlot;
            // Author page branch. This is the only path where packageName is non-null and valid.
            if (packageName != null) {
                changed.startReplaceGroup(-570786443);
                // The author is the signed-in user when the handles match ignoring case; "Ann" and
                // "ann" match. While the handle is held back, isSelf is false.
                boolean isSelf = StringsKt.equals(packageName, confirmedHandle, true);
                Integer authorKey = getIntValue(ratingsKey);
                Integer revisionValue = revision;
                // The resume count keys the author reload only on one's own page. For any other
                // author this key stays null and has no effect.
                Integer selfRevision = isSelf ? revisionValue : null;
                int packageBits = $dirty & 0x70;
                boolean authorChanged = changed.changed(displayText) | changed.changedInstance(context) | packageBits == 32;
                Object authorSlot = changed.rememberedValue();
                if (authorChanged || authorSlot == Empty) {
                    authorSlot = new AuthorProducer(displayText, context, packageName, null);
                    changed.updateRememberedValue(authorSlot);
                }
                State authorState = SnapshotStateKt.produceState(null, new Object[]{authorKey, displayText, confirmedHandle, selfRevision}, (Function2) authorSlot, changed, 0);
                Result authorResult = getAuthorState(authorState);
                AuthorPage page;
                if (authorResult != null) {
                    Object value = Results.getOrNull(authorResult);
                    page = (AuthorPage) value;
                } else {
                    page = null;
                }
                boolean pageChanged = changed.changedInstance(page);
                Object pageEffectSlot = changed.rememberedValue();
                if (pageChanged || pageEffectSlot == Empty) {
                    // Copies the loaded page into the author library, avatar and tip states that
                    // the dialogs and tip sheet read. It restarts for each new page instance.
                    pageEffectSlot = new IoTask(page, authorLibrariesState, avatarState, authorTipsState, null, (byte) 3);
                    changed.updateRememberedValue(pageEffectSlot);
                }
                EffectsKt.LaunchedEffect(page, (Function2) pageEffectSlot, changed, 0);
                boolean followingChanged = changed.changed(page);
                Object followingSlot = changed.rememberedValue();
                if (followingChanged || followingSlot == Empty) {
                    // Follow state is reseeded from each newly loaded page. Until the page loads
                    // it is false.
                    boolean following = page != null && page.following;
                    followingSlot = SnapshotStateKt.mutableStateOf(following, SnapshotStateKt.structuralEqualityPolicy());
                    changed.updateRememberedValue(followingSlot);
                }
                MutableState followingState = (MutableState) followingSlot;
                boolean followersChanged = changed.changed(page);
                Object followersSlot = changed.rememberedValue();
                // The follower count starts from page.owner.followerCount and is reseeded for a
                // new page, or is 0 without one.
                MutableIntState followersState = (MutableIntState) (followersChanged || followersSlot == Empty
                        ? StringFormat.intState(page != null ? page.owner.followerCount : 0, changed) : followersSlot);
                List pageLibraries;
                if (page != null) {
                    pageLibraries = page.libraries;
                } else {
                    pageLibraries = null;
                }
                // A missing page sorts an empty list, so the page shows no libraries while
                // loading.
                List sortedLibraries = sortItems(locale, sortModeState, likeCountsState, pageLibraries == null ? emptyList : pageLibraries);
                // Before the page loads the title is built from the route handle, for example
                // "@ann".
                String title = page != null ? page.owner.handle() : "@".concat(packageName);
                NavigationAction back = libraryTarget.navigation;
                // Every input captured by AuthorPanelContent is listed here; any single change
                // rebuilds the content block.
                boolean contentChanged = changed.changed(authorState) | changed.changed(displayText) | changed.changedInstance(page)
                        | changed.changed(followersState) | changed.changed(isSelf) | changed.changed(trusted)
                        | changed.changedInstance(context) | changed.changed(followingState) | changed.changed(confirmedHandle);
                contentChanged = contentChanged | changed.changedInstance(session) | changed.changedInstance(coroutineScope);
                contentChanged = contentChanged | packageBits == 32 | changed.changedInstance(resources) | changed.changed(dialogState)
                        | changed.changed(tipOpenState) | changed.changed(librariesLabel) | changed.changedInstance(sortedLibraries)
                        | changed.changedInstance(installedByKey) | changed.changed(locale) | changed.changed(accountState)
                        | changed.changed(selectedDecisionState) | changed.changed(selectedLibraryState) | changed.changed(likedState)
                        | changed.changed(likeCountsState) | changed.changed(favoriteState) | changed.changed(installedIdsState);
                boolean targetChanged = targetBits == 4 || changed.changedInstance(libraryTarget);
                contentChanged = contentChanged | targetChanged | changed.changed(tipLibraryState) | changed.changed(sortModeState);
                contentChanged = contentChanged | changed.changedInstance(bannedSet);
                Object contentSlot = changed.rememberedValue();
                // The content block captures every value in the key list above. An input added to
                // AuthorPanelContent must also join that list, or the block keeps its old value of
                // it.
                if (contentChanged || contentSlot == Empty) {
                    contentSlot = new AuthorPanelContent(displayText, page, librariesLabel, sortedLibraries, (MutableState) authorState, isSelf, trusted,
                            context, confirmedHandle, session, followingState, followersState, coroutineScope, packageName, resources,
                            ratingsKey, navigator, dialogState, tipOpenState, installedByKey, locale, pendingState, selectedDecisionState,
                            selectedLibraryState, likedState, likeCountsState, favoriteState, libraryTarget, tipLibraryState, (MutableState) accountState,
                            (MutableState) installedIdsState, downloadCounts, sortModeState, bannedSet);
                    changed.updateRememberedValue(contentSlot);
                }
                // The scaffold hosts the snackbar and the page content and uses libraryTarget's
                // navigation for back.
                SettingsScreens.screenScaffold(title, back, navigator, (Function1) contentSlot, changed, 0);
                changed.endReplaceGroup();
            } else {
                changed.startReplaceGroup(-1126550249);
                String communityTitle = StringResources_androidKt.stringResource(R.string.community, changed, 0);
                // Tab 1 searches authors and uses its own hint. Every other tab uses the library
                // search hint.
                String searchHint = StringResources_androidKt.stringResource(tabState.getIntValue() == 1 ? R.string.community_authors_search : R.string.community_search, changed, 0);
                NavigationAction back = libraryTarget.navigation;
                IconPackBrowserContent content = new IconPackBrowserContent(displayText, queryState, installedByKey, confirmedHandle, context, locale,
                        (MutableState) accountState, selectedDecisionState, dialogState, trusted, coroutineScope, resources, selectedLibraryState,
                        packageName, likedState, session, likeCountsState, favoriteState, (MutableState) installedIdsState, libraryTarget,
                        tipLibraryState, sortModeState, bannedSet, tabState, (MutableState) authorResults, authorTexts, (MutableState) profileState,
                        librarySearchTexts, pendingState, ratingsKey, navigator, downloadCounts);
                // rememberComposableLambda keeps one lambda object across compositions and swaps
                // in the new IconPackBrowserContent block each time.
                ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-1067801761, true, content, changed, 54);
                ComposableLambda tabs;
                // Without a token there are no tabs and selectedTab is null, so the browse screen
                // shows only its untabbed content.
                if (displayText == null) {
                    changed.startReplaceGroup(-561349703);
                    changed.endReplaceGroup();
                    tabs = null;
                } else {
                    changed.startReplaceGroup(-561322763);
                    ComposableLambda tabBlock = ComposableLambdaKt.rememberComposableLambda(1658070876, true, new SearchLabel(tabState, (byte) 3), changed, 54);
                    changed.endReplaceGroup();
                    tabs = tabBlock;
                }
                Integer tabValue = tabState.getIntValue();
                Integer selectedTab = displayText != null ? tabValue : null;
                boolean searchContentChanged = changed.changed(displayText) | changed.changed(dialogState) | changed.changed(tabState)
                        | changed.changed(queryState) | changed.changed(authorResults) | changed.changed(accountState)
                        | changed.changed(confirmedHandle) | changed.changedInstance(session) | changed.changedInstance(coroutineScope)
                        | changed.changedInstance(context) | changed.changedInstance(resources);
                searchContentChanged = searchContentChanged | changed.changedInstance(documentLauncher);
                searchContentChanged = searchContentChanged | changed.changed(mineLabel) | changed.changed(selectedDecisionState)
                        | changed.changedInstance(installedByKey);
                searchContentChanged = searchContentChanged | changed.changed(locale) | changed.changed(trusted)
                        | changed.changed(selectedLibraryState);
                searchContentChanged = searchContentChanged | ($dirty & 0x70) == 32 | changed.changed(likedState)
                        | changed.changed(likeCountsState) | changed.changed(favoriteState) | changed.changed(installedIdsState);
                boolean targetChanged = targetBits == 4 || changed.changedInstance(libraryTarget);
                searchContentChanged = searchContentChanged | targetChanged | changed.changed(tipLibraryState);
                searchContentChanged = searchContentChanged | changed.changed(sortModeState);
                searchContentChanged = searchContentChanged | changed.changedInstance(bannedSet);
                searchContentChanged = searchContentChanged | changed.changed(profileState) | changed.changedInstance(apiCallsKey);
                searchContentChanged = searchContentChanged | changed.changed(privacyKey);
                searchContentChanged = searchContentChanged | changed.changedInstance(syncState);
                searchContentChanged = searchContentChanged | changed.changed(filterState);
                searchContentChanged = searchContentChanged | changed.changed(listModeState);
                Object searchContentSlot = changed.rememberedValue();
                // As on the author page, every argument of CommunityScreen has to appear in
                // the key list above.
                if (searchContentChanged || searchContentSlot == Empty) {
                    searchContentSlot = new CommunityScreen(displayText, dialogState, tabState, queryState, (MutableState) authorResults, ratingsKey,
                            confirmedHandle, mineLabel, (MutableState) accountState, session, coroutineScope, context, resources, navigator,
                            documentLauncher, selectedDecisionState, installedByKey, locale, pendingState, trusted, selectedLibraryState,
                            packageName, likedState, likeCountsState, favoriteState, libraryTarget, tipLibraryState, (MutableState) installedIdsState,
                            downloadCounts, sortModeState, bannedSet, apiCallsKey, privacyKey, (MutableState) profileState, syncState, filterState,
                            listModeState);
                    changed.updateRememberedValue(searchContentSlot);
                }
                // The search page gets the title, hint, back action, snackbar host, body, optional
                // tabs and selected tab, plus the remembered CommunityScreen content.
                Scaffolds.searchPage(communityTitle, searchHint, back, navigator, body, tabs, selectedTab, (Function1) searchContentSlot,
                        changed, 27648);
                changed.endReplaceGroup();
            }
            // the library that the open dialog is about
            Result selectedProfileResult = getRepoState(profileState);
            // The library for dialogs is looked up among profile libraries, then the account's
            // own, then the loaded author's, and the first id match wins.
            Collection profileLibraries;
            if (selectedProfileResult != null) {
                Object value = Results.getOrNull(selectedProfileResult);
                Catalog owner = (Catalog) value;
                if (owner != null) {
                    profileLibraries = owner.libraries;
                } else {
                    profileLibraries = null;
                }
            } else {
                profileLibraries = null;
            }
            if (profileLibraries == null) {
                profileLibraries = emptyList;
            }
            AccountInfo ownAccount = getCommunityData(accountState);
            Iterable ownLibraries;
            if (ownAccount != null) {
                ownLibraries = ownAccount.libraries;
            } else {
                ownLibraries = null;
            }
            ArrayList candidates = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(profileLibraries, ownLibraries == null ? emptyList : ownLibraries),
                    (List) authorLibrariesState.getValue());
            // With no selection or no match, selected stays null and the title becomes "", which
            // the report dialog turns into a title without a name.
            LibraryStrings selected = null;
            int candidateCount = candidates.size();
            for (int index = 0; index < candidateCount; index++) {
                LibraryStrings candidate = (LibraryStrings) candidates.get(index);
                if (Intrinsics.areEqual(candidate.id, getSelectedId(selectedLibraryState))) {
                    selected = candidate;
                    break;
                }
            }
            String selectedName;
            if (selected != null) {
                selectedName = selected.displayName(locale);
            } else {
                selectedName = null;
            }
            String selectedTitle;
            if (selectedName == null) {
                selectedTitle = "";
            } else {
                selectedTitle = selectedName;
            }
            // the library whose tip sheet is open
            List authorLibraries = (List) authorLibrariesState.getValue();
            Result tipProfileResult = getRepoState(profileState);
            Iterable tipProfileLibraries;
            if (tipProfileResult != null) {
                Object value = Results.getOrNull(tipProfileResult);
                Catalog owner = (Catalog) value;
                if (owner != null) {
                    tipProfileLibraries = owner.libraries;
                } else {
                    tipProfileLibraries = null;
                }
            } else {
                tipProfileLibraries = null;
            }
            // The tip lookup checks author libraries first, then the profile, then the account's
            // own, so an author page copy wins here.
            ArrayList tipMerged = (ArrayList) CollectionsKt.plus(authorLibraries, tipProfileLibraries == null ? emptyList : tipProfileLibraries);
            AccountInfo tipAccount = getCommunityData(accountState);
            Iterable tipOwnLibraries;
            if (tipAccount != null) {
                tipOwnLibraries = tipAccount.libraries;
            } else {
                tipOwnLibraries = null;
            }
            ArrayList tipCandidates = (ArrayList) CollectionsKt.plus(tipMerged, tipOwnLibraries == null ? emptyList : tipOwnLibraries);
            LibraryStrings tipLibrary = null;
            int tipCandidateCount = tipCandidates.size();
            for (int index = 0; index < tipCandidateCount; index++) {
                LibraryStrings candidate = (LibraryStrings) tipCandidates.get(index);
                if (Intrinsics.areEqual(candidate.id, getSelectedKey(tipLibraryState))) {
                    tipLibrary = candidate;
                    break;
                }
            }
            // The library tip sheet needs a found library, a token and at least one tip. It takes
            // precedence over the author tip sheet.
            if (tipLibrary != null && displayText != null && !tipLibrary.tips.isEmpty()) {
                changed.startReplaceGroup(-559706609);
                String tipTitle = StringResources_androidKt.stringResource(R.string.community_tip, changed, 0);
                List tips = tipLibrary.tips;
                boolean openerChanged = changed.changedInstance(context) | changed.changed(displayText);
                Object openerSlot = changed.rememberedValue();
                if (openerChanged || openerSlot == Empty) {
                    // The tip opener is bound to the context and token, and rebuilt when either
                    // changes.
                    openerSlot = new TipOpener(context, displayText, null, (byte) 0);
                    changed.updateRememberedValue(openerSlot);
                }
                Function2 opener = (Function2) openerSlot;
                boolean dismissChanged = changed.changed(tipLibraryState);
                Object dismissSlot = changed.rememberedValue();
                if (dismissChanged || dismissSlot == Empty) {
                    // Dismissing passes tipLibraryState to StateClearers, so the sheet stays
                    // closed until another library id is chosen.
                    dismissSlot = new StateClearers(tipLibraryState, (byte) 23);
                    changed.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                boolean resultChanged = changed.changedInstance(coroutineScope);
                Object resultSlot = changed.rememberedValue();
                if (resultChanged || resultSlot == Empty) {
                    // The result callback gets the scope and snackbar host, so its outcomes can be
                    // shown from a coroutine.
                    resultSlot = new StringActionLambda(coroutineScope, navigator, (byte) 2);
                    changed.updateRememberedValue(resultSlot);
                }
                Function1 onResult = (Function1) resultSlot;
                SupportComposables.linkViewer(tipTitle, tips, opener, dismiss, onResult, changed, 0);
                changed.endReplaceGroup();
            } else if (hasTips(tipOpenState) && packageName != null && displayText != null && !((List) authorTipsState.getValue()).isEmpty()) {
                changed.startReplaceGroup(-559274996);
                String tipTitle = StringResources_androidKt.stringResource(R.string.community_tip, changed, 0);
                List tips = (List) authorTipsState.getValue();
                boolean openerChanged = changed.changedInstance(context) | changed.changed(displayText);
                Object openerSlot = changed.rememberedValue();
                if (openerChanged || openerSlot == Empty) {
                    openerSlot = new TipOpener(context, displayText, null, (byte) 1);
                    changed.updateRememberedValue(openerSlot);
                }
                Function2 opener = (Function2) openerSlot;
                boolean dismissChanged = changed.changed(tipOpenState);
                Object dismissSlot = changed.rememberedValue();
                if (dismissChanged || dismissSlot == Empty) {
                    dismissSlot = new StateClearers(tipOpenState, (byte) 24);
                    changed.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                boolean resultChanged = changed.changedInstance(coroutineScope);
                Object resultSlot = changed.rememberedValue();
                if (resultChanged || resultSlot == Empty) {
                    resultSlot = new StringActionLambda(coroutineScope, navigator, (byte) 3);
                    changed.updateRememberedValue(resultSlot);
                }
                SupportComposables.linkViewer(tipTitle, tips, opener, dismiss, (Function1) resultSlot, changed, 0);
                changed.endReplaceGroup();
            } else {
                changed.startReplaceGroup(-558950178);
                changed.endReplaceGroup();
            }
            // The code dialog waits while any other dialog is open, so the two never stack.
            if (showCodeDialog && (String) dialogState.getValue() == null) {
                changed.startReplaceGroup(-1126406645);
                if (displayText == null) {
                    changed.startReplaceGroup(-558867626);
                    changed.endReplaceGroup();
                } else {
                    changed.startReplaceGroup(-558867625);
                    // Back presses and outside taps do not dismiss this dialog, so only its
                    // buttons can end it.
                    DialogProperties options = new DialogProperties(false, false, true);
                    Object dismissSlot = changed.rememberedValue();
                    if (dismissSlot == Empty) {
                        dismissSlot = new SavedDefaults((byte) 2);
                        changed.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismiss = (Function0) dismissSlot;
                    // The confirm block gets the context, token, code and dismissal state.
                    DialogParts confirmParts = new DialogParts(context, displayText, accountCode, codeDismissedState, (byte) 4);
                    ComposableLambda confirm = ComposableLambdaKt.rememberComposableLambda(-118894234, true, confirmParts, changed, 54);
                    // The cancel button gets syncState and the dismissal state, which is saved per
                    // token and code.
                    ComposableLambda cancel = ComposableLambdaKt.rememberComposableLambda(1404868388, true, new DismissButton((byte) 0, syncState, codeDismissedState), changed, 54);
                    ComposableLambda heading = StaticContent.codeTitle;
                    ComposableLambda message = ComposableLambdaKt.rememberComposableLambda(-604454975, true, new DialogTexts(displayText, (byte) 16), changed, 54);
                    Dialogs.alert(dismiss, confirm, null, cancel, null, heading, message, null, 0L, 0L, 0L, 0L, options, changed, 1772598,
                            3072, 8084);
                    changed.endReplaceGroup();
                }
                changed.endReplaceGroup();
            } else {
                changed.startReplaceGroup(-557784578);
                changed.endReplaceGroup();
            }
            String dialog = (String) dialogState.getValue();
            // No dialog open: only an empty group is added.
            if (dialog == null) {
                changed.startReplaceGroup(-545388546);
                changed.endReplaceGroup();
            } else {
                // Any value without a case here falls through to an empty group, so an unknown
                // name shows nothing.
                switch (dialog) {
                    case "sources": {
                        changed.startReplaceGroup(-1126369937);
                        // The default source passed to the selector is normalized by CommunityApi
                        // before use.
                        String defaultSource = CommunityApi.normalizeSourceUrl("https://icons.example/");
                        boolean closeChanged = changed.changed(dialogState);
                        Object closeSlot = changed.rememberedValue();
                        if (closeChanged || closeSlot == Empty) {
                            closeSlot = new StateClearers(dialogState, (byte) 25);
                            changed.updateRememberedValue(closeSlot);
                        }
                        Function0 close = (Function0) closeSlot;
                        boolean addChanged = changed.changed(dialogState);
                        Object addSlot = changed.rememberedValue();
                        if (addChanged || addSlot == Empty) {
                            addSlot = new StateClearers(dialogState, (byte) 26);
                            changed.updateRememberedValue(addSlot);
                        }
                        Function0 add = (Function0) addSlot;
                        boolean refreshChanged = changed.changedInstance(context);
                        Object sourcesRefreshSlot = changed.rememberedValue();
                        if (refreshChanged || sourcesRefreshSlot == Empty) {
                            // Refreshing from this dialog goes through IconActionFunction with the
                            // context and counter.
                            sourcesRefreshSlot = new IconActionFunction(context, ratingsKey, (byte) 0);
                            changed.updateRememberedValue(sourcesRefreshSlot);
                        }
                        Function1 refresh = (Function1) sourcesRefreshSlot;
                        boolean removeChanged = changed.changedInstance(context) | changed.changed(dialogState);
                        Object removeSlot = changed.rememberedValue();
                        if (removeChanged || removeSlot == Empty) {
                            // The removal callback gets the context, the dialog state and the
                            // counter.
                            removeSlot = new SetPackageCallback(context, dialogState, ratingsKey, (byte) 0);
                            changed.updateRememberedValue(removeSlot);
                        }
                        ReportDialogs.ReportSelector(apiCallsKey, displayText, defaultSource, close, add, refresh, (Function1) removeSlot, changed, 0);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "appeal": {
                        changed.startReplaceGroup(-1126148505);
                        String appealTitle = StringResources_androidKt.stringResource(R.string.mod_appeal, changed, 0);
                        String initialText = "";
                        // An appeal reopens with the draft saved under the selected decision id.
                        // With no draft it starts empty.
                        String savedText = (String) getReasonMap(appealTextsState).get((String) selectedDecisionState.getValue());
                        if (savedText != null) {
                            initialText = savedText;
                        }
                        String confirmLabel = StringResources_androidKt.stringResource(R.string.mod_appeal, changed, 0);
                        String hint = StringResources_androidKt.stringResource(R.string.mod_appeal_hint, changed, 0);
                        boolean textChanged = changed.changed(selectedDecisionState) | changed.changed(appealTextsState);
                        Object textSlot = changed.rememberedValue();
                        if (textChanged || textSlot == Empty) {
                            // Text changes go to a handler holding the selected decision and the
                            // draft map, the same map the initial text comes from.
                            textSlot = new InviteActionHandler(selectedDecisionState, appealTextsState, (byte) 2);
                            changed.updateRememberedValue(textSlot);
                        }
                        Function1 onText = (Function1) textSlot;
                        Object filterInputSlot = changed.rememberedValue();
                        if (filterInputSlot == Empty) {
                            filterInputSlot = new InputFilters((byte) 1);
                            changed.updateRememberedValue(filterInputSlot);
                        }
                        Function1 inputFilter = (Function1) filterInputSlot;
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 2);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        Function0 dismiss = (Function0) dismissSlot;
                        boolean submitChanged = changed.changed(dialogState) | changed.changed(displayText) | changed.changed(selectedDecisionState)
                                | changed.changedInstance(coroutineScope) | changed.changedInstance(context) | changed.changed(appealTextsState)
                                | changed.changedInstance(resources);
                        Object submitSlot = changed.rememberedValue();
                        if (submitChanged || submitSlot == Empty) {
                            // Submitting needs the token, decision, drafts, scope and context. The
                            // callback is rebuilt when any of them changes.
                            submitSlot = new TextSubmitHandler(displayText, coroutineScope, dialogState, selectedDecisionState, context,
                                    resources, appealTextsState, navigator, ratingsKey);
                            changed.updateRememberedValue(submitSlot);
                        }
                        ReportDialogs.ReportSheet(appealTitle, initialText, confirmLabel, null, false, true, hint, true, onText, inputFilter,
                                dismiss, (Function1) submitSlot, changed, 818085888, 24);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "delete": {
                        changed.startReplaceGroup(-1126006159);
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 8);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        // The delete confirmation names the selected library through
                        // selectedTitle. The confirm block also gets the library state, token,
                        // scope and snackbar host for the request.
                        Dialogs.alert((Function0) dismissSlot,
                                ComposableLambdaKt.rememberComposableLambda(517253850, true, new SettingsComposable(dialogState, displayText, selectedLibraryState,
                                        coroutineScope, context, resources, navigator, ratingsKey), changed, 54),
                                null, ComposableLambdaKt.rememberComposableLambda(-1100186600, true, new DialogLabels(dialogState, (byte) 8), changed, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(1577340246, true, new DialogTexts(selectedTitle, (byte) 17), changed, 54), StaticContent.deleteText,
                                null, 0L, 0L, 0L, 0L, null, changed, 1772592, 0, 16276);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "delete_account": {
                        changed.startReplaceGroup(-1126077179);
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 4);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        // The account deletion message is built from accountState, and the confirm
                        // block gets the token and scope for the request.
                        Dialogs.alert((Function0) dismissSlot,
                                ComposableLambdaKt.rememberComposableLambda(-62881326, true, new PageContentLambda(dialogState, displayText, coroutineScope, context,
                                        navigator, resources, ratingsKey), changed, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(300585172, true, new DialogLabels(dialogState, (byte) 6), changed, 54),
                                StaticContent.deleteAccountIcon, StaticContent.deleteAccountTitle,
                                ComposableLambdaKt.rememberComposableLambda(845784919, true, new DialogLabels(accountState, (byte) 7), changed, 54), null, 0L, 0L, 0L, 0L,
                                null, changed, 1797168, 0, 16260);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "report": {
                        changed.startReplaceGroup(-1126025261);
                        String reportedName;
                        // An empty selected title means no library was found, and then the report
                        // title is null.
                        if (selectedTitle.length() == 0) {
                            reportedName = null;
                        } else {
                            reportedName = selectedTitle;
                        }
                        String reportTitle;
                        if (reportedName == null) {
                            changed.startReplaceGroup(-547011521);
                            changed.endReplaceGroup();
                            reportTitle = null;
                        } else {
                            changed.startReplaceGroup(-547011520);
                            // The title joins the report label and the library name with " · ",
                            // for example "Report · Ocean".
                            reportTitle = StringResources_androidKt.stringResource(R.string.community_report, changed, 0) + " \u00b7 " + reportedName;
                            changed.endReplaceGroup();
                        }
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 7);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        Function0 dismiss = (Function0) dismissSlot;
                        boolean sendChanged = changed.changed(dialogState) | changed.changed(displayText) | changed.changed(selectedLibraryState)
                                | changed.changedInstance(coroutineScope) | changed.changedInstance(context) | changed.changedInstance(resources);
                        Object sendSlot = changed.rememberedValue();
                        if (sendChanged || sendSlot == Empty) {
                            sendSlot = new SettingsComposable(displayText, coroutineScope, dialogState, selectedLibraryState, context, resources,
                                    navigator, ratingsKey);
                            changed.updateRememberedValue(sendSlot);
                        }
                        // Library reports pass null as the second argument, while profile reports
                        // below pass a filtered reason list.
                        ReportDialogs.ReportForm(reportTitle, null, dismiss, (Function2) sendSlot, changed, 0, 2);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "admin_accept": {
                        changed.startReplaceGroup(-1126102160);
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 3);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        Dialogs.alert((Function0) dismissSlot,
                                ComposableLambdaKt.rememberComposableLambda(-1139434735, true, new PageContentLambda(dialogState, displayText, coroutineScope, context,
                                        resources, ratingsKey, navigator, (byte) 1), changed, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(-775968237, true, new DialogLabels(dialogState, (byte) 5), changed, 54),
                                StaticContent.adminAcceptIcon, StaticContent.adminAcceptTitle, StaticContent.adminAcceptText, null, 0L, 0L,
                                0L, 0L, null, changed, 1797168, 0, 16260);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "report_name": {
                        changed.startReplaceGroup(-1126046828);
                        String profileReportTitle = StringResources_androidKt.stringResource(R.string.community_report_profile, changed, 0);
                        Iterable reasons = ReportDialogs.reportReasons;
                        ArrayList shownReasons = new ArrayList<>();
                        // Reasons are offered in ReportDialogs' order, minus the avatar one when
                        // it does not apply.
                        for (Object reason : reasons) {
                            // the avatar reason only while the author shows one
                            if (Intrinsics.areEqual(((Pair) reason).getFirst(), "avatar") && !isAvatarShown(avatarState)) {
                                continue;
                            }
                            shownReasons.add(reason);
                        }
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 6);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        Function0 dismiss = (Function0) dismissSlot;
                        boolean sendChanged = changed.changed(dialogState) | changed.changed(displayText) | (($dirty & 0x70) == 32)
                                | changed.changedInstance(coroutineScope) | changed.changedInstance(context) | changed.changedInstance(resources);
                        Object sendSlot = changed.rememberedValue();
                        if (sendChanged || sendSlot == Empty) {
                            // The name reporter is given packageName, so it reports the author
                            // whose page is open.
                            NameReporter reporter = new NameReporter(displayText, packageName, coroutineScope, dialogState, context,
                                    resources, navigator, ratingsKey);
                            changed.updateRememberedValue(reporter);
                            sendSlot = reporter;
                        }
                        ReportDialogs.ReportForm(profileReportTitle, shownReasons, dismiss, (Function2) sendSlot, changed, 0, 0);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "add": {
                        changed.startReplaceGroup(-1126355426);
                        String addTitle = StringResources_androidKt.stringResource(R.string.community_add_source, changed, 0);
                        String addLabel = StringResources_androidKt.stringResource(R.string.community_add_source, changed, 0);
                        String invalidText = StringResources_androidKt.stringResource(R.string.community_source_invalid, changed, 0);
                        Object validatorSlot = changed.rememberedValue();
                        if (validatorSlot == Empty) {
                            validatorSlot = new Validators((byte) 29);
                            changed.updateRememberedValue(validatorSlot);
                        }
                        Function1 validator = (Function1) validatorSlot;
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 27);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        Function0 dismiss = (Function0) dismissSlot;
                        boolean addChanged = changed.changed(pendingSourceState) | changed.changed(dialogState) | changed.changedInstance(context);
                        Object addSlot = changed.rememberedValue();
                        if (addChanged || addSlot == Empty) {
                            // The add callback gets the pending source state, the dialog state,
                            // the counter and the context.
                            addSlot = new SourceAdder((byte) 0, pendingSourceState, dialogState, ratingsKey, context);
                            changed.updateRememberedValue(addSlot);
                        }
                        ReportDialogs.ReportSheet(addTitle, "https://", addLabel, invalidText, true, false, null, false, null, validator,
                                dismiss, (Function1) addSlot, changed, 805330992, 480);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "name": {
                        changed.startReplaceGroup(-1126270233);
                        String nameTitle = StringResources_androidKt.stringResource(R.string.community_name, changed, 0);
                        AccountInfo nameAccount = getCommunityData(accountState);
                        String currentName;
                        if (nameAccount != null) {
                            currentName = nameAccount.name;
                        } else {
                            currentName = null;
                        }
                        String initialName = "";
                        // A missing account or name opens the editor empty.
                        if (currentName != null) {
                            initialName = currentName;
                        }
                        String saveLabel = StringResources_androidKt.stringResource(R.string.save, changed, 0);
                        Object filterInputSlot = changed.rememberedValue();
                        if (filterInputSlot == Empty) {
                            filterInputSlot = new InputFilters((byte) 0);
                            changed.updateRememberedValue(filterInputSlot);
                        }
                        Function1 inputFilter = (Function1) filterInputSlot;
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 0);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        Function0 dismiss = (Function0) dismissSlot;
                        boolean saveChanged = changed.changed(dialogState) | changed.changed(displayText);
                        saveChanged = saveChanged | changed.changedInstance(coroutineScope) | changed.changedInstance(context);
                        Object saveSlot = changed.rememberedValue();
                        if (saveChanged || saveSlot == Empty) {
                            // Saving needs the token, scope and context. The callback also gets
                            // the dialog state, the snackbar host and the counter.
                            saveSlot = new ThemeUpdateLambda(dialogState, displayText, coroutineScope, context, navigator, resources, ratingsKey);
                            changed.updateRememberedValue(saveSlot);
                        }
                        ReportDialogs.ReportSheet(nameTitle, initialName, saveLabel, null, false, false, null, false, null, inputFilter,
                                dismiss, (Function1) saveSlot, changed, 805306368, 504);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "third_party": {
                        changed.startReplaceGroup(-1126332052);
                        boolean dismissChanged = changed.changed(dialogState);
                        Object dismissSlot = changed.rememberedValue();
                        if (dismissChanged || dismissSlot == Empty) {
                            dismissSlot = new StateClearers(dialogState, (byte) 28);
                            changed.updateRememberedValue(dismissSlot);
                        }
                        Dialogs.alert((Function0) dismissSlot,
                                ComposableLambdaKt.rememberComposableLambda(2067732812, true, new ThirdPartyConfirm((byte) 0, pendingSourceState, dialogState,
                                        ratingsKey, context), changed, 54),
                                null, ComposableLambdaKt.rememberComposableLambda(-1863767986, true, new DialogLabels(dialogState, (byte) 3), changed, 54),
                                StaticContent.thirdPartyIcon, StaticContent.thirdPartyTitle, StaticContent.thirdPartyText, null, 0L, 0L,
                                0L, 0L, null, changed, 1797168, 0, 16260);
                        changed.endReplaceGroup();
                        break;
                    }
                    case "decision": {
                        changed.startReplaceGroup(-1126245821);
                        AccountInfo decisionOwner = getCommunityData(accountState);
                        Decision openDecision = null;
                        // The decision is searched in the account's own decisions by the selected
                        // id. A missing account or no match shows no dialog.
                        if (decisionOwner != null) {
                            List ownDecisions = decisionOwner.decisions;
                            int decisionCount = ownDecisions.size();
                            for (int index = 0; index < decisionCount; index++) {
                                Object item = ownDecisions.get(index);
                                if (Intrinsics.areEqual(((Decision) item).id, (String) selectedDecisionState.getValue())) {
                                    openDecision = (Decision) item;
                                    break;
                                }
                            }
                        }
                        if (openDecision == null) {
                            changed.startReplaceGroup(-553882082);
                            changed.endReplaceGroup();
                        } else {
                            changed.startReplaceGroup(-553882081);
                            ComposableLambda appealButton;
                            // The appeal button exists only while the decision allows an appeal;
                            // otherwise the dialog has no second button.
                            if (openDecision.canAppeal) {
                                changed.startReplaceGroup(-467569936);
                                ComposableLambda button = ComposableLambdaKt.rememberComposableLambda(1472700719, true, new DialogLabels(dialogState, (byte) 4), changed, 54);
                                changed.endReplaceGroup();
                                appealButton = button;
                            } else {
                                changed.startReplaceGroup(-1609645661);
                                changed.endReplaceGroup();
                                appealButton = null;
                            }
                            boolean dismissChanged = changed.changed(dialogState);
                            Object dismissSlot = changed.rememberedValue();
                            if (dismissChanged || dismissSlot == Empty) {
                                dismissSlot = new StateClearers(dialogState, (byte) 1);
                                changed.updateRememberedValue(dismissSlot);
                            }
                            Dialogs.alert((Function0) dismissSlot,
                                    ComposableLambdaKt.rememberComposableLambda(-1884448366, true, new ContentLambda3(openDecision, dialogState, (byte) 22), changed, 54), null,
                                    appealButton, StaticContent.decisionIcon,
                                    ComposableLambdaKt.rememberComposableLambda(-1737947378, true, new DecisionSlotLambda(openDecision, (byte) 3), changed, 54),
                                    ComposableLambdaKt.rememberComposableLambda(1519903341, true, new DialogParts(openDecision, accountState, context, displayText,
                                            (byte) 5), changed, 54),
                                    null, 0L, 0L, 0L, 0L, null, changed, 1794096, 0, 16260);
                            changed.endReplaceGroup();
                        }
                        changed.endReplaceGroup();
                        break;
                    }
                    case "repo_publish":
                    // Both repo dialogs share one branch and pick their title from the current
                    // dialog name. Without a token nothing is shown.
                    case "repo_link": {
                        changed.startReplaceGroup(-1126297647);
                        if (displayText == null) {
                            changed.startReplaceGroup(-555488688);
                            changed.endReplaceGroup();
                        } else {
                            changed.startReplaceGroup(-555488687);
                            String repoTitle = StringResources_androidKt.stringResource(Intrinsics.areEqual((String) dialogState.getValue(), "repo_link")
                                    ? R.string.repo_link : R.string.repo_publish, changed, 0);
                            boolean dismissChanged = changed.changed(dialogState);
                            Object dismissSlot = changed.rememberedValue();
                            if (dismissChanged || dismissSlot == Empty) {
                                dismissSlot = new StateClearers(dialogState, (byte) 29);
                                changed.updateRememberedValue(dismissSlot);
                            }
                            Function0 dismiss = (Function0) dismissSlot;
                            boolean submitChanged = changed.changed(dialogState) | changed.changed(displayText);
                            submitChanged = submitChanged | changed.changed(selectedLibraryState) | changed.changedInstance(coroutineScope)
                                    | changed.changedInstance(context) | changed.changedInstance(resources);
                            submitChanged = submitChanged | changed.changed(locale);
                            Object submitSlot = changed.rememberedValue();
                            // The submit callback is also rebuilt for a new locale, since the
                            // locale is one of its inputs.
                            if (submitChanged || submitSlot == Empty) {
                                submitSlot = new TextSubmitHandler(displayText, coroutineScope, dialogState, selectedLibraryState, context,
                                        resources, locale, navigator, ratingsKey);
                                changed.updateRememberedValue(submitSlot);
                            }
                            ReportDialogs.ShowErrorDialog(displayText, repoTitle, dismiss, (Function1) submitSlot, changed, 0);
                            changed.endReplaceGroup();
                        }
                        changed.endReplaceGroup();
                        break;
                    }
                    default:
                        changed.startReplaceGroup(-545388546);
                        changed.endReplaceGroup();
                        break;
                }
            }
        } else {
            // Taken when the change bits allow skipping; the previous content is kept as it is.
            changed.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = changed.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart scope recomposes this call with the same arguments after any state it read
        // changes.
        restartScope.updateScope(new ItemRowContent(libraryTarget, packageName, publishOnOpen, $changed, (byte) 1));
    }

    /**
     * Composes one library row with its action menu. wantedVotes is the library; installedByPkg
     * maps ids to installed copies; the MutableStates carry likes, favorites, install and dialog
     * state shared with the page. The menu depends on whether the row is in owner mode, isMine,
     * the library's privacy and author, the account's bans and the signed-in handle in prefs.
     * $changed bits decide which action lambdas are rebuilt.
     */
    public static final void LibraryActions(
            final Map installedByPkg,
            final CoroutineScope scope,
            final Context context,
            final Locale locale,
            final String prefs,
            final ReportState community,
            final Resources resources,
            final MutableState packName,
            final MutableState hidden,
            final MutableState hiddenReason,
            final boolean isMine,
            final String wantedData,
            final MutableState repoStatus,
            final String rvKey,
            final MutableState pendingLike,
            final MutableState pendingFav,
            final MutableState serviceReadyKey,
            final ImageRepository libraryTarget,
            final MutableState pendingDownload,
            final MutableState packDownloading,
            final MutableIntState currentAccount,
            final SnackbarHostState navigator,
            final MutableState packState,
            final MutableFloatState downloadCounts,
            final MutableState packStateKey,
            final Set featuredIds,
            final String enabledVotes,
            final LibraryStrings wantedVotes,
            final androidx.compose.material3.ListItemShapes compose,
            final Composer $composer, int $changed, int $default) {
        Integer accountIcon = R.drawable.ic_account_circle;
        Integer authorPageLabel = R.string.community_author_page;
        Integer linkIcon = R.drawable.ic_link;
        Integer hiddenIcon = R.drawable.ic_visibility_off;
        Integer errorIcon = R.drawable.ic_error;
        boolean ownerMenu;
        // Owner mode is on by default and turned off only when bit 8 of $default is set.
        if (($default & 8) != 0) {
            ownerMenu = false;
        } else {
            ownerMenu = true;
        }
        String id = wantedVotes.id;
        final boolean deleted = wantedVotes.isPrivate;
        final String ownerDid = wantedVotes.version;
        final String downloadCountsKey = wantedVotes.author;
        // A library with no installed copy gets an empty list, so it counts as neither installed
        // nor up to date.
        List instances = (List) installedByPkg.get(id);
        List emptyList = CollectionsKt.emptyList();
        if (instances == null) {
            instances = emptyList;
        }
        // an installed copy at least as new as the community version
        boolean upToDate = false;
        // Up to date means one copy has the same version, or compareVersions says it is not older.
        // A null comparison counts as older. For versions "1.2" and "1.10", the order is whatever
        // compareVersions returns.
        for (Object item : instances) {
            LibraryRef entry = (LibraryRef) item;
            if (!Intrinsics.areEqual(entry.version, ownerDid)) {
                Integer order = VersionUtil.compareVersions(entry.version, ownerDid);
                if ((order != null ? order.intValue() : -1) < 0) {
                    continue;
                }
            }
            upToDate = true;
            break;
        }
        // True while this library is the one whose install is pending.
        final boolean alreadyInstalled = Intrinsics.areEqual((String) packName.getValue(), id);
        // 56 dp converted to whole pixels at the current density, passed to the picture block.
        final int rvBottomPadding = LayoutValues.roundToPx((androidx.compose.ui.unit.Density) $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), 56.0F);
        $composer.startReplaceGroup(300147012);
        List menu = CollectionsKt.createListBuilder();
        // ownItem needs a non-null prefs that equals the author ignoring case.
        boolean ownItem = prefs != null && StringsKt.equals(downloadCountsKey, prefs, true);
        final Object Empty = Composer.Companion.getEmpty();
        // A private library gets no review entry outside owner mode.
        if (deleted && !ownerMenu) {
            $composer.startReplaceGroup(-277034640);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-701677075);
            Integer reviewLabel = R.string.review_page;
            Integer reviewIcon = R.drawable.ic_reviews;
            // wantedVotes is checked against the composer only when the caller's bits give no
            // verdict: (0 & 0x70) ^ 0x30 = 48 > 32. A caller-reported change, (0x20 & 0x70) ^ 0x30
            // = 16, matches the "== 32" test on ($changed & 0x30) instead. enabledVotes uses the
            // same scheme on the low bits.
            boolean reviewChanged = $composer.changedInstance(context)
                    | (($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32)
                    | (($changed & 0xe ^ 6) > 4 && $composer.changed(enabledVotes) || ($changed & 6) == 4) | $composer.changed(locale);
            Object moderationApi = $composer.rememberedValue();
            if (reviewChanged || moderationApi == Empty) {
                moderationApi = new ReviewOpener(context, wantedVotes, enabledVotes, locale, (byte) 3);
                $composer.updateRememberedValue(moderationApi);
            }
            StringFormat.addItem(reviewLabel, reviewIcon, (Function0) moderationApi, menu);
            $composer.endReplaceGroup();
        }
        // The account comes from packDownloading. Without it there are no decisions and no ban.
        AccountInfo account = (AccountInfo) packDownloading.getValue();
        List adminReasons;
        if (account != null) {
            adminReasons = account.decisions;
        } else {
            adminReasons = null;
        }
        if (adminReasons == null) {
            adminReasons = emptyList;
        }
        // the latest standing ban of this library
        ListIterator idx = adminReasons.listIterator(adminReasons.size());
        Decision ban = null;
        while (idx.hasPrevious()) {
            Decision moderation = (Decision) idx.previous();
            if (moderation.kind.equals("library") && !moderation.status.equals("overturned") && moderation.library.equals(id)) {
                ban = moderation;
                break;
            }
        }
        if (ownerMenu) {
            $composer.startReplaceGroup(-276854902);
            // In owner mode a standing ban adds an entry that opens its reason.
            if (ban != null) {
                $composer.startReplaceGroup(-701667407);
                Integer reasonLabel = R.string.mod_view_reason;
                boolean reasonChanged = $composer.changed(hidden) | $composer.changedInstance(ban) | $composer.changed(hiddenReason);
                Object reasonSlot = $composer.rememberedValue();
                if (reasonChanged || reasonSlot == Empty) {
                    reasonSlot = new DecisionLambda(ban, hidden, hiddenReason, (byte) 1);
                    $composer.updateRememberedValue(reasonSlot);
                }
                StringFormat.addItem(reasonLabel, errorIcon, (Function0) reasonSlot, menu);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-276700336);
                $composer.endReplaceGroup();
            }
            if (!isMine) {
                $composer.startReplaceGroup(-701660741);
                // The update entry opens the first installed copy. With nothing installed it is
                // left out.
                LibraryRef folder = (LibraryRef) CollectionsKt.firstOrNull(instances);
                if (folder == null) {
                    $composer.startReplaceGroup(-276646490);
                } else {
                    $composer.startReplaceGroup(-276646489);
                    Integer updateLabel = R.string.mine_update;
                    Integer updateIcon = R.drawable.ic_edit;
                    boolean updateChanged = $composer.changedInstance(context) | $composer.changedInstance(folder);
                    Object updateSlot = $composer.rememberedValue();
                    if (updateChanged || updateSlot == Empty) {
                        updateSlot = new LibraryIntentAction(context, folder, (byte) 0);
                        $composer.updateRememberedValue(updateSlot);
                    }
                    StringFormat.addItem(updateLabel, updateIcon, (Function0) updateSlot, menu);
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-276545584);
            }
            $composer.endReplaceGroup();
            // Visibility and repo entries appear only for libraries that are not isMine and have
            // no standing ban.
            if (!isMine && ban == null) {
                $composer.startReplaceGroup(-276414237);
                // A private library offers "make public" and a public one offers "make private".
                // Both go through ThemeExportTask, selected by the final byte.
                if (deleted) {
                    $composer.startReplaceGroup(-701652759);
                    Integer publicLabel = R.string.mine_make_public;
                    Integer publicIcon = R.drawable.ic_language;
                    boolean publicChanged = $composer.changed(wantedData) | $composer.changedInstance(scope) | $composer.changedInstance(context)
                            | $composer.changedInstance(resources) | $composer.changed(locale)
                            | (($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32);
                    Object publicSlot = $composer.rememberedValue();
                    if (publicChanged || publicSlot == Empty) {
                        publicSlot = new ThemeExportTask(wantedVotes, wantedData, scope, context, resources, locale, currentAccount, navigator,
                                (byte) 1);
                        $composer.updateRememberedValue(publicSlot);
                    }
                    StringFormat.addItem(publicLabel, publicIcon, (Function0) publicSlot, menu);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-701649137);
                    Integer privateLabel = R.string.mine_make_private;
                    boolean privateChanged = $composer.changed(wantedData) | $composer.changedInstance(scope) | $composer.changedInstance(context)
                            | $composer.changedInstance(resources) | $composer.changed(locale)
                            | (($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32);
                    Object privateSlot = $composer.rememberedValue();
                    if (privateChanged || privateSlot == Empty) {
                        ThemeExportTask action = new ThemeExportTask(wantedVotes, wantedData, scope, context, resources, locale,
                                currentAccount, navigator, (byte) 2);
                        $composer.updateRememberedValue(action);
                        privateSlot = action;
                    }
                    StringFormat.addItem(privateLabel, hiddenIcon, (Function0) privateSlot, menu);
                    $composer.endReplaceGroup();
                }
                // A linked repo offers check and unlink. An unlinked library offers link, which
                // goes through the prompt action.
                if (wantedVotes.repo != null) {
                    $composer.startReplaceGroup(-276067192);
                    Integer checkLabel = R.string.repo_check;
                    Integer checkIcon = R.drawable.ic_sync;
                    boolean checkChanged = $composer.changed(wantedData) | $composer.changedInstance(scope) | $composer.changedInstance(context)
                            | $composer.changedInstance(resources);
                    int libraryBits = $changed & 0x70 ^ 0x30;
                    boolean checkAllChanged = checkChanged | (libraryBits > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32);
                    Object checkSlot = $composer.rememberedValue();
                    if (checkAllChanged || checkSlot == Empty) {
                        LinkActionRunner action = new LinkActionRunner(wantedVotes, wantedData, scope, context, resources, navigator, currentAccount,
                                (byte) 0);
                        $composer.updateRememberedValue(action);
                        checkSlot = action;
                    }
                    Function0 checkAction = (Function0) checkSlot;
                    menu.add(new kotlin.Triple(checkLabel, checkIcon, checkAction));
                    Integer unlinkLabel = R.string.repo_unlink;
                    boolean unlinkChanged = $composer.changed(wantedData) | $composer.changedInstance(scope) | $composer.changedInstance(context)
                            | $composer.changedInstance(resources)
                            | (libraryBits > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32);
                    Object unlinkSlot = $composer.rememberedValue();
                    if (unlinkChanged || unlinkSlot == Empty) {
                        unlinkSlot = new LinkActionRunner(wantedVotes, wantedData, scope, context, resources, navigator, currentAccount, (byte) 1);
                        $composer.updateRememberedValue(unlinkSlot);
                    }
                    StringFormat.addItem(unlinkLabel, linkIcon, (Function0) unlinkSlot, menu);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-701634512);
                    Integer linkLabel = R.string.repo_link;
                    boolean linkChanged = $composer.changed(repoStatus)
                            | (($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32)
                            | $composer.changed(hiddenReason);
                    Object linkSlot = $composer.rememberedValue();
                    if (linkChanged || linkSlot == Empty) {
                        linkSlot = new PromptAction(wantedVotes, repoStatus, hiddenReason, (byte) 1);
                        $composer.updateRememberedValue(linkSlot);
                    }
                    StringFormat.addItem(linkLabel, linkIcon, (Function0) linkSlot, menu);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-275663696);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
        } else if (isMine) {
            $composer.startReplaceGroup(-275626310);
            if (rvKey == null) {
                $composer.startReplaceGroup(-701626420);
                if (downloadCountsKey == null) {
                    $composer.startReplaceGroup(-275582539);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-275582538);
                    boolean authorChanged = $composer.changedInstance(context) | $composer.changed(downloadCountsKey);
                    Object authorSlot = $composer.rememberedValue();
                    if (authorChanged || authorSlot == Empty) {
                        authorSlot = new CommunityLinkAction(context, downloadCountsKey, (byte) 4);
                        $composer.updateRememberedValue(authorSlot);
                    }
                    StringFormat.addItem(authorPageLabel, accountIcon, (Function0) authorSlot, menu);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-275465296);
            }
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-275400537);
            // Liking one's own library is not offered. The label and icon follow whether the id is
            // in the liked set.
            if (!ownItem) {
                $composer.startReplaceGroup(-275409248);
                boolean liked = ((Set) pendingLike.getValue()).contains(id);
                Integer likeLabel = liked ? R.string.community_unlike : R.string.community_like;
                Integer likeIcon = liked ? R.drawable.ic_favorite_fill : R.drawable.ic_favorite;
                boolean likeChanged = $composer.changed(wantedData) | $composer.changed(prefs) | $composer.changedInstance(community)
                        | $composer.changed(pendingLike) | $composer.changed(pendingFav) | $composer.changedInstance(scope)
                        | $composer.changedInstance(context) | $composer.changedInstance(resources)
                        | (($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32)
                        | $composer.changed(liked);
                Object likeSlot = $composer.rememberedValue();
                if (likeChanged || likeSlot == Empty) {
                    // The like action holds the session as the sign-in holder (SelectionState2).
                    likeSlot = new ToggleSelectionAction(wantedVotes, liked, wantedData, prefs, scope, new SelectionState2(community.active, community.onOpen), pendingLike, pendingFav, context,
                            resources, currentAccount, navigator);
                    $composer.updateRememberedValue(likeSlot);
                }
                StringFormat.addItem(likeLabel, likeIcon, (Function0) likeSlot, menu);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-275178608);
                $composer.endReplaceGroup();
            }
            // The bookmark label follows whether the id is in the set held by serviceReadyKey.
            boolean favorite = ((Set) serviceReadyKey.getValue()).contains(id);
            Integer favoriteLabel = favorite ? R.string.community_unfavorite : R.string.community_favorite;
            Integer favoriteIcon = favorite ? R.drawable.ic_bookmark_fill : R.drawable.ic_bookmark;
            boolean favoriteChanged = $composer.changed(wantedData) | $composer.changed(prefs) | $composer.changedInstance(community)
                    | $composer.changed(serviceReadyKey) | $composer.changedInstance(scope) | $composer.changedInstance(context)
                    | $composer.changedInstance(resources);
            int libraryBits = $changed & 0x70 ^ 0x30;
            boolean libraryChanged;
            // Same caller-bits test for wantedVotes as above, written as an if/else.
            if ((libraryBits <= 32 || !$composer.changedInstance(wantedVotes)) && ($changed & 0x30) != 32) {
                libraryChanged = false;
            } else {
                libraryChanged = true;
            }
            boolean favoriteAllChanged = favoriteChanged | libraryChanged | $composer.changed(favorite);
            Object favoriteSlot = $composer.rememberedValue();
            if (favoriteAllChanged || favoriteSlot == Empty) {
                // The bookmark toggles the library in the bookmarked set (ToggleSelection), the
                // session again as the sign-in holder.
                favoriteSlot = new ToggleSelection(wantedVotes, favorite, wantedData, prefs, scope, new SelectionState2(community.active, community.onOpen), serviceReadyKey, context,
                        resources, currentAccount, navigator);
                $composer.updateRememberedValue(favoriteSlot);
            }
            Function0 var68 = (Function0) favoriteSlot;
            menu.add(new kotlin.Triple(favoriteLabel, favoriteIcon, var68));
            // no pack install while one of the installed copies is still being installed
            boolean installing = false;
            for (Object item : instances) {
                LibraryRef entry = (LibraryRef) item;
                if (((Set) packState.getValue()).contains(entry.id)) {
                    installing = true;
                    break;
                }
            }
            // The pack install entry is offered only when no installed copy's id is in packState's
            // set.
            if (installing) {
                $composer.startReplaceGroup(-274729232);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-701601498);
                Integer packLabel = R.string.install_as_pack;
                Integer packIcon = R.drawable.ic_grid_view;
                boolean packChanged = $composer.changedInstance(installedByPkg) | $composer.changedInstance(context)
                        | $composer.changedInstance(libraryTarget) | $composer.changedInstance(scope) | $composer.changed(locale)
                        | $composer.changed(prefs) | $composer.changedInstance(community) | $composer.changedInstance(resources);
                boolean votesChanged;
                if ((($changed & 0xe ^ 6) <= 4 || !$composer.changed(enabledVotes)) && ($changed & 6) != 4) {
                    votesChanged = false;
                } else {
                    votesChanged = true;
                }
                boolean packVotesChanged = packChanged | votesChanged;
                boolean packLibraryChanged;
                if ((libraryBits <= 32 || !$composer.changedInstance(wantedVotes)) && ($changed & 0x30) != 32) {
                    packLibraryChanged = false;
                } else {
                    packLibraryChanged = true;
                }
                boolean packAllChanged = packVotesChanged | packLibraryChanged;
                Object packSlot = $composer.rememberedValue();
                if (packAllChanged || packSlot == Empty) {
                    packSlot = new OpenEntryAction(enabledVotes, wantedVotes, installedByPkg, scope, context, libraryTarget, packName,
                            downloadCounts, locale, prefs, community, resources, currentAccount, navigator);
                    $composer.updateRememberedValue(packSlot);
                }
                StringFormat.addItem(packLabel, packIcon, (Function0) packSlot, menu);
                $composer.endReplaceGroup();
            }
            // Tips are offered only for others' libraries that list at least one tip.
            if (!ownItem && !wantedVotes.tips.isEmpty()) {
                $composer.startReplaceGroup(-701594579);
                Integer tipLabel = R.string.community_tip;
                Integer tipIcon = R.drawable.ic_volunteer_activism;
                boolean tipStateChanged = $composer.changed(pendingDownload);
                boolean tipLibraryChanged;
                if ((libraryBits <= 32 || !$composer.changedInstance(wantedVotes)) && ($changed & 0x30) != 32) {
                    tipLibraryChanged = false;
                } else {
                    tipLibraryChanged = true;
                }
                boolean tipChanged = tipStateChanged | tipLibraryChanged;
                Object tipSlot = $composer.rememberedValue();
                if (tipChanged || tipSlot == Empty) {
                    tipSlot = new TipAction(wantedVotes, pendingDownload, (byte) 21);
                    $composer.updateRememberedValue(tipSlot);
                }
                StringFormat.addItem(tipLabel, tipIcon, (Function0) tipSlot, menu);
            } else {
                $composer.startReplaceGroup(-274508016);
            }
            $composer.endReplaceGroup();
            // The author page entry needs rvKey to be null and the library to name an author.
            if (rvKey == null) {
                $composer.startReplaceGroup(-701588468);
                if (downloadCountsKey == null) {
                    $composer.startReplaceGroup(-274406027);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-274406026);
                    boolean authorChanged = $composer.changedInstance(context) | $composer.changed(downloadCountsKey);
                    Object authorSlot = $composer.rememberedValue();
                    if (authorChanged || authorSlot == Empty) {
                        authorSlot = new CommunityLinkAction(context, downloadCountsKey, (byte) 3);
                        $composer.updateRememberedValue(authorSlot);
                    }
                    StringFormat.addItem(authorPageLabel, accountIcon, (Function0) authorSlot, menu);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-274288784);
            }
            $composer.endReplaceGroup();
            // Reporting is offered only for others' libraries.
            if (!ownItem) {
                $composer.startReplaceGroup(-701583549);
                Integer reportLabel = R.string.community_report;
                boolean reportChanged = $composer.changed(prefs) | $composer.changedInstance(community) | $composer.changed(repoStatus)
                        | (libraryBits > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32)
                        | $composer.changed(hiddenReason);
                Object reportSlot = $composer.rememberedValue();
                if (reportChanged || reportSlot == Empty) {
                    reportSlot = new ReportAction(prefs, wantedVotes, community, repoStatus, hiddenReason, (byte) 1);
                    $composer.updateRememberedValue(reportSlot);
                }
                StringFormat.addItem(reportLabel, errorIcon, (Function0) reportSlot, menu);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-274021936);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
        }
        // Outside owner mode and for others' libraries, a signed-in admin (prefs non-null) gets a
        // hide entry. In every other case, owner mode or one's own library, the delete prompt is
        // added instead.
        if (!ownerMenu && !ownItem) {
            AccountInfo viewer = null;
            if (prefs != null) {
                viewer = (AccountInfo) packDownloading.getValue();
            }
            if (viewer != null && viewer.admin) {
                $composer.startReplaceGroup(-273793218);
                Integer hideLabel = R.string.admin_hide;
                boolean hideChanged = $composer.changed(wantedData) | $composer.changedInstance(scope) | $composer.changedInstance(context)
                        | $composer.changedInstance(resources) | $composer.changed(locale)
                        | (($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32);
                Object hideSlot = $composer.rememberedValue();
                if (hideChanged || hideSlot == Empty) {
                    hideSlot = new ThemeExportTask(wantedVotes, wantedData, scope, context, navigator, resources, locale, currentAccount);
                    $composer.updateRememberedValue(hideSlot);
                }
                StringFormat.addItem(hideLabel, hiddenIcon, (Function0) hideSlot, menu);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-273468400);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.startReplaceGroup(-701574540);
            Integer deleteLabel = R.string.delete;
            Integer deleteIcon = R.drawable.ic_delete;
            boolean deleteChanged = $composer.changed(repoStatus)
                    | (($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes) || ($changed & 0x30) == 32)
                    | $composer.changed(hiddenReason);
            Object deleteSlot = $composer.rememberedValue();
            if (deleteChanged || deleteSlot == Empty) {
                deleteSlot = new PromptAction(wantedVotes, repoStatus, hiddenReason, (byte) 0);
                $composer.updateRememberedValue(deleteSlot);
            }
            StringFormat.addItem(deleteLabel, deleteIcon, (Function0) deleteSlot, menu);
            $composer.endReplaceGroup();
        }
        // The menu is frozen here, in the order the entries were added, and passed to the trailing
        // content.
        final List items = CollectionsKt.build(menu);
        $composer.endReplaceGroup();
        androidx.compose.ui.Alignment.Vertical interaction = ContactComposables.rememberInsets($composer);
        // The row can be clicked when no install is pending or when the pending one is this
        // library.
        boolean enabled = (String) packName.getValue() == null || alreadyInstalled;
        androidx.compose.material3.ListItemColors indication = ContactComposables.currentTextStyle($composer);
        boolean installChanged = $composer.changedInstance(scope) | $composer.changedInstance(context) | $composer.changed(locale)
                | $composer.changedInstance(installedByPkg) | $composer.changedInstance(libraryTarget)
                | $composer.changed(prefs) | $composer.changedInstance(community) | $composer.changedInstance(resources)
                | (($changed & 0xe ^ 6) > 4 && $composer.changed(enabledVotes) || ($changed & 6) == 4)
                | ((($changed & 0x70 ^ 0x30) > 32 && $composer.changedInstance(wantedVotes)) || ($changed & 0x30) == 32);
        Object installSlot = $composer.rememberedValue();
        // Clicking the row runs the same OpenEntryAction as the pack entry, rebuilt under the same
        // keys.
        if (installChanged || installSlot == Empty) {
            OpenEntryAction install = new OpenEntryAction(enabledVotes, wantedVotes, installedByPkg, scope, context, libraryTarget, packName,
                    downloadCounts, locale, prefs, community, resources, currentAccount, navigator);
            $composer.updateRememberedValue(install);
            installSlot = install;
        }
        // The row's content blocks get the picture, the install progress with the menu items, the
        // install and version info, and localized text parts.
        Scaffold.clickableItem((Function0) installSlot, compose, null, enabled,
                ComposableLambdaKt.rememberComposableLambda(646422443, true, new LibraryPicture(wantedVotes, rvBottomPadding, ownerMenu, context, enabledVotes), $composer, 54),
                ComposableLambdaKt.rememberComposableLambda(-622247636, true, new ThemeScreenContent(alreadyInstalled, downloadCounts, packName, items), $composer, 54),
                ComposableLambdaKt.rememberComposableLambda(1135379502, true, new ModInfoSection(wantedVotes, pendingFav, packStateKey, ownerMenu, rvKey, instances,
                        upToDate, featuredIds, resources), $composer, 54),
                interaction, indication, null, null,
                ComposableLambdaKt.rememberComposableLambda(2143298563, true, new ItemParts(wantedVotes, locale, (byte) 21), $composer, 54), $composer,
                $changed >> 3 & 0x70 | 0xc36000, 30276);
    }

    /**
     * Formats a millisecond timestamp as a medium-style date (style 2 is DateFormat.MEDIUM) in the
     * default locale and time zone.
     */
    public static final String formatDate(long timestampMs) {
        String formatted = DateFormat.getDateInstance(2).format(new Date(timestampMs));
        return formatted;
    }

    /**
     * Returns the status line for an appeal. "upheld", "overturned" and "pending" map to fixed
     * strings. Any other status shows the appeal deadline while appealing is allowed, or a closed
     * message otherwise.
     */
    public static final String appealStatusText(Decision decision, Composer composer) {
        int groupKey;
        switch (decision.status) {
            case "upheld":
                groupKey = -577113845;
                return StringFormat.formatWithIndex(composer, groupKey, R.string.mod_appeal_upheld, composer, false);
            case "overturned":
                groupKey = -577111697;
                return StringFormat.formatWithIndex(composer, groupKey, R.string.mod_appeal_overturned, composer, false);
            case "pending":
                groupKey = -577115892;
                return StringFormat.formatWithIndex(composer, groupKey, R.string.mod_appeal_pending, composer, false);
            default:
                composer.startReplaceGroup(-577109600);
                String text;
                if (decision.canAppeal) {
                    composer.startReplaceGroup(-577109121);
                    Object[] args = new Object[1];
                    // appealUntil is a millisecond timestamp, formatted by formatDate into the
                    // deadline text.
                    args[0] = formatDate(decision.appealUntil);
                    text = StringResources_androidKt.stringResource(R.string.mod_appeal_until, args, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    groupKey = -577106965;
                    text = StringFormat.formatWithIndex(composer, groupKey, R.string.mod_appeal_closed, composer, false);
                }
                composer.endReplaceGroup();
                return text;
        }
    }

    /**
     * Describes why a decision exists. "account" uses a fixed message, "name", "review" and
     * "reply" insert libraryName into their own messages, and any other kind is treated as a
     * library ban.
     */
    public static final String moderationReasonText(Decision decision, Composer composer) {
        switch (decision.kind) {
            case "account":
                return StringFormat.formatWithIndex(composer, -1073998502, R.string.mod_account_banned, composer, false);
            case "name": {
                composer.startReplaceGroup(-1073996512);
                Object[] args = new Object[1];
                args[0] = decision.libraryName;
                String text = StringResources_androidKt.stringResource(R.string.mod_name_removed, args, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "review": {
                composer.startReplaceGroup(-1073994270);
                Object[] args = new Object[1];
                args[0] = decision.libraryName;
                String text = StringResources_androidKt.stringResource(R.string.mod_review_removed, args, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "reply": {
                composer.startReplaceGroup(-1073991999);
                Object[] args = new Object[1];
                args[0] = decision.libraryName;
                String text = StringResources_androidKt.stringResource(R.string.mod_reply_removed, args, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            default: {
                composer.startReplaceGroup(-1073989854);
                Object[] args = new Object[1];
                args[0] = decision.libraryName;
                String text = StringResources_androidKt.stringResource(R.string.mod_library_banned, args, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
        }
    }

    /**
     * Reports a failure in a snackbar. For the listed API error codes it first passes the counter
     * to StringFormat.incrementValue, so that the page's keyed state can reload; any other code or
     * error type only shows its message.
     */
    public static final void handleError(Resources resources, MutableIntState currentAccount, CoroutineScope scope, SnackbarHostState navigator, Throwable e) {
        if (e instanceof ApiException) {
            if (kotlin.collections.SetsKt.setOf(new String[]{"signed_out", "banned", "already_appealed", "appeal_closed", "not_found"}).contains(((ApiException) e).code)) {
                StringFormat.incrementValue(1, currentAccount);
            }
        }
        String message = ReportDialogs.errorMessage(resources, e);
        Snackbars.showError(scope, navigator, message);
    }

    /**
     * Applies a follow or unfollow at once, then confirms it in a coroutine. Without a token
     * nothing happens. Without a handle (pkg) the session's onOpen runs instead, so the user is
     * asked to sign in first.
     */
    public static final void toggleVote(String apiToken, String pkg, final CoroutineScope scope, final ReportState onVoteChangedToFalse,
            MutableState isVoted, MutableIntState serviceReadyKey, final Context context, final String reasonsInfo, final AuthorPage voteCount,
            final Resources serviceReadyState, final MutableIntState serviceState, final SnackbarHostState locale, final boolean lang) {
        if (apiToken == null) {
            return;
        } else if (pkg == null) {
            ((Function0) onVoteChangedToFalse.onOpen).invoke();
            return;
        } else {
            // The follow flag and count change before the request. FollowTask receives both states
            // along with the snackbar host.
            isVoted.setValue(lang ? true : false);
            int count = serviceReadyKey.getIntValue();
            byte delta;
            if (lang) {
                delta = 1;
            } else {
                delta = -1;
            }
            count += delta;
            // The count never drops below 0: unfollowing at 0 gives -1, which is stored as 0.
            serviceReadyKey.setIntValue(count < 0 ? 0 : count);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowTask(context, apiToken, reasonsInfo, lang, serviceReadyKey, voteCount, isVoted,
                    serviceReadyState, serviceState, scope, locale, null));
        }
    }

    /**
     * Unwraps a state holding a Result, null until its loader first finishes.
     */
    public static final Result getRepoState(State serviceReadyState) {
        return (Result) serviceReadyState.getValue();
    }

    /**
     * Unwraps the account state; null until loaded or when no account is available.
     */
    public static final AccountInfo getCommunityData(State instance) {
        return (AccountInfo) instance.getValue();
    }

    public static final Result getAuthorState(State author) {
        return (Result) author.getValue();
    }

    public static final String getSelectedId(MutableState selectedId) {
        return (String) selectedId.getValue();
    }

    /**
     * Casts the saved draft state. It must hold a HashMap, keyed by decision id.
     */
    public static final HashMap getReasonMap(MutableState lang) {
        return (HashMap) lang.getValue();
    }

    public static final String getSelectedKey(MutableState state) {
        return (String) state.getValue();
    }

    public static final int getIntValue(MutableIntState store) {
        return store.getIntValue();
    }

    /**
     * The state must hold a non-null Boolean, or unboxing fails.
     */
    public static final boolean isEnabled(MutableState wantedVotes) {
        return ((Boolean) wantedVotes.getValue()).booleanValue();
    }

    public static final String getStringState(MutableState instances) {
        return (String) instances.getValue();
    }

    /**
     * Same unboxing precondition as isEnabled, applied to the avatar flag.
     */
    public static final boolean isAvatarShown(MutableState hidden) {
        return ((Boolean) hidden.getValue()).booleanValue();
    }

    /**
     * Same unboxing precondition, applied to the author tip sheet's open flag.
     */
    public static final boolean hasTips(MutableState hasInstances) {
        return ((Boolean) hasInstances.getValue()).booleanValue();
    }

    /**
     * Launches a coroutine on the given scope to show the message through the snackbar host, so it
     * can be called from non-suspending code.
     */
    public static final void showError(CoroutineScope scope, SnackbarHostState navigator, String msg) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(navigator, msg, null, (byte) 2));
    }

    /**
     * Opens a link with an ACTION_VIEW intent. A null url does nothing.
     */
    public static final void openUrl(Context context, String url) {
        if (url != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(url)));
                context.startActivity(intent);
            } catch (Throwable ignored) {
                // nothing can open the link
            }
        }
    }

    /**
     * Returns a new sorted list and leaves items untouched. "name" sorts with a Collator for the
     * given locale, "likes" uses the like-count map in likeCounts, and "rating" and "downloads"
     * use their LibraryOrders comparators. Any other mode uses the default comparator.
     */
    public static final List sortItems(Locale locale, MutableState sortMode, MutableState likeCounts, List items) {
        switch ((String) sortMode.getValue()) {
            case "rating":
                return CollectionsKt.sortedWith(items, new LibraryOrders((byte) 9));
            case "name": {
                Collator collator = Collator.getInstance(locale);
                return CollectionsKt.sortedWith(items, new LocalizedSortComparator(collator, locale, (byte) 1));
            }
            case "likes":
                return CollectionsKt.sortedWith(items, new LikesOrder(likeCounts, (byte) 0));
            case "downloads":
                return CollectionsKt.sortedWith(items, new LibraryOrders((byte) 8));
            default:
                break;
        }
        return CollectionsKt.sortedWith(items, new LibraryOrders((byte) 10));
    }
}
