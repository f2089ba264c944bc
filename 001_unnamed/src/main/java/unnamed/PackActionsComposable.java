/*
 * Composable body for one library pack's row: it emits a Box layout node that holds a long-press
 * sheet and a dropdown menu whose entries depend on the pack. The sheet gets four remembered
 * composable slots and a dismiss lambda. The menu list is built as Triple(label resource, icon
 * resource, action) entries in display order; some entries appear only for non-empty packs,
 * installed state, the community setting, HWT support or list position. Every action is cached
 * with rememberedValue and rebuilt only when one of its captured inputs reports a change.
 * Expansion is shared through expandedState, which the long press, the sheet dismiss, the menu
 * close and the menu content all capture.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.material3.ListItemColors;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import moe.dratenix.hometint.R;

public final class PackActionsComposable implements Function3 {
    public final ListItemShapes stateBundle;
    public final LibraryRef libraryRef;
    /**
     * Boolean state read as the dropdown's visibility; the remembered lambdas of kinds 0, 28 and
     * 29 and the menu content all capture it.
     */
    public final SnapshotMutableState expandedState;
    public final Context context;
    public final Locale locale;
    public final SnapshotMutableState renameState;
    public final SnapshotMutableState infoState;
    public final ImageRepository imageRepository;
    /**
     * Gates the HWT install entry together with the non-empty check and the installer's
     * isInstalling flag.
     */
    public final boolean hwtSupported;
    public final SnapshotMutableState installHwtState;
    public final ManagedActivityResultLauncher installHwtLauncher;
    public final CoroutineScope scope;
    public final String shareTitle;
    public final SnapshotMutableState exportState;
    public final ManagedActivityResultLauncher exportLauncher;
    public final ManagedActivityResultLauncher exportHwtLauncher;
    /**
     * Position of this pack in packs; compared with 0 and with the last index to gate the move
     * entries.
     */
    public final int index;
    public final List packs;
    public final String deleteMessage;
    /**
     * Holds a Set of ids; the install entry is hidden when it contains libraryRef.id.
     */
    public final SnapshotMutableState installedIdsState;
    public final SnackbarHostState snackbarHost;

    /**
     * Stores every captured value unchanged; invoke reads them on each composition.
     */
    public PackActionsComposable(
            ListItemShapes stateBundle,
            LibraryRef libraryRef,
            SnapshotMutableState expandedState,
            Context context,
            Locale locale,
            SnapshotMutableState renameState,
            SnapshotMutableState infoState,
            ImageRepository imageRepository,
            boolean hwtSupported,
            SnapshotMutableState installHwtState,
            ManagedActivityResultLauncher installHwtLauncher,
            CoroutineScope scope,
            String shareTitle,
            SnapshotMutableState exportState,
            ManagedActivityResultLauncher exportLauncher,
            ManagedActivityResultLauncher exportHwtLauncher,
            int index,
            List packs,
            String deleteMessage,
            SnapshotMutableState installedIdsState,
            SnackbarHostState snackbarHost) {
        this.stateBundle = stateBundle;
        this.libraryRef = libraryRef;
        this.expandedState = expandedState;
        this.context = context;
        this.locale = locale;
        this.renameState = renameState;
        this.infoState = infoState;
        this.imageRepository = imageRepository;
        this.hwtSupported = hwtSupported;
        this.installHwtState = installHwtState;
        this.installHwtLauncher = installHwtLauncher;
        this.scope = scope;
        this.shareTitle = shareTitle;
        this.exportState = exportState;
        this.exportLauncher = exportLauncher;
        this.exportHwtLauncher = exportHwtLauncher;
        this.index = index;
        this.packs = packs;
        this.deleteMessage = deleteMessage;
        this.installedIdsState = installedIdsState;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke(Object menuScope, Object composer, Object changed) {
        Composer composer3 = (Composer) composer;
        int flags = (Integer) changed;
        Integer downloadIcon = R.drawable.ic_download;
        Integer gridIcon = R.drawable.ic_grid_view;
        // Runs the body unless the change flags masked with 0x11 equal 16, with shouldExecute also
        // given bit 1; a skipped call jumps to the group end in the else branch and keeps the
        // previous output.
        if (composer3.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Box measure policy aligned to BitmapUtil.topStart with false as its second argument,
            // cached by maybeCachedBoxMeasurePolicy.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BitmapUtil.topStart, false);
            int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
            // startReusableNode must be followed by exactly one of createNode (while inserting) or
            // useNode (on reuse), then the setters, and is closed by endNode after the menu;
            // breaking that pairing unbalances the composer's node tree.
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            // Measure policy, composition locals and key hash are set before reconcile, and the
            // modifier after it.
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, boxPolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap);
            Integer keyHashValue = keyHash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, keyHashValue);
            ComposerFns.reconcile(composer3);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, boxModifier);
            Alignment.Vertical binaryOp = ContactComposables.currentBinaryOp(composer3);
            // Each rememberedValue call reads the next slot, so the order of these calls must stay
            // fixed across recompositions. This one has no keys: it is created on first
            // composition and reused, since it captures only expandedState.
            Object expandLambda = composer3.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandLambda == empty) {
                expandLambda = new StateLambda(expandedState, (byte) 0);
                composer3.updateRememberedValue(expandLambda);
            }
            // The long-press modifier invokes the remembered kind-0 lambda on expandedState and is
            // applied to the sheet.
            Modifier sheetModifier = LongPress.rememberLongPress((Function0) expandLambda, composer3, 0);
            ListItemColors contentScope = ContactComposables.currentContentScope(composer3);
            Object dismissLambda = composer3.rememberedValue();
            if (dismissLambda == empty) {
                // This is a separate remembered slot from the expand lambda; kind 29 on the same
                // state serves as the sheet's dismiss callback.
                dismissLambda = new StateLambda(expandedState, (byte) 29);
                composer3.updateRememberedValue(dismissLambda);
            }
            Function0 onDismiss = (Function0) dismissLambda;
            // The four sheet slots use rememberComposableLambda with fixed keys, so the same
            // lambda object is kept and only its block is refreshed on recomposition.
            ComposableLambda headerContent = ComposableLambdaKt.rememberComposableLambda(-809003495, true, new ComposeBlockLambda(
                            libraryRef, context, (byte) 11), composer3, 54);
            ComposableLambda renameContent = ComposableLambdaKt.rememberComposableLambda(-1840464712, true, new ComposableKindLambda(libraryRef, locale, renameState, (byte) 21), composer3, 54);
            ComposableLambda infoContent = ComposableLambdaKt.rememberComposableLambda(391580150, true, new ComposeBlockLambda(
                            libraryRef, infoState,
                            (byte) 12), composer3, 54);
            ComposableLambda footerContent = ComposableLambdaKt.rememberComposableLambda(-1560027967, true, new LocaleContentLambda(libraryRef, locale, (byte) 0), composer3, 54);
            // The sheet receives the dismiss lambda, the long-press modifier, the header, rename,
            // info and footer slots, and the binaryOp and contentScope read from the composer; the
            // trailing integers are flag words passed through as they are.
            ListRows.ScaffoldSheet(onDismiss, stateBundle, sheetModifier, false, headerContent, renameContent,
                    infoContent,
                    binaryOp, contentScope, null, null, footerContent, composer3, 12804102,
                    30280);
            // This group wraps all menu building and is closed after build; each conditional entry
            // inside opens its own group with a key per branch.
            composer3.startReplaceGroup(-1250232593);
            // Entries are appended in menu order; browse is always first and delete always last.
            List items = CollectionsKt.createListBuilder();
            Integer browseLabel = R.string.browse;
            // Every action follows one pattern: OR the change checks of its captured inputs, and
            // rebuild the action when any changed or the slot is still empty; otherwise the cached
            // action is reused.
            boolean browseChanged = composer3.changedInstance(context) | composer3.changedInstance(libraryRef);
            Object browseAction = composer3.rememberedValue();
            if (browseChanged || browseAction == empty) {
                browseAction = new LibraryIntentAction(context, libraryRef, (byte) 2);
                composer3.updateRememberedValue(browseAction);
            }
            StringFormat.addItem(browseLabel, gridIcon, (Function0) browseAction, items);
            // Read once from libraryRef; primaryCount + secondaryCount > 0 is the non-empty test
            // that gates install, HWT install and HWT export.
            LibrarySource update = libraryRef.source;
            String remoteId = libraryRef.community;
            int secondaryCount = libraryRef.color;
            int primaryCount = libraryRef.count;
            // The update entry appears only for a library made from an icon pack (its source),
            // which CreateLibraryActivity rebuilds from that pack.
            if (update != null) {
                // Both branches start a group with a distinct key and share the endReplaceGroup
                // below, so the slot layout differs per branch and remembered values never move
                // between them.
                composer3.startReplaceGroup(-905972619);
                Integer updateLabel = R.string.update;
                Integer refreshIcon = R.drawable.ic_refresh;
                boolean updateChanged = composer3.changedInstance(context) | composer3.changedInstance(libraryRef);
                Object updateAction = composer3.rememberedValue();
                if (updateChanged || updateAction == empty) {
                    updateAction = new LibraryIntentAction(libraryRef, context, (byte) 3);
                    composer3.updateRememberedValue(updateAction);
                }
                StringFormat.addItem(updateLabel, refreshIcon, (Function0) updateAction, items);
            } else {
                composer3.startReplaceGroup(1979684272);
            }
            composer3.endReplaceGroup();
            Set installedIds = (Set) installedIdsState.getValue();
            // Install shows for a non-empty pack that is not installed yet. For example,
            // installedIds {"a"} with id "a" hides it, while id "b" with counts 3 and 0 shows it.
            if (!installedIds.contains(libraryRef.id) && primaryCount + secondaryCount > 0) {
                composer3.startReplaceGroup(-905965081);
                Integer installLabel = R.string.install_as_pack;
                boolean installChanged =
                        composer3.changedInstance(context) | composer3.changedInstance(imageRepository)
                                | composer3.changedInstance(libraryRef);
                Object installAction = composer3.rememberedValue();
                if (installChanged || installAction == empty) {
                    installAction = new UiAction(libraryRef, imageRepository, context, (byte) 19);
                    composer3.updateRememberedValue(installAction);
                }
                StringFormat.addItem(installLabel, gridIcon, (Function0) installAction, items);
            } else {
                composer3.startReplaceGroup(1979935248);
            }
            composer3.endReplaceGroup();
            // Needs device support and a non-empty pack. It is also hidden while an HWT install
            // is in progress (the installer's running state).
            if (hwtSupported && primaryCount + secondaryCount > 0
                    && !HomeTintInstaller.isInstalling()) {
                composer3.startReplaceGroup(-905955004);
                Integer installHwtLabel = R.string.install_hwt;
                Integer fileOpenIcon = R.drawable.ic_file_open;
                // The keys are context, imageRepository, installHwtState, the launcher and
                // libraryRef; installHwtState is checked with changed, while the instance
                // arguments use changedInstance.
                boolean installHwtChanged = composer3.changedInstance(context)
                        | composer3.changedInstance(imageRepository);
                installHwtChanged = installHwtChanged | composer3.changed(installHwtState);
                installHwtChanged = installHwtChanged | composer3.changedInstance(installHwtLauncher)
                        | composer3.changedInstance(libraryRef);
                Object installHwtAction = composer3.rememberedValue();
                if (installHwtChanged || installHwtAction == empty) {
                    BackgroundTask3 packTaskAction = new BackgroundTask3(
                            libraryRef, context, imageRepository, installHwtState, installHwtLauncher,
                            (byte) 7);
                    composer3.updateRememberedValue(packTaskAction);
                    installHwtAction = packTaskAction;
                }
                StringFormat.addItem(installHwtLabel, fileOpenIcon, (Function0) installHwtAction, items);
            } else {
                composer3.startReplaceGroup(1980244752);
            }
            composer3.endReplaceGroup();
            Integer renameLabel = R.string.rename;
            Integer editIcon = R.drawable.ic_edit;
            boolean renameChanged =
                    composer3.changed(renameState) | composer3.changedInstance(libraryRef) | composer3.changed(locale);
            Object renameAction = composer3.rememberedValue();
            if (renameChanged || renameAction == empty) {
                renameAction = new UiAction(libraryRef, locale, renameState, (byte) 20);
                composer3.updateRememberedValue(renameAction);
            }
            // Rename is appended unconditionally with items.add, so the rename search below finds
            // it in the built list.
            items.add(new kotlin.Triple(renameLabel, editIcon, (Function0) renameAction));
            Integer shareLabel = R.string.share;
            Integer shareIcon = R.drawable.ic_share;
            // The share task captures libraryRef, scope, snackbarHost, shareTitle and context; it
            // is rebuilt when scope, context, shareTitle or libraryRef changes.
            boolean shareChanged = composer3.changedInstance(scope) | composer3.changedInstance(context);
            shareChanged = shareChanged | composer3.changed(shareTitle) | composer3.changedInstance(libraryRef);
            Object shareAction = composer3.rememberedValue();
            if (shareChanged || shareAction == empty) {
                BackgroundTask3 sharePackTask = new BackgroundTask3(
                        libraryRef, scope, snackbarHost, shareTitle, context, (byte) 8);
                composer3.updateRememberedValue(sharePackTask);
                shareAction = sharePackTask;
            }
            StringFormat.addItem(shareLabel, shareIcon, (Function0) shareAction, items);
            // Shown only for packs with a remote id and only while the community is enabled.
            String community = (remoteId == null || !UiSettings.isCommunityEnabled()) ? null : remoteId;
            if (community == null) {
                composer3.startReplaceGroup(1980628655);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceGroup(1980628656);
                Integer communityLabel = R.string.library_view_community;
                Integer reviewsIcon = R.drawable.ic_reviews;
                boolean communityChanged = composer3.changedInstance(context) | composer3.changed(community)
                        | composer3.changedInstance(libraryRef) | composer3.changed(locale);
                Object communityAction = composer3.rememberedValue();
                if (communityChanged || communityAction == empty) {
                    WrappedCallback wrappedCallback = new WrappedCallback(context, community, libraryRef, locale,
                            (byte) 10);
                    composer3.updateRememberedValue(wrappedCallback);
                    communityAction = wrappedCallback;
                }
                StringFormat.addItem(communityLabel, reviewsIcon, (Function0) communityAction, items);
                composer3.endReplaceGroup();
            }
            // When isCommunityEnabled gives the same answer at both checks and is on, exactly one
            // of view-community (remote id present) and upload (no remote id) is added; when it is
            // off, neither is added.
            if (UiSettings.isCommunityEnabled() && remoteId == null) {
                composer3.startReplaceGroup(-905928513);
                Integer uploadLabel = R.string.upload_title;
                Integer backupIcon = R.drawable.ic_backup;
                boolean uploadChanged = composer3.changedInstance(context) | composer3.changedInstance(libraryRef);
                Object uploadAction = composer3.rememberedValue();
                if (uploadChanged || uploadAction == empty) {
                    uploadAction = new LibraryIntentAction(context, libraryRef, (byte) 4);
                    composer3.updateRememberedValue(uploadAction);
                }
                StringFormat.addItem(uploadLabel, backupIcon, (Function0) uploadAction, items);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceGroup(1981122672);
                composer3.endReplaceGroup();
            }
            Integer exportLabel = R.string.export;
            boolean exportChanged = composer3.changed(exportState) | composer3.changedInstance(libraryRef);
            exportChanged = exportChanged | composer3.changedInstance(exportLauncher) | composer3.changed(locale);
            Object exportAction = composer3.rememberedValue();
            if (exportChanged || exportAction == empty) {
                WrappedCallback wrappedCallback = new WrappedCallback(libraryRef, exportLauncher, locale, exportState,
                        (byte) 11);
                composer3.updateRememberedValue(wrappedCallback);
                exportAction = wrappedCallback;
            }
            // Export is always present; only the HWT variant needs a non-empty pack.
            items.add(new kotlin.Triple(exportLabel, downloadIcon, (Function0) exportAction));
            if (primaryCount + secondaryCount > 0) {
                composer3.startReplaceGroup(-905915249);
                Integer exportHwtLabel = R.string.export_hwt;
                boolean exportHwtChanged = composer3.changed(exportState) | composer3.changedInstance(libraryRef);
                exportHwtChanged = exportHwtChanged | composer3.changedInstance(exportHwtLauncher);
                Object exportHwtAction = composer3.rememberedValue();
                if (exportHwtChanged || exportHwtAction == empty) {
                    exportHwtAction = new UiAction(libraryRef, exportHwtLauncher, exportState, (byte) 21);
                    composer3.updateRememberedValue(exportHwtAction);
                }
                StringFormat.addItem(exportHwtLabel, downloadIcon, (Function0) exportHwtAction, items);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceGroup(1981579984);
                composer3.endReplaceGroup();
            }
            int position = this.index;
            // Move entries depend on position. With three packs, index 0 shows only move down,
            // index 2 only move up, and index 1 both; a single pack shows neither, since its last
            // index is 0.
            if (position > 0) {
                composer3.startReplaceGroup(-905908288);
                Integer moveUpLabel = R.string.move_up;
                Integer upwardIcon = R.drawable.ic_arrow_upward;
                // The move actions are keyed on libraryRef alone and capture nothing else.
                boolean moveUpChanged = composer3.changedInstance(libraryRef);
                Object moveUpAction = composer3.rememberedValue();
                if (moveUpChanged || moveUpAction == empty) {
                    moveUpAction = new StateSupplier(libraryRef, (byte) 1);
                    composer3.updateRememberedValue(moveUpAction);
                }
                StringFormat.addItem(moveUpLabel, upwardIcon, (Function0) moveUpAction, items);
            } else {
                composer3.startReplaceGroup(1981689104);
            }
            composer3.endReplaceGroup();
            if (position < CollectionsKt.getLastIndex(packs)) {
                composer3.startReplaceGroup(-905904349);
                Integer moveDownLabel = R.string.move_down;
                Integer downwardIcon = R.drawable.ic_arrow_downward;
                boolean moveDownChanged = composer3.changedInstance(libraryRef);
                Object moveDownAction = composer3.rememberedValue();
                if (moveDownChanged || moveDownAction == empty) {
                    moveDownAction = new StateSupplier(libraryRef, (byte) 2);
                    composer3.updateRememberedValue(moveDownAction);
                }
                StringFormat.addItem(moveDownLabel, downwardIcon, (Function0) moveDownAction, items);
            } else {
                composer3.startReplaceGroup(1981814096);
            }
            composer3.endReplaceGroup();
            Integer deleteLabel = R.string.delete;
            Integer deleteIcon = R.drawable.ic_delete;
            // Delete is rebuilt when deleteMessage or libraryRef changes; it captures both.
            boolean deleteChanged = composer3.changed(deleteMessage) | composer3.changedInstance(libraryRef);
            Object deleteAction = composer3.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new DeleteAction(libraryRef, deleteMessage, (byte) 0);
                composer3.updateRememberedValue(deleteAction);
            }
            items.add(new kotlin.Triple(deleteLabel, deleteIcon, (Function0) deleteAction));
            // build finalizes the list; nothing is appended after this point.
            List menuItems = CollectionsKt.build(items);
            composer3.endReplaceGroup();
            int communityOffset;
            // 1 under the same conditions that added the view-community entry, else 0. For
            // example, 8 built entries plus an offset of 1 give totalCount 9 for the menu content.
            if (remoteId != null && UiSettings.isCommunityEnabled()) {
                communityOffset = 1;
            } else {
                communityOffset = 0;
            }
            int totalCount = menuItems.size() + communityOffset;
            // index of the rename entry, or 0 when it is missing
            ListIterator iterator = menuItems.listIterator(0);
            // Counts entries until one whose label is R.string.rename. For example, browse,
            // update, rename gives 2.
            int renameIndex = 0;
            while (true) {
                ListIterator flagIterator = iterator;
                if (!flagIterator.hasNext()) {
                    renameIndex = -1;
                    break;
                }
                if (((Number) ((kotlin.Triple) flagIterator.next()).getFirst()).intValue()
                        == R.string.rename) {
                    break;
                }
                renameIndex++;
            }
            int selectedIndex = renameIndex < 0 ? 0 : renameIndex;
            // Reading the state value here subscribes this composition to it, so toggling
            // expandedState recomposes and opens or closes the menu.
            boolean expanded = (Boolean) expandedState.getValue();
            Object closeLambda = composer3.rememberedValue();
            if (closeLambda == empty) {
                closeLambda = new StateLambda(expandedState, (byte) 28);
                composer3.updateRememberedValue(closeLambda);
            }
            Function0 onClose = (Function0) closeLambda;
            // The menu content receives the built entries, whether the community entry is present,
            // the rename index as selectedIndex, the total count, and the objects its actions
            // need.
            ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(986924257, true, new LibraryListContent(
                            menuItems, communityOffset != 0, selectedIndex,
                            libraryRef,
                            totalCount, context, expandedState, (byte) 0), composer3, 54);
            // The dropdown is shown while expanded is true, with onClose as its dismiss callback;
            // the integer is a flag word.
            Menus.dropdownMenu(expanded, onClose, null, null, null, (Function3) menuContent, composer3, 196656);
            // Closes the Box node opened by startReusableNode.
            composer3.endNode();
        } else {
            // Skipped: the previous output stays as it was.
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
