/*
 * Places a child box during layout after first asking SliderState to lay out its content. kind 0
 * passes the box width and offsets the box horizontally by the negated scroll position; any other
 * kind passes the height and offsets it vertically. The constraints come from a fresh snapshot of
 * the owner's layout state and the layout direction from the stored provider, both read on each
 * invocation.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacement implements Function1 {
    public final byte kind;
    public final SliderState owner;
    public final int offset;
    public final LayoutBox placeable;
    public final MeasureScope layoutDirectionProvider;

    public OffsetPlacement(SliderState owner, int offset, LayoutBox box, MeasureScope layoutDirectionProvider, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
        this.placeable = box;
        this.layoutDirectionProvider = layoutDirectionProvider;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutHost scope = this.layoutDirectionProvider;
        LayoutBox box = this.placeable;
        switch (kind) {
            case 0: {
                ChildPlacer scope2 = (ChildPlacer) o;
                int width = box.width;
                SliderState owner = this.owner;
                // The snapshot is read here rather than at construction, so the constraints are
                // those current when placement runs.
                long constraints = owner.layoutState.snapshot().constraints;
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                // Afterwards the box is placed at the negated scroll position; a position of 30
                // puts it at x = -30, y = 0.
                owner.layoutChild(scope2, this.offset, width, constraints, layoutDirection);
                // horizontal: shift by the scroll position
                ChildPlacer.placeRelative(scope2, box, -owner.scrollState.position.value(), 0);
                return unit;
            }
            // Any kind other than 0 takes this vertical path.
            default: {
                ChildPlacer scope3 = (ChildPlacer) o;
                int height = box.height;
                SliderState owner = this.owner;
                long constraints = owner.layoutState.snapshot().constraints;
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                owner.layoutChild(scope3, this.offset, height, constraints, layoutDirection);
                // vertical: shift by the scroll position
                ChildPlacer.placeRelative(scope3, box, 0, -owner.scrollState.position.value());
                return unit;
            }
        }
    }
}
