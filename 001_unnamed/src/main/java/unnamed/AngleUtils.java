package unnamed;

/**
 * Angle and matrix helpers of the colour code ({@link Hct}).
 */
public final class AngleUtils {
   private AngleUtils() {
   }

   /** The angle in [0, 360). */
   public static double normalizeDegrees(double degrees) {
      double normalized = degrees % 360.0;
      return normalized < 0.0 ? normalized + 360.0 : normalized;
   }

   /** The 3x3 matrix times the column vector {@code row}. */
   public static double[] multiply(double[] row, double[][] matrix) {
      double[] result = new double[3];
      for (int i = 0; i < 3; i++) {
         result[i] = matrix[i][0] * row[0] + matrix[i][1] * row[1] + matrix[i][2] * row[2];
      }
      return result;
   }
}
