/*
 * Keeps a scroll position and its bounds in Compose snapshot int states. Scrolling goes through
 * scrollLogic, a TableParts built around an OwnerCallback on this object, and fling,
 * dispatchScroll and isScrollInProgress forward to it. canScrollForward and canScrollBackward read
 * derived states built from ThresholdCondition over this object. setLimit stores a new maxValue
 * and lowers minValue when it is above that limit.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ScrollPositionState implements ScrollableTarget {
    public static final PaintState DEFAULT_SPEC;
    public float progress;
    public final MutableIntState minValue;
    public final MutableIntState lowerBound;
    public final MutableIntState upperBound;
    public final StateHolder dragging;
    public final InteractionTracker interactionSource;
    public final MutableIntState maxValue;
    public final TableParts scrollLogic;
    public final CollectorState scrollDelegate;
    public final ComputedState canScrollForwardState;
    public final ComputedState canScrollBackwardState;

    static {
        // Built once at class load and shared by every instance.
        SpecWriter writer = new SpecWriter((byte) 29);
        SpecReader reader = new SpecReader((byte) 19);
        DEFAULT_SPEC = new PaintState(writer, reader, (byte) 28);
    }

    public ScrollPositionState(int i) {
        this.minValue = SnapshotIntStateKt.mutableIntStateOf(i);
        this.lowerBound = SnapshotIntStateKt.mutableIntStateOf(0);
        this.upperBound = SnapshotIntStateKt.mutableIntStateOf(0);
        this.dragging = StateFactory.createState(Boolean.FALSE);
        this.interactionSource = new InteractionTracker();
        // Starts at Integer.MAX_VALUE, so minValue is not clamped by anything until setLimit runs.
        this.maxValue = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        OwnerCallback callback = new OwnerCallback(this, (byte) 6);
        this.scrollLogic = new TableParts(callback);
        this.scrollDelegate = new CollectorState(this, (byte) 0);
        // ThresholdCondition with byte 0 backs canScrollForward, and with byte 1 backs
        // canScrollBackward.
        this.canScrollForwardState = DerivedStates.of(new ThresholdCondition(this, (byte) 0));
        this.canScrollBackwardState = DerivedStates.of(new ThresholdCondition(this, (byte) 1));
    }

    @Override // unnamed.ScrollableTarget
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override // unnamed.ScrollableTarget
    public final boolean isScrollInProgress() {
        return this.scrollLogic.isInProgress();
    }

    @Override // unnamed.ScrollableTarget
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override // unnamed.ScrollableTarget
    public final Object fling(ScrollPriority priority, ScrollAction action, ContinuationImpl continuation) {
        Object d = this.scrollLogic.scroll(priority, action, continuation);
        // Follows the Kotlin coroutine convention: the COROUTINE_SUSPENDED marker is passed up
        // unchanged so the caller suspends, and any other result becomes Unit.
        return d == SuspensionState.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
    }

    @Override // unnamed.ScrollableTarget
    public final float dispatchScroll(float f) {
        return this.scrollLogic.dispatchDelta(f);
    }

    @Override // unnamed.ScrollableTarget
    public final LazyItemInfo getLayoutInfo() {
        return this.scrollDelegate;
    }

    /**
     * Example: with minValue 500, setLimit(300) sets maxValue to 300 and lowers minValue to 300.
     * With minValue 200, only maxValue changes.
     */
    public final void setLimit(int i) {
        MutableIntState store = this.minValue;
        this.maxValue.setIntValue(i);
        SnapshotHandle snapshot = SnapshotOps.current();
        Function1 observer = snapshot != null ? snapshot.readObserver() : null;
        // The read and the possible write of minValue run between makeCurrent and restore. The
        // finally block runs restore with the saved previous snapshot and read observer even if
        // the state access throws.
        SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
        try {
            if (store.getIntValue() > i) {
                store.setIntValue(i);
            }
        } finally {
            SnapshotOps.restore(snapshot, previous, observer);
        }
    }
}
