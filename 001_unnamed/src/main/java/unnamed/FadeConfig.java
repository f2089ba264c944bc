/*
 * Value holder for an alpha and an AnimationSpec; equality, hash and text are all built from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeConfig {

   public final float alpha;
   public final AnimationSpec animationSpec;


   public FadeConfig(float alpha, AnimationSpec animationSpec) {
      this.alpha = alpha;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FadeConfig)) {
         return false;
      } else {
         FadeConfig config = (FadeConfig)other;
         // The alpha is compared with primitive ==, and the spec with Intrinsics.areEqual, which
         // calls equals after a null check.
         return this.alpha == config.alpha && Intrinsics.areEqual(this.animationSpec, config.animationSpec);
      }
   }

   @Override
   public final int hashCode() {
      // Combines like BiasAlignment: the alpha hash times 31, plus the spec hash.
      return this.animationSpec.hashCode() + Float.hashCode(this.alpha) * 31;
   }

   @Override
   public final String toString() {
      return "FadeConfig(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
   }
}
