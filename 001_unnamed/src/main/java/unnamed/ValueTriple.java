/*
 * Immutable, serializable holder of three values of any type, with null-tolerant equality and a
 * hash that matches it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ValueTriple implements Serializable {
   public final Object first;
   public final Object second;
   public final Object third;

   public ValueTriple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares slot by slot in order and stops at the first mismatch; a null compares equal only
      // to another null.
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueTriple)) {
         return false;
      } else {
         ValueTriple triple = (ValueTriple) other;
         if (!Intrinsics.areEqual(this.first, triple.first)) {
            return false;
         } else if (!Intrinsics.areEqual(this.second, triple.second)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.third, triple.third);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.first;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      int secondHash;
      if (value == null) {
         secondHash = 0;
      } else {
         secondHash = value.hashCode();
      }

      value = this.third;
      int thirdHash;
      if (value == null) {
         thirdHash = 0;
      } else {
         thirdHash = value.hashCode();
      }

      // Nulls hash as 0; for example, slot hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (firstHash * 31 + secondHash) * 31 + thirdHash;
   }

   @Override
   public final String toString() {
      // A triple of 1, null and "a" prints as (1, null, a).
      return "(" + this.first + ", " + this.second + ", " + this.third + ")";
   }
}
