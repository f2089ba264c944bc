/*
 * Removes the last count values, with count read from layoutScope at index 0, from the range
 * bounded by constraints.N and constraints.h for constraints.v. Each ObserverHolder in the removed
 * range goes to placeableScope.forgetValue, and each ScopeUpdateScope has c() called; other values
 * are left as they are. The range is then shrunk through constraints.J.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ListRemoveOp extends PixelGrid {
    public static final ListRemoveOp INSTANCE = new ListRemoveOp(1, 0, 2);

    @Override
    public final void render(LayoutScope layoutScope, NodeSink nodeSink, zs2 constraints, PlaceableScope placeableScope, SelectionSource selectionSource) {
        int count = layoutScope.intAt(0);
        int parent = constraints.v;
        int groupStart = constraints.N(constraints.b, constraints.r(parent));
        int groupEnd = constraints.h(constraints.b, constraints.r(parent + 1));
        // The start is clamped to groupStart, so the loop never reads before the range. With
        // groupStart 10, groupEnd 15 and count 3 it visits 12, 13 and 14.
        int max = Math.max(groupStart, groupEnd - count);
        while (max < groupEnd) {
            Object obj = constraints.c[constraints.i(max)];
            if (obj instanceof ObserverHolder) {
                placeableScope.forgetValue((ObserverHolder) obj);
            } else if (obj instanceof ScopeUpdateScope) {
                ((ScopeUpdateScope) obj).c();
            }
            max++;
        }
        if (!(count > 0)) {
            RuntimeChecks.fail("Check failed");
        }
        int parent2 = constraints.v;
        int groupStart2 = constraints.N(constraints.b, constraints.r(parent2));
        int newEnd = constraints.h(constraints.b, constraints.r(parent2 + 1)) - count;
        if (!(newEnd >= groupStart2)) {
            RuntimeChecks.fail("Check failed");
        }
        constraints.J(newEnd, count, parent2);
        int index = constraints.i;
        // constraints.i drops by count only when it is at or after groupStart2; a value of 14 with
        // count 3 becomes 11.
        if (index >= groupStart2) {
            constraints.i = index - count;
        }
    }

    public ListRemoveOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
