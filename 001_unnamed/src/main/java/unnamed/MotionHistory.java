/*
 * Read-only list of the historical touch samples of one pointer in a `MotionEvent`, built lazily.
 * The first call to `size` or `get` walks every historical index, keeps the samples whose x and y
 * are finite, caches them as `HistoricalPoint`s and drops the event reference. Later calls read
 * only the cache. The event must therefore still be readable at the first access. The
 * `contains`/`indexOf`/`lastIndexOf` overrides answer false or -1 for anything that is not a
 * `HistoricalPoint` before delegating to `ReadOnlyList`.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class MotionHistory extends ReadOnlyList {
    public ArrayList cachedHistory;
    public MotionEvent event;
    public final int pointerIndex;

    public MotionHistory(MotionEvent event, int index) {
        super(0);
        this.event = event;
        this.pointerIndex = index;
    }

    @Override
    public final int size() {
        return ((ArrayList) this.getHistory()).size();
    }

    public final List getHistory() {
        ArrayList _history = this.cachedHistory;
        if (_history == null) {
            MotionEvent event = this.event;
            int historySize = event.getHistorySize();
            // Sized for every historical sample; it ends up shorter when non-finite samples are
            // dropped.
            ArrayList list2 = new ArrayList<>(historySize);
            for (int index = 0; index < historySize; ++index) {
                float x = event.getHistoricalX(this.pointerIndex, index);
                // `pointerIndex` must be a valid pointer index for this event.
                float y = event.getHistoricalY(this.pointerIndex, index);
                // keep only finite coordinates
                if ((Float.floatToRawIntBits(x) & 0x7fffffff) < 2139095040
                        && (Float.floatToRawIntBits(y) & 0x7fffffff) < 2139095040) {
                    // x and y are packed into one long
                    list2.add(new HistoricalPoint(1.0f, event.getHistoricalEventTime(index),
                            (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL, 0L));
                }
            }
            this.cachedHistory = list2;
            // Clearing the event after caching releases it; from here on `cachedHistory` is
            // non-null, so the branch above never runs again.
            this.event = null;
            return list2;
        }
        return _history;
    }

    @Override
    public final Object get(int index) {
        return (HistoricalPoint) ((ArrayList) getHistory()).get(index);
    }

    @Override
    public final boolean contains(Object obj) {
        return obj instanceof HistoricalPoint ? super.contains((HistoricalPoint) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof HistoricalPoint ? super.indexOf((HistoricalPoint) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof HistoricalPoint ? super.lastIndexOf((HistoricalPoint) obj) : -1;
    }
}
