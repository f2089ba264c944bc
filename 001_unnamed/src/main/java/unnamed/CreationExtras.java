/*
 * Holds keyed extras in an insertion-ordered map. Equality, hash and text all come from that map,
 * so any two CreationExtras with equal maps are equal, whatever their subclass.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap extras = new LinkedHashMap();

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CreationExtras && this.extras.equals(((CreationExtras) other).extras)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.extras.hashCode();
   }

   @Override
   public final String toString() {
      return "CreationExtras(extras=" + this.extras + ')';
   }
}
