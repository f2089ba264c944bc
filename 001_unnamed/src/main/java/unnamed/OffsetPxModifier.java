package unnamed;

final class OffsetPxModifier extends nt1 {
  public final jv0 offset;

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
    jv0 current = node.r;
    jv0 nextOffset = this.offset;
    // The node is invalidated only when the offset differs by reference or its flag was off.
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
    return casted != null && this.offset == casted.offset;
  }

  @Override
  public final int hashCode() {
    // 1231 is Boolean.hashCode(true), matching the fixed rtlAware=true. Offsets that are equal by
    // reference give equal hashes.
    return this.offset.hashCode() * 31 + 1231;
  }

  @Override
  public final String toString() {
    return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=" + true + ')';
  }

  public OffsetPxModifier(jv0 offset) {
    this.offset = offset;
  }
}
