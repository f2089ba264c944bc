/*
 * Modifier element for a pd3 node that carries a veil animation, enter and exit values and a
 * mutable transform state. a fills a new node with those four values, and b overwrites the same
 * four on an existing node without comparing them. transition never reaches the node; it is used
 * only in equality, hashing and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class VeilModifierElement extends nt1 {
   public final sn0 enter;
   public final go0 exit;
   public final cr2 mutableTransformState;
   public final w93 transition;
   public final r93 veilAnimation;

   public VeilModifierElement(w93 transition, r93 veilAnimation, sn0 enter, go0 exit, cr2 mutableTransformState) {
      this.transition = transition;
      this.veilAnimation = veilAnimation;
      this.enter = enter;
      this.exit = exit;
      this.mutableTransformState = mutableTransformState;
   }

   @Override
   public final it1 a() {
      pd3 node = new pd3();
      node.r = this.veilAnimation;
      node.s = this.enter;
      node.t = this.exit;
      node.u = this.mutableTransformState;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VeilModifierElement)) {
         return false;
      } else {
         VeilModifierElement element = (VeilModifierElement) other;
         // transition and mutableTransformState are compared by identity and the other three by
         // equals, so two distinct but equal transitions make the elements differ.
         if (this.transition != element.transition) {
            return false;
         } else if (!Intrinsics.areEqual(this.veilAnimation, element.veilAnimation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.enter, element.enter)) {
            return false;
         } else if (!this.exit.equals(element.exit)) {
            return false;
         } else {
            return this.mutableTransformState == element.mutableTransformState;
         }
      }
   }

   @Override
   public final int hashCode() {
      // enter and exit contribute through their a fields rather than their own hash codes; the
      // five parts are combined with the usual multiply-by-31 chain.
      return ((((this.transition.hashCode() * 31 + this.veilAnimation.hashCode()) * 31 + this.enter.a.hashCode()) * 31 + this.exit.a.hashCode()) * 31) + this.mutableTransformState.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VeilModifierElement(transition=");
      builder.append(this.transition);
      builder.append(", veilAnimation=");
      builder.append(this.veilAnimation);
      builder.append(", enter=");
      builder.append(this.enter);
      builder.append(", exit=");
      builder.append(this.exit);
      builder.append(", mutableTransformState=");
      builder.append(this.mutableTransformState);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void b(it1 it) {
      pd3 node = (pd3) it;
      // All four values are written back on every update, even unchanged ones, and no node method
      // is called afterwards.
      node.r = this.veilAnimation;
      node.s = this.enter;
      node.t = this.exit;
      node.u = this.mutableTransformState;
   }
}
