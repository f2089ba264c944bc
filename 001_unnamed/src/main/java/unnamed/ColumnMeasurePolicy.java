/*
 * Measures a row of equal-width columns from three measurable groups: content, header and footer.
 * Content items split the max width evenly, and the tallest intrinsic height at that width sets
 * the row height. Per-column slot geometry in dp is published to the shared ContentStateHolder
 * before any child is measured. The placeables and sizes then go into MeasuredColumns, which the
 * layout call receives for placement.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasureResult;
import java.util.ArrayList;
import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final ContentStateHolder sizesState;

    public ColumnMeasurePolicy(ContentStateHolder sizesState) {
        this.sizesState = sizesState;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // The list must hold three inner lists in content, header, footer order. It is cast to
        // ArrayList, so any other list type throws ClassCastException.
        ArrayList<List> arrayList = (ArrayList<List>) measurables;
        List<Measurable> contentMeasurables = arrayList.get(0);
        List<Measurable> headerMeasurables = arrayList.get(1);
        List<Measurable> footerMeasurables = arrayList.get(2);

        int maxWidth = PackedInsetsAccessor.getMaxWidth(constraints);
        int i = contentMeasurables.size();
        MutableInt columnWidth = new MutableInt();

        // With no content items columnWidth stays 0, which avoids dividing by zero. Integer
        // division drops the remainder: 1000 px over 3 columns gives 333 px each.
        if (i > 0) {
            columnWidth.value = maxWidth / i;
        }

        Integer maxRowHeight = 0;
        int rowCount = contentMeasurables.size();
        // Row height is the largest intrinsic height of any content item at the column width, and
        // it stays 0 when there are no items.
        for (int row = 0; row < rowCount; row++) {
            Measurable m = contentMeasurables.get(row);
            int colW = columnWidth.value;
            maxRowHeight = Math.max(m.intrinsicHeight(colW), maxRowHeight.intValue());
        }

        ArrayList columnDps = new ArrayList(i);
        int n = 0;
        while (n < i) {
            // Slot width is the item's intrinsic width at row height, capped at the column width,
            // converted to dp, minus 32 and floored at 24 dp. At density 2, a 250 px column with a
            // 300 px item gives 125 - 32 = 93 dp, and a 60 px item gives 30 - 32 = -2, which is
            // raised to 24.
            float widthDp = scope.toDp(Math.min(contentMeasurables.get(n).intrinsicWidth(maxRowHeight), columnWidth.value)) - 32.0F;
            Dp candidate = DpValue.box(widthDp);
            Dp floor = DpValue.box(24.0F);
            if (candidate.compareTo(floor) < 0) {
                candidate = floor;
            }
            columnDps.add(new ColumnSlot(scope.toDp(columnWidth.value) * n, scope.toDp(columnWidth.value), DpValue.unbox(candidate)));
            n++;
        }

        // The slots are set before measuring, so readers of the state see the geometry of the
        // current pass.
        this.sizesState.mutableState.setValue(columnDps);

        int measured = 0;
        ArrayList contentPlaceables = new ArrayList(contentMeasurables.size());
        int contentCount = contentMeasurables.size();
        for (int idx = measured; idx < contentCount; idx++) {
            Measurable measurable = contentMeasurables.get(idx);
            int winP = columnWidth.value;
            int winMax = columnWidth.value;
            contentPlaceables.add(measurable.measure(PackedInsetsAccessor.fixedConstraints(winP, winMax, maxRowHeight, maxRowHeight)));
        }

        ArrayList headerPlaceables = new ArrayList(headerMeasurables.size());
        int headerCount = headerMeasurables.size();
        for (int idx = measured; idx < headerCount; idx++) {
            // Headers use the incoming constraints adjusted through boundedConstraints, not the
            // column grid.
            headerPlaceables.add(headerMeasurables.get(idx).measure(PackedInsetsAccessor.boundedConstraints(constraints, 0, 0, 0, 0, 11)));
        }

        ArrayList footerPlaceables = new ArrayList(footerMeasurables.size());
        int footerCount = footerMeasurables.size();
        for (int fp = measured; fp < footerCount; fp++) {
            Measurable measurable = footerMeasurables.get(fp);
            int winP = columnWidth.value;
            int winMax = columnWidth.value;
            // Footers get exactly the column width and any height from 0 up to the row height.
            footerPlaceables.add(measurable.measure(PackedInsetsAccessor.fixedConstraints(winP, winMax, measured, maxRowHeight)));
        }

        MeasuredColumns layoutCtx = new MeasuredColumns(contentPlaceables, headerPlaceables, footerPlaceables, columnWidth, maxRowHeight);
        Integer width = maxWidth;
        Integer height = maxRowHeight;
        return scope.layout(width, height, EmptyMap.EMPTY, layoutCtx);
    }
}
