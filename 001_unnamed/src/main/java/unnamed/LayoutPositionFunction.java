/*
 * Places up to two measured boxes in a parent of the given width and height. A box that is alone
 * sits at x = 0 and is centered vertically. When both are present, each is centered horizontally:
 * the first sits a padding and a gap above the bottom, and the second is raised above it. Both
 * paddings must be set whenever both boxes are present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPositionFunction implements Function1 {
    public final LayoutBox first;
    public final LayoutBox second;
    public final LayoutScope layoutScopeProvider;
    public final int width;
    public final int height;
    public final Integer topPadding;
    public final Integer secondVerticalPadding;

    public LayoutPositionFunction(LayoutBox box, LayoutBox box2, LayoutScope layoutScopeProvider, int i, int i2, Integer num, Integer num2) {
        this.first = box;
        this.second = box2;
        this.layoutScopeProvider = layoutScopeProvider;
        this.width = i;
        this.height = i2;
        this.topPadding = num;
        this.secondVerticalPadding = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableScope placeableScope = (PlaceableScope) obj;
        LayoutBox box = this.first;
        LayoutBox box2 = this.second;
        int i = this.height;
        if (box == null) {
            if (box2 != null) {
                PlaceableScope.placeRelative(placeableScope, box2, 0, (i - box2.height) / 2);
            }
        } else if (box2 != null) {
            Integer num = this.topPadding;
            // Both paddings are unboxed only when both boxes exist; a null padding throws at that
            // point.
            num.getClass();
            int firstPadding = num.intValue();
            Integer num2 = this.secondVerticalPadding;
            num2.getClass();
            int secondPadding = num2.intValue();
            // The base gap is 14 dp when the two paddings are equal and 6 dp otherwise, plus 3 dp.
            // Example: at density 2 with equal paddings, gap = 6 + 28 = 34 px.
            float f = firstPadding == secondPadding ? 14.0f : 6.0f;
            DensityScope layoutScope = this.layoutScopeProvider;
            int base = layoutScope.roundToPx(f);
            SpacingValues spacing = LayoutDefaults.spacing;
            int gap = layoutScope.roundToPx(3.0f) + base;
            // The second box is raised by 20 sp plus its own height, less the first padding.
            int secondOffset = (layoutScope.roundTextToPx(UiUtils.textUnitOf(20)) + box2.height) - firstPadding;
            int i3 = this.width;
            // Example: height 100, secondPadding 10 and gap 34 put the first box's top at y = 56.
            Placeable.placeRelative(placeableScope, box, (i3 - box.width) / 2, (i - secondPadding) - gap);
            Placeable.placeRelative(placeableScope, box2, (i3 - box2.width) / 2, ((i - secondPadding) - gap) - secondOffset);
        } else {
            PlaceableScope.placeRelative(placeableScope, box, 0, (i - box.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
