package unnamed;

import java.util.function.Function;

/**
 * Each kind reads one value from a ScoreInput: a palette, a tone as Double, a ScoreRange or a
 * plain double factor. The caller must know which type its kind yields, and a non-ScoreInput
 * argument fails the cast.
 */
public final class MetricFunction implements Function {
   public final byte kind;
   public MetricFunction(byte kind){
      super();
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value){
      double factor = 1.6;
      double lowTone = 4.0;
      double tone85 = 85.0;
      double tone90 = 90.0;
      // Any kind outside 0 to 28 falls to the default branch, so a new kind needs its own case
      // above it.
      switch (this.kind) {
         case 0:
            // With mode 1 and contrast at or below zero this returns null, so callers must accept
            // a missing range. Case 9 behaves the same.
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).contrast > 0.0 ? ToneFunctions.uniformRange((double)1.5F) : null) : new ScoreRange((double)7.0F, (double)7.0F, (double)7.0F, (double)7.0F);
         case 1:
            return ((ScoreInput)value).basePalette;
         case 2:
            // Variant 2 short-circuits to tone 85 without reading the palette. In mode 2, variant
            // 3 lowers the peak cap from 100 to 90.
            return ((ScoreInput)value).mode == 2 ? (((ScoreInput)value).variant != 2 ? Double.valueOf(ToneFunctions.peakTone(((ScoreInput)value).basePalette, ((ScoreInput)value).variant != 3 ? (double)100.0F : tone90)) : Double.valueOf(tone85)) : (((ScoreInput)value).variant == 2 ? Double.valueOf(tone85) : (((ScoreInput)value).variant == 3 ? Double.valueOf(ToneFunctions.clampedTone(((ScoreInput)value).basePalette, (double)0.0F, (double)90.0F, (double)1.0F)) : Double.valueOf(ToneFunctions.baseTone(((ScoreInput)value).basePalette))));
         case 3:
            return ((ScoreInput)value).mode == 2 ? new ScoreRange(4.5, (double)4.5F, (double)4.5F, (double)4.5F) : ToneFunctions.uniformRange((double)4.5F);
         case 4:
            return ((ScoreInput)value).accentPalette;
         case 5:
            return ((ScoreInput)value).mode == 2 ? (((ScoreInput)value).variant != 2 ? Double.valueOf(ToneFunctions.peakTone(((ScoreInput)value).accentPalette, tone90)) : Double.valueOf(tone85)) : (((ScoreInput)value).variant == 2 ? Double.valueOf(tone85) : Double.valueOf(ToneFunctions.clampedTone(((ScoreInput)value).accentPalette, (double)0.0F, tone90, (double)1.0F)));
         case 6:
            return ((ScoreInput)value).mode == 2 ? new ScoreRange((double)4.5F, (double)4.5F, (double)4.5F, (double)4.5F) : ToneFunctions.uniformRange((double)4.5F);
         case 7:
            return ((ScoreInput)value).accentPalette;
         case 8:
            // Mode 2 pins the tone at 30 whatever the variant or dark flag.
            return ((ScoreInput)value).mode == 2 ? Double.valueOf((double)30.0F) : (((ScoreInput)value).variant == 4 ? (((ScoreInput)value).dark ? ToneFunctions.toneBetween(((ScoreInput)value).accentPalette, (double)30.0F, (double)40.0F) : ToneFunctions.clampedTone(((ScoreInput)value).accentPalette, (double)84.0F, (double)90.0F, (double)1.0F)) : (((ScoreInput)value).variant == 5 ? Double.valueOf(((ScoreInput)value).dark ? (double)15.0F : ToneFunctions.clampedTone(((ScoreInput)value).accentPalette, (double)90.0F, (double)95.0F, (double)1.0F)) : Double.valueOf(((ScoreInput)value).dark ? (double)25.0F : (double)90.0F)));
         case 9:
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).contrast > 0.0 ? ToneFunctions.uniformRange((double)1.5F) : null) : new ScoreRange((double)1.0F, (double)1.0F, (double)3.0F, (double)4.5F);
         case 10:
            return ((ScoreInput)value).keyPalette;
         case 11:
            return ToneFunctions.uniformRange((double)7.0F);
         case 12:
            return ((ScoreInput)value).accentPalette;
         case 13:
            return ((ScoreInput)value).mode == 2 ? new ScoreRange((double)3.0F, (double)4.5F, (double)7.0F, (double)11.0F) : ToneFunctions.uniformRange((double)4.5F);
         case 14:
            return ((ScoreInput)value).keyPalette;
         case 15:
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).dark ? Double.valueOf((double)9.0F) : (Hct.isGreenHue(((ScoreInput)value).keyPalette.hue) ? Double.valueOf((double)96.0F) : (((ScoreInput)value).variant == 4 ? Double.valueOf((double)92.0F) : Double.valueOf((double)94.0F)))) : Double.valueOf((double)20.0F);
         case 16:
            // Factors apply only in mode 1; every other mode yields 1.0. With variant 5 the green
            // check uses the half-open range of isGreenHue, so hue 125 gets 1.3, not 1.6.
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).variant == 2 ? factor : (((ScoreInput)value).variant == 3 ? 1.4 : (((ScoreInput)value).variant == 5 ? (Hct.isGreenHue(((ScoreInput)value).keyPalette.hue) ? factor : 1.3) : (((ScoreInput)value).variant == 4 ? 1.15 : (double)1.0F)))) : (double)1.0F;
         case 17:
            return ((ScoreInput)value).extraPalette;
         case 18:
            return ((ScoreInput)value).mode == 2 ? new ScoreRange((double)4.5F, (double)7.0F, (double)11.0F, (double)21.0F) : ToneFunctions.uniformRange((double)7.0F);
         case 19:
            return ((ScoreInput)value).extraPalette;
         case 20:
            return ((ScoreInput)value).mode == 2 ? new ScoreRange((double)4.5F, (double)7.0F, (double)11.0F, (double)21.0F) : ToneFunctions.uniformRange((double)7.0F);
         case 21:
            return ((ScoreInput)value).mode == 2 ? new ScoreRange((double)3.0F, (double)4.5F, (double)7.0F, (double)11.0F) : ToneFunctions.uniformRange((double)4.5F);
         case 22:
            return ((ScoreInput)value).keyPalette;
         case 23:
            // This has the same shape as case 16 with larger factors. Only variant 5 with a green
            // hue depends on dark.
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).variant == 2 ? 2.2 : (((ScoreInput)value).variant == 3 ? 1.7 : (((ScoreInput)value).variant == 5 ? (Hct.isGreenHue(((ScoreInput)value).keyPalette.hue) ? (((ScoreInput)value).dark ? (double)3.0F : 2.3) : factor) : (double)1.0F))) : (double)1.0F;
         case 24:
            return ((ScoreInput)value).mode == 1 ? (((ScoreInput)value).dark ? ToneFunctions.uniformRange((double)11.0F) : ToneFunctions.uniformRange((double)9.0F)) : new ScoreRange((double)4.5F, (double)9.0F, (double)11.0F, (double)21.0F);
         case 25:
            return ((ScoreInput)value).keyPalette;
         case 26:
            // Dark or mode 2 gives tone 98; otherwise the tone is 4.
            return ((ScoreInput)value).dark || ((ScoreInput)value).mode == 2 ? (double)98.0F : lowTone;
         case 27:
            return ((ScoreInput)value).basePalette;
         case 28:
            return ((ScoreInput)value).keyPalette;
         default:
            // Light outside mode 2 gets 90, 85 or 87. Dark or mode 2 gets 4.
            return !((ScoreInput)value).dark && ((ScoreInput)value).mode != 2 ? (Hct.isGreenHue(((ScoreInput)value).keyPalette.hue) ? Double.valueOf((double)90.0F) : (((ScoreInput)value).variant == 4 ? Double.valueOf((double)85.0F) : Double.valueOf((double)87.0F))) : Double.valueOf(lowTone);
      }
   }
}
