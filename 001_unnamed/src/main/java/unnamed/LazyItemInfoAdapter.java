/*
 * Estimates scrollbar metrics for a lazy list from its current layout info, treating every item as
 * having the average item height. Scroll offset and content size are derived from that average.
 * The viewport size is read along the list's orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class LazyItemInfoAdapter implements LazyItemInfo {

    public final DragStateFloat state;

    public LazyItemInfoAdapter(DragStateFloat state) {
        this.state = state;
    }

    @Override
    public final int getScrollOffset() {
        DragStateFloat listState = this.state;
        Page layoutInfo = listState.getLayoutInfo();
        int averageItemHeight = ComposeUtils.averageItemHeight(layoutInfo);
        int firstVisibleIndex = listState.getFirstVisibleItemIndex();
        // For example, first visible index 4 with an average height of 50 and an in-item offset of
        // 12 gives 4*50+12 = 212.
        int size = firstVisibleIndex * averageItemHeight;
        int offset = size + listState.scrollPosition.scrollOffsetState.getIntValue();
        return offset;
    }

    @Override
    public final int getContentSize() {
        Page layoutInfo = this.state.getLayoutInfo();
        int top = -layoutInfo.beforeContentPadding;
        int top2 = top + layoutInfo.afterContentPadding;
        int itemCount = layoutInfo.totalItemsCount;
        // With zero items, the result is only afterContentPadding minus beforeContentPadding.
        if (itemCount != 0) {
            int averageItemHeight = ComposeUtils.averageItemHeight(layoutInfo);
            int h = layoutInfo.mainAxisItemSpacing;
            // Spacing is taken out of the average per item and added back only between items.
            // Average 60, spacing 8 and 10 items give (60-8)*10 + 9*8 = 592, before the padding is
            // added.
            int offs = (averageItemHeight - h) * itemCount;
            offs += (itemCount - 1) * h;
            top2 += offs;
        }
        return top2;
    }

    @Override
    public final int getViewportSize() {
        Page layoutInfo = this.state.getLayoutInfo();
        boolean b = layoutInfo.orientation == Orientation.Vertical;
        long packedSize = layoutInfo.getViewportSize();
        // A packed size keeps width in the high 32 bits and height in the low 32 bits, so vertical
        // lists use height and horizontal lists use width.
        int offset = b ? (int) (packedSize & 0xFFFFFFFFL) : (int) (packedSize >> 32);
        return offset;
    }
}
