/*
 * Composable functions for the home screen. overview reads repository counters, composition
 * locals, remembered state, produced values and activity-result launchers, then passes them all to
 * one remembered StatusPanel that fills SettingsScreens.screenScaffold. The smaller card functions
 * each pick texts or colours and pass slot lambdas to Scaffold.scaffold. Every function here
 * follows the same frame: open a restart group, fold each argument's changed state into $dirty,
 * run the body only when shouldExecute allows it, otherwise skipToGroupEnd, then register a
 * restart lambda that calls the function again with the same arguments. Conditional parts sit in
 * replaceable groups with distinct keys, so each branch keeps its own remembered slots.
 */
package unnamed;

import kotlin.Triple;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.ColorScheme;
import kotlin.Pair;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.MaterialTheme;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.icu.text.ListFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Rules;

public abstract class HomeScreens {
   /**
    * Shows one of two guide cards. Only LauncherGuide and MakeGuide are handled, and any other
    * kind ends in CoroutineErrors.noWhenBranchMatched().
    */
   public static final void guideCard(final GuideKind kind, final ListItemShapes overrides, final Function0 onAction, Composer $composer, final int $changed) {
      // Opens the restart group that endRestartGroup closes at the end; the scope registered there
      // lets this card recompose on its own.
      $composer.startRestartGroup(-5458853);
      int $dirty;
      // Each argument owns a group of bits in $changed: kind at 6 (with 8 choosing the
      // comparison), overrides at 0x30, onAction at 0x180. When the caller left a group at zero,
      // the composer compares and writes 4/32/256 for changed or 2/16/128 for unchanged. For kind,
      // bit 8 switches from equals (changed) to identity (changedInstance).
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer.changed(kind) : $composer.changedInstance(kind)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(overrides) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
      }

      // 146 is 2|16|128, the three unchanged marks with bit 0 clear, and the 0x93 mask keeps
      // exactly those bits. Example: kind unchanged (2), overrides changed (32), onAction
      // unchanged (128) gives 162 & 0x93 = 130, not 146, so the body runs.
      if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
         final Context ctx = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Only the two guide singletons are recognised, and they are compared with equals.
         boolean isLauncherGuide = kind.equals(LauncherGuide.INSTANCE);
         Function2 action_resolved = null;
         Triple texts;
         if (isLauncherGuide) {
            // Each branch has its own replaceable group key, so the stringResource slots of one
            // branch are never reused by the other when kind switches.
            $composer.startReplaceableGroup(-950984607);
            // The third element is the action label; the launcher guide has none, which later
            // leaves the action slot empty.
            texts = new Triple(
               StringResources_androidKt.stringResource(R.string.guide_launcher, $composer, 0),
               StringResources_androidKt.stringResource(R.string.guide_launcher_summary, $composer, 0),
               null
            );
            $composer.endReplaceGroup();
         } else {
            // Any other kind opens and closes an empty group, then hands off to
            // CoroutineErrors.noWhenBranchMatched and returns before the scaffold is built.
            if (!kind.equals(MakeGuide.INSTANCE)) {
               $composer.startReplaceableGroup(-950985243);
               $composer.endReplaceGroup();
               CoroutineErrors.noWhenBranchMatched();
               return;
            }

            $composer.startReplaceableGroup(-950980588);
            texts = new Triple(
               StringResources_androidKt.stringResource(R.string.guide_make, $composer, 0),
               StringResources_androidKt.stringResource(R.string.guide_make_summary, $composer, 0),
               StringResources_androidKt.stringResource(R.string.create, $composer, 0)
            );
            $composer.endReplaceGroup();
         }

         // The Triple lets both branches share the code below; only the third element may be null.
         String title = (String)texts.getFirst();
         String summary = (String)texts.getSecond();
         String action = (String)texts.getThird();
         // Insets and text colours come from the same ContactComposables helpers that noRootNotice
         // uses.
         final Alignment.Vertical insets = ContactComposables.rememberInsets($composer);
         final ListItemColors textStyle = ContactComposables.currentTextStyle($composer);
         // The two group keys differ only in their last digit, keeping the remembered lambda's
         // slot apart from the no-action path. When there is no label, action_resolved stays null
         // and Scaffold.scaffold gets no action slot.
         if (action == null) {
            $composer.startReplaceableGroup(585611450);
         } else {
            $composer.startReplaceableGroup(585611451);
            // CallbackLambda pairs the label with onAction, so the button fires the caller's
            // callback.
            action_resolved = ComposableLambdaKt.rememberComposableLambda(-61946178, true, new CallbackLambda(onAction, action), $composer, 54);
         }

         $composer.endReplaceGroup();
         // $dirty >> 3 & 14 moves the overrides bits (0x70) down to the first argument's place.
         // With overrides changed, 32 >> 3 = 4; with overrides unchanged, 16 >> 3 = 2. The summary
         // and title each go through their own StringLambda variant.
         Scaffold.scaffold(
            overrides,
            null,
            false,
            ComposableLambdaKt.rememberComposableLambda(-1829583088, true, new LambdaDispatch(ctx, kind, (byte)18), $composer, 54),
            action_resolved,
            ComposableLambdaKt.rememberComposableLambda(1820896749, true, new StringLambda(summary, (byte)23), $composer, 54),
            insets,
            textStyle,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(-1056899365, true, new StringLambda(title, (byte)24), $composer, 54),
            $composer,
            $dirty >> 3 & 14 | 1575936,
            1574
         );
      } else {
         // All three arguments are unchanged and nothing forces a run, so the previous output is
         // kept.
         $composer.skipToGroupEnd();
      }

      // A non-null scope gets a GuideRecompose holding the first arguments and $changed, so a
      // later recomposition calls guideCard again with them.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new GuideRecompose(kind, overrides, onAction, $changed, (byte)12));
      }
   }

   /**
    * Builds the whole home screen. Values are read or remembered in the same order on each
    * composition, because every rememberedValue/updateRememberedValue pair uses the next slot.
    * Reordering these calls would hand stored values to the wrong variable. Most derived inputs
    * end up as arguments of one StatusPanel, which is rebuilt only when one of them changes.
    */
   public static final void overview(final ImageRepository watcher, Composer $composer, final int $changed) {
      Object empty = Composer.Companion.getEmpty();
      $composer.startRestartGroup(-595035661);
      // Unlike the card functions, watcher is always compared here, even when the caller already
      // set its bits: changedInstance gives 4, otherwise 2.
      int $dirty = $changed | ($composer.changedInstance(watcher) ? 4 : 2);
      // The body runs unless the watcher mark is 2 and bit 0 is clear. Example: a new watcher
      // instance yields 4, and 4 & 3 = 0, which is not 2, so the screen is rebuilt.
      if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         final Context ctx = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Resources res = (Resources) $composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
         // Reading these counters and the local during composition subscribes this body to them. A
         // change in any of them recomposes the screen, and all three also feed the status
         // producer's keys.
         int lockVer = ThemeRepository.lock.getIntValue();
         int logVer = LSPosedBridge.revision.getIntValue();
         int editionVer = ((Number)$composer.consume(UndoKeys.RESUME_COUNT)).intValue();
         Object rememberedStatus = $composer.rememberedValue();
         // Read once, on first composition, from the "ui" preferences. If last_active is stored,
         // the starting status is GOOD with status_active and that stored string; otherwise it is
         // null. A null is stored as well, and since null is not the empty marker, the preferences
         // are not read again.
         if (rememberedStatus == empty) {
            MutableState uiSettings = UiSettings.nightMode;
            String lastActive = ctx.getSharedPreferences("ui", 0).getString("last_active", null);
            if (lastActive != null) {
               StatusLevel level = StatusLevel.GOOD;
               rememberedStatus = new StatusInfo(level, R.string.status_active, lastActive, null, null);
            } else {
               rememberedStatus = null;
            }

            $composer.updateRememberedValue(rememberedStatus);
         }

         StatusInfo baseStatus = (StatusInfo)rememberedStatus;
         Object rememberedChecks = $composer.rememberedValue();
         // A counter starting at 0. It is handed to the start handler and also sits in the status
         // keys below, so any change to it reruns the status producer.
         MutableIntState preinstallChecks = (MutableIntState)(rememberedChecks == empty ? StringFormat.rememberCounter(0, $composer) : rememberedChecks);
         Object rememberedMaintenance = $composer.rememberedValue();
         if (rememberedMaintenance == empty) {
            // Starts false; only StatusPanel receives it.
            rememberedMaintenance = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rememberedMaintenance);
         }

         MutableState maintenanceChecked = (MutableState)rememberedMaintenance;
         // The state starts at baseStatus. When any of these five keys changes, the running
         // producer is cancelled and a new one is launched, while the last produced value stays
         // until the new producer writes. Example: lockVer going from 3 to 4 restarts the
         // producer.
         Object[] preinstallKeys = new Object[]{lockVer, logVer, editionVer, AngleUtils.rememberSnapshot($composer), preinstallChecks.getIntValue()};
         boolean statusChanged = $composer.changedInstance(ctx);
         Object statusProducer = $composer.rememberedValue();
         // The producer captures ctx, so it is rebuilt only when a different Context instance
         // arrives.
         if (statusChanged || statusProducer == empty) {
            statusProducer = new ProviderLambda(ctx, null, (byte)13);
            $composer.updateRememberedValue(statusProducer);
         }

         MutableState status = (MutableState)SnapshotStateKt.produceState(baseStatus, preinstallKeys, (Function2)statusProducer, $composer, 0);
         Object rememberedSnackbar = $composer.rememberedValue();
         if (rememberedSnackbar == empty) {
            // One SnackbarHostState is shared by the start handler, the export result handler, the
            // library event handler, the undo view state, the panel and the screen scaffold, so
            // all their messages show on one host.
            rememberedSnackbar = new SnackbarHostState();
            $composer.updateRememberedValue(rememberedSnackbar);
         }

         SnackbarHostState snackbar = (SnackbarHostState)rememberedSnackbar;
         // The same startKey also goes to rememberUpdateViewState and the panel, keeping all three
         // calls on one key.
         String startKey = FileBytesKt.buildPathPrefix("start", $composer);
         boolean startChanged = $composer.changedInstance(ctx);
         Object startHandler = $composer.rememberedValue();
         if (startChanged || startHandler == empty) {
            // IconActionFunction receives preinstallChecks, the counter that sits in the status
            // producer's keys.
            startHandler = new IconActionFunction(ctx, preinstallChecks, (byte)1);
            $composer.updateRememberedValue(startHandler);
         }

         FileBytesKt.resolveResourceWithLoader(startKey, snackbar, (Function1)startHandler, $composer, 48, 0);
         Object rememberedScope = $composer.rememberedValue();
         if (rememberedScope == empty) {
            // Created once; the scope is cancelled when this call leaves the composition.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
            $composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         Config persistedSettings = ThemeRepository.config;
         // These strings are resolved here, in composition, because the handlers and the panel run
         // outside it, where stringResource cannot be called.
         String restartingMessage = StringResources_androidKt.stringResource(R.string.restarting, $composer, 0);
         String restartFailed = StringResources_androidKt.stringResource(R.string.restart_failed, $composer, 0);
         String scopeRequested = StringResources_androidKt.stringResource(R.string.scope_requested, $composer, 0);
         String logExportedMessage = StringResources_androidKt.stringResource(R.string.log_exported, $composer, 0);
         String logExportFailed = StringResources_androidKt.stringResource(R.string.export_failed, $composer, 0);
         // Asks the system to create a plain-text document. The chosen Uri, or null if the user
         // cancels, goes to the handler below.
         ActivityResultContracts.CreateDocument diagnosticsLauncher = new ActivityResultContracts.CreateDocument("text/plain");
         // The handler is rebuilt when the scope, ctx or either message text changes, so a
         // language change is picked up by the next export.
         boolean exportChanged = $composer.changedInstance(scope) | $composer.changedInstance(ctx) | $composer.changed(logExportedMessage) | $composer.changed(logExportFailed);
         Object exportHandler = $composer.rememberedValue();
         if (exportChanged || exportHandler == empty) {
            LambdaBlock block = new LambdaBlock(scope, snackbar, logExportedMessage, logExportFailed, ctx, (byte)8);
            $composer.updateRememberedValue(block);
            exportHandler = block;
         }

         ManagedActivityResultLauncher diagnosticsExport = ActivityResultRegistryKt.rememberLauncherForActivityResult(diagnosticsLauncher, (Function1)exportHandler, $composer, 0);
         Object launcherCheck = $composer.rememberedValue();
         if (launcherCheck == empty) {
            // Computed once per composition lifetime; a launcher change while the screen is shown
            // is only seen after the screen is recreated.
            launcherCheck = BitmapUtil.findLauncherPackage(ctx).equals("com.android.launcher");
            $composer.updateRememberedValue(launcherCheck);
         }

         boolean preferSystemRules = (Boolean)launcherCheck;
         Iterable chain = persistedSettings.chain;
         ArrayList enabledRules = new ArrayList<>();
         for (Object item : chain) {
            ChainEntry entry = (ChainEntry)item;
            // Keeps only enabled entries, and drops SYSTEM-stage entries unless the launcher check
            // passed. Example: chain [LIBRARY on, SYSTEM on, NATIVE off] gives [LIBRARY] with the
            // check false and [LIBRARY, SYSTEM] with it true.
            if (entry.enabled && (preferSystemRules || entry.stage != Rules.Stage.SYSTEM)) {
               enabledRules.add(item);
            }
         }

         // collectionSizeOrDefault returns the list's size here because enabledRules is a
         // Collection; the 10 would apply only to a plain Iterable.
         int capacity = CollectionsKt.collectionSizeOrDefault(enabledRules, 10);
         ArrayList rulePreview = new ArrayList<>(capacity);
         int size = enabledRules.size();
         int index = 0;
         // Maps each kept entry, in chain order, to its stage's title through ctx.getString, so
         // rulePreview holds one string per kept entry.
         while (index < size) {
            Object item = enabledRules.get(index);
            index++;
            Rules.Stage stage = ((ChainEntry)item).stage;
            int titleRes;
            switch (stage) {
               case LIBRARY:
                  titleRes = R.string.stage_library;
                  break;
               case NATIVE:
                  titleRes = R.string.stage_native;
                  break;
               case SYSTEM:
                  titleRes = R.string.stage_system;
                  break;
               case GENERATED:
                  titleRes = R.string.stage_generated;
                  break;
               default:
                  // A stage outside the four handled ones goes to noWhenBranchMatched, and the
                  // whole screen function returns.
                  CoroutineErrors.noWhenBranchMatched();
                  return;
            }

            String stageTitle = ctx.getString(titleRes);
            rulePreview.add(stageTitle);
         }

         String iconTitle = StringResources_androidKt.stringResource(R.string.section_icons, $composer, 0);
         String moreActions = StringResources_androidKt.stringResource(R.string.section_more, $composer, 0);
         String chainSummary;
         // With no custom rules there is no summary at all, rather than a zero count. Otherwise
         // the count is both the plural quantity and the format argument, so 3 rules pick the
         // plural form for 3 and print 3.
         if (persistedSettings.rules.isEmpty()) {
            $composer.startReplaceableGroup(-1370942774);
            $composer.endReplaceGroup();
            chainSummary = null;
         } else {
            $composer.startReplaceableGroup(-598412901);
            chainSummary = StringResources_androidKt.pluralStringResource(R.plurals.custom_count, persistedSettings.rules.size(), new Object[]{persistedSettings.rules.size()}, $composer, 0);
            $composer.endReplaceGroup();
         }

         boolean libraryLoaderChanged = $composer.changedInstance(persistedSettings) | $composer.changedInstance(ctx);
         Object libraryLoader = $composer.rememberedValue();
         if (libraryLoaderChanged || libraryLoader == empty) {
            libraryLoader = new ContextLambda(persistedSettings, ctx, null, (byte)14);
            $composer.updateRememberedValue(libraryLoader);
         }

         // Starts at null and reloads when the number of libraries or editionVer changes. A
         // non-null result is shown through migrate_hint.
         State libraryStatus = SnapshotStateKt.produceState(null, persistedSettings.libraries.size(), editionVer, (Function2)libraryLoader, $composer, 6);
         String librarySummary;
         if (persistedSettings.libraries.isEmpty()) {
            $composer.startReplaceableGroup(-1369845622);
            $composer.endReplaceGroup();
            librarySummary = null;
         } else {
            $composer.startReplaceableGroup(-598377500);
            librarySummary = StringResources_androidKt.pluralStringResource(R.plurals.library_count, persistedSettings.libraries.size(), new Object[]{persistedSettings.libraries.size()}, $composer, 0);
            $composer.endReplaceGroup();
         }

         String migrateTarget = (String)libraryStatus.getValue();
         String migrateHint;
         if (migrateTarget == null) {
            $composer.startReplaceableGroup(-1369731139);
            $composer.endReplaceGroup();
            migrateHint = null;
         } else {
            $composer.startReplaceableGroup(-1369731138);
            migrateHint = StringResources_androidKt.stringResource(R.string.migrate_hint, new Object[]{migrateTarget}, $composer, 0);
            $composer.endReplaceGroup();
         }

         // Joins the library count and the migrate hint with a newline, skipping nulls; a limit of
         // -1 means no truncation. With no libraries and no hint the join is empty, so packSummary
         // becomes null and no empty line is passed on.
         String joinedSummary = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{librarySummary, migrateHint}), "\n", "", "", -1, "...", null);
         String packSummary = joinedSummary.length() == 0 ? null : joinedSummary;
         // The packs' revision: the count is loaded again whenever the packs change.
         int catalogVer = IconPackManager.revision.getIntValue();
         boolean countLoaderChanged = $composer.changedInstance(ctx);
         Object countLoader = $composer.rememberedValue();
         if (countLoaderChanged || countLoader == empty) {
            countLoader = new ProviderLambda(ctx, null, (byte)12);
            $composer.updateRememberedValue(countLoader);
         }

         // Starts at 0 and reloads when the pack revision changes; a count of 0 means no summary
         // line.
         State repackageCount = SnapshotStateKt.produceState(0, catalogVer, (Function2)countLoader, $composer, 6);
         String packCountSummary;
         if (((Number)repackageCount.getValue()).intValue() == 0) {
            $composer.startReplaceableGroup(-1369351606);
            $composer.endReplaceGroup();
            packCountSummary = null;
         } else {
            $composer.startReplaceableGroup(-598361581);
            packCountSummary = StringResources_androidKt.pluralStringResource(R.plurals.pack_count, ((Number)repackageCount.getValue()).intValue(), new Object[]{((Number)repackageCount.getValue()).intValue()}, $composer, 0);
            $composer.endReplaceGroup();
         }

         int packVer = IconPackManager.revision.getIntValue();
         // A device check on ctx, evaluated on every run of this body rather than remembered.
         boolean iconMaskSteps = ThemeStore.isHuaweiDevice(ctx);
         // The themes row's text (the picked themes folder) is read again only when the edition or
         // the pack version changes.
         boolean stampChanged = $composer.changed(editionVer) | $composer.changed(packVer);
         Object packStamp = $composer.rememberedValue();
         if (stampChanged || packStamp == empty) {
            packStamp = ThemeStore.getTreeId(ctx);
            $composer.updateRememberedValue(packStamp);
         }

         String iconPackStamp = (String)packStamp;
         Object rememberedIconVer = $composer.rememberedValue();
         // A counter that is one of the icon producer's keys; both the counter and the produced
         // state go to the panel, so a change to the counter reloads the icon state.
         MutableIntState iconMaintenanceVer = (MutableIntState)(rememberedIconVer == empty ? StringFormat.rememberCounter(0, $composer) : rememberedIconVer);
         boolean iconLoaderChanged = $composer.changedInstance(ctx);
         Object iconLoader = $composer.rememberedValue();
         if (iconLoaderChanged || iconLoader == empty) {
            iconLoader = new ProviderLambda(ctx, null, (byte)11);
            $composer.updateRememberedValue(iconLoader);
         }

         // Reloads when editionVer or the counter changes; the result is cast to MutableState for
         // the panel.
         State iconState = SnapshotStateKt.produceState(null, editionVer, iconMaintenanceVer.getIntValue(), (Function2)iconLoader, $composer, 6);
         Object rememberedPreviewVer = $composer.rememberedValue();
         MutableIntState previewVer = (MutableIntState)(rememberedPreviewVer == empty ? StringFormat.rememberCounter(0, $composer) : rememberedPreviewVer);
         boolean previewLoaderChanged = $composer.changedInstance(ctx);
         Object previewLoader = $composer.rememberedValue();
         if (previewLoaderChanged || previewLoader == empty) {
            previewLoader = new ProviderLambda(ctx, null, (byte)10);
            $composer.updateRememberedValue(previewLoader);
         }

         // Works like the icon state, but is also keyed on the pack revision, so a pack change
         // reloads the preview too.
         State preview = SnapshotStateKt.produceState(null, editionVer, catalogVer, previewVer.getIntValue(), (Function2)previewLoader, $composer, 6);
         Choices undo = ComposeUtils.rememberUpdateViewState(snackbar, "start", startKey, $composer);
         // Only an install error whose key is "start" is kept. Any other key, or no error at all,
         // becomes null, so the effect below sees null.
         LibraryEvent pendingEvent = (LibraryEvent)HomeTintInstaller.installError.getValue();
         if (pendingEvent == null || !Intrinsics.areEqual(pendingEvent.key, "start")) {
            pendingEvent = null;
         }

         boolean eventChanged = $composer.changedInstance(pendingEvent) | $composer.changedInstance(res);
         Object eventHandler = $composer.rememberedValue();
         if (eventChanged || eventHandler == empty) {
            eventHandler = new LibraryUpdateHandler(pendingEvent, res, snackbar, null);
            $composer.updateRememberedValue(eventHandler);
         }

         // Keyed on the event itself: a new event cancels the running handler and starts it again,
         // and recomposing with the same event does not start it again.
         EffectsKt.LaunchedEffect(pendingEvent, (Function2)eventHandler, $composer, 0);
         boolean listLayout;
         // The layout mode and the column count come from composition locals and are passed to the
         // panel as plain values.
         if ($composer.consume(UndoStateKeys.ITEMS) == PaneMode.LIST) {
            listLayout = true;
         } else {
            listLayout = false;
         }

         int columns = ((Number)$composer.consume(UndoStateKeys.TASK_ID)).intValue();
         ThemeRepository repository = ThemeRepository.INSTANCE;
         ConfigLoadState loadState = (ConfigLoadState)ThemeRepository.loadState.getValue();
         boolean saveFailure = (Boolean)ThemeRepository.needsRebuild.getValue();
         boolean librariesChanged = $composer.changed(lockVer) | $composer.changed(editionVer);
         Object librariesStamp = $composer.rememberedValue();
         // Built again only when the lock version or the edition changes. Each id from
         // ThemeRepository.brokenLibraryIds() is matched linearly against config.libraries. Ids with no
         // matching entry, or whose label is null, are skipped.
         if (librariesChanged || librariesStamp == empty) {
            Iterable libraryIds = ThemeRepository.brokenLibraryIds();
            ArrayList unreadableLabels = new ArrayList<>();
            for (String libraryId : (Iterable<String>)libraryIds) {
               ThemeRepository currentRepository = ThemeRepository.INSTANCE;
               Iterator iterator = ThemeRepository.config.libraries.iterator();
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }

                  candidate = iterator.next();
               } while (!Intrinsics.areEqual(((LibraryRef)candidate).libraryId, libraryId));

               LibraryRef libraryEntry = (LibraryRef)candidate;
               String label;
               if (libraryEntry != null) {
                  // Labels use the first locale of the current configuration, the same locale that
                  // later formats the list.
                  Locale locale = res.getConfiguration().getLocales().get(0);
                  label = libraryEntry.localizedName(locale);
               } else {
                  label = null;
               }

               if (label != null) {
                  unreadableLabels.add(label);
               }
            }

            $composer.updateRememberedValue(unreadableLabels);
            librariesStamp = unreadableLabels;
         }

         Collection unreadableLibraries = (List)librariesStamp;
         // The import launcher is registered on every path, because registration has to happen in
         // composition; only the unreadable-settings notice uses it.
         FilePickerContract importContract = new FilePickerContract((byte)0);
         boolean importChanged = $composer.changedInstance(ctx);
         Object importHandler = $composer.rememberedValue();
         if (importChanged || importHandler == empty) {
            importHandler = new ActionHandler(ctx, (byte)2);
            $composer.updateRememberedValue(importHandler);
         }

         ManagedActivityResultLauncher importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(importContract, (Function1)importHandler, $composer, 0);
         FetchSpec statusNotice;
         // Only one notice is built, in this priority: unreadable settings, then a failed save,
         // then unreadable libraries, then settings restored from the previous copy. Example:
         // loadState FROM_PREVIOUS with needsRebuild true gives the save-failed notice.
         if (loadState == ConfigLoadState.UNREADABLE) {
            $composer.startReplaceableGroup(-598231462);
            String unreadableMessage = StringResources_androidKt.stringResource(R.string.settings_unreadable_body, $composer, 0);
            boolean launcherChanged = $composer.changedInstance(importLauncher);
            Object importAction = $composer.rememberedValue();
            if (launcherChanged || importAction == empty) {
               // LaunchCallback wraps the import launcher and is rebuilt only when the launcher
               // instance changes.
               importAction = new LaunchCallback(importLauncher, (byte)1);
               $composer.updateRememberedValue(importAction);
            }

            Function0 onImport = (Function0)importAction;
            statusNotice = new FetchSpec(R.string.settings_unreadable_title, unreadableMessage, true, null, onImport, 8);
            $composer.endReplaceGroup();
         } else if (saveFailure) {
            $composer.startReplaceableGroup(-598223463);
            String saveFailedMessage = StringResources_androidKt.stringResource(R.string.settings_save_failed_body, $composer, 0);
            statusNotice = new FetchSpec(R.string.settings_save_failed_title, saveFailedMessage, true, null, null, 24);
            $composer.endReplaceGroup();
         } else if (!unreadableLibraries.isEmpty()) {
            $composer.startReplaceableGroup(-598218936);
            Object[] formatArgs = new Object[1];
            // ListFormatter joins the labels by the locale's list rules into one string, which
            // becomes the message's single format argument.
            formatArgs[0] = ListFormatter.getInstance(res.getConfiguration().getLocales().get(0)).format(unreadableLibraries);
            String libraryMessage = StringResources_androidKt.stringResource(R.string.libraries_unreadable_body, formatArgs, $composer, 0);
            statusNotice = new FetchSpec(R.string.libraries_unreadable_title, libraryMessage, true, null, null, 24);
            $composer.endReplaceGroup();
         } else if (loadState == ConfigLoadState.FROM_PREVIOUS) {
            $composer.startReplaceableGroup(-598210554);
            String previousMessage = StringResources_androidKt.stringResource(R.string.settings_previous_body, $composer, 0);
            Object dismissAction = $composer.rememberedValue();
            if (dismissAction == empty) {
               // The dismiss callback has no captured state, so it is created once and never
               // rebuilt. Dismissing forgets that the settings came from the previous copy.
               dismissAction = (Function0) () -> {
                  ThemeRepository.loadState.setValue(null);
                  return Unit.INSTANCE;
               };
               $composer.updateRememberedValue(dismissAction);
            }

            Function0 onDismiss = (Function0)dismissAction;
            statusNotice = new FetchSpec(R.string.settings_previous_title, previousMessage, false, onDismiss, null, 16);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceableGroup(-1364499734);
            $composer.endReplaceGroup();
            statusNotice = null;
         }

         boolean refreshChanged = $composer.changedInstance(ctx);
         Object refresher = $composer.rememberedValue();
         if (refreshChanged || refresher == empty) {
            refresher = new ReadBytesCoroutine(ctx, null, (byte)10);
            $composer.updateRememberedValue(refresher);
         }

         // LaunchedEffect runs the refresher on first composition and again whenever editionVer
         // changes, cancelling the previous run.
         EffectsKt.LaunchedEffect(editionVer, (Function2)refresher, $composer, 0);
         String guideTitle = StringResources_androidKt.stringResource(R.string.guide_header, $composer, 0);
         String screenTitle = StringResources_androidKt.stringResource(R.string.app_name, $composer, 0);
         // The panel captures every value below, so a change in any of them rebuilds it. The
         // non-short-circuit | makes each changed call run every time, and each call compares
         // against its own stored slot. For watcher, the mark computed at the top is checked
         // first: ($dirty & 14) == 4 means it already changed.
         boolean panelChanged = $composer.changed(statusNotice)
            | $composer.changed(status)
            | $composer.changedInstance(scope)
            | $composer.changed(scopeRequested)
            | $composer.changedInstance(res)
            | $composer.changedInstance(ctx)
            | $composer.changedInstance(diagnosticsExport)
            | $composer.changed(restartFailed)
            | $composer.changed(startKey)
            | $composer.changed(restartingMessage)
            | $composer.changed(iconState)
            | $composer.changed(preview)
            | $composer.changed(guideTitle)
            | (($dirty & 14) == 4 || $composer.changedInstance(watcher))
            | $composer.changedInstance(undo)
            | $composer.changed(iconMaskSteps)
            | $composer.changed(iconTitle)
            | $composer.changed(chainSummary)
            | $composer.changed(listLayout)
            | $composer.changed(columns)
            | $composer.changedInstance(rulePreview)
            | $composer.changed(packSummary)
            | $composer.changed(packCountSummary)
            | $composer.changed(iconPackStamp)
            | $composer.changed(moreActions);
         Object panel = $composer.rememberedValue();
         if (panelChanged || panel == empty) {
            // StatusPanel becomes the scaffold's content and receives the mutable state holders
            // themselves (the counters, maintenanceChecked, and the icon and preview states), not
            // their current values.
            panel = new StatusPanel(
               statusNotice,
               undo,
               res,
               iconMaskSteps,
               iconTitle,
               moreActions,
               status,
               scope,
               scopeRequested,
               ctx,
               // The log export's document launcher: the status card's action launches it with
               // the log's file name (ThemeActionContinuation2 state 4).
               diagnosticsExport,
               restartFailed,
               startKey,
               restartingMessage,
               maintenanceChecked,
               snackbar,
               preinstallChecks,
               (MutableState)iconState,
               iconMaintenanceVer,
               (MutableState)preview,
               guideTitle,
               watcher,
               previewVer,
               chainSummary,
               rulePreview,
               packSummary,
               packCountSummary,
               iconPackStamp,
               listLayout,
               columns
            );
            $composer.updateRememberedValue(panel);
         }

         // The screen scaffold gets the app title, the shared snackbar host and the panel as its
         // content.
         SettingsScreens.screenScaffold(screenTitle, null, snackbar, (Function1)panel, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      // ActionRunner keeps watcher and $changed so it can call overview again when this scope
      // restarts.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new ActionRunner(watcher, $changed, (byte)11));
      }
   }

   /**
    * A card with the no-root message as its text; the title resource and both callbacks go to
    * HomeCards.noRootActions in the action slot.
    */
   public static final void noRootNotice(
      final int title,
      final ListItemShapes overrides,
      final Function0 onPrimary,
      final Function0 onSecondary,
      Composer $composer,
      final int $changed
   ) {
      $composer.startRestartGroup(483322297);
      int $dirty;
      // Same bit layout as guideCard, with a fourth group at 0xc00 for onSecondary: 2048 marks it
      // changed, 1024 unchanged.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(overrides) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changedInstance(onPrimary) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.changedInstance(onSecondary) ? 2048 : 1024;
      }

      // 1170 is 2|16|128|1024, the four unchanged marks. Any changed argument, or bit 0 being set,
      // lets the body run.
      if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         String stateMessage = StringResources_androidKt.stringResource(R.string.edition_noroot, $composer, 0);
         Alignment.Vertical insets = ContactComposables.rememberInsets($composer);
         ListItemColors textStyle = ContactComposables.currentTextStyle($composer);
         // The leading slot is the fixed ComposableConstants.ICON; the action lambda reads title
         // and both callbacks directly.
         Scaffold.scaffold(
            overrides,
            null,
            false,
            ComposableConstants.ICON,
            null,
            ComposableLambdaKt.rememberComposableLambda(-1649856181, true, (Function2) (composer, changed) -> {
               HomeCards.noRootActions(title, onPrimary, onSecondary, (Composer) composer, 0);
               return Unit.INSTANCE;
            }, $composer, 54),
            insets,
            textStyle,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(879801401, true, new StringLambda(stateMessage, (byte)22), $composer, 54),
            $composer,
            $dirty >> 3 & 14 | 1575936,
            1590
         );
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         // NoRootRecompose stores all four arguments and $changed for the rerun.
         restartScope.updateScope(new NoRootRecompose(title, overrides, onPrimary, onSecondary, $changed));
      }
   }

   /**
    * Status card whose colours depend on info.level. The extra action (severity) is compared by
    * ordinal, and null counts as -1.
    */
   public static final void statusCard(
      final StatusInfo info,
      final ListItemShapes overrides,
      StatusAction severity,
      Function1 onAction,
      Composer $composer,
      final int $changed
   ) {
      // The group opened here is closed either in the hidden branch or at the end of the function;
      // every path has to close it.
      $composer.startRestartGroup(1153924040);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(info) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(overrides) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         // Example: switching from a null severity to the one with ordinal 0 compares -1 against
         // 0, so it counts as a change.
         $dirty |= $composer.changed(severity == null ? -1 : severity.ordinal()) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
      }

      // Same mask and unchanged value as noRootNotice, for this function's four arguments.
      if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         ColorScheme palette = ((MaterialTheme.Values)$composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();
         Pair stateColors;
         // Levels with ordinals 0 to 3 each take a fixed pair of palette colours, by index, from
         // MaterialColors.colorOf. Colours are boxed so that one Pair can carry both.
         switch (info.level.ordinal()) {
            case 0: {
               long surface = MaterialColors.colorOf(palette, 34);
               long surfaceVariant = MaterialColors.colorOf(palette, 43);
               stateColors = new Pair(ColorValue.box(surface), ColorValue.box(surfaceVariant));
               break;
            }
            case 1: {
               long primary = MaterialColors.colorOf(palette, 25);
               long primaryContainer = MaterialColors.colorOf(palette, 26);
               stateColors = new Pair(ColorValue.box(primary), ColorValue.box(primaryContainer));
               break;
            }
            case 2: {
               long secondary = MaterialColors.colorOf(palette, 30);
               long secondaryContainer = MaterialColors.colorOf(palette, 31);
               stateColors = new Pair(ColorValue.box(secondary), ColorValue.box(secondaryContainer));
               break;
            }
            case 3: {
               long tertiary = MaterialColors.colorOf(palette, 44);
               long tertiaryContainer = MaterialColors.colorOf(palette, 45);
               stateColors = new Pair(ColorValue.box(tertiary), ColorValue.box(tertiaryContainer));
               break;
            }
            case 4: {
               // Hidden status: nothing is drawn, only the restart scope is registered
               ScopeUpdateScope hiddenScope = $composer.endRestartGroup();
               if (hiddenScope != null) {
                  hiddenScope.updateScope(new StatusRecompose(info, overrides, severity, onAction, $changed, (byte)1));
               }

               // The restart scope uses the variant with byte 1, and the function returns before
               // any slot below is created.
               return;
            }
            default:
               CoroutineErrors.noWhenBranchMatched();
               return;
         }

         // Unboxed back to packed colour longs and passed to ListRows.rowColors in pair order.
         long containerColor = ColorValue.unbox(stateColors.getFirst());
         long contentColor = ColorValue.unbox(stateColors.getSecond());
         Alignment.Vertical insets = ContactComposables.rememberInsets($composer);
         ListItemColors textStyle = ListRows.rowColors(containerColor, contentColor, $composer, 0);
         // Sanitizer 24 is created once and reused as the semantics block, so the modifier keeps
         // the same block across recompositions; descendants are not merged.
         Object remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Sanitizer((byte)24);
            $composer.updateRememberedValue(remembered);
         }

         Function1 query = (Function1)remembered;
         Modifier clickSpec = SemanticsModifierKt.semantics(Modifier.Companion, false, query);
         Function2 action;
         // An action slot appears only when info carries a primary or a secondary item;
         // StatusActionLambda then gets info, severity and onAction.
         if (info.primary == null && info.secondary == null) {
            $composer.startReplaceableGroup(-365525611);
            $composer.endReplaceGroup();
            action = null;
         } else {
            $composer.startReplaceableGroup(819494342);
            action = ComposableLambdaKt.rememberComposableLambda(-1905655570, true, new StatusActionLambda(info, severity, onAction, (byte)24), $composer, 54);
            $composer.endReplaceGroup();
         }

         // Both text slots use StatusTextLambda on info, variants 0 and 1.
         Scaffold.scaffold(
            overrides,
            clickSpec,
            false,
            ComposableLambdaKt.rememberComposableLambda(-1166210957, true, new StatusTextLambda(info, (byte)0), $composer, 54),
            null,
            action,
            insets,
            textStyle,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(604299592, true, new StatusTextLambda(info, (byte)1), $composer, 54),
            $composer,
            $dirty >> 3 & 14 | 3072,
            1588
         );
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope == null) {
         return;
      }

      restartScope.updateScope(new StatusRecompose(info, overrides, severity, onAction, $changed, (byte)0));
   }

   /**
    * A banner for a FetchSpec: action.enabled picks the colour pair, and ContentBuilder fills two
    * slots from the same spec.
    */
   public static final void statusBanner(final FetchSpec action, final ListItemShapes overrides, Composer $composer, final int $changed) {
      $composer.startRestartGroup(1041405853);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(action) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(overrides) ? 32 : 16;
      }

      // 18 is 2|16, both arguments unchanged; the 0x13 mask keeps those two marks and bit 0.
      if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         ColorScheme palette = ((MaterialTheme.Values)$composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();
         Pair bannerColors;
         // When enabled, the banner takes palette indices 44 and 45; otherwise 30 and 31. These
         // are the same pairs statusCard uses for levels 3 and 2.
         if (action.enabled) {
            long tertiary = MaterialColors.colorOf(palette, 44);
            long tertiaryContainer = MaterialColors.colorOf(palette, 45);
            bannerColors = new Pair(ColorValue.box(tertiary), ColorValue.box(tertiaryContainer));
         } else {
            long secondary = MaterialColors.colorOf(palette, 30);
            long secondaryContainer = MaterialColors.colorOf(palette, 31);
            bannerColors = new Pair(ColorValue.box(secondary), ColorValue.box(secondaryContainer));
         }

         long light = ColorValue.unbox(bannerColors.getFirst());
         long item = ColorValue.unbox(bannerColors.getSecond());
         Alignment.Vertical insets = ContactComposables.rememberInsets($composer);
         ListItemColors textStyle = ListRows.rowColors(light, item, $composer, 0);
         Object remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            // Sanitizer 23 is remembered once as this banner's semantics block.
            remembered = new Sanitizer((byte)23);
            $composer.updateRememberedValue(remembered);
         }

         Function1 query = (Function1)remembered;
         // The leading slot is the fixed ComposableConstants.FOOTER; ContentBuilder variants 0 and
         // 1 read the same FetchSpec.
         Scaffold.scaffold(
            overrides,
            SemanticsModifierKt.semantics(Modifier.Companion, false, query),
            false,
            ComposableConstants.FOOTER,
            null,
            ComposableLambdaKt.rememberComposableLambda(-1752848721, true, new ContentBuilder(action, (byte)0), $composer, 54),
            insets,
            textStyle,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(2098250269, true, new ContentBuilder(action, (byte)1), $composer, 54),
            $composer,
            $dirty >> 3 & 14 | 1575936,
            1588
         );
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         // The rerun sets bit 0 of $changed before updateChangedFlags; that is the bit later
         // passed to shouldExecute as its second argument.
         restartScope.updateScope((Function2) (composer, ignored) -> {
            statusBanner(action, overrides, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
}
