/*
 * Measures a count for a target span position and writes it into the Accumulator at layoutScope
 * slot 0. The target index cBool comes from the FlatEdge at slot 1, and the buffer cursor t must
 * start strictly before it. The count is first summed over entries from just after a start index
 * up to t. It then keeps summing while t advances to the target, and t must land exactly on the
 * target at the end.
 */
package unnamed;

public final class ChildrenSizeMeasurer extends PixelGrid {

    /**
     * Shared instance whose constructor arguments 0, 2 and 1 go straight to PixelGrid.
     */
    public static final ChildrenSizeMeasurer DEFAULT = new ChildrenSizeMeasurer(0, 2, 1);

    public ChildrenSizeMeasurer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void measureSpan(LayoutScope layoutScope, NodeSink intrinsicLookup, SpanBuffer spanBuffer, PlaceableScope placeable, SelectionSource intrinsicsPolicy) {
        Accumulator sizeReceiver = (Accumulator) layoutScope.c(0);
        FlatEdge constraints = (FlatEdge) layoutScope.c(1);
        int cBool = spanBuffer.c(constraints);

        // l60.a is called with "Check failed" unless t starts strictly before the target.
        if (spanBuffer.t >= cBool) {
            l60.a("Check failed");
        }

        LongArraySearch.O(spanBuffer, intrinsicLookup, cBool);

        int sizeOrIndent = spanBuffer.t;
        int lastSiblingIndex = spanBuffer.v;

        // Walk up to the nearest enclosing group that counts as a node.
        while (true) {
            if (lastSiblingIndex < 0) {
                break;
            }

            if (spanBuffer.y(lastSiblingIndex)) {
                break;
            }

            lastSiblingIndex = spanBuffer.E(spanBuffer.b, lastSiblingIndex);
        }

        int currentWidth = 0;
        // Counting starts one past where the upward walk stopped, so a walk that ran out at -1
        // starts at index 0.
        lastSiblingIndex++;
        while (lastSiblingIndex < sizeOrIndent) {
            // When spanBuffer.v(t, index) holds, the loop steps one slot into the entry and resets
            // the count to 0 if y holds for it. Otherwise it adds 1 when y holds, or else the low
            // 26 bits of b[r(index)*5+1], and then jumps u(index) slots ahead. For example, a word
            // of 0x40000005 adds 5, because bit 30 lies outside the mask 0x3ffffff.
            if (spanBuffer.v(sizeOrIndent, lastSiblingIndex)) {
                if (spanBuffer.y(lastSiblingIndex)) {
                    currentWidth = 0;
                }
                lastSiblingIndex++;
            } else {
                if (spanBuffer.y(lastSiblingIndex)) {
                    currentWidth++;
                } else {
                    currentWidth += (spanBuffer.b[spanBuffer.r(lastSiblingIndex) * 5 + 1] & 0x3ffffff);
                }
                lastSiblingIndex += spanBuffer.u(lastSiblingIndex);
            }
        }
        while (true) {
            sizeOrIndent = spanBuffer.t;
            if (sizeOrIndent >= cBool) {
                break;
            }
            if (spanBuffer.v(cBool, sizeOrIndent)) {
                int spanEnd = spanBuffer.t;
                // Bit 30 (0x40000000) of the same word is read only while t is below spanBuffer.u.
                // When it is set, intrinsicLookup.i receives D(t) and the count restarts at 0.
                if (spanEnd < spanBuffer.u && (spanBuffer.b[spanBuffer.r(spanEnd) * 5 + 1] & 0x40000000) != 0) {
                    intrinsicLookup.i(spanBuffer.D(spanBuffer.t));
                    currentWidth = 0;
                }
                spanBuffer.P();
            } else {
                currentWidth += spanBuffer.L();
            }
        }
        // The loop leaves t at or past cBool, and overshooting the target triggers the failure
        // check.
        if (sizeOrIndent != cBool) {
            l60.a("Check failed");
        }
        sizeReceiver.a = currentWidth;
    }

}
