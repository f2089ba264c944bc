/*
 * A state-change check built from a one-argument predicate. matches ignores the previous value and
 * returns the predicate applied to the current one. hashCode and toString delegate to the
 * predicate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateComparator extends CommonStateBase {
   public final Function1 predicate;

   public PredicateComparator(StateKey key, Function1 predicate) {
      super(key);
      this.predicate = predicate;
   }

   @Override
   public final boolean matches(Object previous, Object current) {
      // The result is unboxed, so a predicate that returns null or a non-Boolean value throws
      // here.
      return (Boolean) this.predicate.invoke(current);
   }

   @Override
   public final int hashCode() {
      return this.predicate.hashCode();
   }

   @Override
   public final String toString() {
      return this.predicate.toString();
   }
}
