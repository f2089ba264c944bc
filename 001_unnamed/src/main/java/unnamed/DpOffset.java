/*
 * Wraps an offset packed into one long, and takes equality, hash and text form from that long
 * alone.
 */
package unnamed;

public final class DpOffset {
   public final long packedValue;

   public DpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   // x is packed in the high 32 bits, y in the low 32 bits, both as float bits.
   public static String format(long value) {
      // One fixed bit pattern prints as DpOffset.Unspecified; any other value is split in two and
      // each half is formatted by mh0.c. Adding 0.0F turns a negative zero into positive zero, so
      // -0.0 never appears in the text.
      if (value != 9205357640488583168L) {
         return ty1.i("(", mh0.c(Float.intBitsToFloat((int) (value >> 32)) + 0.0F), ", ",
               mh0.c(Float.intBitsToFloat((int) (value & 0xffffffffL)) + 0.0F), ")");
      }
      return "DpOffset.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DpOffset) {
         long otherValue = ((DpOffset) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return format(this.packedValue);
   }
}
