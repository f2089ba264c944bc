/*
 * Result of measuring a lazy grid: it keeps the first visible line and its scroll offset, the
 * visible items, viewport bounds, paddings and orientation, and forwards size, alignment lines and
 * placement to the wrapped LayoutResult. copyWithScrollDelta tries to absorb a small scroll
 * without a new measure pass. It moves each scrollable item's packed offset in place and returns a
 * new result that shares the same item list and wrapped result, or null when the scroll would
 * change which items are visible. getPackedSize packs the wrapped width and height into one long.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

public final class GridMeasureResult implements LayoutResult {
    /**
     * May be null; copyWithScrollDelta then always returns null.
     */
    public final MeasuredLine firstVisibleLine;
    /**
     * How far the first visible line is scrolled past; copyWithScrollDelta only accepts a new
     * value from zero up to, but not including, that line's size with spacing.
     */
    public final int firstVisibleLineScrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final LayoutResult measureResult;
    public final float scrollBackAmount;
    /**
     * When true, copyWithScrollDelta refuses every delta and a full measure is needed.
     */
    public final boolean remeasureNeeded;
    public final LaunchScope scope;
    public final Density density;
    public final int slotsPerLine;
    public final Function1 spanLayoutProvider;
    public final Function1 prefetchInfoRetriever;
    public final int totalItemsCount;
    public final SpanLayout spanLayout;
    public final PrefetchInfo prefetchInfo;
    public final List visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int afterContentPadding;
    public final ScrollAxis orientation;
    public final int mainAxisItemSpacing;
    public final int beforeContentPadding;

    public GridMeasureResult(MeasuredLine firstVisibleLine, int firstVisibleLineScrollOffset, boolean canScrollForward,
            float consumedScroll, LayoutResult measureResult, float scrollBackAmount, boolean remeasureNeeded,
            LaunchScope scope, Density density, int slotsPerLine, Function1 spanLayoutProvider,
            Function1 prefetchInfoRetriever, int totalItemsCount, SpanLayout spanLayout, PrefetchInfo prefetchInfo,
            List visibleItems, int viewportStartOffset, int viewportEndOffset, int afterContentPadding,
            ScrollAxis orientation, int mainAxisItemSpacing, int beforeContentPadding) {
        this.firstVisibleLine = firstVisibleLine;
        this.firstVisibleLineScrollOffset = firstVisibleLineScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.scope = scope;
        this.density = density;
        this.slotsPerLine = slotsPerLine;
        this.spanLayoutProvider = spanLayoutProvider;
        this.prefetchInfoRetriever = prefetchInfoRetriever;
        this.totalItemsCount = totalItemsCount;
        this.spanLayout = spanLayout;
        this.prefetchInfo = prefetchInfo;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.afterContentPadding = afterContentPadding;
        this.orientation = orientation;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
        this.beforeContentPadding = beforeContentPadding;
    }

    /**
     * Size, alignment lines and placement all come from measureResult; this class only adds the
     * grid scroll data.
     */
    @Override
    public final Map getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        measureResult.placeChildren();
    }

    @Override
    public final ComposeLambda getContentBlock() {
        return measureResult.getContentBlock();
    }

    @Override
    public final int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public final Function1 getPlacementBlock() {
        return measureResult.getPlacementBlock();
    }

    @Override
    public final Function1 getLayoutBlock() {
        return measureResult.getLayoutBlock();
    }

    @Override
    public final int getWidth() {
        return measureResult.getWidth();
    }

    /**
     * Returns null unless remeasureNeeded is false, items are visible, the first line exists, the
     * new offset stays inside that line and neither edge item is non-scrollable. Item offsets are
     * changed inside the shared visibleItems list, so the items of this result move too.
     */
    public final GridMeasureResult copyWithScrollDelta(int delta, boolean updateAnimations) {
        if (!this.remeasureNeeded) {
            List visibleItems = this.visibleItems;
            if (!visibleItems.isEmpty()) {
                MeasuredLine firstVisibleLine = this.firstVisibleLine;
                if (firstVisibleLine != null) {
                    int lineSize = firstVisibleLine.mainAxisSizeWithSpacings;
                    // Example: offset 30 and delta 10 give 20. Delta -50 gives 80, which is
                    // accepted only if the first line's size with spacing exceeds 80.
                    int newOffset = firstVisibleLineScrollOffset - delta;
                    if (newOffset >= 0 && newOffset < lineSize) {
                        MeasuredItem first = (MeasuredItem) CollectionsKt.first(visibleItems);
                        MeasuredItem last = (MeasuredItem) CollectionsKt.last(visibleItems);
                        if (!first.nonScrollableItem && !last.nonScrollableItem) {
                            int viewportEndOffset = this.viewportEndOffset;
                            int viewportStartOffset = this.viewportStartOffset;
                            ScrollAxis orientation = this.orientation;
                            // For a negative delta, toFirstChange is how far the first item's far
                            // edge reaches past the viewport start, and the second term is how far
                            // the last item's far edge reaches past the viewport end. If either
                            // distance is at most -delta, an item would leave or enter. Example: a
                            // first item at -10 with size 50 and a viewport start of 0 gives 40,
                            // so delta -40 returns null and -39 may pass.
                            if (delta < 0) {
                                int firstOffset = ColorMath.mainAxisOffset(first, orientation);
                                int toFirstChange = first.getMainAxisSizeWithSpacings() + firstOffset - viewportStartOffset;
                                int lastOffset = ColorMath.mainAxisOffset(last, orientation);
                                if (Math.min(toFirstChange,
                                        last.getMainAxisSizeWithSpacings() + lastOffset - viewportEndOffset) <= -delta) {
                                    return null;
                                }
                            } else if (Math.min(viewportStartOffset - ColorMath.mainAxisOffset(first, orientation),
                                    viewportEndOffset - ColorMath.mainAxisOffset(last, orientation)) <= delta) {
                                return null;
                            }
                            int size = visibleItems.size();
                            for (int index = 0; index < size; index++) {
                                MeasuredItem item = (MeasuredItem) visibleItems.get(index);
                                // Non-scrollable items keep their offset.
                                if (!item.nonScrollableItem) {
                                    long offset = item.offset;
                                    // shift the main axis half of the packed offset by the delta: the low 32 bits (y)
                                    // in a vertical grid, the high 32 bits (x) in a horizontal one
                                    item.offset = orientation == ScrollAxis.Vertical
                                            ? (long) (int) (offset >> 32) << 32 | (int) (offset & 0xffffffffL) + delta & 0xffffffffL
                                            : (long) ((int) (offset >> 32) + delta) << 32 | offset & 0xffffffffL;
                                    // With updateAnimations, the item's animator is invalidated
                                    // for every placeable index under the item key.
                                    if (updateAnimations) {
                                        int placeableCount = item.placeables.size();
                                        for (int placeable = 0; placeable < placeableCount; placeable++) {
                                            item.animator.invalidate(placeable, item.key);
                                        }
                                    }
                                }
                            }
                            // Stays true once set, and also becomes true for any positive delta.
                            boolean canScrollForward = this.canScrollForward || delta > 0;
                            // The whole delta is reported as consumed; scrollBackAmount,
                            // remeasureNeeded and the other fields are carried over unchanged.
                            float consumedScroll = delta;
                            return new GridMeasureResult(this.firstVisibleLine, newOffset, canScrollForward,
                                    consumedScroll, measureResult, this.scrollBackAmount, this.remeasureNeeded, scope,
                                    this.density, slotsPerLine, spanLayoutProvider, prefetchInfoRetriever,
                                    totalItemsCount, spanLayout, prefetchInfo, visibleItems, this.viewportStartOffset,
                                    this.viewportEndOffset, afterContentPadding, orientation, mainAxisItemSpacing,
                                    beforeContentPadding);
                        }
                    }
                }
            }
        }
        return null;
    }

    // width in the high 32 bits, height in the low 32 bits
    public final long getPackedSize() {
        LayoutResult measureResult = this.measureResult;
        // Example: width 100 and height 200 give (100 << 32) | 200; the mask stops a negative
        // height from sign-extending over the width bits.
        return (long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xffffffffL;
    }
}
