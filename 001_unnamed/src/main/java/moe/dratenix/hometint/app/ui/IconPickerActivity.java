/*
 * Builds the icon picker screen in Compose and lays out its icon grid. renderContent keeps a
 * saveable query and loads the icon list with produceState, keyed on that query, the configured
 * locales and ThemeRepository.lock. It also wires a document-open launcher, and its pick callback
 * is first given a saveable pending state. The heading comes from getMode: a library's localized
 * name in browse mode, otherwise a string resource for the mode. The search state, the pick
 * callback and the loaded list then go to a scaffold. addSections and addSection split the list
 * into lazy-grid sections, renderItem draws one tile, and createIconBitmap rasterizes one
 * icon-pack drawable.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.foundation.text.input.TextFieldState;
import unnamed.TextStates;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;

import unnamed.ComposerFns;
import unnamed.ActionDispatcher2;
import unnamed.ClickModifiers;
import unnamed.FileBytesKt;
import unnamed.ContextLambda;
import androidx.compose.material3.SearchBarState;
import unnamed.ExportCallback;
import unnamed.HeaderLambda;
import unnamed.ContactComposables;
import unnamed.IconItem;
import unnamed.IconLambda;
import unnamed.IconPackLoader;
import unnamed.IconPickerComposable;
import unnamed.IconPickerContent;
import unnamed.IconPickerContent2;
import unnamed.FunctionDispatcher;
import unnamed.ComposeBlockLambda;
import unnamed.LibraryRef;
import unnamed.LoadIconsTask;
import unnamed.MeasureTypes;
import unnamed.Menus;
import unnamed.ModifierPadding;
import unnamed.ActionRunner2;
import unnamed.RenderItemRestart;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ScreenContentLambda2;
import unnamed.ShortcutEffects;
import unnamed.SnackbarFactory;
import unnamed.StateFactory;
import unnamed.StateLambda;
import unnamed.TextComponents2;
import unnamed.ThemeRepository;
import unnamed.SearchBars;
import unnamed.Scaffolds;
import unnamed.ScreenTitle;
import unnamed.TextStates;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.AppBarWithSearchColors;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import unnamed.MaterialColors;
import unnamed.MaterialLocals;
import unnamed.ToolbarContent;
import unnamed.UndoActivity;

/**
 * Icon picker screen.
 *
 * <p>The "mode" intent extra selects the flow ("library" by default, or "browse",
 * "pack", "color", "redraw"). In "browse" mode the "library" extra names the
 * library whose localized name is used as the title.
 */
public final class IconPickerActivity extends UndoActivity {

    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    /**
     * Runs on every composition of the screen; the objects kept with rememberedValue persist
     * between runs and are rebuilt only when the values checked next to them change.
     */
    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(1779814704);
        // Bit value 4 marks this activity as a different instance from the last composition and 2
        // as the same one; the body runs when dirty & 3 isn't 2 or when the caller set bit 0.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] queryInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns Empty only on the first composition, so the saveable's
            // initializer is created once and the same object is passed on every run.
            if (queryInit == empty) {
                queryInit = new ContextLambda((byte) 27);
                composer.updateRememberedValue(queryInit);
            }
            // With no inputs, rememberSaveable keeps the query across recomposition and activity
            // recreation; the initializer is used only when nothing was saved.
            MutableState queryState = (MutableState) RememberSaveableKt.rememberSaveable(queryInputs, (Function0) queryInit, composer, 48);
            int revision = ThemeRepository.lock.getIntValue();
            String query = (String) queryState.getValue();
            LocaleList locales = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales();
            Integer revisionKey = revision;
            int thisChanged = dirty & 0xe;
            // thisChanged == 4 means a new activity instance; the loader captures the activity,
            // the context and queryState, so a change in any of the three rebuilds it.
            boolean loaderInvalid = thisChanged == 4 | composer.changedInstance(context) | composer.changed(queryState);
            Object loader = composer.rememberedValue();
            // produceState restarts its producer only when query, locales or revisionKey change,
            // so a rebuilt loader is used from the next key change on; the icon state starts as
            // null and stays null until the loader sets a value.
            if (loaderInvalid || loader == empty) {
                LoadIconsTask task = new LoadIconsTask(this, context, queryState, null, (byte) 5);
                composer.updateRememberedValue(task);
                loader = task;
            }
            // Icon list, reloaded whenever the query, locales or repository revision change.
            MutableState pickedIconsState = (MutableState) SnapshotStateKt.produceState(null, query, locales, revisionKey, (Function2) loader, composer, 6);

            // Remembered once for this composition and handed to the top bar content.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // One snackbar host for the whole screen; the task-key hookup, the Ctrl+Z handler and
            // the scaffold's snackbar slot all get this same instance.
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarHostState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarHostState snackbarHost = (SnackbarHostState) snackbarValue;
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = new ContextLambda((byte) 28);
                composer.updateRememberedValue(pendingInit);
            }
            // Saveable, so a value stored before the document picker opens survives if the
            // activity is recreated while the picker is showing; the result callback is given this
            // same state.
            MutableState pendingState = (MutableState) RememberSaveableKt.rememberSaveable(pendingInputs, (Function0) pendingInit, composer, 48);

            // The screen's key in its task, under which actions leave the snackbars it shows.
            String navKey = FileBytesKt.buildPathPrefix("picker", composer);
            FileBytesKt.resolveResourceWithLoader(navKey, snackbarHost, null, composer, 48, 4);

            // OpenDocument lets the user choose an existing document; the result is its Uri, or
            // null when the picker is cancelled.
            ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
            // The result callback captures the pending state, the key, the context and the
            // activity, so it is rebuilt when any of them changes and never holds a stale one.
            boolean resultInvalid = composer.changed(pendingState) | composer.changed(navKey) | composer.changedInstance(context) | thisChanged == 4;
            Object onResult = composer.rememberedValue();
            if (resultInvalid || onResult == empty) {
                ActionDispatcher2 dispatcher = new ActionDispatcher2(navKey, context, pendingState, this, (byte) 10);
                composer.updateRememberedValue(dispatcher);
                onResult = dispatcher;
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0);
            // onPick captures the launcher, so a new launcher instance also rebuilds it.
            boolean pickInvalid = composer.changed(pendingState) | composer.changedInstance(launcher);
            Object pickValue = composer.rememberedValue();
            if (pickInvalid || pickValue == empty) {
                // ComposeBlockLambda kind 3: the pick's arguments go to pendingState, then the
                // image picker opens.
                pickValue = new ComposeBlockLambda(launcher, pendingState, (byte) 3);
                composer.updateRememberedValue(pickValue);
            }
            Function2 onPick = (Function2) pickValue;
            // First configured locale; it is used only for a browse library's localized name.
            Locale defaultLocale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);

            String heading;
            // In browse mode the loop stops at the first library whose libraryId equals the
            // "library" extra; if the iterator runs out, matchedLib is null.
            if (getMode().equals("browse")) {
                Iterator it = ThemeRepository.config.libraries.iterator();
                Object matchedLib;
                do {
                    if (!it.hasNext()) {
                        matchedLib = null;
                        break;
                    }
                    matchedLib = it.next();
                } while (!Intrinsics.areEqual(((LibraryRef) matchedLib).libraryId, getIntent().getStringExtra("library")));
                LibraryRef library = (LibraryRef) matchedLib;
                // If no library matches, or localizedName returns null, heading stays null and the
                // per-mode resource below is used.
                heading = library != null ? library.localizedName(defaultLocale) : null;
            } else {
                heading = null;
            }

            // The switch jumps on the mode's hashCode and each case re-checks with equals, so only
            // the exact strings "pack", "color" and "redraw" get their own resource. Every other
            // mode gets stage_library, including "library" and a browse screen whose library was
            // not found.
            if (heading == null) {
                composer.startReplaceGroup(1005041986);
                String mode = getMode();
                switch (mode.hashCode()) {
                    case 3432985:
                        if (!mode.equals("pack")) {
                            heading = StringResources_androidKt.stringResource(R.string.stage_library, composer, 0);
                        } else {
                            heading = StringResources_androidKt.stringResource(R.string.opt_pack, composer, 0);
                        }
                        break;
                    case 94842723:
                        if (!mode.equals("color")) {
                            heading = StringResources_androidKt.stringResource(R.string.stage_library, composer, 0);
                        } else {
                            heading = StringResources_androidKt.stringResource(R.string.section_color, composer, 0);
                        }
                        break;
                    case -934876681:
                        if (!mode.equals("redraw")) {
                            heading = StringResources_androidKt.stringResource(R.string.stage_library, composer, 0);
                        } else {
                            heading = StringResources_androidKt.stringResource(R.string.source_borrow_redraw, composer, 0);
                        }
                        break;
                    default:
                        heading = StringResources_androidKt.stringResource(R.string.stage_library, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the composer's groups aligned when the
                // heading switches between a library name and a resource string.
                composer.startReplaceGroup(1005041645);
                composer.endReplaceGroup();
            }

            // This is the search field's text state, separate from queryState; it goes to both the
            // toolbar and the scaffold's bar content.
            TextFieldState searchState = TextStates.rememberTextState(null, composer, 0);
            // Starts collapsed; the Ctrl+F handler, the toolbar and the bar content all act on
            // this one state.
            SearchBarState expandableState = SearchBarKt.rememberSearchBarState(SearchBarValue.Collapsed, null, null, composer, 0, 7);
            // Ctrl+F opens the search; Ctrl+Z may answer this screen's undo snackbar.
            ShortcutEffects.expandOnFind(expandableState, composer, 0);
            ShortcutEffects.undoHost(snackbarHost, composer, 6);
            SearchBarDefaults materialDefaults = SearchBarDefaults.INSTANCE;
            // colors holds the enter-always scroll behaviour; it feeds the scaffold's nestedScroll
            // modifier and is also passed to the bar content.
            SearchBarScrollBehavior colors = SearchBars.enterAlwaysScrollBehavior(composer, 0);
            // barColors gives a pair from the search bar state: the first value (anchor) goes to
            // the toolbar and the bar content, the second (key2) only to the bar content.
            Pair sheetParts = SearchBars.barColors(expandableState, composer, 0);
            AppBarWithSearchColors anchor = (AppBarWithSearchColors) sheetParts.getFirst();
            SearchBarColors key2 = (SearchBarColors) sheetParts.getSecond();
            // The toolbar gets the heading, the search states and the coroutine scope, so a
            // heading change reaches it through this lambda.
            ComposableLambda pickerTopBar = ComposableLambdaKt.rememberComposableLambda(1525871078, true, new ToolbarContent(anchor, searchState, expandableState, scope, heading, (byte) 1), composer, 54);
            String loadingText = StringResources_androidKt.stringResource(R.string.loading, composer, 0);
            // The same heading also becomes the activity title.
            ScreenTitle.activityTitle(heading, composer, 0);

            // Box node hosting the scaffold.
            Modifier.Companion boxModifier = Modifier.Companion;
            // Top-start box policy without propagated minimum constraints; the node calls that
            // follow must keep this order and are closed by endNode after the scaffold.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The layout node is created on the first composition and reused after that; the
            // setters below then apply only the values that changed.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);

            // The scroll behaviour's connection lets the list's scrolling hide and show the bar.
            Modifier scaffoldModifier = NestedScrollModifierKt.nestedScroll(Modifier.Companion, colors.getNestedScrollConnection(), null);
            long containerColor = StateFactory.containerColor(composer);
            // The bar content (IconPickerComposable) and the body (IconPickerContent2) both
            // receive onPick and pickedIconsState, so picks from either go through the same
            // pending-state and launcher path; the body also gets queryState and loadingText.
            Scaffolds.scaffold(scaffoldModifier,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1423597606, true, new IconPickerComposable(expandableState, pickerTopBar, anchor, colors, key2, this, searchState, onPick, pickedIconsState), composer, 54),
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1993869412, true, new SnackbarFactory(snackbarHost, (byte) 1), composer, 54),
                    null, 0, containerColor, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(391483579, true, new IconPickerContent2(queryState, this, onPick, pickedIconsState, loadingText), composer, 54),
                    composer, 805309488, 436);
            // activity-compose's ReportDrawn: the activity is reported fully drawn once this composes.
            androidx.activity.compose.ReportDrawnKt.ReportDrawn(composer, 0);
            // Closes the box node opened above.
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the output of the last composition is
            // kept unchanged.
            composer.skipToGroupEnd();
        }

        // Non-null when this group read observable state; the stored IconPickerContent reruns this
        // method alone, with the same changed bits.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new IconPickerContent(this, changed));
        }
    }

    /**
     * Draws one tile: a clipped, padded column with the item's image and a one-line label. Its
     * click depends on the item, and items with a detail also get a dropdown.
     */
    public final void renderItem(IconItem item, Function2 onPick, Composer composer, int changed) {
        composer.startRestartGroup(-798447582);
        // Each parameter has two bits: item 4 or 2, onPick 32 or 16, activity 256 or 128 (changed
        // or same). (dirty & 0x93) == 146 means 2+16+128, that is all three the same with bit 0
        // clear, and only then is the body skipped.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onPick) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object menuValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Flag for whether the menu is open, false at first and remembered for the tile's
            // lifetime; both menu callbacks capture it.
            if (menuValue == empty) {
                menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuExpanded = (MutableState) menuValue;

            Modifier.Companion base = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerFns.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerFns.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerFns.set(setKeyHash, composer, keyHashValue);
            ComposerFns.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerFns.set(setModifier, composer, materialized);

            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ProvidableCompositionLocal themeLocal = MaterialLocals.getLocalTheme();
            Modifier clipped = ClipKt.clip(fillWidth, ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getMedium());
            Modifier clickModifier;
            // selection is checked before detail, so an item that has both gets the picking click,
            // not the menu one.
            if (item.selection != null) {
                composer.startReplaceGroup(212835313);
                int role = 0; // Role.Button
                // The click callback captures the activity and the item, so it is rebuilt when
                // either of them differs.
                boolean clickInvalid = ((dirty & 0x380) == 256 || composer.changedInstance(this)) | composer.changedInstance(item);
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    // Kind 7 hands the item's intent back as the result and finishes.
                    onClick = new ActionRunner2(this, item, (byte) 7);
                    composer.updateRememberedValue(onClick);
                }
                clickModifier = ClickModifiers.clickable(base, false, null, role, (Function0) onClick, 11);
                composer.endReplaceGroup();
            } else if (item.detail != null) {
                // Items with a detail open a menu instead of picking directly.
                composer.startReplaceGroup(212838389);
                int role = 0; // Role.Button
                Object onClick = composer.rememberedValue();
                // It captures only menuExpanded, which is itself remembered for the tile's
                // lifetime, so it is created once and never rebuilt.
                if (onClick == empty) {
                    onClick = new StateLambda(menuExpanded, (byte) 23);
                    composer.updateRememberedValue(onClick);
                }
                clickModifier = ClickModifiers.clickable(base, false, null, role, (Function0) onClick, 11);
                composer.endReplaceGroup();
            } else {
                // With neither a selection nor a detail, the tile gets no click handling and keeps
                // the plain modifier.
                composer.startReplaceGroup(212840848);
                composer.endReplaceGroup();
                clickModifier = base;
            }
            // The clip comes before the click modifier, so the clickable area follows the medium
            // shape; the padding comes after it, so the padded space lies inside the clickable
            // area.
            Modifier padded = ModifierPadding.padding(clipped.then(clickModifier), 0.0F, 8.0F);

            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            // Top-aligned column centered horizontally; it reuses the layout-node factory taken
            // for the box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerFns.set(setMeasurePolicy, composer, columnPolicy);
            ComposerFns.set(setLocals, composer, columnLocals);
            ComposerFns.drawIcon(setKeyHash, composer, columnKeyHash);
            ComposerFns.set(setModifier, composer, columnModifier);

            String key = item.key;
            ThemeRepository repository = ThemeRepository.INSTANCE;
            // The image key appends ThemeRepository.generation, e.g. key "k" at version 3 gives
            // "k:3". The same item therefore gets a different key whenever the version changes.
            ContactComposables.cachedImage(key + ":" + ThemeRepository.generation, 56.0F, null, null, (Function0) item.tint, composer, 0, 12);
            String label = item.label;
            TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelMedium();
            long labelColor = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme(), 18);
            // Centred (TextAlign 3) on one line; font size, letter spacing, line height, min lines and
            // the layout callback keep their defaults (mask 3160).
            TextComponents2.text(label, ModifierPadding.padding(base, 4.0F, 4.0F, 4.0F, 0.0F, 8), labelColor, 0L, 0L, 3, 0L, 5, false, 1, 0, null, labelStyle, composer, 0,
                    0, 3160);
            // Ends the column; the dropdown below is placed in the box next to the column, not
            // inside it.
            composer.endNode();

            Object detail = item.detail;
            // Only tiles with a detail get a menu. Like the click callback, its dismiss callback
            // captures only the remembered flag and is created once; IconLambda receives the
            // detail, onPick and that flag.
            if (detail != null) {
                composer.startReplaceGroup(212873045);
                boolean expanded = (Boolean) menuExpanded.getValue();
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateLambda(menuExpanded, (byte) 24);
                    composer.updateRememberedValue(onDismiss);
                }
                Menus.dropdownMenu(expanded, (Function0) onDismiss, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(621369759, true, new IconLambda(detail, onPick, menuExpanded), composer, 54), composer, 196656);
                composer.endReplaceGroup();
            } else {
                // An empty group with a different key keeps the composer's groups aligned when a
                // tile gains or loses a detail.
                composer.startReplaceGroup(-1989996646);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // Stores RenderItemRestart so this tile alone can be recomposed with the same item,
        // callback and bits.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RenderItemRestart(this, item, onPick, changed, (byte) 19));
        }
    }

    /**
     * Splits items into suggested and other lists, each keeping input order. For example, with
     * [A*, B, C*] (* marks suggested) and showSuggestions false, one section without a header
     * shows A, C, B; with true, a "suggested" section [A, C] is followed by an "all icons" section
     * [B].
     */
    public final void addSections(LazyGridIntervalContent list, List items, boolean showSuggestions, Function2 onPick) {
        ArrayList suggested = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((IconItem) element).suggested) {
                suggested.add(element);
            }
        }

        ArrayList all = new ArrayList<>();
        Iterator allIterator = items.iterator();
        while (allIterator.hasNext()) {
            Object element = allIterator.next();
            if (!((IconItem) element).suggested) {
                all.add(element);
            }
        }

        if (showSuggestions && !suggested.isEmpty()) {
            addSection(list, this, onPick, R.string.suggested, suggested);
            // If every item is suggested, this list is empty and addSection drops it, header
            // included.
            addSection(list, this, onPick, R.string.all_icons, all);
            return;
        }
        // Also reached when showSuggestions is true but no item is suggested; the result is then
        // just the items in their original order.
        addSection(list, this, onPick, null, CollectionsKt.plus((java.util.Collection) suggested, (Iterable) all));
    }

    /**
     * Adds nothing for an empty list, so a header never appears alone. Otherwise it adds an
     * optional header item, without a key and with content type "header", followed by one grid
     * entry per item.
     */
    public static final void addSection(LazyGridIntervalContent list, IconPickerActivity activity, Function2 onPick, Integer headerRes, List items) {
        if (items.isEmpty()) {
            return;
        }
        if (headerRes != null) {
            ExportCallback headerType = new ExportCallback((byte) 9);
            HeaderLambda headerLambda = new HeaderLambda(headerRes, (byte) 9);
            list.item(null, headerType, "header", (Function3) ComposableLambdaKt.composableLambdaInstance(1989486516, true, headerLambda));
        }

        // Every tile gets the same content type (itemType), separate from the header's, so the
        // grid can reuse tile compositions for one another.
        int count = items.size();
        // The tile's key: "<header>:<index>:<name>" (FunctionDispatcher kind 0).
        FunctionDispatcher itemKey = new FunctionDispatcher(headerRes, items, (byte) 0);
        ExportCallback itemType = new ExportCallback((byte) 10);
        // The per-index tile content; it receives the activity, the list and onPick.
        ScreenContentLambda2 itemLambda = new ScreenContentLambda2(activity, items, onPick, (byte) 6);
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-1853994561, true, itemLambda);
        // No span of its own: each tile takes the grid's default span (one cell).
        list.items(count, itemKey, null, itemType, (kotlin.jvm.functions.Function4) itemContent);
    }

    /**
     * Returns null when the pack gives no drawable for iconKey. Otherwise the drawable is
     * stretched to a targetPx square ARGB_8888 bitmap, so targetPx 96 gives 96×96 whatever the
     * drawable's own size; targetPx must be positive, or Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public static final Bitmap createIconBitmap(Context context, String packPackage, int targetPx, String iconKey) {
        IconPackLoader iconPackLoader = IconPackLoader.INSTANCE;
        Drawable dr = IconPackLoader.loadIcon(context, packPackage, iconKey);
        if (dr == null) return null;
        Bitmap bitmap = Bitmap.createBitmap(targetPx, targetPx, Bitmap.Config.ARGB_8888);
        // setBounds sets the area the drawable paints into; a drawable's bounds start empty, so
        // without this call nothing would be drawn.
        dr.setBounds(0, 0, targetPx, targetPx);
        dr.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Read from the current intent on each call; when the "mode" extra is absent the result is
     * "library".
     */
    public final String getMode() {
        String stringExtra = getIntent().getStringExtra("mode");
        return stringExtra == null ? "library" : stringExtra;
    }
}
