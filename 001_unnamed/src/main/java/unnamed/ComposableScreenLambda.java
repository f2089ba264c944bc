/*
 * A Compose lambda that draws one button, picked by a kind byte fixed at construction, with
 * content wired in as the click callback. Each branch first asks the composer whether to execute;
 * when the answer is false, skipToGroupEnd skips the group. Most kinds build a TextButton with
 * default ButtonShapes and differ only in the body lambda they pass. Kind 6 builds a filled
 * Button, kinds 10 and 11 pass a remembered CallbackWrapper instead of the raw callback, and kind
 * 14 delegates to actionButton.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposableScreenLambda implements Function2 {
   /**
    * Selects the branch in invoke. Values 0 through 15 have their own case, and any other byte
    * falls through to the default TextButton.
    */
   public final byte kind;
   /**
    * Despite its name, this is the click callback: it is the first argument of every button call,
    * passed either directly or through a CallbackWrapper.
    */
   public final Function0 content;

   public ComposableScreenLambda(Function0 content, byte kind) {
      super();
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The sentinel that rememberedValue returns when nothing has been stored in the slot yet;
      // only kinds 10 and 11 compare against it.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // The first argument is true unless the low two bits of flags equal 2, so flags 2
            // gives false and flags 3 gives true. The low bit is passed through as is.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // Default shapes are looked up on each executed pass rather than kept in the
               // lambda.
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // Only the body lambda, kind0Icon, separates this branch from kinds 1 to 4, which
               // also take their bodies from ScreenButtonIcons.
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ScreenButtonIcons.kind0Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // The same call as kind 0, with kind1Icon as the button body.
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ScreenButtonIcons.kind1Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ScreenButtonIcons.kind2Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ScreenButtonIcons.kind3Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ScreenButtonIcons.kind4Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // Kinds 5, 8 and 9 take their bodies from ExtraButtonIcons. Apart from that lambda,
               // the call matches kind 0.
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ExtraButtonIcons.kind5Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // Kind 6 is the only branch that calls Button. It keeps the same shapes, callback and
            // trailing arguments as the TextButton branches.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // The filled variant of the same ButtonShapes button.
               ButtonKt.Button(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ToggleButtonIcons.kind6Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // Kind 7 takes its body from BarButtonIcons.
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) BarButtonIcons.kind7Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ExtraButtonIcons.kind8Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ExtraButtonIcons.kind9Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // Remember the wrapped callback until the callback itself changes.
               boolean changed = composer.changed(this.content);
               Object remembered = composer.rememberedValue();
               // The wrapper is rebuilt when the composer reports that content differs from the
               // last pass, or on first composition while the slot still holds the empty sentinel.
               // Otherwise the stored wrapper is reused, so TextButton gets the same click object
               // across passes.
               if (changed || remembered == empty) {
                  // Kind 10 stores wrapper variant 5 and kind 11 stores variant 4. The pattern is
                  // otherwise identical.
                  remembered = new CallbackWrapper(this.content, (byte) 5);
                  // Storing the wrapper lets the next pass find it through rememberedValue instead
                  // of getting the sentinel.
                  composer.updateRememberedValue(remembered);
               }
               // The cast depends on the slot holding the CallbackWrapper written above or on an
               // earlier pass.
               ButtonKt.TextButton((Function0) remembered, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ActionButtonIcons.kind10Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // changed and rememberedValue each consume a composer slot, so they must run in the
               // same order on every pass, just as in kind 10.
               boolean changed = composer.changed(this.content);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new CallbackWrapper(this.content, (byte) 4);
                  composer.updateRememberedValue(remembered);
               }
               ButtonKt.TextButton((Function0) remembered, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ActionButtonIcons.kind11Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // Kind 12 takes its body from MiscButtonIcons. Kinds 10, 11, 13 and the default
               // case use ActionButtonIcons.
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) MiscButtonIcons.kind12Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ActionButtonIcons.kind13Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // Kind 14 skips the ButtonShapes lookup and passes the callback straight to
               // actionButton with fixed remaining arguments.
               ActionButtonIcons.actionButton(this.content, 0, null, composer, 0, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               // Kind 15 takes its body from PanelButtonIcons.
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) PanelButtonIcons.kind15Icon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Any kind outside 0 to 15, including negative bytes, lands here and uses
         // defaultKindIcon.
         default: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ButtonShapes shapes = ButtonDefaults.INSTANCE.shapes(composer, 6);
               ButtonKt.TextButton(this.content, shapes, (Modifier) null, false, null, null, null, null, null, (Function3) ActionButtonIcons.defaultKindIcon, composer, 805306368, 508);
            } else {
               composer.skipToGroupEnd();
            }
            // Every branch returns Unit, whether it drew the button or skipped.
            return unit;
         }
      }
   }
}
