/*
 * Produces one LazyMeasuredItem for each index of a lazy list. Each item combines the item
 * provider's content and key, the cached measurements for that index, and settings fixed at
 * construction. The constructor's constraints are used only to derive placementInfo.
 * createMeasuredItem supplies the layout direction and the state's builder at call time, so those
 * two are not captured early.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItemProvider extends ChildSourceTracker {
    public final boolean isVertical;
    public final CachedMeasureScope scope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalBias arrangement;
    public final VerticalBias crossAxisAlignment;
    public final int startPadding;
    public final int endPadding;
    public final long sizeHint;
    public final DragStateFloat state;
    public final LazyItemProvider itemProvider;
    public final CachedMeasureScope measureScope;
    public final long placementInfo;

    public LazyMeasuredItemProvider(long constraints, boolean isVertical, LazyItemProvider itemProvider, CachedMeasureScope measureScope, int itemCount, int spacing, HorizontalBias arrangement, VerticalBias crossAxisAlignment, int startPadding, int endPadding, long sizeHint, DragStateFloat state) {
        super((byte) 1);
        this.isVertical = isVertical;
        // scope and measureScope refer to the same object. One supplies the layout direction and
        // the other is passed to getCachedItems.
        this.scope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.sizeHint = sizeHint;
        this.state = state;
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        // A vertical list takes the width bound from the constraints into the second slot. A
        // horizontal list takes the height into the fourth. The other slot is Integer.MAX_VALUE.
        this.placementInfo = PackedPadding.pack(0, isVertical ? PackedInsetsAccessor.maxWidth(constraints) : Integer.MAX_VALUE, 0, !isVertical ? PackedInsetsAccessor.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    public final LazyMeasuredItem createMeasuredItem(int index, long constraints) {
        LazyItemProvider lazyItemProvider = this.itemProvider;
        Object item = lazyItemProvider.getItem(index);
        Object key = lazyItemProvider.itemsProvider.getKey(index);
        // The cached items come from the superclass, keyed by this measure scope, the index and
        // the per-call constraints.
        List cachedItems = getCachedItems(this.measureScope, index, constraints);
        // Only the last item gets no trailing spacing. With itemCount 5, index 4 gets 0 and
        // indices 0 to 3 get spacing. When itemCount is 0 the comparison is against -1.
        int mainAxisSpacing = index == this.itemCount + (-1) ? 0 : this.spacing;
        // The direction is read on every call, so an item built after a layout-direction change
        // uses the new value.
        LayoutDirectionValue layoutDirection = this.scope.scope.getLayoutDirection();
        Builder builder = this.state.builder;
        boolean isVertical = this.isVertical;
        HorizontalBias horizontalBias = this.arrangement;
        VerticalBias crossAxisAlignment = this.crossAxisAlignment;
        int startPadding = this.startPadding;
        int endPadding = this.endPadding;
        long sizeHint = this.sizeHint;
        return new LazyMeasuredItem(index, cachedItems, isVertical, horizontalBias, crossAxisAlignment, layoutDirection, startPadding, endPadding, mainAxisSpacing, sizeHint, item, key, builder, constraints);
    }
}
