/*
 * Animates a value from composition: animateValue remembers a coroutine scope and then a
 * ValueAnimation, creating both on first composition. On later compositions it hands runEffect a
 * holder of the current inputs, rebuilt when any input changed. animateDp and
 * animateFloatWith$default fix the converter and label and remap their caller's changed bits. The
 * remembered slots must be read in the same order every time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class AnimateValueKt {
   static {
      DpValue.box(0.4F);
   }

   /**
    * Remaps 3-bit change groups: value stays at 0x0E, the group at 0x70 moves into the spec slot
    * 0x380, and the groups at 0x380 and 0x1C00 move by 6 into the label and last slots.
    */
   public static final ValueAnimation animateDp(float value, AnimSpec spec, ComposerHandle composer, int changed) {
      return animateValue(DpValue.box(value), ContactComposables.DP_CONVERTER, spec, (Float) null, "DpAnimation", composer, changed << 3 & 896 | changed & 14 | changed << 6 & '\uE000' | changed << 6 & 458752, 8);
   }

   public static ValueAnimation animateFloatWith$default(float value, AnimSpec spec, String label, ComposerHandle composer, int changed, int defaults) {
      if ((defaults & 8) != 0) {
         label = "FloatAnimation";
      }

      composer.startReplaceGroup(1144320933);
      composer.endReplaceGroup(false);
      // Only the caller's group at 0x1C00 reaches the label slot; the other groups are 0, so
      // animateValue asks the composer about them.
      return animateValue(value, ContactComposables.FLOAT_CONVERTER, spec, (Float) null, label, composer, changed << 3 & '\uE000', 0);
   }

   public static final ValueAnimation animateValue(Object target, ValueConverter converter, AnimSpec spec, Float threshold, String label, ComposerHandle composer, int changed, int defaults) {
      Float visibilityThreshold;
      if ((defaults & 8) != 0) {
         visibilityThreshold = null;
      } else {
         visibilityThreshold = threshold;
      }

      Object scopeValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (scopeValue == empty) {
         scopeValue = ComposeKit.createScope(composer);
         composer.updateRememberedValue(scopeValue);
      }

      EffectScope scope = (EffectScope) scopeValue;
      Object stateValue = composer.rememberedValue();
      boolean reused;
      if (stateValue == empty) {
         ValueAnimation created = new ValueAnimation(target, converter, spec, visibilityThreshold, label, scope);
         composer.updateRememberedValue(created);
         stateValue = created;
         reused = false;
      } else {
         reused = true;
      }

      ValueAnimation animation = (ValueAnimation) stateValue;
      if (reused) {
         // In the check below, a group of 0 or 8 makes the composer compare that input, 4 marks it
         // changed, and 2 or 6 marks it unchanged; for the target, 0 gives 0^6 = 6 > 4, so
         // changedInstance decides.
         composer.startReplaceGroup(-2111846729);
         // Every check is evaluated so the composer records all inputs
         boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changedInstance(target) || (changed & 6) == 4)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(converter) || (changed & 0x30) == 32)
            | ((changed & 0x380 ^ 0x180) > 256 && composer.changedInstance(spec) || (changed & 0x180) == 256)
            | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(visibilityThreshold) || (changed & 0xc00) == 2048)
            | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(label) || (changed & 0x6000) == 16384)
            | ((0x70000 & changed ^ 0x30000) > 131072 && composer.changed(null) || (changed & 0x30000) == 131072);
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            BaseEffectHolder holder = new BaseEffectHolder(animation, target, converter, spec, visibilityThreshold, label, (byte) 1);
            composer.updateRememberedValue(holder);
            effect = holder;
         }

         ComposeKit.runEffect((Function0) effect, composer);
         composer.endReplaceGroup(false);
         return animation;
      }

      composer.startReplaceGroup(-2111593986);
      composer.endReplaceGroup(false);
      return animation;
   }
}
