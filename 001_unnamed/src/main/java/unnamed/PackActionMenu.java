/*
 * Composable content that takes an index, an item scope, a Composer and change flags, and draws
 * one pack row plus a dropdown menu of actions inside a hand-emitted Box layout node. It reads the
 * AppEntry at the index and keeps a remembered expanded flag shared by the long-press, click and
 * dismiss callbacks. It also looks up a cached ActionStatus by the entry key. The menu list is
 * rebuilt on every execution from the entry's pack, installed info and locked flag together with
 * apkPath and packageName, so which actions appear follows those values. Each action callback is
 * remembered and recreated only when an input it captured changes.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import moe.dratenix.hometint.R;

public final class PackActionMenu implements Function4 {
    public final List items;
    public final SnapshotStateMap cache;
    public final Context context;
    public final String packageName;
    public final int mode;
    public final String apkPath;
    public final CoroutineScope scope;
    public final MutableState selectedState;
    public final Resources resources;
    public final MutableState saveDir;
    public final ManagedActivityResultLauncher saveRequest;
    public final MutableState exportDir;
    public final ManagedActivityResultLauncher exportRequest;
    public final SnackbarHostState navigator;
    public final MutableState installState;
    public final MutableIntState deleteRequest;

    public PackActionMenu(List items, SnapshotStateMap cache, Context context, String packageName, int mode, String apkPath,
            CoroutineScope scope, MutableState selectedState, Resources resources, MutableState saveDir, ManagedActivityResultLauncher saveRequest,
            MutableState exportDir, ManagedActivityResultLauncher exportRequest, SnackbarHostState navigator, MutableState installState, MutableIntState deleteRequest) {
        this.items = items;
        this.cache = cache;
        this.context = context;
        this.packageName = packageName;
        this.mode = mode;
        this.apkPath = apkPath;
        this.scope = scope;
        this.selectedState = selectedState;
        this.resources = resources;
        this.saveDir = saveDir;
        this.saveRequest = saveRequest;
        this.exportDir = exportDir;
        this.exportRequest = exportRequest;
        this.navigator = navigator;
        this.installState = installState;
        this.deleteRequest = deleteRequest;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        int index = (Integer) o;
        ListItemShapes itemScope = (ListItemShapes) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // One drawable serves both the uninstall and the delete actions.
        Integer deleteIcon = R.drawable.ic_delete;
        int dirty;
        // This is the usual changed-flag handling: bits 1-2 of changed describe index and bits 4-5
        // describe the scope. When a pair is 0 the composer is asked, and the answer is merged
        // into dirty as 4 (changed) or 2 (same) for index, or 32 or 16 for the scope.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(itemScope) ? 32 : 16;
        }
        // The body runs when dirty masked with 0x93 differs from 146, or as bit 0 asks. For
        // example, dirty 18 (index and scope both unchanged) masks to 18 and still runs. Otherwise
        // the group is skipped to its end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppEntry entry = (AppEntry) items.get(index);
            PackRecord pack = entry.pack;
            boolean locked = entry.libraryMissing;
            InstalledInfo installed = entry.installed;
            // expanded is remembered once per call site and shared by three FlagAction callbacks:
            // code 20 for the long press, 22 for the row's first callback and 21 for the
            // dropdown's dismiss. All three hold the same state object.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            String key = entry.key;
            SnapshotStateMap cache = this.cache;
            ActionStatus cached = (ActionStatus) cache.get(key);
            // a stale cache entry is dropped once the installed version caught up with the pack
            if (cached == null || cached instanceof InstallSuccess && pack != null && installed != null
                    && installed.versionCode >= pack.versionCode) {
                cached = null;
            }
            // The measure policy for top-start alignment, the composition locals, the composite
            // key hash and the modifier are set on the node in that order between startNode and
            // the endNode at the end of the body.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(BitmapUtil.topStartAlignment, false);
            // The long composite key hash is narrowed to an int with Long.hashCode before it is
            // set on the node.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = hash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            Object longPressValue = composer.rememberedValue();
            if (longPressValue == empty) {
                longPressValue = new FlagAction(expanded, (byte) 20);
                composer.updateRememberedValue(longPressValue);
            }
            Modifier gesture = LongPress.rememberLongPress((Function0) longPressValue, composer, 0);
            ListItemColors clip = ContactComposables.currentTextStyle(composer);
            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
            Object clickValue = composer.rememberedValue();
            if (clickValue == empty) {
                clickValue = new FlagAction(expanded, (byte) 22);
                composer.updateRememberedValue(clickValue);
            }
            // The row receives the click callback, the item scope, the long-press modifier and
            // three remembered composable slots. Of this call's own flags, only the scope bits
            // (dirty & 0x70) are forwarded.
            ListRows.ScaffoldSheet((Function0) clickValue, itemScope, gesture, false,
                    ComposableLambdaKt.rememberComposableLambda(962894076, true, new ComposableKindLambda(installed, entry, context, (byte) 17), composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-334789121, true, new PackSummary(packageName, entry, mode, cached, apkPath, pack, installed), composer, 54),
                    insets, clip, null, null,
                    ComposableLambdaKt.rememberComposableLambda(676905300, true, new ComposableKindLambda(pack, installed, entry, (byte) 18), composer, 54),
                    composer, dirty & 0x70 | 0xc06006, 30312);
            // The action list is built inside a replace group. Each condition below opens a group
            // with its own key in both branches, so the slot layout stays consistent when a
            // condition flips between compositions.
            composer.startReplaceGroup(-1903910710);
            List actions = CollectionsKt.createListBuilder();
            // For example, a pack with no installed copy, no apkPath, not locked and a null
            // packageName gets install, edit, save, export and delete. An installed copy that is
            // not ours gets open, share, save, verify and uninstall, plus export when packageName
            // is null.
            boolean hasApkPath = apkPath != null;
            // Install/update appears only for a pack not opened from an apk path and not locked.
            // It also needs either no installed copy or an installed copy of ours; in that case
            // the label becomes "update".
            if (pack != null && !hasApkPath && !locked && (installed == null || installed.ours)) {
                composer.startReplaceGroup(-1050314900);
                Integer installLabel = installed == null ? R.string.install : R.string.update;
                Integer installIcon = R.drawable.ic_refresh;
                // Each remembered callback is rebuilt when any captured input reports a change, or
                // when the slot is still empty on first composition. The checks are joined with |
                // rather than ||, so every input is compared and recorded on each pass.
                boolean installChanged = composer.changedInstance(context) | composer.changedInstance(pack)
                        | composer.changedInstance(installed);
                Object installAction = composer.rememberedValue();
                if (installChanged || installAction == empty) {
                    installAction = new UiAction(context, pack, installed, (byte) 17);
                    composer.updateRememberedValue(installAction);
                }
                actions.add(new kotlin.Triple(installLabel, installIcon, (Function0) installAction));
                Integer editLabel = R.string.edit;
                Integer editIcon = R.drawable.ic_edit;
                boolean editChanged = composer.changedInstance(context) | composer.changedInstance(pack);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new ActionRunner2(context, pack, (byte) 6);
                    composer.updateRememberedValue(editAction);
                }
                StringFormat.addItem(editLabel, editIcon, (Function0) editAction, actions);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1049835361);
                composer.endReplaceGroup();
            }
            // Open and share apk need only an installed copy, whatever the pack, locked flag or
            // apkPath.
            if (installed != null) {
                composer.startReplaceGroup(-1049786195);
                Integer openLabel = R.string.open;
                Integer openIcon = R.drawable.ic_grid_view;
                boolean openChanged = composer.changedInstance(context) | composer.changedInstance(entry);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new PackageActions(context, entry, (byte) 1);
                    composer.updateRememberedValue(openAction);
                }
                actions.add(new kotlin.Triple(openLabel, openIcon, (Function0) openAction));
                Integer shareLabel = R.string.pack_share_apk;
                Integer shareIcon = R.drawable.ic_share;
                boolean shareChanged = composer.changedInstance(scope) | composer.changed(selectedState)
                        | composer.changedInstance(context) | composer.changedInstance(resources)
                        | composer.changedInstance(entry);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new IconActionRunner(entry, scope, selectedState, navigator, resources, context,
                            installState);
                    composer.updateRememberedValue(shareAction);
                }
                StringFormat.addItem(shareLabel, shareIcon, (Function0) shareAction, actions);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1049461377);
                composer.endReplaceGroup();
            }
            // Save apk has the same conditions as install, minus the installed-copy check. Its two
            // branches open different groups but share the single endReplaceGroup after the if.
            if (pack != null && !hasApkPath && !locked) {
                composer.startReplaceGroup(-172398768);
                Integer saveLabel = R.string.pack_save_apk;
                Integer saveIcon = R.drawable.ic_download;
                boolean saveChanged = composer.changedInstance(scope) | composer.changed(selectedState)
                        | composer.changed(saveDir) | composer.changedInstance(saveRequest)
                        | composer.changedInstance(entry);
                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    saveAction = new DispatchLambda(entry, scope, selectedState, saveRequest, saveDir, installState,
                            (byte) 6);
                    composer.updateRememberedValue(saveAction);
                }
                StringFormat.addItem(saveLabel, saveIcon, (Function0) saveAction, actions);
            } else {
                composer.startReplaceGroup(-1049320513);
            }
            composer.endReplaceGroup();
            // Project export adds one more requirement to the save conditions: packageName must be
            // null.
            if (pack != null && !hasApkPath && !locked && packageName == null) {
                composer.startReplaceGroup(-172390443);
                Integer exportLabel = R.string.pack_export_project;
                Integer exportIcon = R.drawable.ic_code;
                boolean exportChanged = composer.changed(exportDir) | composer.changedInstance(exportRequest)
                        | composer.changedInstance(pack);
                Object exportAction = composer.rememberedValue();
                if (exportChanged || exportAction == empty) {
                    exportAction = new UiAction(pack, exportRequest, exportDir, (byte) 16);
                    composer.updateRememberedValue(exportAction);
                }
                StringFormat.addItem(exportLabel, exportIcon, (Function0) exportAction, actions);
            } else {
                composer.startReplaceGroup(-1049057633);
            }
            composer.endReplaceGroup();
            // This last group has three ways. An installed copy gets verify and uninstall.
            // Otherwise, a pack not opened from an apk path gets delete, which also captures the
            // cache and deleteRequest. Otherwise nothing is added.
            if (installed != null) {
                composer.startReplaceGroup(-1049007475);
                Integer verifyLabel = R.string.pack_verify;
                Integer verifyIcon = R.drawable.ic_check_circle;
                boolean verifyChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                        | composer.changedInstance(resources) | composer.changedInstance(entry);
                Object verifyAction = composer.rememberedValue();
                if (verifyChanged || verifyAction == empty) {
                    BackgroundTask3 task = new BackgroundTask3(entry, scope, resources, navigator, context, (byte) 5);
                    composer.updateRememberedValue(task);
                    verifyAction = task;
                }
                actions.add(new kotlin.Triple(verifyLabel, verifyIcon, (Function0) verifyAction));
                Integer uninstallLabel = R.string.uninstall;
                boolean uninstallChanged = composer.changedInstance(context) | composer.changedInstance(entry);
                Object uninstallAction = composer.rememberedValue();
                if (uninstallChanged || uninstallAction == empty) {
                    uninstallAction = new PackageActions(context, entry, (byte) 0);
                    composer.updateRememberedValue(uninstallAction);
                }
                StringFormat.addItem(uninstallLabel, deleteIcon, (Function0) uninstallAction, actions);
                composer.endReplaceGroup();
            } else if (pack != null && !hasApkPath) {
                composer.startReplaceGroup(-1048613527);
                Integer deleteLabel = R.string.delete;
                boolean deleteChanged = composer.changedInstance(context) | composer.changedInstance(entry)
                        | composer.changed(cache);
                Object deleteAction = composer.rememberedValue();
                if (deleteChanged || deleteAction == empty) {
                    ComposeRecord record = new ComposeRecord(context, entry, cache, deleteRequest, (byte) 6);
                    composer.updateRememberedValue(record);
                    deleteAction = record;
                }
                StringFormat.addItem(deleteLabel, deleteIcon, (Function0) deleteAction, actions);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1048346369);
                composer.endReplaceGroup();
            }
            // The built list is fixed for this pass and handed to the dropdown's item lambda
            // together with expanded.
            List menuItems = CollectionsKt.build(actions);
            composer.endReplaceGroup();
            // The dropdown's visibility comes from the current value of expanded, and its dismiss
            // callback is remembered once, like the other FlagActions.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new FlagAction(expanded, (byte) 21);
                composer.updateRememberedValue(dismissValue);
            }
            Menus.dropdown(isExpanded, (Function0) dismissValue, null, null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(496575796, true, new ComposeItemsLambda(menuItems, expanded, (byte) 5), composer, 54),
                    composer, 196656);
            composer.endNode();
        } else {
            // Skipping keeps the row and menu emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
