/*
 * Places the measured boxes of one row when invoked with a PlacementContext, using lists and
 * offsets fixed at construction. It places leading, center, trailing, anchor and overflow boxes in
 * that order, then returns Unit. Each group passes its own fourth value to placeAtAlpha: 1, 0, 2,
 * 4 and 3 respectively. Vertical positions are measured from rowY, minus a group-specific offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class RowLayoutDrawer implements Function1 {
    public final ArrayList leadingItems;
    public final ArrayList centerItems;
    public final ArrayList trailingItems;
    public final AnchorInfo anchor;
    public final ArrayList overflowItems;
    public final int width;
    public final int padding;
    public final IntrinsicsPolicy alignment;
    public final ListQuery host;
    public final int rowY;
    public final int offsetY;
    public final ArrayList anchorItems;
    public final Integer leadingSpacing;
    public final Integer trailingSpacing;

    public RowLayoutDrawer(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, AnchorInfo anchorInfo, ArrayList arrayList4, int i, int i2, IntrinsicsPolicy intrinsicsPolicy, ListQuery listQuery, int i3, int i4, ArrayList arrayList5, Integer num, Integer num2) {
        this.leadingItems = arrayList;
        this.centerItems = arrayList2;
        this.trailingItems = arrayList3;
        this.anchor = anchorInfo;
        this.overflowItems = arrayList4;
        this.width = i;
        this.padding = i2;
        this.alignment = intrinsicsPolicy;
        this.host = listQuery;
        this.rowY = i3;
        this.offsetY = i4;
        this.anchorItems = arrayList5;
        this.leadingSpacing = num;
        this.trailingSpacing = num2;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object obj) {
        PlacementContext placeRelative = (PlacementContext) obj;
        ArrayList arrayList = this.leadingItems;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Leading and center boxes all go to the origin and differ only in the fourth value,
            // 1.0 versus 0.0.
            placeRelative.placeAtAlpha((LayoutBox) arrayList.get(i), 0, 0, 1.0f);
        }
        ArrayList arrayList2 = this.centerItems;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            placeRelative.placeAtAlpha((LayoutBox) arrayList2.get(i2), 0, 0, 0.0f);
        }
        ArrayList arrayList3 = this.trailingItems;
        int size3 = arrayList3.size();
        int i3 = this.rowY;
        for (int i4 = 0; i4 < size3; i4++) {
            LayoutBox box = (LayoutBox) arrayList3.get(i4);
            // x is (max intrinsic height + width − padding − min intrinsic height) / 2, queried
            // again for each box. Example: width 100, padding 20, max 30 and min 10 give (30 + 80
            // − 10) / 2 = 50. y is rowY − offsetY, for example 40 − 8 = 32.
            int i5 = (this.width - this.padding) + 0;
            LayoutContext listQuery = this.host;
            LayoutDir layoutDirection = listQuery.getLayoutDirection();
            IntrinsicsPolicy intrinsicsPolicy = this.alignment;
            placeRelative.placeAtAlpha(box, (intrinsicsPolicy.maxIntrinsicHeight(listQuery, layoutDirection) + i5 - intrinsicsPolicy.minIntrinsicHeight(listQuery, listQuery.getLayoutDirection())) / 2, i3 - this.offsetY, 2.0f);
        }
        AnchorInfo anchorInfo = this.anchor;
        // Anchor boxes are skipped when anchor is null. Otherwise leadingSpacing must be non-null,
        // because getClass() throws on null. Each box then gets x = anchor width and y = rowY −
        // leadingSpacing.
        if (anchorInfo != null) {
            ArrayList arrayList4 = this.anchorItems;
            int size4 = arrayList4.size();
            for (int i6 = 0; i6 < size4; i6++) {
                LayoutBox box2 = (LayoutBox) arrayList4.get(i6);
                int i7 = anchorInfo.width;
                Integer num = this.leadingSpacing;
                num.getClass();
                placeRelative.placeAtAlpha(box2, i7, i3 - num.intValue(), 4.0f);
            }
        }
        ArrayList arrayList5 = this.overflowItems;
        int size5 = arrayList5.size();
        for (int i8 = 0; i8 < size5; i8++) {
            LayoutBox box3 = (LayoutBox) arrayList5.get(i8);
            Integer num2 = this.trailingSpacing;
            // A null trailingSpacing counts as 0, so overflow boxes then sit at x 0, y rowY.
            placeRelative.placeAtAlpha(box3, 0, i3 - (num2 != null ? num2.intValue() : 0), 3.0f);
        }
        return Unit.INSTANCE;
    }
}
