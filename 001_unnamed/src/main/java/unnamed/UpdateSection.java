/*
 * Draws the app-update page in Compose, and holds array helpers for a hashed trie and helpers for
 * window insets. composeUpdateSection reads UpdateManager's shared states. While no release is
 * known, it only launches the supplied check. Once a release exists, it keys an install effect on
 * the activity's resume count, loads release notes per version and locale, and builds the page
 * through UpdatePages.actionScaffold. insertPair, removePair and removeElement return new arrays
 * and only read their input.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import java.util.Locale;
import java.util.WeakHashMap;

import moe.dratenix.hometint.R;

public abstract class UpdateSection {
   /**
    * Composable entry point for the update page. It reads the checked release from
    * UpdateManager.checkingState and either triggers onCheck or shows the release page. It
    * registers itself as the restart lambda on both paths.
    */
   public static final void composeUpdateSection(ImageRepository target, Function0 onCheck, Composer composer, int changed) {
      composer.startRestartGroup(902796231);
      // Bit value 4 marks target as changed and 2 as unchanged. 32 marks onCheck as changed and 16
      // as unchanged.
      int dirty = (composer.changedInstance(target) ? 4 : 2) | changed | (composer.changedInstance(onCheck) ? 32 : 16);
      ScopeUpdateScope scope;
      // Skipping is allowed only when dirty masked with 0x13 equals 18. For example, both
      // arguments unchanged with changed 0 gives 2|16 = 18, so the body may be skipped. A changed
      // target gives 4|16, which masks to 16, so the body runs.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
         Locale locale = resources.getConfiguration().getLocales().get(0);
         Release release = (Release) UpdateManager.checkingState.getValue();
         Object empty = Composer.Companion.getEmpty();
         // Until a release is known, the body only starts the check and ends its groups early,
         // registering the same restart lambda before returning.
         if (release == null) {
            composer.startReplaceGroup(117642429);
            // True when onCheck is a new instance, so the remembered effect is rebuilt to call the
            // new callback.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object effect = composer.rememberedValue();
            if (callbackChanged || effect == empty) {
               // Starts the check once; the effect does not suspend.
               effect = (Function2) (effectScope, continuation) -> {
                  onCheck.invoke();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(effect);
            }

            // Keyed on Unit, so the effect starts once while this branch stays composed.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            composer.endReplaceGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope((Function2) (restartComposer, restartChanged) -> {
                  composeUpdateSection(target, onCheck, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                  return Unit.INSTANCE;
               });
            }

            return;
         }

         composer.startReplaceGroup(117702011);
         // An empty replace group, so this branch also has its own group next to the one in the
         // no-release branch.
         composer.endReplaceGroup();
         // The activity's resume count: each return to the screen restarts the install effect.
         int refreshKey = ((Number) composer.consume(UndoKeys.RESUME_COUNT)).intValue();
         Intent installIntent = (Intent) UpdateManager.installState.getValue();
         Integer key = refreshKey;
         // The remembered task is rebuilt when the install intent or the context instance changes.
         boolean intentChanged = composer.changedInstance(installIntent) | composer.changedInstance(context);
         Object installEffect = composer.rememberedValue();
         if (intentChanged || installEffect == empty) {
            installEffect = new IconPickerTask(installIntent, context, null, (byte) 19);
            composer.updateRememberedValue(installEffect);
         }

         // Restarts whenever the resume count or the install intent changes.
         EffectsKt.LaunchedEffect(key, installIntent, (Function2) installEffect, composer, 0);
         // The notes are loaded again for another release (its version) or locale.
         String notes = release.version;
         boolean notesChanged = composer.changedInstance(release) | composer.changed(locale);
         Object notesTask = composer.rememberedValue();
         if (notesChanged || notesTask == empty) {
            notesTask = new ReleaseNotesTask(release, locale, null, (byte) 22);
            composer.updateRememberedValue(notesTask);
         }

         // The notes state starts at null and is produced again when the version or locale key
         // changes.
         State localNotes = SnapshotStateKt.produceState(null, notes, locale, (Function2) notesTask, composer, 6);
         // Null while no download progress has been reported.
         Float progress = (Float) UpdateManager.downloadProgress.getValue();
         String updateLabel = StringResources_androidKt.stringResource(R.string.update, composer, 0);
         String versionLabel = StringResources_androidKt.stringResource(R.string.version_value, new Object[]{release.version}, composer, 0);
         Function0 action = target.navigation;
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1053134440, true, new UpdateCardContent(progress, context, release, updateLabel, (byte) 0), composer, 54);
         // Any change among these inputs rebuilds the remembered click handler, so it never acts
         // on an old release, locale or progress.
         boolean clickChanged = composer.changedInstance(release)
            | composer.changedInstance(context)
            | composer.changed(locale)
            | composer.changedInstance(resources)
            | composer.changed(progress)
            | composer.changed(localNotes);
         Object onClick = composer.rememberedValue();
         if (clickChanged || onClick == empty) {
            // The page's list: the release's version, its page and notes (MultiActionTask's
            // release list, its kind 10).
            MultiActionTask handler = new MultiActionTask(progress, release, context, locale, resources, localNotes, (byte) 10);
            composer.updateRememberedValue(handler);
            onClick = handler;
         }

         // The page: its title, up action, the update action and the release's list.
         UpdatePages.actionScaffold(versionLabel, action, null, (Function2) content, (Function1) onClick, composer, 0);
      } else {
         // All inputs are unchanged and nothing is forced, so the previous output is kept.
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // The rerun sets bit 0 of the original changed flags, so the restarted call is forced to run
      // its body.
      scope.updateScope((Function2) (restartComposer, restartChanged) -> {
         composeUpdateSection(target, onCheck, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      });
   }

   /**
    * Compose's WindowInsetsHolder for the current view (one per view, with its disposable effect),
    * as foundation-layout's WindowInsetsHolder.current gives it.
    */
   public static androidx.compose.foundation.layout.WindowInsetsHolder rememberViewInsets(Composer composer) {
      // Passes 0 as the changed flags.
      return androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
   }

   /**
    * The view's WindowInsetsHolder, made on first use and dropped together with the view.
    */
   public static androidx.compose.foundation.layout.WindowInsetsHolder insetsFor(View view) {
      return androidx.compose.foundation.layout.WindowInsetsHolder.Companion.getOrCreateFor(view);
   }

   // Extracts the 5-bit trie index at the given shift.
   public static final int segmentIndex(int hash, int shift) {
      // The arithmetic shift copies the sign bit, but the mask keeps only 5 bits, giving 0 to 31.
      // For example, hash 352 at shift 5 gives 352 >> 5 = 11, and 11 & 31 = 11.
      return hash >> shift & 0x1f;
   }

   /**
    * Returns a copy two slots longer with key and value at index and index + 1, and later elements
    * shifted right by two. index must be 0 to array.length. For example, [a, b] at index 2 gives
    * [a, b, key, value].
    */
   public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
      Object[] result = new Object[array.length + 2];
      ArraysKt.copyInto(array, result, 0, 0, index);
      ArraysKt.copyInto(array, result, index + 2, index, array.length);
      result[index] = key;
      result[index + 1] = value;
      return result;
   }

   /**
    * Returns a copy two slots shorter without the pair at index and index + 1. index + 2 must not
    * exceed the length. For example, [k1, v1, k2, v2] at index 2 gives [k1, v1].
    */
   public static final Object[] removePair(int index, Object[] array) {
      Object[] result = new Object[array.length - 2];
      ArraysKt.copyInto(array, result, 0, 0, index);
      ArraysKt.copyInto(array, result, index, index + 2, array.length);
      return result;
   }

   /**
    * Returns a copy one slot shorter without the element at index, with later elements shifted
    * left by one.
    */
   public static final Object[] removeElement(int index, Object[] array) {
      Object[] result = new Object[array.length - 1];
      ArraysKt.copyInto(array, result, 0, 0, index);
      ArraysKt.copyInto(array, result, index, index + 1, array.length);
      return result;
   }

   /**
    * Returns insets with all four sides 0, labelled with name.
    */
   public static androidx.compose.foundation.layout.ValueInsets namedInsets(String name, int type) {
      return new androidx.compose.foundation.layout.ValueInsets(new androidx.compose.foundation.layout.InsetsValues(0, 0, 0, 0), name);
   }
}
