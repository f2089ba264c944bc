package unnamed;

/**
 * The CAM16 viewing conditions that {@link Hct} converts under: a D65 white point, a mid-grey
 * background of L* 50, an average surround and an adapting luminance of 200/pi times the
 * background's relative luminance. The constructor derives every factor from those.
 */
public final class ViewingConditions {
   /** CIE XYZ to CAM16 cone responses; held here so that DEFAULT is made before {@link ColorUtils} loads. */
   static final double[][] XYZ_TO_CONE = {
         {0.401288, 0.650173, -0.051461},
         {-0.250268, 1.204414, 0.045854},
         {-0.002079, 0.048952, 0.953127}};

   public static final ViewingConditions DEFAULT = new ViewingConditions(new double[]{95.047, 100.0, 108.883},
         200.0 / Math.PI * ColorMath.yFromTone(50.0) / 100.0, 50.0, 2.0);

   /** Per-channel degree of adaptation towards the white point. */
   public final double[] rgbFactors;
   /** Luminance-level adaptation factor (F_L). */
   public final double luminanceAdaptation;
   /** Background induction factor (N_bb). */
   public final double backgroundInduction;
   /** Achromatic response of the white point (A_w). */
   public final double achromaticWhite;
   /** Surround's exponential non-linearity (c). */
   public final double surround;
   /** Base exponent (z). */
   public final double baseExponent;
   /** Chromatic induction factor (N_c). */
   public final double chromaticInduction;
   /** Chromatic background induction (N_cb). */
   public final double backgroundChroma;
   /** Background luminance over white luminance (n). */
   public final double backgroundRatio;

   private ViewingConditions(double[] whitePoint, double adaptingLuminance, double backgroundTone, double surroundLevel) {
      double[] coneWhite = AngleUtils.multiply(whitePoint, XYZ_TO_CONE);
      double f = 0.8 + surroundLevel / 10.0;
      this.surround = f >= 0.9 ? 0.59 + (0.69 - 0.59) * ((f - 0.9) * 10.0) : 0.525 + (0.59 - 0.525) * ((f - 0.8) * 10.0);
      double d = f * (1.0 - 1.0 / 3.6 * Math.exp((-adaptingLuminance - 42.0) / 92.0));
      d = Math.max(0.0, Math.min(1.0, d));
      this.chromaticInduction = f;
      this.rgbFactors = new double[]{d * (100.0 / coneWhite[0]) + 1.0 - d, d * (100.0 / coneWhite[1]) + 1.0 - d,
            d * (100.0 / coneWhite[2]) + 1.0 - d};
      double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
      double k4 = k * k * k * k;
      double k4F = 1.0 - k4;
      this.luminanceAdaptation = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance);
      this.backgroundRatio = ColorMath.yFromTone(backgroundTone) / whitePoint[1];
      this.baseExponent = 1.48 + Math.sqrt(this.backgroundRatio);
      this.backgroundInduction = 0.725 / Math.pow(this.backgroundRatio, 0.2);
      this.backgroundChroma = this.backgroundInduction;
      double[] compressed = new double[3];
      for (int i = 0; i < 3; i++) {
         double factor = Math.pow(this.luminanceAdaptation * this.rgbFactors[i] * coneWhite[i] / 100.0, 0.42);
         compressed[i] = 400.0 * factor / (factor + 27.13);
      }
      this.achromaticWhite = (2.0 * compressed[0] + compressed[1] + 0.05 * compressed[2]) * this.backgroundInduction;
   }
}
