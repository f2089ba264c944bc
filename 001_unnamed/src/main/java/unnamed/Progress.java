/*
 * An immutable value pairing a step index with a float fraction, with value-based equals, hashCode
 * and toString.
 */
package unnamed;

public final class Progress {
   public final int step;
   public final float fraction;

   /**
    * The fraction comes first in the parameter list, the reverse of the field order.
    */
   public Progress(float fraction, int step) {
      this.step = step;
      this.fraction = fraction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof Progress)) {
         return false;
      }

      Progress that = (Progress) other;
      if (this.step != that.step) {
         return false;
      }

      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==. This
      // keeps equals consistent with Float.hashCode.
      return Float.compare(this.fraction, that.fraction) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.fraction) + Integer.hashCode(this.step) * 31;
   }

   @Override
   public final String toString() {
      return "Progress(step=" + this.step + ", fraction=" + this.fraction + ")";
   }
}
