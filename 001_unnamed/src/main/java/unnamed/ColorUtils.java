package unnamed;

/**
 * The CAM16 pieces of {@link Hct}'s solver: cone responses, their chromatic adaptation under
 * {@link ViewingConditions#DEFAULT} and the sRGB critical planes it bisects on.
 */
public final class ColorUtils {
   /** CIE XYZ to CAM16 cone responses. */
   public static final double[][] CONE_MATRIX = ViewingConditions.XYZ_TO_CONE;

   /** Luminance weights of the linear sRGB channels. */
   public static final double[] Y_COEFFICIENTS = {0.2126, 0.7152, 0.0722};

   /** Linear sRGB to cone responses scaled by the default conditions' adaptation. */
   private static final double[][] SCALED_DISCOUNT;

   /** The inverse of {@link #SCALED_DISCOUNT}: adapted cone responses back to linear sRGB. */
   public static final double[][] CONE_TO_LINEAR_RGB;

   /** Linear values (0 to 100) where a rounded sRGB channel steps from i to i + 1. */
   public static final double[] CRITICAL_PLANES = new double[255];

   static {
      ViewingConditions conditions = ViewingConditions.DEFAULT;
      double[][] scaled = new double[3][3];
      for (int i = 0; i < 3; i++) {
         for (int j = 0; j < 3; j++) {
            double sum = 0.0;
            for (int k = 0; k < 3; k++) {
               sum += CONE_MATRIX[i][k] * ColorMath.RGB_TO_XYZ_MATRIX[k][j];
            }
            scaled[i][j] = sum * conditions.rgbFactors[i] * conditions.luminanceAdaptation / 100.0;
         }
      }
      SCALED_DISCOUNT = scaled;
      CONE_TO_LINEAR_RGB = invert(scaled);
      for (int i = 0; i < CRITICAL_PLANES.length; i++) {
         double normalized = (i + 0.5) / 255.0;
         CRITICAL_PLANES[i] = normalized <= 0.040449936 ? normalized / 12.92 * 100.0 : Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
      }
   }

   private ColorUtils() {
   }

   private static double[][] invert(double[][] m) {
      double det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1]) - m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0])
            + m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0]);
      double[][] inverse = new double[3][3];
      for (int i = 0; i < 3; i++) {
         for (int j = 0; j < 3; j++) {
            int r0 = (j + 1) % 3, r1 = (j + 2) % 3, c0 = (i + 1) % 3, c1 = (i + 2) % 3;
            inverse[i][j] = (m[r0][c0] * m[r1][c1] - m[r0][c1] * m[r1][c0]) / det;
         }
      }
      return inverse;
   }

   /** Undoes the compression of an adapted cone response. */
   public static double inverseAdapt(double adapted) {
      double adaptedAbs = Math.abs(adapted);
      double base = Math.max(0.0, 27.13 * adaptedAbs / (400.0 - adaptedAbs));
      return Math.signum(adapted) * Math.pow(base, 1.0 / 0.42);
   }

   /** True when a linear channel lies within 0 to 100. */
   public static boolean isInBounds(double value) {
      return 0.0 <= value && value <= 100.0;
   }

   /** The CAM16 hue, in radians, of a linear sRGB colour. */
   public static double hueOf(double[] linrgb) {
      double[] discounted = AngleUtils.multiply(linrgb, SCALED_DISCOUNT);
      double[] compressed = new double[3];
      for (int i = 0; i < 3; i++) {
         double factor = Math.pow(Math.abs(discounted[i]), 0.42);
         compressed[i] = Math.signum(discounted[i]) * 400.0 * factor / (factor + 27.13);
      }
      double a = (11.0 * compressed[0] - 12.0 * compressed[1] + compressed[2]) / 11.0;
      double b = (compressed[0] + compressed[1] - 2.0 * compressed[2]) / 9.0;
      return Math.atan2(b, a);
   }

   /** True when, going round from {@code a}, {@code b} comes before {@code c}. */
   public static boolean inCyclicOrder(double a, double b, double c) {
      return sanitizeRadians(b - a) < sanitizeRadians(c - a);
   }

   private static double sanitizeRadians(double angle) {
      return (angle + Math.PI * 8.0) % (Math.PI * 2.0);
   }

   /** A linear value (0 to 100) as an unrounded sRGB channel (0 to 255). */
   public static double delinearizeExact(double linear) {
      double normalized = linear / 100.0;
      double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
      return delinearized * 255.0;
   }
}
