/*
 * A pack entry made of a package name and a label; equality and hashing use both fields, so two
 * entries differ when either field differs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Pack {
   public final String packageName;
   public final String label;

   public Pack(String packageName, String label) {
      // The label must be non-null; the package name is not checked here.
      label.getClass();
      this.packageName = packageName;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         label20:
         {
            if (other instanceof Pack) {
               Pack var2 = (Pack)other;
               if (this.packageName.equals(var2.packageName) && Intrinsics.areEqual(this.label, var2.label)) {
                  break label20;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Adds the label's hash to 31 times the package's hash, which keeps hashing consistent with
      // equals.
      return this.label.hashCode() + this.packageName.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return HashCombiner.build("Pack(pkg=", this.packageName, ", label=", this.label, ")");
   }
}
