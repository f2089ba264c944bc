/*
 * Builds the app list screen and the helpers that load, filter and re-rule its apps. AppPicker
 * produces the list state with an AppsSource producer keyed on the config revision, locales and
 * resume count. It keeps saveable state for the items, selection mode, selected ids, batch dialog
 * visibility and preferences, and passes that shared state into the scaffold's list and view
 * lambdas. When batchInProgress is true it also shows a choice dialog built from kindLabels, and
 * that dialog applies through BatchApplyAction. applyKindToApps rewrites rules for named apps
 * through ThemeRepository.update and returns the rules those keys held before; loadApps builds an
 * AppList snapshot, and matchesFilter tests one entry against a filter kind.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.LocaleList;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

public abstract class AppListUtils {
    /**
     * Kind-to-string-resource pairs in the order AUTO, NATIVE, GENERATED, NONE, a fixed-size list
     * view over the array filled in the static block; the batch dialog lists its options in this
     * order.
     */
    public static final List kindLabels;

    public static final void AppPicker(ImageRepository onResult, boolean singlePick, Function1 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(256797752);
        // Each parameter has its own bit slot in dirty, ORed onto the caller's changed bits:
        // onResult sets 4 if changed or 2 if not, singlePick 32 or 16, onDismiss 256 or 128. For
        // example, flipping singlePick sets 32, so later checks of (dirty & 0x70) == 32 see it.
        int dirty = changed | (composer.changedInstance(onResult) ? 4 : 2) | (composer.changed(singlePick) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        // 0x93 masks bit 0 and the "unchanged" bits 2, 16 and 128. The result equals 146 (2 | 16 |
        // 128) only when all three arguments compared equal, and then the first argument is false.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int version = ThemeRepository.lock.getIntValue();
            int scale = ((Number) composer.consume(UndoKeys.RESUME_COUNT)).intValue();
            Integer versionKey = version;
            LocaleList locales = ((android.content.res.Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales();
            Integer scaleKey = scale;
            boolean contextChanged = composer.changedInstance(context);
            int pickBits = dirty & 0x70;
            // The AppsSource producer is rebuilt only when the context instance or singlePick
            // changes, because it captures both.
            boolean invalidPrefs = contextChanged | pickBits == 32;
            Object prefsSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered-value pattern used throughout: the slot's stored object is reused
            // across recompositions and replaced only when it is still empty or one of its inputs
            // changed.
            if (invalidPrefs || prefsSource == empty) {
                prefsSource = new AppsSource(context, singlePick, null);
                composer.updateRememberedValue(prefsSource);
            }
            // Keyed on the config revision, the locales and the resume count, so a change to any of
            // them (or coming back to the screen) recomputes prefs.
            State prefs = SnapshotStateKt.produceState(null, versionKey, locales, scaleKey, (Function2) prefsSource, composer, 6);
            // The four DefaultValueProvider factories are remembered once and never invalidated,
            // since nothing they capture can change.
            Object allItemsInit = composer.rememberedValue();
            if (allItemsInit == empty) {
                allItemsInit = new DefaultValueProvider((byte) 14);
                composer.updateRememberedValue(allItemsInit);
            }
            // With an empty inputs array, rememberSaveable keeps the value across recompositions
            // and saved-state restores, and it calls the factory only when nothing is stored yet.
            MutableState allItems = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) allItemsInit, composer, 48);
            Object selectionInit = composer.rememberedValue();
            if (selectionInit == empty) {
                selectionInit = new DefaultValueProvider((byte) 15);
                composer.updateRememberedValue(selectionInit);
            }
            MutableState selectionMode = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectionInit, composer, 48);
            Object workingInit = composer.rememberedValue();
            if (workingInit == empty) {
                workingInit = new DefaultValueProvider((byte) 16);
                composer.updateRememberedValue(workingInit);
            }
            MutableState workingItemIds = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) workingInit, composer, 48);
            Object batchInit = composer.rememberedValue();
            if (batchInit == empty) {
                batchInit = new DefaultValueProvider((byte) 17);
                composer.updateRememberedValue(batchInit);
            }
            MutableState batchInProgress = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) batchInit, composer, 48);
            // Replacing this factory after a context or singlePick change does not reset
            // showPrefs, because rememberSaveable with no inputs ignores the factory once a value
            // exists.
            boolean invalidShowPrefs = pickBits == 32 | composer.changedInstance(context);
            Object showPrefsInit = composer.rememberedValue();
            if (invalidShowPrefs || showPrefsInit == empty) {
                showPrefsInit = new PreferencesValueFunction(context, singlePick);
                composer.updateRememberedValue(showPrefsInit);
            }
            MutableState showPrefs = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) showPrefsInit, composer, 0);
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarHostState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) snackbarValue;
            // pageKey differs between pick mode and list mode. It is used both for the snackbar
            // resource lookup here and by the batch apply action below.
            String pageKey = FileBytesKt.buildPathPrefix(singlePick ? "apps_pick" : "apps", composer);
            FileBytesKt.resolveResourceWithLoader(pageKey, snackbarState, null, composer, 48, 4);
            boolean selecting = (Boolean) selectionMode.getValue();
            // PairCheck is rebuilt whenever either state object changes, so it always acts on the
            // current holders.
            boolean backChanged = composer.changed(selectionMode) | composer.changed(workingItemIds);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new PairCheck(selectionMode, workingItemIds, (byte) 0);
                composer.updateRememberedValue(backAction);
            }
            // Back presses go to PairCheck only while selection mode is on; otherwise the back
            // handler is disabled and normal back handling applies.
            BackHandlerKt.BackHandler(selecting, (Function0) backAction, composer, 0, 0);
            ListSpec multiActionBar;
            // Pick mode has no multi-selection bar. Both branches open a replace group with its
            // own key, so switching modes replaces that slot instead of mixing group contents.
            if (singlePick) {
                composer.startReplaceGroup(926389189);
                composer.endReplaceGroup();
                multiActionBar = null;
            } else {
                composer.startReplaceGroup(1969546956);
                boolean selectingNow = (Boolean) selectionMode.getValue();
                // A fresh set copy of the selected ids is taken on each composition for the
                // ListSpec.
                Set selectedIds = CollectionsKt.toSet((List) workingItemIds.getValue());
                boolean toggleChanged = composer.changed(selectionMode) | composer.changed(workingItemIds);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new InviteActionHandler(selectionMode, workingItemIds, (byte) 0);
                    composer.updateRememberedValue(toggleAction);
                }
                Function1 onToggle = (Function1) toggleAction;
                boolean clearChanged = composer.changed(workingItemIds) | composer.changed(selectionMode);
                Object clearAction = composer.rememberedValue();
                if (clearChanged || clearAction == empty) {
                    // This handler receives the same two states as the toggle handler but in
                    // swapped order and with mode 1.
                    clearAction = new InviteActionHandler(workingItemIds, selectionMode, (byte) 1);
                    composer.updateRememberedValue(clearAction);
                }
                Function1 onClear = (Function1) clearAction;
                multiActionBar = new ListSpec(selectingNow, selectedIds, onToggle, onClear);
                composer.endReplaceGroup();
            }
            TextFieldState searchState = TextStates.rememberTextState(null, composer, 0);
            SearchBarState filter = SearchBarKt.rememberSearchBarState(SearchBarValue.Collapsed, null, null, composer, 0, 7);
            ShortcutEffects.expandOnFind(filter, composer, 0);
            ShortcutEffects.undoHost(snackbarState, composer, 6);
            // The coroutine scope is created once for this call site and reused on every
            // recomposition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // listState holds the enter-always search bar scroll behaviour; its nested scroll
            // connection is attached to the scaffold modifier further down.
            androidx.compose.material3.SearchBarScrollBehavior listState = SearchBars.enterAlwaysScrollBehavior(composer, 0);
            // barColors returns a pair that is split into the app-bar-with-search colours
            // (scrollBehavior) and the search bar colours (hazeState).
            Pair scrollPair = SearchBars.barColors(filter, composer, 0);
            androidx.compose.material3.AppBarWithSearchColors scrollBehavior = (androidx.compose.material3.AppBarWithSearchColors) scrollPair.getFirst();
            androidx.compose.material3.SearchBarColors hazeState = (androidx.compose.material3.SearchBarColors) scrollPair.getSecond();
            String searchHint = StringResources_androidKt.stringResource(singlePick ? R.string.pick_app : R.string.search_apps, composer, 0);
            ScreenTitle.activityTitle(StringResources_androidKt.stringResource(singlePick ? R.string.pick_app : R.string.apps, composer, 0), composer, 0);
            String loadingDesc = StringResources_androidKt.stringResource(R.string.loading, composer, 0);
            // The pick callback is rebuilt when singlePick changed ((dirty & 0x70) == 32) or
            // onDismiss changed ((dirty & 0x380) == 256). It is also rebuilt when onResult either
            // changed according to its slot (bits equal 4) or changedInstance reports a new
            // instance; otherwise the third term is 0.
            int invalidPick = (pickBits == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && !composer.changedInstance(onResult) ? 0 : 1);
            Object pickAction = composer.rememberedValue();
            if (invalidPick != 0 || pickAction == empty) {
                pickAction = new SwitchableActionCallback(singlePick, onDismiss, onResult, (byte) 0);
                composer.updateRememberedValue(pickAction);
            }
            Function1 switchableActionCallback = (Function1) pickAction;
            // The top bar lambda captures the search field, the search bar state and the coroutine
            // scope, and it is handed to AppsListContent rather than to the scaffold directly.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(67701826, true, new ToolbarContent(scrollBehavior, searchState, filter, scope, searchHint, (byte) 0), composer, 54);
            // A top-start Box layout node is emitted by hand: the node is created when inserting
            // or reused otherwise, and then its measure policy, locals, key hash and modifier are
            // set. It stays open until endNode, so the scaffold and ReportDrawn become its
            // children.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // emit the root layout node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            // Reconcile comes after the locals and key hash are set and before the modifier, so
            // the modifier is materialized against the node's current locals.
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            Modifier scrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(Modifier.Companion, listState.getNestedScrollConnection(), null);
            long containerColor = StateFactory.containerColor(composer);
            WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
            WindowInsets displayCutout = WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composer, 6);
            // The scaffold is inset by the union of system bars and display cutout, so content
            // avoids whichever of the two is larger on each edge.
            WindowInsets insets = WindowInsetsKt.union(systemBars, displayCutout);
            Scaffolds.scaffold(scrollModifier,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(15017474, true, new AppsListContent(onResult, singlePick, filter, topBar, scrollBehavior, listState, hazeState,
                                    selectionMode, prefs, allItems, workingItemIds, batchInProgress, showPrefs, context,
                                    searchState, switchableActionCallback, multiActionBar), composer, 54),
                    null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1754454140, true, new SnackbarFactory(snackbarState, (byte) 0), composer, 54),
                    null, 0, containerColor, 0L, insets,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-984857843, true, new AppsViewContent(showPrefs, snackbarState, onResult, singlePick, allItems,
                                    switchableActionCallback, multiActionBar, prefs, loadingDesc), composer, 54),
                    composer, 805309488, 180);
            // The list is laid out: the activity reports itself fully drawn.
            androidx.activity.compose.ReportDrawnKt.ReportDrawn(composer, 0);
            composer.endNode();
            // The batch dialog is composed after endNode, outside the Box node, and only while
            // batchInProgress is true.
            if ((Boolean) batchInProgress.getValue()) {
                composer.startReplaceGroup(933998388);
                String title = StringResources_androidKt.stringResource(R.string.batch_source, composer, 0);
                // Labels are resolved with stringResource inside their own replace group, because
                // that call is composable and runs once per entry; with kindLabels' four pairs the
                // list is sized 4.
                composer.startReplaceGroup(1969794085);
                Iterable labels = kindLabels;
                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
                for (Pair entry : (Iterable<Pair>) labels) {
                    Object kind = entry.getFirst();
                    String label = StringResources_androidKt.stringResource(((Number) entry.getSecond()).intValue(), composer, 0);
                    options.add(new Pair(kind, label));
                }
                composer.endReplaceGroup();
                String actionLabel = StringResources_androidKt.stringResource(R.string.apply, composer, 0);
                boolean dismissChanged = composer.changed(batchInProgress);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    // Dismissing the dialog goes through StateLambda mode 1 on batchInProgress.
                    dismissAction = new StateLambda(batchInProgress, (byte) 1);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismissDialog = (Function0) dismissAction;
                // The apply action is rebuilt when any state holder it writes, the context or
                // pageKey changes, so it never acts on stale holders.
                boolean applyChanged = composer.changed(batchInProgress) | composer.changed(workingItemIds)
                        | composer.changed(selectionMode) | composer.changedInstance(context) | composer.changed(pageKey);
                Object applyAction = composer.rememberedValue();
                if (applyChanged || applyAction == empty) {
                    applyAction = new BatchApplyAction(context, batchInProgress, workingItemIds, selectionMode, pageKey);
                    composer.updateRememberedValue(applyAction);
                }
                ListLoader.showChoiceDialog(title, options, null, actionLabel, onDismissDialog, null, (Function1) applyAction,
                        composer, 384, 32);
                composer.endReplaceGroup();
            } else {
                // An empty replace group under its own key keeps the slot structure when the
                // dialog is hidden.
                composer.startReplaceGroup(935095850);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed and skipping was allowed, so the whole body is reused as
            // is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // ReleaseNotesSheet, built from the same four arguments, is registered as the block that
        // re-runs this group.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReleaseNotesSheet(onResult, singlePick, onDismiss, changed, (byte) 1));
        }
    }

    /**
     * Adds no rows while appList is null. Otherwise the row count is visibleNames.size(), and each
     * row's content is a SettingsItemContent over visibleNames, appList, the pick flags and the
     * selection bar.
     */
    public static final void appItems(LazyListScope scope, List visibleNames, AppList appList, boolean singlePick, Function1 onDismiss, ListSpec multiActionBar) {
        if (appList == null) {
            return;
        }
        int size = visibleNames.size();
        ListItemSelector listItemSelector = new ListItemSelector(visibleNames, (byte) 0);
        SettingsItemContent content = new SettingsItemContent(visibleNames, singlePick, multiActionBar, onDismiss, appList, (byte) 0);
        ContactComposables.w(scope, null, size, listItemSelector, null, ComposableLambdaKt.composableLambdaInstance(-299165131, true, content), 8);
    }

    public static final LinkedHashMap applyKindToApps(Context context, List names, Rules.Kind targetKind) {
        Iterable launcherApps = BitmapUtil.loadLauncherActivities(context, false);
        // The map gets at least 16 slots; otherwise mapCapacity sizes it for the launcher list
        // without rehashing.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(launcherApps, 10));
        int minCapacity = 16;
        LinkedHashMap appsByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object app : launcherApps) {
            // Launcher activities are indexed by key(), so the names passed in are matched against
            // activity keys; names with no match are silently skipped.
            appsByName.put(((Gallery) app).key(), app);
        }
        Config currentConfig = ThemeRepository.config;
        LinkedHashMap updated = new LinkedHashMap<>();
        Iterator iterator = names.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            AppRule newRule = null;
            if (!hasNext) {
                break;
            }
            Gallery app = (Gallery) appsByName.get((String) iterator.next());
            if (app != null) {
                List launcherActivities = BitmapUtil.launcherActivities;
                String key;
                // When the shared launcherActivities list is null, the rule key falls back to the
                // package name.
                if (launcherActivities == null) {
                    key = app.packageName();
                } else {
                    int count;
                    if (launcherActivities.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator activityIterator = launcherActivities.iterator();
                        count = 0;
                        while (activityIterator.hasNext()) {
                            if (((Gallery) activityIterator.next()).packageName().equals(app.packageName()) && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // packages with several launcher activities are keyed per activity
                    key = count > 1 ? app.key() : app.packageName();
                }
                // The activity-level rule is looked up first and the package-level rule second, so
                // an existing activity rule's scale wins.
                AppRule existing = (AppRule) currentConfig.rules.get(app.key());
                if (existing == null) {
                    existing = (AppRule) currentConfig.rules.get(app.packageName());
                }
                float targetScale;
                if (existing != null) {
                    targetScale = existing.scale;
                } else {
                    targetScale = 1.0F;
                }
                AppRule target;
                // In the first mapped case the existing mode is carried over only when the
                // existing rule's kind is GENERATED; every other kind starts with a null mode. All
                // other cases keep just the kind and the scale.
                switch (RulesKindSwitchMap.$SwitchMap$moe$dratenix$hometint$core$Rules$Kind[targetKind.ordinal()]) {
                    case 1:
                        {
                            GenMode genMode;
                            if (existing != null) {
                                if (existing.kind != Rules.Kind.GENERATED) {
                                    existing = null;
                                }
                                if (existing != null) {
                                    genMode = existing.mode;
                                } else {
                                    genMode = null;
                                }
                            } else {
                                genMode = null;
                            }
                            target = new AppRule(targetKind, null, genMode, targetScale, 18);
                            break;
                        }
                    default:
                        target = new AppRule(targetKind, null, null, targetScale, 22);
                        break;
                }
                // A rule that would be AUTO at scale 1.0 is stored as null under its key. For
                // example, picking AUTO for an app whose old rule had scale 1.5 keeps a non-null
                // AUTO rule with scale 1.5.
                if (target.kind != Rules.Kind.AUTO || target.scale != 1.0F) {
                    newRule = target;
                }
                updated.put(key, newRule);
            }
        }
        // If no names matched a launcher activity, nothing is written and null is returned.
        if (updated.isEmpty()) {
            return null;
        }
        Set keys = updated.keySet();
        Iterable keyList = (Iterable) keys;
        int previousCapacity;
        // The previous rules are captured before the update, keyed exactly like the written
        // entries, with null where a key had no rule; the map again gets at least 16 slots.
        LinkedHashMap previous = new LinkedHashMap<>(
                (previousCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyList, 10))) >= 16 ? previousCapacity : minCapacity);
        for (Object name : keyList) {
            previous.put(name, (AppRule) currentConfig.rules.get((String) name));
        }
        // extendDeadline runs before the update is submitted; the update carries only the changed
        // keys wrapped in a ComponentSource.
        ThemeRepository.extendDeadline();
        ThemeRepository.INSTANCE.update(new ComponentSource(updated, (byte) 0));
        return previous;
    }

    public static final AppList loadApps(Context context, boolean omitGenerated) {
        long t0 = SystemClock.elapsedRealtime();
        // The rules and the generation are read back to back and returned together in the AppList,
        // so the list is tagged with the generation it was built against.
        Rules rules = ThemeRepository.buildRules(ThemeRepository.config);
        long currentGen = ThemeRepository.generation;
        Config current = ThemeRepository.config;
        Iterable launcherApps = BitmapUtil.loadLauncherActivities(context, false);
        ArrayList apps = new ArrayList<>();
        for (Gallery app : (Iterable<Gallery>) launcherApps) {
            float ruleScale = 1.0F;
            ResolvedIcon appEntry;
            // With omitGenerated, only apps that have a native source are listed, each as NATIVE
            // with no rule flag and scale 1.0, and no rule is looked up.
            if (omitGenerated) {
                if (!SourceResolver.hasNativeSource(context, app)) {
                    appEntry = null;
                } else {
                    appEntry = new ResolvedIcon(app, Resolver.Source.NATIVE, false, 1.0F);
                }
            } else {
                AppRule rule = (AppRule) BitmapUtil.resolveIconEntry(current, app).getSecond();
                if (rule != null) {
                    ruleScale = rule.scale;
                }
                // The entry's scale multiplies the global rules scale by the app rule's scale, or
                // by 1.0 without a rule; for example, 0.9 times 1.2 gives 1.08.
                appEntry = new ResolvedIcon(app, SourceResolver.resolveSource(context, app, rules), rule != null, rules.scale * ruleScale);
            }
            if (appEntry != null) {
                apps.add(appEntry);
            }
        }
        // Logs the entry count and the elapsed time, measured with elapsedRealtime from the start
        // of the method.
        Log.i("HomeTint", "apps list: " + apps.size() + " apps in " + (SystemClock.elapsedRealtime() - t0) + " ms");
        return new AppList(apps, rules, currentGen);
    }

    public static final boolean matchesFilter(ResolvedIcon entry, FilterKind kind) {
        // Ordinal 0 accepts every entry, ordinal 1 accepts entries that have a rule, and ordinals
        // 2 to 6 each accept one resolved source. Any other ordinal calls CoroutineErrors.fail()
        // before the false return.
        switch (kind.ordinal()) {
            case 0:
                return true;
            case 1:
                return entry.hasRule;
            case 2:
                return entry.source == Resolver.Source.NATIVE;
            case 3:
                return entry.source == Resolver.Source.LIBRARY;
            case 4:
                return entry.source == Resolver.Source.SYSTEM;
            case 5:
                return entry.source == Resolver.Source.GENERATED;
            case 6:
                return entry.source == Resolver.Source.ORIGINAL;
            default:
                CoroutineErrors.fail();
                return false;
        }
    }

    static {
        // The array order fixes the order of the batch dialog's options.
        Pair[] labels = new Pair[4];
        Pair autoLabel = new Pair(Rules.Kind.AUTO, Integer.valueOf(R.string.opt_auto));
        labels[0] = autoLabel;
        Pair nativeLabel = new Pair(Rules.Kind.NATIVE, Integer.valueOf(R.string.stage_native));
        labels[1] = nativeLabel;
        Pair generatedLabel = new Pair(Rules.Kind.GENERATED, Integer.valueOf(R.string.stage_generated));
        labels[2] = generatedLabel;
        Pair noneLabel = new Pair(Rules.Kind.NONE, Integer.valueOf(R.string.source_art));
        labels[3] = noneLabel;
        kindLabels = ArraysKt.asList(labels);
    }

}
