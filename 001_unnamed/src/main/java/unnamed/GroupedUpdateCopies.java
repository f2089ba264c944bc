// Moved out of GroupedUpdate.java, unchanged but for `this` (the function, here `self`): its kinds
// that copy library lambdas (built by no file; they read private or shrunk members of library
// classes). Out of the build (the real lambdas are built); README lists them.
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class GroupedUpdateCopies {

    /** Kind 0: the runtime's DerivedSnapshotState.currentRecord$lambda$1$0$0, the derived state's read observer (each state read recorded at its nesting depth; `DerivedState` copies the internal DerivedSnapshotState); built only by `DerivedState`, the copy. */
    static Object kind0(GroupedUpdate self, Object object) {
        int count = 0;
        Unit unit = null;
        Unit unit4 = Unit.INSTANCE;
        int i = self.index;
        Object third = self.third;
        Object second = self.second;
        Object first = self.first;
                DerivedState derived = (DerivedState) first;
                // Compose runtime's derived-state read observer: the nesting depth and the reads map.
                androidx.compose.runtime.internal.IntRef limit = (androidx.compose.runtime.internal.IntRef) second;
                androidx.collection.MutableObjectIntMap reads = (androidx.collection.MutableObjectIntMap) third;
                // A derived state that reads itself is rejected, and this branch then returns null
                // instead of Unit.
                if (object != derived) {
                    if (object instanceof androidx.compose.runtime.snapshots.StateObject) {
                        // Keeps the smallest depth seen per state. For example, limit 5 and index
                        // 2 give depth 3: an earlier record of 1 is kept, while an unseen state
                        // takes 3 because it is compared against Integer.MAX_VALUE.
                        int depth = limit.getElement() - i;
                        int slot = reads.findKeyIndex(object);
                        reads.set(object, Math.min(depth, slot >= 0 ? reads.values[slot] : Integer.MAX_VALUE));
                    }
                    unit = unit4;
                } else {
                    CoroutineErrors.illegalState("A derived state calculation cannot read itself");
                }
                return unit;
    }

    /** Kind 1: material3 FloatingActionButtonMenuItem's placement (the item at the menu scope's horizontal alignment; AlignmentHolder here). */
    static Object kind1(GroupedUpdate self, Object object) {
        int count = 0;
        Unit unit = null;
        Unit unit4 = Unit.INSTANCE;
        int i = self.index;
        Object third = self.third;
        Object second = self.second;
        Object first = self.first;
        AlignmentHolder holder = (AlignmentHolder) first;
        Placeable box = (Placeable) second;
        MeasureScope scope = (MeasureScope) third;
        // Only x comes from the alignment; y is always 0.
        ((Placeable.PlacementScope) object).placeRelative(box, holder.alignment.align(box.getWidth(), i, scope.getLayoutDirection()), 0, 0.0f);
        return unit4;
    }

    /** Kind 4: foundation's lazy-layout cache window prefetch step (MultiLaneCacheWindow.scheduleNextItemIfNeeded's lambda: the window, its scope, the index ref, the lane). */
    static Object kind4(GroupedUpdate self, Object object) {
        int count = 0;
        Unit unit = null;
        Unit unit4 = Unit.INSTANCE;
        int i = self.index;
        Object third = self.third;
        Object second = self.second;
        Object first = self.first;
        StateWriter writer = (StateWriter) first;
        StateSaver saver = (StateSaver) second;
        PositionRef positionRef = (PositionRef) third;
        int intValue = (Integer) object;
        writer.write(saver, positionRef.value, i, intValue);
        return unit4;
    }

    /** Kind default: foundation-layout's Row measure policy placement (RowMeasurePolicy's private vertical alignment, shrunk Metrics). */
    static Object kindDefault(GroupedUpdate self, Object object) {
        int count = 0;
        Unit unit = null;
        Unit unit4 = Unit.INSTANCE;
        int i = self.index;
        Object third = self.third;
        Object second = self.second;
        Object first = self.first;
        Placeable[] measurables = (Placeable[]) first;
        Metrics measureResult = (Metrics) second;
        int[] positions = (int[]) third;
        Placeable.PlacementScope placeable = (Placeable.PlacementScope) object;
        int placed = 0;
        // Measurables are placed in order at positions[placed], so positions needs one
        // entry per measurable.
        for (Placeable measurable : measurables) {
            Alignment alignment;
            int next = placed + 1;
            measurable.getClass();
            Object layoutData = measurable.getParentData();
            RowColumnParentData parentData = null;
            if (layoutData instanceof RowColumnParentData) {
                parentData = (RowColumnParentData) layoutData;
            }
            if (parentData != null) {
                alignment = parentData.crossAxisAlignment;
            } else {
                alignment = null;
            }
            int offset;
            // The cross-axis offset comes from the child's own RowColumnParentData
            // alignment, evaluated left to right, when present; otherwise it comes from
            // the measure result's crossAlignment.
            if (alignment != null) {
                int originY = measurable.getHeight();
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                offset = alignment.rule.align(originY, i, layoutDirection);
            } else {
                offset = measureResult.crossAlignment.align(measurable.getHeight(), i);
            }
            placeable.place(measurable, positions[placed], offset, 0.0f);
            placed = next;
        }
        return unit4;
    }
}
