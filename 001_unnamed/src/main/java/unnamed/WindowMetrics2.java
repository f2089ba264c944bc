/*
 * Pairs window bounds, held as a gp, with a density; equality, hash and text all use both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

public final class WindowMetrics2 {
   public final gp bounds;
   public final float density;

   /**
    * A Rect is wrapped in a new gp; the other constructor stores a given gp as is.
    */
   public WindowMetrics2(Rect rect, float density) {
      this.bounds = new gp(rect);
      this.density = density;
   }

   public WindowMetrics2(gp bounds, float density) {
      this.bounds = bounds;
      this.density = density;
   }

   public final Rect getBounds() {
      gp bounds = this.bounds;
      bounds.getClass();
      // A new Rect is built from the gp's a, b, c and d on every call, so changing it never alters
      // this object.
      return new Rect(bounds.a, bounds.b, bounds.c, bounds.d);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Only an object of exactly this class can be equal; null yields a null class and so
         // false.
         if (!WindowMetrics2.class.equals(otherClass)) {
            return false;
         } else {
            other.getClass();
            WindowMetrics2 metrics = (WindowMetrics2)other;
            if (!Intrinsics.areEqual(this.bounds, metrics.bounds)) {
               return false;
            } else {
               return this.density == metrics.density;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int boundsHash = this.bounds.hashCode();
      int densityHash = Float.hashCode(this.density);
      // E.g. a bounds hash of 2 and a density hash of 5 give 2 * 31 + 5 = 67.
      return boundsHash * 31 + densityHash;
   }

   @Override
   public final String toString() {
      // The text names the class WindowMetrics and labels the bounds _bounds.
      StringBuilder builder = new StringBuilder("WindowMetrics(_bounds=");
      builder.append(this.bounds);
      builder.append(", density=");
      builder.append(this.density);
      builder.append(")");
      return builder.toString();
   }
}
