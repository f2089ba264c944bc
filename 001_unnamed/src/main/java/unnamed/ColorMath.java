package unnamed;

/**
 * sRGB and CIE L*a*b* conversions of the colour code ({@link Hct}). Linear channels and Y run
 * from 0 to 100, sRGB channels from 0 to 255.
 */
public final class ColorMath {
   /** Linear sRGB to CIE XYZ (D65). */
   public static final double[][] RGB_TO_XYZ_MATRIX = {
         {0.41233895, 0.35762064, 0.18051042},
         {0.2126, 0.7152, 0.0722},
         {0.01932141, 0.11916382, 0.95034478}};

   private static final double EPSILON = 216.0 / 24389.0;
   private static final double KAPPA = 24389.0 / 27.0;

   private ColorMath() {
   }

   /** An sRGB channel (0 to 255) as a linear value (0 to 100). */
   public static double srgbToLinear(int component) {
      double normalized = component / 255.0;
      return normalized <= 0.040449936 ? normalized / 12.92 * 100.0 : Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
   }

   /** A linear value (0 to 100) as an sRGB channel, rounded and clamped to 0 to 255. */
   public static int linearToSrgb(double linear) {
      double normalized = linear / 100.0;
      double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
      return (int) Math.max(0L, Math.min(255L, Math.round(delinearized * 255.0)));
   }

   /** The CIE L*a*b* function f(t). */
   public static double labF(double t) {
      return t > EPSILON ? Math.cbrt(t) : (KAPPA * t + 16.0) / 116.0;
   }

   /** Relative luminance Y (0 to 100) of the tone L*. */
   public static double yFromTone(double tone) {
      double ft = (tone + 16.0) / 116.0;
      double ft3 = ft * ft * ft;
      return 100.0 * (ft3 > EPSILON ? ft3 : (116.0 * ft - 16.0) / KAPPA);
   }
}
