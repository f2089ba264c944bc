/*
 * Builds the library screen in Jetpack Compose, along with small row composables and plain
 * helpers. LibraryScreen reads shared state from ThemeRepository, HomeTintInstaller, ThemeImporter
 * and IconPackManager. It remembers one handler or effect per concern, keyed on the values that
 * handler captures, and registers document pickers and creators. It passes all of this to
 * settingsScaffold through a SettingsBody content lambda, then draws whichever dialog dialogState
 * holds. toggleSelection writes a LibraryItem into that dialog state, which LibraryScreen resolves
 * by id, and startMoveOver sets ThemeImporter.activeMove, which LibraryScreen reads.
 * showUndoSnackbar files its undo request in ActionRegistry.requests under a caller-supplied key.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.io.CloseableKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.Result;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public abstract class HomeTintScreens {

    /**
     * Saver for the dialog request held in LibraryScreen's dialogState; because it goes through
     * rememberSaveableState, an open message or entry dialog is written to saved instance state
     * and restored after the activity is recreated.
     */
    public static final Saver dialogStateSaver = SaverKt.Saver(new ExportOptions((byte) 8), new Sanitizer((byte) 0));

    /**
     * The library screen (LibraryActivity's content; settingsState is the library file the activity
     * received, if any). Bit 4 or 2 in `changed` marks imageRepository as changed or unchanged, and
     * 32 or 16 does the same for settingsState. The body is skipped only when `changed & 19`
     * equals 18: both parameters are unchanged and bit 1 is clear.
     */
    public static final void LibraryScreen(ImageRepository imageRepository, IncomingUri settingsState, Composer composer, int i) {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so every remember block below compares against this sentinel to decide whether to build
        // and store its value.
        Object empty = Composer.Companion.getEmpty();
        composer.startRestartGroup(-634572519);
        int changed = i | (composer.changedInstance(imageRepository) ? 4 : 2) | (composer.changedInstance(settingsState) ? 32 : 16);
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Context, resources and configuration come from composition locals, so a
            // configuration change that replaces them makes the handlers keyed on them below be
            // rebuilt.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            // Only the first locale of the configuration's locale list is used; it is handed to
            // SettingsBody.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            // The lock's int value serves as a revision key throughout the body: for the entries
            // list, the produced list, the launcher list, the package map effect and the entry
            // dialog.
            int revision = ThemeRepository.lock.getIntValue();
            boolean revisionChanged = composer.changed(revision);
            // Remembered slots are positional, so every rememberedValue / updateRememberedValue
            // pair in this body must run in the same order on every composition; reordering or
            // conditionally skipping one would hand each later block another block's stored
            // object.
            Object rememberedEntries = composer.rememberedValue();
            // The entries list is re-read from ThemeRepository whenever the lock revision changes.
            // Otherwise the remembered list is reused.
            if (revisionChanged || rememberedEntries == empty) {
                rememberedEntries = ThemeRepository.config.libraries;
                composer.updateRememberedValue(rememberedEntries);
            }
            List entries = (List) rememberedEntries;
            Object[] dialogInputs = new Object[0];
            Saver dialogSaver = HomeTintScreens.dialogStateSaver;
            Object dialogInit = composer.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new InitialStateFactory((byte) 6);
                composer.updateRememberedValue(dialogInit);
            }
            // dialogState holds a DialogRequest or null. It is read at the end of the body to pick
            // the dialog and is also passed to ImportNotifier and SettingsBody.
            MutableState dialogState = SaveableStates.rememberSaveableState(dialogInputs, dialogSaver, (Function0) dialogInit, composer, 384);
            // The running library install (HomeTintInstaller) and the icons it has read so far.
            boolean exportBusy = HomeTintInstaller.isInstalling();
            // The work queue's int value is passed to SettingsBody alongside exportBusy.
            int exportRevision = HomeTintInstaller.workQueue.getIntValue();
            Object rememberedSnackbar = composer.rememberedValue();
            if (rememberedSnackbar == empty) {
                // The snackbar host is created once and never rebuilt, so the handler key checks
                // below can leave it out: the instance they capture does not change for the life
                // of this composition.
                rememberedSnackbar = new SnackbarHostState();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            final SnackbarHostState snackbarHost = (SnackbarHostState) rememberedSnackbar;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The scope is bound to this composition, so coroutines launched from the import
                // and export handlers are cancelled when the screen leaves composition.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;

            final String importFailed = StringResources_androidKt.stringResource(R.string.import_failed, composer, 0);
            ActivityResultContracts.OpenDocument importContract = new ActivityResultContracts.OpenDocument();
            // The import handler is rebuilt only when the scope, resources or context instance
            // differs from the last composition; otherwise the stored handler, and the launcher
            // registered with it, stay the same.
            boolean importHandlerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(resources) | composer.changedInstance(context);
            Object importHandler = composer.rememberedValue();
            if (importHandlerChanged || importHandler == empty) {
                BackupActionHandler handler = new BackupActionHandler(coroutineScope, snackbarHost, resources, context, (byte) 1);
                composer.updateRememberedValue(handler);
                importHandler = handler;
            }
            ManagedActivityResultLauncher importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(importContract, (Function1) importHandler, composer, 0);
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = new InitialStateFactory((byte) 7);
                composer.updateRememberedValue(pendingInit);
            }
            // pendingState is saveable and is handed to SettingsEffect, which runs with the
            // incoming settingsState.
            MutableState pendingState = (MutableState) RememberSaveableKt.rememberSaveable(pendingInputs, (Function0) pendingInit, composer, 48);
            boolean settingsEffectChanged = composer.changedInstance(settingsState) | composer.changed(pendingState) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(resources) | composer.changedInstance(context);
            Object settingsEffect = composer.rememberedValue();
            if (settingsEffectChanged || settingsEffect == empty) {
                SettingsEffect effect = new SettingsEffect(settingsState, pendingState, coroutineScope, snackbarHost, resources, context, null);
                composer.updateRememberedValue(effect);
                settingsEffect = effect;
            }
            // LaunchedEffect restarts only when settingsState changes. A SettingsEffect rebuilt
            // for a new context or scope therefore does not run again until a different
            // settingsState object arrives.
            EffectsKt.LaunchedEffect(settingsState, (Function2) settingsEffect, composer, 0);
            String shareLabel = StringResources_androidKt.stringResource(R.string.share, composer, 0);
            String applyLabel = StringResources_androidKt.stringResource(R.string.apply, composer, 0);

            final String exportFailed = StringResources_androidKt.stringResource(R.string.export_failed, composer, 0);
            Object[] exportInputs = new Object[0];
            Object exportInit = composer.rememberedValue();
            if (exportInit == empty) {
                exportInit = new InitialStateFactory((byte) 8);
                composer.updateRememberedValue(exportInit);
            }
            // One saveable exportFile state is shared by the zip and the octet-stream result
            // handlers, which differ only in their final byte argument.
            MutableState exportFile = (MutableState) RememberSaveableKt.rememberSaveable(exportInputs, (Function0) exportInit, composer, 48);
            // CreateDocument's constructor argument is the MIME type the created document is
            // given, so the two export launchers produce a zip file and a generic binary file
            // respectively.
            ActivityResultContracts.CreateDocument zipContract = new ActivityResultContracts.CreateDocument("application/zip");
            boolean zipHandlerChanged = composer.changed(exportFile) | composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                    | composer.changedInstance(resources) | composer.changed(exportFailed);
            Object zipHandler = composer.rememberedValue();
            if (zipHandlerChanged || zipHandler == empty) {
                zipHandler = new ExportResultHandler(coroutineScope, exportFile, snackbarHost, resources, exportFailed, context, (byte) 0);
                composer.updateRememberedValue(zipHandler);
            }
            ManagedActivityResultLauncher zipLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(zipContract, (Function1) zipHandler, composer, 0);
            ActivityResultContracts.CreateDocument binaryContract = new ActivityResultContracts.CreateDocument("application/octet-stream");
            boolean binaryHandlerChanged = composer.changed(exportFile) | composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                    | composer.changedInstance(resources) | composer.changed(exportFailed);
            Object binaryHandler = composer.rememberedValue();
            if (binaryHandlerChanged || binaryHandler == empty) {
                binaryHandler = new ExportResultHandler(coroutineScope, exportFile, snackbarHost, resources, exportFailed, context, (byte) 1);
                composer.updateRememberedValue(binaryHandler);
            }
            ManagedActivityResultLauncher binaryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(binaryContract, (Function1) binaryHandler, composer, 0);
            // produceState publishes this empty list until its producer sets a value, and
            // relaunches the producer whenever its keys change.
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            Integer revisionKey = revision;
            boolean listProducerChanged = composer.changedInstance(context);
            Object listProducer = composer.rememberedValue();
            if (listProducerChanged || listProducer == empty) {
                listProducer = new ContextFactory(context, null, (byte) 7);
                composer.updateRememberedValue(listProducer);
            }
            // producedList is keyed only on the revision, so it is recomputed when the lock
            // revision changes and not on other recompositions.
            State producedList = SnapshotStateKt.produceState(emptyList, revisionKey, (Function2) listProducer, composer, 6);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                // The counter starts at 0 and is handed to LibraryUpdateHandler; because its value
                // is a key of the launcher list below, any change to it reruns that producer.
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState refreshCounter = (MutableIntState) rememberedCounter;
            Integer launcherRevisionKey = revision;
            Integer refreshKey = refreshCounter.getIntValue();
            boolean launcherProducerChanged = composer.changedInstance(context);
            Object launcherProducer = composer.rememberedValue();
            if (launcherProducerChanged || launcherProducer == empty) {
                launcherProducer = new ContextFactory(context, null, (byte) 6);
                composer.updateRememberedValue(launcherProducer);
            }
            // The produced value is a list of Pair items whose first is a PackageEntry and whose
            // second is a Boolean flag; it starts empty and is reproduced when either the revision
            // or the refresh counter changes.
            State launchers = SnapshotStateKt.produceState(emptyList, launcherRevisionKey, refreshKey, (Function2) launcherProducer, composer, 6);
            Iterable allLaunchers = (List) launchers.getValue();
            ArrayList otherPairs = new ArrayList<>();
            // Items with a false flag go to otherLaunchers and items with a true flag go to
            // migratableLaunchers; for [(A,true),(B,false),(C,true)] this gives other [B] and
            // migratable [A, C], each keeping the original order.
            for (Object item : allLaunchers) {
                if (!(Boolean) ((Pair) item).getSecond()) {
                    otherPairs.add(item);
                }
            }
            // collectionSizeOrDefault sizes the target list to the filtered count, so appending
            // the PackageEntry values never grows the array.
            ArrayList otherLaunchers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(otherPairs, 10));
            int otherCount = otherPairs.size();
            int otherIndex = 0;
            while (otherIndex < otherCount) {
                Object item = otherPairs.get(otherIndex);
                otherIndex++;
                otherLaunchers.add((PackageEntry) ((Pair) item).getFirst());
            }
            Iterable allLaunchers2 = (List) launchers.getValue();
            ArrayList migratablePairs = new ArrayList<>();
            for (Object item : allLaunchers2) {
                if ((Boolean) ((Pair) item).getSecond()) {
                    migratablePairs.add(item);
                }
            }
            ArrayList migratableLaunchers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(migratablePairs, 10));
            int migratableCount = migratablePairs.size();
            int migratableIndex = 0;
            while (migratableIndex < migratableCount) {
                Object item = migratablePairs.get(migratableIndex);
                migratableIndex++;
                migratableLaunchers.add((PackageEntry) ((Pair) item).getFirst());
            }
            Object[] migrateInputs = new Object[0];
            Object migrateInit = composer.rememberedValue();
            if (migrateInit == empty) {
                migrateInit = new InitialStateFactory((byte) 9);
                composer.updateRememberedValue(migrateInit);
            }
            // migrateDialogVisible is a saveable Boolean state; when true the body below shows the
            // migrate picker, and both of that dialog's actions capture this state.
            MutableState migrateDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(migrateInputs, (Function0) migrateInit, composer, 48);

            // activeMove is the package name startMoveOver stores while a move runs, or null when
            // none is running; it goes to SettingsBody.
            final String activeMove = (String) ThemeImporter.activeMove.getValue();
            MoveStatus moveStatus = (MoveStatus) ThemeImporter.moveStatus.getValue();
            // The replace group gives the move effect's remembered slot its own group key.
            composer.startReplaceGroup(61464417);
            boolean moveEffectChanged = composer.changedInstance(moveStatus) | composer.changedInstance(resources);
            Object moveEffect = composer.rememberedValue();
            if (moveEffectChanged || moveEffect == empty) {
                moveEffect = new LibraryUpdateHandler(moveStatus, refreshCounter, snackbarHost, resources, null);
                composer.updateRememberedValue(moveEffect);
            }
            // Keyed on moveStatus, so LibraryUpdateHandler runs again for each new status value,
            // with the refresh counter and snackbar host it captured.
            EffectsKt.LaunchedEffect(moveStatus, (Function2) moveEffect, composer, 0);
            composer.endReplaceGroup();
            Object rememberedPackageMap = composer.rememberedValue();
            if (rememberedPackageMap == empty) {
                // The package map starts as an empty map under structural equality, so a producer
                // that writes a map equal to the current one causes no recomposition.
                rememberedPackageMap = SnapshotStateKt.mutableStateOf(kotlin.collections.MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPackageMap);
            }
            final MutableState packageMap = (MutableState) rememberedPackageMap;
            Unit unitKey = Unit.INSTANCE;
            boolean contextEffectChanged = composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextEffectChanged || contextEffect == empty) {
                contextEffect = new ContextEffect(context, null, (byte) 6);
                composer.updateRememberedValue(contextEffect);
            }
            // Keyed on Unit, this effect starts once when LibraryScreen enters composition and is
            // not restarted by later recompositions, even if a new ContextEffect is remembered for
            // a new context.
            EffectsKt.LaunchedEffect(unitKey, (Function2) contextEffect, composer, 0);
            Integer packageMapKey = revision;
            boolean packageMapEffectChanged = composer.changedInstance(context);
            Object packageMapEffect = composer.rememberedValue();
            if (packageMapEffectChanged || packageMapEffect == empty) {
                packageMapEffect = new ContextStateEffect(context, packageMap, null, (byte) 21);
                composer.updateRememberedValue(packageMapEffect);
            }
            // The package map effect is keyed on the lock revision, so it reruns and can write
            // packageMap again each time the revision changes.
            EffectsKt.LaunchedEffect(packageMapKey, (Function2) packageMapEffect, composer, 0);
            LibraryEvent exportRequest = (LibraryEvent) HomeTintInstaller.installError.getValue();
            // Only an install's event without a screen key is this screen's (the overview takes
            // those under "start"); ImportNotifier reports it and clears it.
            if (exportRequest == null || exportRequest.key != null) {
                exportRequest = null;
            }
            // ImportNotifier is rebuilt when any of its nine captured inputs changes, but the
            // effect below restarts only when exportRequest itself changes; a new label or context
            // alone does not rerun it.
            boolean exportEffectChanged = composer.changedInstance(exportRequest) | composer.changedInstance(resources) | composer.changed(shareLabel)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changed(exportFailed)
                    | composer.changed(applyLabel) | composer.changed(dialogState) | composer.changed(importFailed);
            Object exportEffect = composer.rememberedValue();
            if (exportEffectChanged || exportEffect == empty) {
                exportEffect = new ImportNotifier(exportRequest, resources, snackbarHost, shareLabel, applyLabel, coroutineScope, exportFailed, context,
                        dialogState, importFailed, null);
                composer.updateRememberedValue(exportEffect);
            }
            EffectsKt.LaunchedEffect(exportRequest, (Function2) exportEffect, composer, 0);

            // libraryKey is derived from "libraries" and ties this screen's pieces together: the
            // snackbar binding, the conversionLock lookup, the library file handlers, the pick
            // action, the update view state and the entry dialog all receive it.
            final String libraryKey = FileBytesKt.buildPathPrefix("libraries", composer);
            // This call pairs the key with this screen's snackbar host; requests filed under the
            // same key are read through it.
            FileBytesKt.resolveResourceWithLoader(libraryKey, snackbarHost, null, composer, 48, 4);
            // The library handlers capture the application context, not the composition's context.
            Context appContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            Object[] libraryInputs = new Object[0];
            Object libraryInit = composer.rememberedValue();
            if (libraryInit == empty) {
                libraryInit = new InitialStateFactory((byte) 2);
                composer.updateRememberedValue(libraryInit);
            }
            // libraryFile is saveable and shared by the octet-stream and APK result handlers,
            // which differ only in their final byte argument.
            MutableState libraryFile = (MutableState) RememberSaveableKt.rememberSaveable(libraryInputs, (Function0) libraryInit, composer, 48);
            ActivityResultContracts.CreateDocument libraryBinaryContract = new ActivityResultContracts.CreateDocument("application/octet-stream");
            boolean libraryBinaryChanged = composer.changedInstance(appContext) | composer.changed(libraryFile) | composer.changed(libraryKey);
            Object libraryBinaryHandler = composer.rememberedValue();
            if (libraryBinaryChanged || libraryBinaryHandler == empty) {
                libraryBinaryHandler = new LibraryFileHandler(appContext, libraryFile, libraryKey, (byte) 0);
                composer.updateRememberedValue(libraryBinaryHandler);
            }
            ManagedActivityResultLauncher libraryBinaryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(libraryBinaryContract, (Function1) libraryBinaryHandler, composer, 0);
            // The APK launcher creates a document with the Android package archive MIME type.
            ActivityResultContracts.CreateDocument apkContract = new ActivityResultContracts.CreateDocument("application/vnd.android.package-archive");
            boolean apkChanged = composer.changedInstance(appContext) | composer.changed(libraryFile) | composer.changed(libraryKey);
            Object apkHandler = composer.rememberedValue();
            if (apkChanged || apkHandler == empty) {
                apkHandler = new LibraryFileHandler(appContext, libraryFile, libraryKey, (byte) 1);
                composer.updateRememberedValue(apkHandler);
            }
            ManagedActivityResultLauncher apkLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(apkContract, (Function1) apkHandler, composer, 0);
            ActivityResultContracts.OpenDocument libraryPickContract = new ActivityResultContracts.OpenDocument();
            boolean libraryImportChanged = composer.changedInstance(appContext) | composer.changed(libraryKey);
            Object libraryImportHandler = composer.rememberedValue();
            if (libraryImportChanged || libraryImportHandler == empty) {
                libraryImportHandler = new LibraryImportHandler(appContext, libraryKey, (byte) 0);
                composer.updateRememberedValue(libraryImportHandler);
            }
            ManagedActivityResultLauncher libraryImportLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(libraryPickContract, (Function1) libraryImportHandler, composer, 0);
            // The pending request for this key is read from ThemeImporter.conversionLock on each
            // run of the body and then used as the effect key.
            Object libraryRequest = ThemeImporter.conversionLock.get(libraryKey);
            boolean libraryRequestChanged = composer.changedInstance(libraryRequest) | composer.changed(libraryKey) | composer.changedInstance(appContext)
                    | composer.changed(libraryFile) | composer.changedInstance(libraryBinaryLauncher) | composer.changedInstance(apkLauncher);
            Object libraryRequestEffect = composer.rememberedValue();
            if (libraryRequestChanged || libraryRequestEffect == empty) {
                libraryRequestEffect = new LibraryRequestEffect(libraryRequest, libraryKey, appContext, libraryFile, libraryBinaryLauncher, apkLauncher, null);
                composer.updateRememberedValue(libraryRequestEffect);
            }
            // When a new libraryRequest appears, this effect restarts with the two create-document
            // launchers, the shared libraryFile and the application context it captured.
            EffectsKt.LaunchedEffect(libraryRequest, (Function2) libraryRequestEffect, composer, 0);
            ExportResult libraryStatus = (ExportResult) ThemeImporter.themeAssetState.getValue();
            boolean libraryStatusChanged = composer.changedInstance(libraryStatus) | composer.changed(libraryKey);
            Object libraryStatusEffect = composer.rememberedValue();
            if (libraryStatusChanged || libraryStatusEffect == empty) {
                libraryStatusEffect = new TaskContinuation(libraryStatus, libraryKey, null, (byte) 4);
                composer.updateRememberedValue(libraryStatusEffect);
            }
            // Keyed on the theme asset state, so TaskContinuation runs again for each new
            // ExportResult with the same libraryKey.
            EffectsKt.LaunchedEffect(libraryStatus, (Function2) libraryStatusEffect, composer, 0);
            boolean pickLibraryChanged = composer.changedInstance(libraryImportLauncher) | composer.changed(libraryKey);
            Object pickLibraryAction = composer.rememberedValue();
            if (pickLibraryChanged || pickLibraryAction == empty) {
                pickLibraryAction = new LibraryPickAction(libraryImportLauncher, libraryKey, (byte) 1);
                composer.updateRememberedValue(pickLibraryAction);
            }
            // pickLibrary captures the library import launcher and the key; it goes to
            // SettingsBody.
            Function0 pickLibrary = (Function0) pickLibraryAction;
            ThemeKind libraryProgress = (ThemeKind) ThemeImporter.conversionState.getValue();
            Choices packageUiState = ComposeUtils.rememberUpdateViewState(snackbarHost, null, libraryKey, composer);
            // IconPackManager's revision keys the produced value set below, which starts as an
            // empty set.
            int displayRevision = IconPackManager.revision.getIntValue();
            kotlin.collections.EmptySet emptyValues = kotlin.collections.EmptySet.INSTANCE;
            Integer displayKey = displayRevision;
            boolean valuesProducerChanged = composer.changedInstance(context);
            Object valuesProducer = composer.rememberedValue();
            if (valuesProducerChanged || valuesProducer == empty) {
                valuesProducer = new ContextFactory(context, null, (byte) 8);
                composer.updateRememberedValue(valuesProducer);
            }
            State producedValues = SnapshotStateKt.produceState(emptyValues, displayKey, (Function2) valuesProducer, composer, 6);
            // The installed-app check runs on every execution of this body; it is not remembered.
            boolean available = ThemeStore.hasThemeAppInstalled(context);
            Object[] confirmInputs = new Object[0];
            Object confirmInit = composer.rememberedValue();
            if (confirmInit == empty) {
                confirmInit = new InitialStateFactory((byte) 10);
                composer.updateRememberedValue(confirmInit);
            }
            MutableState confirmState = (MutableState) RememberSaveableKt.rememberSaveable(confirmInputs, (Function0) confirmInit, composer, 48);
            ActivityResultContracts.OpenDocumentTree imageContract = new ActivityResultContracts.OpenDocumentTree();
            boolean imageHandlerChanged = composer.changed(confirmState) | composer.changedInstance(context)
                    | ((changed & 0xe) == 4 || composer.changedInstance(imageRepository));
            Object imageHandler = composer.rememberedValue();
            if (imageHandlerChanged || imageHandler == empty) {
                imageHandler = new DispatchFunction3(context, imageRepository, confirmState, (byte) 23);
                composer.updateRememberedValue(imageHandler);
            }
            // The tree picker's handler captures the context, imageRepository and confirmState.
            ManagedActivityResultLauncher imageLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, (Function1) imageHandler, composer, 0);
            String migrateHeader = StringResources_androidKt.stringResource(R.string.migrate_header, composer, 0);
            // The two branches use different replace-group keys so the dialog's remembered actions
            // live in their own group; the empty else group keeps the group structure the same on
            // both paths.
            if ((Boolean) migrateDialogVisible.getValue()) {
                composer.startReplaceGroup(1915772846);
                String migrateTitle = StringResources_androidKt.stringResource(R.string.migrate_from_launcher, composer, 0);
                // Each migratable launcher becomes a (packageName, label) pair for the option
                // dialog, in list order.
                ArrayList options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(migratableLaunchers, 10));
                int optionCount = migratableLaunchers.size();
                int optionIndex = 0;
                while (optionIndex < optionCount) {
                    Object item = migratableLaunchers.get(optionIndex);
                    optionIndex++;
                    PackageEntry launcher = (PackageEntry) item;
                    String packageName = launcher.packageName;
                    String label = launcher.label;
                    options.add(new Pair(packageName, label));
                }
                String selectLabel = StringResources_androidKt.stringResource(R.string.select, composer, 0);
                boolean dismissChanged = composer.changed(migrateDialogVisible);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateAction(migrateDialogVisible, (byte) 3);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // The select action captures the same migratableLaunchers list shown in the
                // dialog.
                boolean selectChanged = composer.changed(migrateDialogVisible) | composer.changedInstance(migratableLaunchers) | composer.changedInstance(context);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new DispatchFunction3(migratableLaunchers, migrateDialogVisible, context, (byte) 22);
                    composer.updateRememberedValue(selectAction);
                }
                OptionPickers.OptionDialog(migrateTitle, options, null, onDismiss, (Function1) selectAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1916198569);
                composer.endReplaceGroup();
            }
            String librariesTitle = StringResources_androidKt.stringResource(R.string.libraries, composer, 0);
            // The back action captures nothing, so it is built once and never rebuilt.
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                backAction = new BackAction((byte) 29);
                composer.updateRememberedValue(backAction);
            }
            Function1 onBack = (Function1) backAction;
            // A second BackupActionHandler, differing from the import one only in its final byte,
            // goes to the scaffold.
            boolean uriHandlerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(resources) | composer.changedInstance(context);
            Object uriHandler = composer.rememberedValue();
            if (uriHandlerChanged || uriHandler == empty) {
                BackupActionHandler handler = new BackupActionHandler(coroutineScope, snackbarHost, resources, context, (byte) 0);
                composer.updateRememberedValue(handler);
                uriHandler = handler;
            }
            // rememberComposableLambda under a fixed key keeps one lambda instance across
            // compositions while updating the SettingsBody it wraps, so the scaffold content sees
            // the values from the current run.
            MeasureTypes.settingsScaffold(onBack, (Function1) uriHandler,
                    ComposableLambdaKt.rememberComposableLambda(1615121866, true, new SettingsBody(imageRepository, snackbarHost, exportBusy, exportRevision, libraryProgress, packageUiState, resources,
                                    producedList, otherLaunchers, migrateHeader, activeMove, context, entries, librariesTitle, libraryKey, locale,
                                    dialogState, producedValues, available, confirmState, imageLauncher, coroutineScope, exportFailed, exportFile,
                                    zipLauncher, binaryLauncher, importLauncher, pickLibrary, migratableLaunchers, migrateDialogVisible, packageMap), composer, 54),
                    composer, 390);
            // Dialog dispatch: MessageItem shows a message, LibraryItem shows the matching entry,
            // null shows nothing. Any other subtype ends in CoroutineErrors.noWhenBranch.
            DialogRequest dialog = (DialogRequest) dialogState.getValue();
            if (dialog instanceof MessageItem) {
                composer.startReplaceGroup(62388018);
                MessageItem message = (MessageItem) dialog;
                String title = message.title;
                String text = message.text;
                boolean dismissChanged = composer.changed(dialogState);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateAction(dialogState, (byte) 1);
                    composer.updateRememberedValue(dismissAction);
                }
                LibraryDialogs.messageDialog(title, text, (Function0) dismissAction, composer, 0);
                composer.endReplaceGroup();
            } else if (dialog instanceof LibraryItem) {
                composer.startReplaceGroup(1934119452);
                // Look up the entry the dialog refers to
                Iterator iterator = entries.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(((LibraryRef) found).id, ((LibraryItem) dialog).id));
                LibraryRef entry = (LibraryRef) found;
                // The entry can be gone from the current list, for example after a revision change
                // reread the entries. The request is then cleared, and the next composition takes
                // the null branch.
                if (entry == null) {
                    composer.startReplaceGroup(62393702);
                    composer.endReplaceGroup();
                    dialogState.setValue(null);
                } else {
                    composer.startReplaceGroup(62394350);
                    boolean dismissChanged = composer.changed(dialogState);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new StateAction(dialogState, (byte) 2);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The entry dialog receives the current revision and the library key along
                    // with the resolved entry.
                    LibraryDialogs.entryDialog(entry, revision, libraryKey, (Function0) dismissAction, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                if (dialog != null) {
                    composer.startReplaceGroup(62386606);
                    composer.endReplaceGroup();
                    CoroutineErrors.noWhenBranch();
                    return;
                }
                composer.startReplaceGroup(62396861);
                composer.endReplaceGroup();
            }
        } else {
            // All inputs are unchanged and no recomposition is forced, so the whole body's groups
            // are skipped and earlier emitted content stays.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this body read state that can invalidate it;
        // the lambda registered here captures the original two arguments and i for the restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockLambda(imageRepository, settingsState, i, (byte) 13));
        }
    }

    public static final void SettingsItem(final String label, final boolean enabled, final Function0 onClick, Composer composer, int i) {
        // getClass() on a null reference throws NullPointerException, so these calls reject a null
        // label or onClick before any composition work.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-646720593);
        // Each parameter gets a bit pair: label 4/2, enabled 32/16, onClick 256/128. 147 is
        // 1+2+16+128, and the body is skipped only when changed & 147 equals 146 (2+16+128): all
        // three parameters unchanged and bit 1 clear.
        int changed = i | (composer.changed(label) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // The whole row is the click target, a radio row: `enabled` is its selected state, as
            // the check mark below shows it.
            Modifier rowModifier = ClickModifiers.selectable(ModifierSizes.height(Modifier.Companion, 56.0f), enabled, false, 3, onClick, 10);
            // The row lays out its children from the start edge and centers them vertically within
            // the 56dp height.
            androidx.compose.ui.Alignment.Vertical alignment = BitmapUtil.CENTER_VERTICALLY;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // The row's layout node is emitted inline: a new node is created only while inserting,
            // otherwise the existing node is reused, and its measure policy, locals, key hash and
            // modifier are then set on it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer num = keyHash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Shifting right by 3 and masking with 14 moves enabled's change bits into the check
            // mark's first slot: 32 becomes 4 and 16 becomes 2. The 48 marks the second argument,
            // the null, as static.
            BitmapUtil.checkMark(enabled, null, false, null, composer, changed >> 3 & 14 | 48, 60);
            TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getTypography().getBodyLarge();

            // The label is padded 16dp on the start side, and changed & 14 passes label's own
            // change bits through as the text's first-argument bits.
            MaterialText.text(label, ModifierPadding.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, (changed & 14) & 0x3FF, 0, 4092);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the label, the enabled flag, the click action and i.
            scope.updateScope(new ReportSheetLambda(label, enabled, onClick, i, (byte) 8));
        }
    }

    // Returns the file's display name without its extension, or null if it can't be read.
    public static final String queryDisplayName(Context context, Uri uri) {
        Object result;
        l1:
        {
            Throwable e;
            l2:
            {
                Cursor query;
                try {
                    // Only the display-name column is requested. Any throwable from the query,
                    // reading the row or closing the cursor is captured as a Result.Failure and
                    // ends as a null return rather than propagating.
                    query = context.getContentResolver().query(
                            uri,
                            new String[]{"_display_name"},
                            null,
                            null,
                            null);
                    // A resolver that returns no cursor yields null without needing a close.
                    if (query == null) {
                        result = null;
                        break l1;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                try {
                    // Only the first row is read; an empty cursor gives null.
                    if (query.moveToFirst()) {
                        result = query.getString(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            // closeFinally closes the cursor while the read failure is in flight,
                            // so the cursor is closed on this path as well as on the success path
                            // below.
                            CloseableKt.closeFinally(query, e1);
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                    }
                }
                // The cursor is closed after a successful read; if close throws, that failure also
                // turns the result into null even though a name was read.
                try {
                    query.close();
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            result = new Result.Failure(e);
        }
        String name = (String) (result instanceof Result.Failure ? null : result);
        // Only the last dot is cut: "theme.v2.zip" becomes "theme.v2", and a name with no dot such
        // as "readme" is returned unchanged because the whole name is the fallback.
        return name != null ? StringsKt.substringBeforeLast(name, '.', name) : null;
    }

    public static final void ToggleRow(final boolean checked, final androidx.compose.material3.ListItemShapes toggleState, final Function1 onCheckedChange, Composer composer, final int i) {
        composer.startRestartGroup(-308205153);
        int changed = i | (composer.changed(checked) ? 4 : 2) | (composer.changed(toggleState) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // The skip test uses the same 147/146 mask as SettingsItem: all three parameters unchanged
        // and bit 1 clear.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            ToggleRows.switchRow(checked, onCheckedChange, toggleState, null, ComposableSlots.UPDATE_AUTO_LEADING, ComposableSlots.PACK_AUTO_UPDATE_HEADLINE, false, null, null, null, composer,
                    changed & 14 | 0x1b0180 | changed >> 3 & 112 | changed << 6 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the checked flag, the shape state, the callback and i.
            scope.updateScope(new ReportSheetLambda(checked, toggleState, onCheckedChange, i));
        }
    }

    public static final void SectionTitle(String title, Composer composer, final int i) {
        title.getClass();
        composer.startRestartGroup(-2137422353);
        int changed = i | (composer.changed(title) ? 4 : 2);
        // With one parameter, 3 masks bit 1 and title's unchanged bit 2; the body runs unless the
        // title is unchanged and no recomposition is forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidableCompositionLocal themeKey = MaterialLocals.getLocalTheme();
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleSmall();
            // The theme local is consumed twice, once for the title typography and once for the
            // color scheme the text color is taken from.
            long color = MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 25);
            // The title gets 16dp of space above and 4dp below.
            MaterialText.text(title, ModifierPadding.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 4.0f, 5), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (changed & 14) & 0x3FF, 0, 4088);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleLambda((byte) 12, i, title));
        }
    }

    public static final void startMoveOver(Context context, final PackageEntry packageEntry) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = ThemeImporter.activeMove;
        packageEntry.getClass();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = ThemeImporter.activeMove;
        // Only one move runs at a time: when activeMove already holds a package name the request
        // is dropped, and otherwise the name is stored before the thread starts so LibraryScreen
        // sees the move as active.
        if ((String) mutableStateFlow2.getValue() != null) {
            return;
        }
        mutableStateFlow2.setValue(packageEntry.packageName);
        final Context context2 = context.getApplicationContext();
        // The move runs on a named background thread that captures the application context and the
        // entry.
        new Thread(new BackgroundTask(context2, packageEntry, (byte) 5), "HomeTintMoveOver").start();
    }

    /**
     * Enables an entry right away (TextFormatter kind 3) only when it is unused and both dependency
     * groups are empty. Otherwise it opens the LibraryItem dialog, which LibraryScreen resolves by id.
     */
    public static final void toggleSelection(MutableState mutableState, LibraryRef libraryEntry) {
        // dependencies returns a pair of lists, and both must be empty for the direct path.
        Pair groups = LibraryDialogs.dependencies(libraryEntry);
        Collection firstGroup = (List) groups.getFirst();
        Collection secondGroup = (List) groups.getSecond();
        // For example, an entry with matched 0 and two empty lists is updated directly, while
        // matched 2, or any non-empty list, routes to the dialog.
        if (libraryEntry.matched <= 0 && firstGroup.isEmpty() && secondGroup.isEmpty()) {
            ThemeRepository.INSTANCE.update(new TextFormatter(libraryEntry, (byte) 3));
        } else {
            mutableState.setValue(new LibraryItem(libraryEntry.id));
        }
    }

    public static final void showUndoSnackbar(LibraryRef libraryEntry, String snackbarKey) {
        ThemeRepository config = ThemeRepository.INSTANCE;
        String entryId = libraryEntry.id;
        entryId.getClass();
        // The repository is loaded before the update so the removal works on the stored list.
        ThemeRepository.ensureLoaded();
        Ref.ObjectRef removed = new Ref.ObjectRef();
        // The update callback is given the ObjectRef and the entry id; the entry it removes is
        // read back from removed.element after update returns.
        config.update(new DispatchFunction2(removed, entryId, false, (byte) 11));
        LibraryAdd removedValue = (LibraryAdd) removed.element;
        // If nothing was stored in the ref, no undo request is posted.
        if (removedValue == null) {
            return;
        }
        Object registryScope = ActionRegistry.scope;
        // The request pairs a TextFormatter for the entry with the undo label string and an
        // InitAction that carries the removed value.
        EventRequest request = new EventRequest(new TextFormatter(libraryEntry, (byte) 1), R.string.undo, new InitAction(removedValue, null, (byte) 1), null, null, false, 120);
        // Stored under the caller's key, the same key LibraryScreen uses to bind its snackbar.
        ActionRegistry.requests.put(snackbarKey, request);
    }
}
