/*
 * Offsets content of a packed size inside a packed space using two biases: -1 gives offset 0, 0
 * centres the content and 1 puts it against the far edge. Right-to-left layouts mirror the
 * horizontal bias. Width and x sit in the high 32 bits, and height and y in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {

   public final float horizontalBias;
   public final float verticalBias;


   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   @Override
   public final long align(long size, long space, LayoutDirection layoutDirection) {
      // Half the spare height, read from the low 32 bits: a space height of 100 and a size height
      // of 40 give 30.
      float halfHeight = ((int)(space & 4294967295L) - (int)(4294967295L & size)) / 2.0F;
      LayoutDirection ltr = LayoutDirection.Ltr;
      float horizontal = this.horizontalBias;
      float bias = horizontal;
      if (layoutDirection != ltr) {
         bias = horizontal * -1.0F;
      }

      // A space width of 200, a size width of 50 and a bias of 0.5 give 75 * 1.5 = 112.5, which
      // Math.round turns into 113.
      float x = ((int)(space >> 32) - (int)(size >> 32)) / 2.0F * (bias + 1.0F);
      float y = (this.verticalBias + 1.0F) * halfHeight;
      long roundedX = (long)Math.round(x);
      long roundedY = (long)Math.round(y);
      // Masking y stops a negative y from filling the high word that holds x.
      return roundedX << 32 | roundedY & 4294967295L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAlignment)) {
         return false;
      } else {
         BiasAlignment alignment = (BiasAlignment)other;
         // Unlike ==, Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0.
         if (Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
            return false;
         } else {
            return Float.compare(this.verticalBias, alignment.verticalBias) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
   }

   @Override
   public final String toString() {
      return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
   }
}
