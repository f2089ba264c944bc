/*
 * Lays out children so the parent's size is the largest width and the largest height among them,
 * and publishes that size into a shared SizeState. Every intrinsic and measured-size query returns
 * the maximum of the children's answers for the given size, or 0 when there are no children.
 * measure hands each child the parent's constraints unchanged, collects the results in child order
 * and lets ListCallback place them. When the size is written to state depends on whether a
 * lookahead pass has run: once one has, only lookahead passes update it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.ArrayList;
import java.util.List;

public final class MeasureAdapter implements LayoutPolicy {
    public final SizeState state;
    /**
     * Set by the first lookahead measure and never cleared here; from then on, ordinary measure
     * passes stop writing state.
     */
    public boolean measuredOnce;

    public MeasureAdapter(SizeState contentPaddingState) {
        this.state = contentPaddingState;
    }

    @Override
    public final int maxMeasuredHeight(LayoutHost lifecycleOwner, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // The first child seeds the maximum, so the loop starts at index 1 and a single child is
        // returned as-is.
        int max = ((MeasurableChild) list.get(0)).maxMeasuredHeight(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int index = 1;
            while (true) {
                int value = ((MeasurableChild) list.get(index)).maxMeasuredHeight(i);
                if (max < value) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override
    public final int maxMeasuredWidth(LayoutHost lifecycleOwner, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((MeasurableChild) list.get(0)).maxMeasuredWidth(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int index = 1;
            while (true) {
                int value = ((MeasurableChild) list.get(index)).maxMeasuredWidth(i);
                if (max < value) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        int width = 0;
        int height = 0;
        // Results are kept in child order so ListCallback places them in that same order.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            // Each child receives the same incoming constraints, so children are not shrunk to fit
            // one another.
            LayoutBox box = ((MeasurableChild) list.get(index)).measure(constraints);
            // The largest originX and originY over all results become the layout's width and
            // height.
            width = Math.max(width, box.originX);
            height = Math.max(height, box.originY);
            arrayList.add(box);
        }
        if (measureScope.isLookahead()) {
            this.measuredOnce = true;
            // Packs width into the high 32 bits and height into the low 32; masking height keeps a
            // negative value from spilling into the width half. For width 100 and height 40 the
            // value is (100 << 32) | 40.
            this.state.size.setValue(new PackedOffset((((long) width) << 32) | (height & 4294967295L)));
        } else if (!this.measuredOnce) {
            this.state.size.setValue(new PackedOffset((((long) width) << 32) | (height & 4294967295L)));
        }
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new ListCallback(arrayList, (byte) 1));
    }

    @Override
    public final int maxIntrinsicWidth(LayoutHost lifecycleOwner, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((MeasurableChild) list.get(0)).maxIntrinsicWidth(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int index = 1;
            while (true) {
                int value = ((MeasurableChild) list.get(index)).maxIntrinsicWidth(i);
                if (max < value) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutHost lifecycleOwner, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((MeasurableChild) list.get(0)).maxIntrinsicHeight(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int index = 1;
            while (true) {
                int value = ((MeasurableChild) list.get(index)).maxIntrinsicHeight(i);
                if (max < value) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }
}
