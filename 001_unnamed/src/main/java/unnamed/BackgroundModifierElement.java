/*
 * Compose modifier element that builds and refreshes a pe0 node from one eb source together with
 * the ta3.k1 defaults. create fills a fresh node, while update rewrites an existing node only when
 * its source or its defaults differ, so a recomposition with an equal source leaves the node
 * untouched.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

final class BackgroundModifierElement extends ModifierNodeElement {
   public final eb source;

   public BackgroundModifierElement(eb source) {
      this.source = source;
   }

   @Override
   public final Modifier.Node create() {
      yw2 defaults = ta3.k1;
      pe0 node = new pe0();
      node.t = this.source;
      node.u = defaults;
      node.v = y81.c0;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality rests on source alone; ta3.k1 is the same static for every element, so hashCode
      // mixing it in still agrees with equals.
      return this == other ? true : (!(other instanceof BackgroundModifierElement) ? false : Intrinsics.areEqual(this.source, ((BackgroundModifierElement) other).source));
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode() * 31 + ta3.k1.hashCode();
   }

   @Override
   public final void update(Modifier.Node it) {
      pe0 node = (pe0) it;
      yw2 defaults = ta3.k1;
      eb source = this.source;
      // The defaults are compared by identity; when either check fails, node.v is rebuilt from the
      // new source and the node's current r before o8.N receives the node.
      if (!Intrinsics.areEqual(node.t, source) || defaults != node.u) {
         node.t = source;
         node.u = defaults;
         lf3 current = node.r;
         node.v = new eo0(source, current);
         o8.N(node);
      }
   }
}
