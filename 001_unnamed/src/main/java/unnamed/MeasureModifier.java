/*
 * Layout modifier node. A0 wraps the constraints in p70, passes scope, child and that wrapper to
 * measureBlock, and casts the result to or1.
 */
package unnamed;

public final class MeasureModifier extends it1 implements hc1 {
    /**
     * Must be assigned before A0 runs.
     */
    public ov0 measureBlock;

    @Override
    public final or1 A0(rr1 scope, ir1 child, long constraints) {
        return (or1)this.measureBlock.c(scope, child, new p70(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
