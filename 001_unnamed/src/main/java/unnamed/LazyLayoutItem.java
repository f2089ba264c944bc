/*
 * Holds one measured item of a lazy layout and places its placeables. The constructor takes the
 * largest originY of the placeables as maxSize, which also serves as mainAxisSpacing, and packs
 * the cross offset together with it into packedSize. setPlacement, or place with -1 bounds,
 * records the position and a packed cross/main offset, mirrored for right-to-left. placeItems must
 * run after it and places each placeable at that offset combined with placementSpacing.
 */
package unnamed;

import java.util.List;

public final class LazyLayoutItem implements MeasuredItem {
    public boolean placed;
    public final int index;
    public final Object key;
    public final int crossAxisOffset;
    public final ac1 direction;
    public final List placeables;
    public final long placementSpacing;
    public final Object parentData;
    public final Builder builder;
    public final int placeableCount;
    public int position;
    public final int maxSize;
    public final int mainAxisOffset;
    public final int mainAxisSpacing;
    public final int crossAxisStart;
    public final int size;
    public final long packedSize;
    public long packedPosition;
    public int placementStart;
    public int placementEnd;
    public final int crossAxisSize;

    public LazyLayoutItem(int index, Object key, int crossAxisOffset, int mainAxisOffset, ac1 direction, int extraStart, int extraEnd, List placeables, long placementSpacing, Object parentData, Builder builder, long size, int placeableCount, int crossAxisSize) {
        this.index = index;
        this.key = key;
        this.crossAxisOffset = crossAxisOffset;
        this.direction = direction;
        this.placeables = placeables;
        this.placementSpacing = placementSpacing;
        this.parentData = parentData;
        this.builder = builder;
        this.placeableCount = placeableCount;
        this.crossAxisSize = crossAxisSize;
        // Integer.MIN_VALUE means no placement yet, and placeItems rejects it until setPlacement
        // stores a real position.
        this.position = Integer.MIN_VALUE;
        int size2 = placeables.size();
        // An empty placeables list leaves maxSize at 0.
        int maxHeight = 0;
        for (int idx = 0; idx < size2; idx++) {
            maxHeight = Math.max(maxHeight, ((LayoutBox) placeables.get(idx)).originY);
        }
        this.maxSize = maxHeight;
        this.mainAxisOffset = mainAxisOffset;
        this.mainAxisSpacing = this.maxSize;
        this.crossAxisStart = this.crossAxisOffset;
        this.size = 0;
        // The cross start goes in the high 32 bits and the spacing in the low 32, masked so a
        // negative spacing does not spill into the high half. Example: 3 and 40 pack to
        // 0x0000000300000028.
        this.packedSize = ((long) this.crossAxisStart << 32) | ((long) this.mainAxisSpacing & 0xFFFFFFFFL);
        this.packedPosition = 0L;
        this.placementStart = -1;
        this.placementEnd = -1;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final long getOffset(int i) {
        // Returns the offset from the last setPlacement, or 0 before any.
        return this.packedPosition;
    }

    @Override
    public final int getCrossAxisSize() {
        return this.crossAxisSize;
    }

    @Override
    public final int getPlaceableCount() {
        return this.placeableCount;
    }

    @Override
    public final int getMainAxisSpacing() {
        return this.mainAxisSpacing;
    }

    @Override
    public final int getCrossAxisOffset() {
        return this.crossAxisStart;
    }

    @Override
    public final void markPlaced() {
        this.placed = true;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final void place(int i, int i2, int i3, int i4) {
        setPlacement(i, i2, i3, i4, -1, -1);
    }

    @Override
    public final int getMainAxisOffset() {
        return this.mainAxisOffset;
    }

    public final int getEndOffset() {
        return this.mainAxisSpacing + this.mainAxisOffset;
    }

    public final void placeItems(d72 placeable) {
        if (this.position == Integer.MIN_VALUE) {
            Preconditions2.throwIllegalArgument("position() should be called first");
        }
        List list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LayoutBox layoutBox = (LayoutBox) list.get(i);
            int i2 = layoutBox.originY;
            long offset = this.packedPosition;
            // For each placeable, the builder receives its index in the list together with the
            // item key.
            this.builder.recordItem(i, this.key);
            // Every placeable receives the same packed offset, combined with placementSpacing.
            d72.placeAtOffsetWithLayer(placeable, layoutBox, OffsetUtils.offsetOf(offset, this.placementSpacing));
        }
    }

    public final void setPlacement(int mainAxisOffset, int i, int i2, int position, int placementStart, int placementEnd) {
        this.position = position;
        // mirror the cross axis offset for right-to-left layouts
        int crossAxisOffset = this.direction == ac1.Rtl ? (i2 - i) - this.crossAxisOffset : i;
        this.packedPosition = (((long) crossAxisOffset) << 32) | (((long) mainAxisOffset) & 0xFFFFFFFFL);
        this.placementStart = placementStart;
        this.placementEnd = placementEnd;
    }
}
