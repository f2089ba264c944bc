/*
 * Modifier element that attaches an mo animator to a pg0 node and, on update, moves the node over
 * to a new animator. Equality and hashing depend only on the animator, so a new element with an
 * equal animator leaves the node as it was.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class DisplayingDisappearingItemsElement extends nt1 {
   public final mo animator;

   public DisplayingDisappearingItemsElement(mo animator) {
      this.animator = animator;
   }

   @Override
   public final it1 a() {
      pg0 node = new pg0();
      node.r = this.animator;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayingDisappearingItemsElement)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.animator, ((DisplayingDisappearingItemsElement) other).animator);
      }
   }

   @Override
   public final int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
   }

   @Override
   public final void b(it1 it) {
      pg0 node = (pg0) it;
      mo current = node.r;
      mo animator = this.animator;
      if (!Intrinsics.areEqual(current, animator)) {
         // The swap happens only while node.d.q holds; otherwise the node keeps its previous
         // animator even though the element changed.
         if (node.d.q) {
            mo previous = node.r;
            previous.g();
            // The old animator's back-reference b is cleared before the new animator is pointed at
            // this node, so only the current animator refers to it.
            previous.b = null;
            node.r = animator;
            animator.b = node;
         }
      }
   }
}
