/*
 * Function with two behaviors on one ScrollableNode, chosen by mode. Mode 0 looks up an item key
 * in the current layout info and returns its index, or -1. Any other mode checks an index,
 * launches a scroll to it and returns true.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;

public final class LazyListScroller implements Function1 {

    public final byte mode;
    public final ScrollableNode state;

    public LazyListScroller(ScrollableNode state, byte i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte bVar = this.mode;
        ScrollableNode scrollableNode = this.state;
        switch (bVar) {
            case 0:
                LazyLayoutInfo lazyListLayoutInfo = (LazyLayoutInfo) scrollableNode.layoutInfo.invoke();
                int a2 = lazyListLayoutInfo.itemCount();
                // Linear search: the first equal key wins, so duplicate keys resolve to the lowest
                // index.
                for (int i = 0; i < a2; i++) {
                    if (lazyListLayoutInfo.keyAt(i).equals(value)) {
                        return i;
                    }
                }
                return -1;
            default:
                Integer num = (Integer) value;
                int intValue = num.intValue();
                LazyLayoutInfo lazyListLayoutInfo2 = (LazyLayoutInfo) scrollableNode.layoutInfo.invoke();
                // Valid indices run from 0 to itemCount-1; with 5 items, index 5 fails with a
                // message ending in [0, 5).
                if (!(intValue >= 0 && intValue < lazyListLayoutInfo2.itemCount())) {
                    Preconditions2.throwIllegalArgument("Can't scroll to index " + intValue + ", it is out of bounds [0, " + lazyListLayoutInfo2.itemCount() + ')');
                }
                // The scroll runs in the node's coroutine scope, so invoke returns true before the
                // scroll finishes.
                BuildersKt.launch(scrollableNode.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollTask(scrollableNode, intValue, null, (byte) 1));
                return true;
        }
    }
}
