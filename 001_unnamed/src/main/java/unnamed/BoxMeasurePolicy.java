/*
 * Measures a stack of children that share one box. Every child is measured, and the box takes the
 * largest width and height found, never less than the values p70.k and p70.j read from the
 * incoming constraints. scope.t0 then receives that size with an object that places the children.
 * Children whose parent data is an ip with s set are measured only after the others, against the
 * size the others produced, so they never make the box larger. The alignment and the flag are the
 * only state, and together they decide equality and the hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BoxMeasurePolicy implements nr1 {
    public final xn alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(xn alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy other = (BoxMeasurePolicy) obj;
        return Intrinsics.areEqual(this.alignment, other.alignment) && this.propagateMinConstraints == other.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the alignment's hash plus the flag's hash, which covers the same
        // two fields that equals compares.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }

    @Override
    public final or1 c(rr1 scope, List measurables, long constraints) {
        java.util.Map noLines = kotlin.collections.MapsKt.emptyMap();
        if (measurables.isEmpty()) {
            // With no children the box takes the two constraint values and places nothing, so an
            // empty list never reaches the measuring code below.
            return scope.t0(p70.k(constraints), p70.j(constraints), noLines, new yh((byte) 11));
        }
        // Without propagation the children get no minimum size.
        long childConstraints = propagateMinConstraints ? constraints : constraints & ~0x1fffffffcL;

        if (measurables.size() == 1) {
            ir1 measurable = (ir1) measurables.get(0);
            Object parentData = measurable.k();
            ip childData = parentData instanceof ip ? (ip) parentData : null;
            e72 placeable;
            int boxWidth;
            int boxHeight;
            // An s child measured alone gets fixed constraints equal to the box size, so its size
            // can't differ from the box. Any other child is measured with the child constraints
            // and can make the box larger.
            if (childData == null || !childData.s) {
                placeable = measurable.d(childConstraints);
                boxWidth = Math.max(p70.k(constraints), placeable.d);
                boxHeight = Math.max(p70.j(constraints), placeable.e);
            } else {
                boxWidth = p70.k(constraints);
                boxHeight = p70.j(constraints);
                int minWidth = p70.k(constraints);
                int minHeight = p70.j(constraints);
                if (!(minWidth >= 0 && minHeight >= 0)) {
                    m61.a("width(" + minWidth + ") and height(" + minHeight + ") must be >= 0");
                }
                placeable = measurable.d(q70.h(minWidth, minWidth, minHeight, minHeight));
            }
            return scope.t0(boxWidth, boxHeight, noLines, new kp(placeable, measurable, scope, boxWidth, boxHeight, this));
        }

        // Slots for s children stay null after the first loop and are filled by the second, so
        // placing has to wait until both loops are done.
        e72[] placeables = new e72[measurables.size()];
        pc2 boxWidth = new pc2();
        boxWidth.d = p70.k(constraints);
        pc2 boxHeight = new pc2();
        boxHeight.d = p70.j(constraints);
        boolean hasMatchParentSizeChildren = false;
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            ir1 measurable = (ir1) measurables.get(index);
            Object parentData = measurable.k();
            ip childData = parentData instanceof ip ? (ip) parentData : null;
            if (childData == null || !childData.s) {
                e72 placeable = measurable.d(childConstraints);
                placeables[index] = placeable;
                boxWidth.d = Math.max(boxWidth.d, placeable.d);
                boxHeight.d = Math.max(boxHeight.d, placeable.e);
            } else {
                hasMatchParentSizeChildren = true;
            }
        }
        if (hasMatchParentSizeChildren) {
            // Children that match the parent size are measured against the size found above.
            int width = boxWidth.d;
            int height = boxHeight.d;
            // An unbounded side falls back to a minimum of 0. For a width of 200 the call gets
            // (200, 200, ...), and for Integer.MAX_VALUE it gets (0, MAX_VALUE, ...).
            long matchParentConstraints = q70.a(width != Integer.MAX_VALUE ? width : 0, width,
                    height != Integer.MAX_VALUE ? height : 0, height);
            int total = measurables.size();
            for (int index = 0; index < total; index++) {
                ir1 measurable = (ir1) measurables.get(index);
                Object parentData = measurable.k();
                ip childData = parentData instanceof ip ? (ip) parentData : null;
                if (childData != null && childData.s) {
                    placeables[index] = measurable.d(matchParentConstraints);
                }
            }
        }
        // The pc2 holders themselves are passed on rather than their ints, and at this point they
        // hold the final size.
        return scope.t0(boxWidth.d, boxHeight.d, noLines, new g9(placeables, measurables, scope, boxWidth, boxHeight, this, (byte) 2));
    }
}
