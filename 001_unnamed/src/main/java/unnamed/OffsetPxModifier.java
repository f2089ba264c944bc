/*
 * Modifier element holding one offset function. a() creates a fresh fz1 carrying the function,
 * with s set true. b() updates an existing fz1 in place, and first calls j8.o0(node).V(false)
 * whenever the function reference changed or s was false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class OffsetPxModifier extends nt1 {
  public final Function1 offset;

  @Override
  public final it1 a() {
    fz1 node = new fz1();
    node.r = this.offset;
    node.s = true;
    return node;
  }

  @Override
  public final void b(it1 target) {
    fz1 node = (fz1) target;
    Function1 current = node.r;
    Function1 nextOffset = this.offset;
    if (current != nextOffset || !node.s) {
      j8.o0(node).V(false);
    }
    node.r = nextOffset;
    node.s = true;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    OffsetPxModifier casted;
    if (other instanceof OffsetPxModifier) {
      casted = (OffsetPxModifier) other;
    } else {
      casted = null;
    }
    // Two elements match only when they hold the very same function object, not merely an equal
    // one.
    return casted != null && this.offset == casted.offset;
  }

  @Override
  public final int hashCode() {
    // 1231 is Java's hash for Boolean true, so the fixed rtlAware value is mixed in like a second
    // field.
    return this.offset.hashCode() * 31 + 1231;
  }

  @Override
  public final String toString() {
    return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=" + true + ')';
  }

  public OffsetPxModifier(Function1 offset) {
    this.offset = offset;
  }
}
