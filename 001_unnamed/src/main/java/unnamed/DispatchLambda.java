/*
 * Runs one of nine actions in invoke, chosen by the kind byte, and each action reads its inputs
 * from the six untyped captured fields. The actions update a popup's parameters, refresh an
 * animation holder and a saveable-state holder through LibraryInternals, clear a theme rule while
 * keeping an undo snapshot, open pickers for a color source, start coroutines for moderation,
 * account and theme work, or expand a settings section. The captured fields must hold the types
 * the chosen kind casts them to, or invoke fails with ClassCastException. Every branch returns
 * Unit except an unmatched color-source ordinal.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.util.List;
import java.util.Map;

import moe.dratenix.hometint.app.ui.CommunitySupportActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

public final class DispatchLambda implements Function0 {
   /**
    * Kinds 0 to 7 each have their own case; any other value falls through to the settings-section
    * branch, so a wrong kind opens a section or an activity instead of failing.
    */
   public final byte kind;
   /**
    * captured1 to captured6 carry different types for each kind, and each case names them locally
    * before use.
    */
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;
   public final Object captured5;
   public final Object captured6;

   /**
    * Stores the captured values as given; the kind must match how invoke will cast them.
    */
   public DispatchLambda(Object captured1,
                         Object captured2,
                         Object captured3,
                         Object captured4,
                         Object captured5,
                         Object captured6,
                         byte kind) {
      this.kind = kind;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.captured6 = captured6;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Kind 0 forwards the captured callback, popup properties, string, layout direction and
         // density to the popup layout in one call.
         case 0:
            ((androidx.compose.ui.window.PopupLayout) this.captured1).updateParameters((Function0) this.captured2, (androidx.compose.ui.window.PopupProperties) this.captured3, (String) this.captured4, (LayoutDirection) this.captured5, (Density) this.captured6);
            return Unit.INSTANCE;
         case 1: {
               // animation-core's AnimateAsState.update (package-private: its animatable, job and
               // scope are reached through LibraryInternals).
               androidx.compose.runtime.State holder = (androidx.compose.runtime.State) this.captured1;
               Object value = this.captured2;
               androidx.compose.animation.core.TwoWayConverter token = (androidx.compose.animation.core.TwoWayConverter) this.captured3;
               androidx.compose.animation.core.FiniteAnimationSpec operation = (androidx.compose.animation.core.FiniteAnimationSpec) this.captured5;
               Object extra = this.captured6;
               String key = (String) this.captured4;
               // changed turns true on a new converter or label, or on a new target value, and
               // only then is the running animation touched.
               boolean changed = false;
               androidx.compose.animation.core.Animatable lastInfo = (androidx.compose.animation.core.Animatable) LibraryInternals.invoke(holder, "getAnimatable");
               // The Animatable is rebuilt from its current value when the converter differs by
               // identity or the label differs, so the animated value carries over into the new
               // one.
               if (lastInfo.getTypeConverter() != token || !Intrinsics.areEqual(lastInfo.getLabel(), key)) {
                  Object current = ((androidx.compose.animation.core.Animatable) LibraryInternals.invoke(holder, "getAnimatable")).getValue();
                  LibraryInternals.invoke(holder, "setAnimatable", new androidx.compose.animation.core.Animatable(current, token, extra, key));
                  changed = true;
               }

               // A changed target value counts as a change even when the Animatable itself was
               // kept.
               if (!value.equals(((androidx.compose.animation.core.Animatable) LibraryInternals.invoke(holder, "getAnimatable")).getTargetValue())) {
                  changed = true;
               }

               // Only a spring spec with a non-null threshold is rebuilt, copying damping and
               // stiffness; for example, a spring with threshold 0.01 and extra 0.5 becomes a new
               // spring with threshold 0.5. Other specs pass through as captured.
               if (extra != null && operation instanceof androidx.compose.animation.core.SpringSpec) {
                  androidx.compose.animation.core.SpringSpec slideshow = (androidx.compose.animation.core.SpringSpec) operation;
                  if (!Intrinsics.areEqual(slideshow.getVisibilityThreshold(), extra)) {
                     float x = slideshow.getDampingRatio();
                     float y = slideshow.getStiffness();
                     operation = new androidx.compose.animation.core.SpringSpec(x, y, extra);
                  }
               }

               if (changed) {
                  // Any running job is cancelled before a new one may start, so only one restart
                  // coroutine from this path drives the Animatable.
                  kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) LibraryInternals.field(holder, "job");
                  if (job != null) {
                     job.cancel(null);
                  }

                  // The restart launches only if the target still differs from the wanted value,
                  // and the new job is stored back so the next change can cancel it.
                  if (!Intrinsics.areEqual(((androidx.compose.animation.core.Animatable) LibraryInternals.invoke(holder, "getAnimatable")).getTargetValue(), value)) {
                     LibraryInternals.setField(holder, "job", BuildersKt.launch((CoroutineScope) LibraryInternals.field(holder, "coroutineScope"), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) LibraryInternals.create("androidx.compose.animation.core.AnimateAsState$restartAnimation$1", holder, value, operation, null)));
                  }
               }

               return Unit.INSTANCE;
            }
         // Kind 2 clears the manager's rule and keeps an undo: the rules and color rules for both
         // the store key and the display name are captured before anything changes.
         case 2: {
               ThemeFileManager manager = (ThemeFileManager) this.captured1;
               CoroutineScope scope = (CoroutineScope) this.captured2;
               SnackbarHostState snackbarHost = (SnackbarHostState) this.captured3;
               Resources resources = (Resources) this.captured5;
               Gallery entry = (Gallery) this.captured6;
               String message = (String) this.captured4;
               ThemeRepository store = ThemeRepository.INSTANCE;
               // The repository config is read once, so both maps come from the same snapshot.
               Config snapshot = ThemeRepository.config;
               Pair[] extraPairs = new Pair[2];
               Pair[] entryPairs = new Pair[2];
               // Current stored values for both keys.
               String targetKey = manager.getStore().key();
               Object targetEntry = snapshot.rules.get(manager.getStore().key());
               entryPairs[0] = new Pair(targetKey, targetEntry);
               String extraKey = manager.displayName;
               Object extraEntry = snapshot.rules.get(extraKey);
               entryPairs[1] = new Pair(extraKey, extraEntry);
               // When the store key equals the display name, mapOf keeps only the second pair.
               Map entries = kotlin.collections.MapsKt.mapOf(entryPairs);
               String targetExtraKey = manager.getStore().key();
               Object targetExtra = snapshot.colorRules.get(manager.getStore().key());
               extraPairs[0] = new Pair(targetExtraKey, targetExtra);
               String secondExtraKey = manager.displayName;
               Object secondExtra = snapshot.colorRules.get(secondExtraKey);
               extraPairs[1] = new Pair(secondExtraKey, secondExtra);
               Map extras = kotlin.collections.MapsKt.mapOf(extraPairs);
               // restore must be built before saveRule and update run, or it would hold the
               // cleared values.
               ThemeOverride restore = new ThemeOverride(entries, extras);
               ThemeRepository.extendDeadline();
               manager.saveRule(null);
               // The rule is cleared both on the manager and, through a null ColorRule, in the
               // repository.
               store.update(new PropertyUpdateFunction((ColorRule) null, manager));
               // The coroutine receives restore together with the snackbar host, resources,
               // gallery entry and message.
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda(snackbarHost, resources, entry, message, manager, restore, null, (byte) 0));
               return Unit.INSTANCE;
            }
         // Kind 3 acts on the ColorSource ordinal: 0 opens with no rule, 1 opens with a new
         // ColorRule, 2 and 3 launch IconPickerActivity in color or pack mode for the gallery
         // component, and 4 asks the image launcher for any image MIME type.
         case 3: {
               ColorSource mode = (ColorSource) this.captured1;
               ThemeFileManager manager = (ThemeFileManager) this.captured2;
               ManagedActivityResultLauncher pickerLauncher = (ManagedActivityResultLauncher) this.captured3;
               Context context = (Context) this.captured4;
               ComponentName component = ((Gallery) this.captured5).component;
               ManagedActivityResultLauncher imageLauncher = (ManagedActivityResultLauncher) this.captured6;

               switch (mode.ordinal()) {
                  case 0:
                     manager.dispatchOpen(null);
                     return Unit.INSTANCE;
                  case 1:
                     manager.dispatchOpen(new ColorRule(null, null, 14));
                     return Unit.INSTANCE;
                  case 2: {
                     // The target extra carries the component as flattened text, and both picker
                     // modes use the same launcher.
                     Intent intent = (new Intent(context, IconPickerActivity.class)).putExtra("mode", "color").putExtra("target", component.flattenToString());
                     intent.getClass();
                     pickerLauncher.launch(intent);
                     return Unit.INSTANCE;
                  }
                  case 3: {
                     Intent intent = (new Intent(context, IconPickerActivity.class)).putExtra("mode", "pack").putExtra("target", component.flattenToString());
                     intent.getClass();
                     pickerLauncher.launch(intent);
                     return Unit.INSTANCE;
                  }
                  case 4:
                     imageLauncher.launch(new String[]{"image/*"});
                     return Unit.INSTANCE;
                  // An ordinal outside 0 to 4 reports an unmatched branch and returns null instead
                  // of Unit.
                  default:
                     CoroutineErrors.noWhenBranchMatched();
                     return null;
               }
            }
         // Kind 4 does nothing when the moderation result is null; otherwise it launches
         // adminDecisionTask with the "decline" decision in the captured scope.
         case 4: {
               String moderationResult = (String) this.captured4;
               CoroutineScope scope = (CoroutineScope) this.captured1;
               Context context = (Context) this.captured2;
               Resources resources = (Resources) this.captured3;
               MutableIntState counter = (MutableIntState) this.captured5;
               SnackbarHostState snackbarHost = (SnackbarHostState) this.captured6;
               if (moderationResult != null) {
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (receiver, continuation) ->
                        ModerationResultCoroutineKt.adminDecisionTask(context, moderationResult, "decline", resources, counter, scope, snackbarHost, (kotlin.coroutines.Continuation) continuation));
               }

               return Unit.INSTANCE;
            }
         // Kind 5 hides the visible state, then starts AccountStateCoroutine only if no account is
         // pending.
         case 5: {
               String account = (String) this.captured4;
               MutableState visibleState = (MutableState) this.captured1;
               CoroutineScope scope = (CoroutineScope) this.captured2;
               MutableState pendingState = (MutableState) this.captured3;
               Context context = (Context) this.captured5;
               MutableState resultState = (MutableState) this.captured6;
               visibleState.setValue(Boolean.FALSE);
               if ((String) pendingState.getValue() == null) {
                  // Because pendingState is set before the launch, a second call while the
                  // coroutine runs finds it non-null and starts nothing.
                  pendingState.setValue(account);
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountStateCoroutine(context, account, pendingState, resultState, null));
               }

               return Unit.INSTANCE;
            }
         // Kind 6 launches ThemeActionContinuation for the entry's package name, with the launcher
         // and three states.
         case 6: {
               AppEntry appEntry = (AppEntry) this.captured1;
               CoroutineScope scope = (CoroutineScope) this.captured2;
               MutableState firstState = (MutableState) this.captured3;
               ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.captured4;
               MutableState secondState = (MutableState) this.captured5;
               MutableState thirdState = (MutableState) this.captured6;
               String id = appEntry.packageName;
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeActionContinuation(id, firstState, launcher, secondState, thirdState, null));
               return Unit.INSTANCE;
            }
         case 7: {
               // runtime-saveable's SaveableHolder.update (package-private: its fields are reached
               // through LibraryInternals).
               Object state = this.captured1;
               androidx.compose.runtime.saveable.Saver producer = (androidx.compose.runtime.saveable.Saver) this.captured2;
               androidx.compose.runtime.saveable.SaveableStateRegistry predicate = (androidx.compose.runtime.saveable.SaveableStateRegistry) this.captured3;
               String key = (String) this.captured4;
               Object value = this.captured5;
               Object[] args = (Object[]) this.captured6;
               // A different registry instance or key marks a change; saver, value and inputs are
               // always overwritten and do not affect the flag.
               boolean changed = LibraryInternals.field(state, "registry") != predicate;
               LibraryInternals.setField(state, "registry", predicate);
               if (!Intrinsics.areEqual(LibraryInternals.field(state, "key"), key)) {
                  LibraryInternals.setField(state, "key", key);
                  changed = true;
               }

               LibraryInternals.setField(state, "saver", producer);
               LibraryInternals.setField(state, "value", value);
               LibraryInternals.setField(state, "inputs", args);
               androidx.compose.runtime.saveable.SaveableStateRegistry.Entry update = (androidx.compose.runtime.saveable.SaveableStateRegistry.Entry) LibraryInternals.field(state, "entry");
               // Only an entry that already exists is replaced after a registry or key change: it
               // is unregistered, cleared and registered again via register.
               if (update != null && changed) {
                  update.unregister();
                  LibraryInternals.setField(state, "entry", null);
                  LibraryInternals.invoke(state, "register");
               }

               return Unit.INSTANCE;
            }
         // The default kind opens a settings section named by captured4 by setting expanded.
         default: {
               String section = (String) this.captured4;
               List sources = (List) this.captured1;
               String account = (String) this.captured2;
               SelectionState2 state = (SelectionState2) this.captured3;
               Context context = (Context) this.captured5;
               MutableState expanded = (MutableState) this.captured6;
               // The switch matches on the string hash and then confirms with equals, since
               // different strings can share a hash.
               switch (section.hashCode()) {
                  case -1177318867:
                     if (section.equals("account")) {
                        // With an account present the account section expands; without one, the
                        // state's callback runs instead.
                        if (account != null) {
                           expanded.setValue("account");
                           return Unit.INSTANCE;
                        }

                        ((Function0) state.callback).invoke();
                        return Unit.INSTANCE;
                     }
                     break;
                  case -896505829:
                     if (section.equals("source")) {
                        // An empty source list opens "add" rather than "sources".
                        expanded.setValue(sources.isEmpty() ? "add" : "sources");
                        return Unit.INSTANCE;
                     }
                     break;
                  case 1941332754:
                     if (section.equals("visibility")) {
                        expanded.setValue("visibility");
                        return Unit.INSTANCE;
                     }
               }

               // Any other section, including a hash match that fails equals, opens
               // CommunitySupportActivity.
               context.startActivity(new Intent(context, CommunitySupportActivity.class));
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Stores the same fields as the first constructor, with captured4 typed as String and taken
    * sixth.
    */
   public DispatchLambda(Object captured1, Object captured2, Object captured3, Object captured5, Object captured6, String captured4, byte kind) {
      this.kind = kind;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured5 = captured5;
      this.captured6 = captured6;
      this.captured4 = captured4;
   }

   /**
    * Takes captured4 first as a String; the stored fields are the same as with the other
    * constructors.
    */
   public DispatchLambda(String captured4, Object captured1, Object captured2, Object captured3, Object captured5, Object captured6, byte kind) {
      this.kind = kind;
      this.captured4 = captured4;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured5 = captured5;
      this.captured6 = captured6;
   }
}
