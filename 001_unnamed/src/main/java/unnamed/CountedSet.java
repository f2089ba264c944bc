/*
 * Base set that answers size() from the count() its subclass supplies.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, MutableSetLike {
   public CountedSet() {
   }

   @Override
   public final int size() {
      return this.count();
   }

   public abstract int count();

   public CountedSet(int unused) {
   }
}
