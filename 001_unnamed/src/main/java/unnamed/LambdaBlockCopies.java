// Moved out of LambdaBlock.java, unchanged: its case 4 and the constructor that selects it, a copy
// of a library lambda (a flow layout's line totals over its measured lines; `TextLayoutLine`,
// `MeasureResult2`, `LineMetrics`, `LayoutAxis` and `SnapshotTask.callback` name library shapes not
// found in the served libraries). No program file builds it. Out of the build; README lists it.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

final class LambdaBlockCopies {
    public final byte switchId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Selects case 4; unusedIndex is not stored, and the layout context is kept in arg1.
     */
    public LambdaBlockCopies(ArrayList iconList, MutableIntState loadedCount, List originalList,
                SnapshotTask onComplete, int unusedIndex, TextLayoutLine layoutContext) {

        switchId = 4;
        this.arg0 = iconList;
        this.arg2 = loadedCount;
        this.arg4 = originalList;
        this.arg3 = onComplete;
        this.arg1 = layoutContext;
    }

    /** Case 4 of invoke. */
    Object case4(Object obj) {
            // Totals the measured line sizes along the layout axis, records that total, and
            // reports the largest total once every expected item has been measured.
                ArrayList columnHeights = (ArrayList) this.arg0;
                MutableIntState crossAxisCount = (MutableIntState) this.arg2;
                List finalList = (List) this.arg4;
                SnapshotTask onComplete = (SnapshotTask) this.arg3;
                TextLayoutLine layoutContext = (TextLayoutLine) this.arg1;
                MeasureResult2 measured = (MeasureResult2) obj;

                LineMetrics metrics = measured.metrics;
                // With no metrics the line count is zero, so a total of 0 is recorded.
                int lineCount = metrics != null ? metrics.lineCount() : 0;
                int columnHeight = 0;
                for (int index = 0; index < lineCount; index++) {
                    LayoutAxis axis = layoutContext.direction;
                    LayoutAxis vertical = LayoutAxis.Vertical;
                    LineMetrics current = measured.metrics;
                    long packed = 0L;
                    long part;
                    // The packed size holds width in the high and height in the low 32 bits.
                    if (axis == vertical) {
                        if (current != null) {
                            packed = current.packedSize(index);
                        }
                        // Vertical layout takes the low half and any other layout takes the high
                        // half; for packed 0x0000006400000032 vertical adds 50 and horizontal adds
                        // 100.
                        part = 0xffffffffL & packed;
                    } else {
                        if (current != null) {
                            packed = current.packedSize(index);
                        }
                        part = packed >> 32;
                    }
                    columnHeight += (int) part;
                }

                if (columnHeights != null) {
                    columnHeights.add(Integer.valueOf(columnHeight));
                }

                // The counter is compared before it is incremented, and the branch that reports
                // does not increment it.
                if (crossAxisCount.getIntValue() == finalList.size()) {
                    if (onComplete != null && columnHeights != null) {
                        Function1 callback = onComplete.callback;
                        int size = columnHeights.size();
                        // MIN_VALUE is a sentinel; with an empty height list the loop does not
                        // run, the sentinel stays, and the callback is not invoked.
                        int maxHeight = Integer.MIN_VALUE;
                        for (int index = 0; index < size; index++) {
                            int height = ((Number) columnHeights.get(index)).intValue();
                            maxHeight = Math.max(maxHeight, height);
                        }

                        if (maxHeight != Integer.MIN_VALUE) {
                            callback.invoke(maxHeight);
                        }
                    }
                } else {
                    crossAxisCount.setIntValue(crossAxisCount.getIntValue() + 1);
                }

                return Unit.INSTANCE;
    }
}
