/*
 * Reports the scroll position and size of a DragState-backed list to lazy-layout semantics.
 * Offsets are estimated rather than measured, by counting every item before the first visible one
 * as 500 units tall and adding the offset inside that item. Scrolling to an item is delegated to
 * DragState.scroll with default priority.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

public final class LayoutInfoAdapter implements LazySemanticState {
    public final DragState state;

    public LayoutInfoAdapter(DragState dragState) {
        this.state = dragState;
    }

    @Override
    public final float scrollOffset() {
        DragState dragState = this.state;
        // Example: first visible index 3 with 120 scrolled into it gives 3 * 500 + 120 = 1620.
        return (dragState.firstVisibleIndex() * 500) + dragState.position.scrollOffset.getIntValue();
    }

    @Override
    public final CollectionInfo collectionInfo() {
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final int contentPadding() {
        DragState dragState = this.state;
        // Total padding is before plus after; before 16 and after 24 gives 40.
        return dragState.layoutInfo().beforeContentPadding + dragState.layoutInfo().afterContentPadding;
    }

    @Override
    public final int viewport() {
        DragState dragState = this.state;
        // viewportSize packs two ints into one long; vertical lists take the low 32 bits, and any
        // other orientation takes the high 32 bits.
        return (int) (dragState.layoutInfo().orientation == Orientation.Vertical ? dragState.layoutInfo().viewportSize() & 4294967295L : dragState.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float maxScrollOffset() {
        DragState dragState = this.state;
        int h = dragState.firstVisibleIndex();
        int gG = dragState.position.scrollOffset.getIntValue();
        boolean zC = dragState.canScrollForward();
        float f = (h * 500) + gG;
        // Adding 100 while more content lies ahead keeps the maximum above the current offset; at
        // the end of the list the two values are equal.
        return zC ? f + 100.0f : f;
    }

    @Override
    public final Object scrollToItem(int i, SuspendContinuation continuation) {
        PaintState paintState = DragState.DEFAULT;
        DragState dragState = this.state;
        Object objD = dragState.scroll(MutatePriority.Default, new UpdateCoroutine(dragState, i, null, (byte) 0), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSignal suspended = CoroutineSignal.COROUTINE_SUSPENDED;
        // Only the COROUTINE_SUSPENDED marker is passed up; any finished result is replaced by
        // Unit.
        if (objD != suspended) {
            objD = unit;
        }
        return objD == suspended ? objD : unit;
    }
}
