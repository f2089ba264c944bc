/*
 * Answers many different questions with one function object: apply switches on the byte kind,
 * casts its argument and decides from the input's mode, variant, isDark flag, contrastLevel and
 * palettes. Several kinds share one pattern (returning a palette field unchanged, or picking a
 * tone or curve by mode), so most cases differ only in which palette or which constants they use.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;

import java.util.function.Function;

/**
 * Each kind reads one value from a ScoreInput: a palette, a tone as Double, a ContrastCurve or a
 * plain double factor. The caller must know which type its kind yields, and a non-ScoreInput
 * argument fails the cast.
 */
public final class MetricFunction implements Function {
   /**
    * Fixed at construction. Any byte outside 0–28, negative values included, runs the default
    * case.
    */
   public final byte kind;
   public MetricFunction(byte kind){
      super();
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value){
      // Shared literals: 1.6 is reused in cases 16 and 23, 4.0 in case 26 and the default, and 85
      // and 90 in cases 2 and 5.
      double factor = 1.6;
      double lowTone = 4.0;
      double tone85 = 85.0;
      double tone90 = 90.0;
      switch (this.kind) {
         // Cases 0 and 9 return null in mode 1 when contrastLevel is 0 or less, so callers must
         // cope with no curve. With a positive contrastLevel, mode 1 gets uniform(1.5); other
         // modes get a fixed ContrastCurve.
         case 0:
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).contrastLevel > 0.0 ? ScoreMath.uniform((double)1.5F) : null) : new ContrastCurve((double)7.0F, (double)7.0F, (double)7.0F, (double)7.0F);
         // Palette kinds return the field itself: 1 and 27 the primary palette, 4, 7 and 12 the
         // secondary, 10, 14, 22, 25 and 28 the neutral, and 17 and 19 the tertiary.
         case 1:
            return ((ScoreInput)value).primaryPalette;
         // In mode 2, variant 2 is fixed at 85, variant 3 uses peakTone with 90, and other
         // variants use peakTone with 100. In other modes, variant 2 is 85, variant 3 uses
         // toneInRange(primary, 0, 90, 1), and the rest use defaultTone.
         case 2:
            return ((ScoreInput)value).mode == 2 ? (((ScoreInput)value).variant != 2 ? Double.valueOf(ScoreMath.peakTone(((ScoreInput)value).primaryPalette, ((ScoreInput)value).variant != 3 ? (double)100.0F : tone90)) : Double.valueOf(tone85)) : (((ScoreInput)value).variant == 2 ? Double.valueOf(tone85) : (((ScoreInput)value).variant == 3 ? Double.valueOf(ScoreMath.toneInRange(((ScoreInput)value).primaryPalette, (double)0.0F, (double)90.0F, (double)1.0F)) : Double.valueOf(ScoreMath.defaultTone(((ScoreInput)value).primaryPalette))));
         case 3:
            // In contrast cases 3, 6, 13, 18, 20 and 21, mode 2 builds a ContrastCurve holding one
            // value per contrast level, and other modes pass a single value to ScoreMath.uniform.
            return ((ScoreInput)value).mode == 2 ? new ContrastCurve(4.5, (double)4.5F, (double)4.5F, (double)4.5F) : ScoreMath.uniform((double)4.5F);
         case 4:
            return ((ScoreInput)value).secondaryPalette;
         case 5:
            // Case 5 follows case 2 on the secondary palette. Variant 2 gives 85; otherwise mode 2
            // uses peakTone(…, 90) and other modes use toneInRange(…, 0, 90, 1).
            return ((ScoreInput)value).mode == 2 ? (((ScoreInput)value).variant != 2 ? Double.valueOf(ScoreMath.peakTone(((ScoreInput)value).secondaryPalette, tone90)) : Double.valueOf(tone85)) : (((ScoreInput)value).variant == 2 ? Double.valueOf(tone85) : Double.valueOf(ScoreMath.toneInRange(((ScoreInput)value).secondaryPalette, (double)0.0F, tone90, (double)1.0F)));
         case 6:
            return ((ScoreInput)value).mode == 2 ? new ContrastCurve((double)4.5F, (double)4.5F, (double)4.5F, (double)4.5F) : ScoreMath.uniform((double)4.5F);
         case 7:
            return ((ScoreInput)value).secondaryPalette;
         case 8:
            // Mode 2 is always 30. Variant 4 gives toneNearMin(30, 40) when dark and
            // toneInRange(84, 90) when light. Variant 5 gives 15 when dark and toneInRange(90, 95)
            // when light. Any other variant gives 25 when dark and 90 when light.
            return ((ScoreInput)value).mode == 2 ? Double.valueOf((double)30.0F) : (((ScoreInput)value).variant == 4 ? (((ScoreInput)value).isDark ? ScoreMath.toneNearMin(((ScoreInput)value).secondaryPalette, (double)30.0F, (double)40.0F) : ScoreMath.toneInRange(((ScoreInput)value).secondaryPalette, (double)84.0F, (double)90.0F, (double)1.0F)) : (((ScoreInput)value).variant == 5 ? Double.valueOf(((ScoreInput)value).isDark ? (double)15.0F : ScoreMath.toneInRange(((ScoreInput)value).secondaryPalette, (double)90.0F, (double)95.0F, (double)1.0F)) : Double.valueOf(((ScoreInput)value).isDark ? (double)25.0F : (double)90.0F)));
         case 9:
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).contrastLevel > 0.0 ? ScoreMath.uniform((double)1.5F) : null) : new ContrastCurve((double)1.0F, (double)1.0F, (double)3.0F, (double)4.5F);
         case 10:
            return ((ScoreInput)value).neutralPalette;
         case 11:
            return ScoreMath.uniform((double)7.0F);
         case 12:
            return ((ScoreInput)value).secondaryPalette;
         case 13:
            return ((ScoreInput)value).mode == 2 ? new ContrastCurve((double)3.0F, (double)4.5F, (double)7.0F, (double)11.0F) : ScoreMath.uniform((double)4.5F);
         case 14:
            return ((ScoreInput)value).neutralPalette;
         case 15:
            // Mode 1: dark gives 9; a green neutral hue gives 96, variant 4 gives 92, and anything
            // else 94. Other modes give 20.
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).isDark ? Double.valueOf((double)9.0F) : (HueRanges.isGreenHue(((ScoreInput)value).neutralPalette.getHue()) ? Double.valueOf((double)96.0F) : (((ScoreInput)value).variant == 4 ? Double.valueOf((double)92.0F) : Double.valueOf((double)94.0F)))) : Double.valueOf((double)20.0F);
         case 16:
            // Mode 1 multipliers: variant 2 gives 1.6, variant 3 gives 1.4, variant 5 gives 1.6
            // for a green neutral hue and 1.3 otherwise, variant 4 gives 1.15, and the rest 1.0.
            // Other modes are always 1.0.
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).variant == 2 ? factor : (((ScoreInput)value).variant == 3 ? 1.4 : (((ScoreInput)value).variant == 5 ? (HueRanges.isGreenHue(((ScoreInput)value).neutralPalette.getHue()) ? factor : 1.3) : (((ScoreInput)value).variant == 4 ? 1.15 : (double)1.0F)))) : (double)1.0F;
         case 17:
            return ((ScoreInput)value).tertiaryPalette;
         case 18:
            return ((ScoreInput)value).mode == 2 ? new ContrastCurve((double)4.5F, (double)7.0F, (double)11.0F, (double)21.0F) : ScoreMath.uniform((double)7.0F);
         case 19:
            return ((ScoreInput)value).tertiaryPalette;
         case 20:
            return ((ScoreInput)value).mode == 2 ? new ContrastCurve((double)4.5F, (double)7.0F, (double)11.0F, (double)21.0F) : ScoreMath.uniform((double)7.0F);
         case 21:
            return ((ScoreInput)value).mode == 2 ? new ContrastCurve((double)3.0F, (double)4.5F, (double)7.0F, (double)11.0F) : ScoreMath.uniform((double)4.5F);
         case 22:
            return ((ScoreInput)value).neutralPalette;
         case 23:
            // Mode 1: variant 2 gives 2.2 and variant 3 gives 1.7. Variant 5 with a green neutral
            // hue gives 3.0 when dark and 2.3 when light, and 1.6 without one. Everything else
            // gives 1.0.
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).variant == 2 ? 2.2 : (((ScoreInput)value).variant == 3 ? 1.7 : (((ScoreInput)value).variant == 5 ? (HueRanges.isGreenHue(((ScoreInput)value).neutralPalette.getHue()) ? (((ScoreInput)value).isDark ? (double)3.0F : 2.3) : factor) : (double)1.0F))) : (double)1.0F;
         case 24:
            // Here the roles flip: mode 1 uses uniform (11 when dark, 9 when light), and other
            // modes use the ContrastCurve.
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).isDark ? ScoreMath.uniform((double)11.0F) : ScoreMath.uniform((double)9.0F)) : new ContrastCurve((double)4.5F, (double)9.0F, (double)11.0F, (double)21.0F);
         case 25:
            return ((ScoreInput)value).neutralPalette;
         case 26:
            // Dark or mode 2 gives 98; otherwise the result is 4.
            return ((ScoreInput)value).isDark || ((ScoreInput)value).mode == 2 ? (double)98.0F : lowTone;
         case 27:
            return ((ScoreInput)value).primaryPalette;
         case 28:
            return ((ScoreInput)value).neutralPalette;
         default:
            // Light outside mode 2: a green neutral hue gives 90, variant 4 gives 85, and anything
            // else 87. Dark or mode 2 gives 4.
            return !((ScoreInput)value).isDark && ((ScoreInput)value).mode != 2 ? (HueRanges.isGreenHue(((ScoreInput)value).neutralPalette.getHue()) ? Double.valueOf((double)90.0F) : (((ScoreInput)value).variant == 4 ? Double.valueOf((double)85.0F) : Double.valueOf((double)87.0F))) : Double.valueOf(lowTone);
      }
   }
}
