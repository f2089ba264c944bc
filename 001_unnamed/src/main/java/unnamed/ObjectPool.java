/*
 * Pool of reusable slots, guarded by the pool's own lock. obtain scans circularly from nextIndex
 * for a slot whose shouldApply accepts this pool, creating slots on demand and doubling the array
 * when size reaches its length. release lowers size and resumes the waiters returned by the slot's
 * createInterceptors. The count flow is created lazily and stays in step with size.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;

public abstract class ObjectPool {
    public SubscriptionCountFlow _availableCount;
    public TransitionPolicy[] slots;
    public int nextIndex = 0;
    public int size = 0;

    public TransitionPolicy[] createArray() {
        // The pool starts with 2 slots.
        return new IndexedSlot[2];
    }

    public TransitionPolicy createItem() {
        IndexedSlot slot = new IndexedSlot();
        // New slots start with index -1.
        slot.index = -1L;
        return slot;
    }

    public final TransitionPolicy obtain() {
        TransitionPolicy found;
        SubscriptionCountFlow countFlow;
        synchronized (this) {
            TransitionPolicy[] curSlots = this.slots;
            if (curSlots == null) {
                curSlots = createArray();
                this.slots = curSlots;
            } else if (this.size >= curSlots.length) {
                // Example: with 2 slots both counted in size, the array grows to 4, and the new
                // entries are filled lazily by the scan.
                Object[] curSlots2 = Arrays.copyOf(this.slots, curSlots.length * 2);
                this.slots = (TransitionPolicy[]) curSlots2;
                curSlots = (TransitionPolicy[]) curSlots2;
            }
            int i = this.nextIndex;
            while (true) {
                found = curSlots[i];
                if (found == null) {
                    found = createItem();
                    curSlots[i] = found;
                }
                i++;
                if (i >= curSlots.length) {
                    i = 0;
                }
                if (found.shouldApply(this)) {
                    break;
                }
            }
            // The next search starts just after the slot that was taken.
            this.nextIndex = i;
            this.size++;
            countFlow = this._availableCount;
        }
        if (countFlow != null) {
            // The count is updated outside the lock.
            countFlow.increment(1);
        }
        return found;
    }

    public final void release(final TransitionPolicy slot) {
        SubscriptionCountFlow countFlow;
        SelectClause[] cAllocatables;
        synchronized (this) {
            int i = this.size - 1;
            this.size = i;
            countFlow = this._availableCount;
            // When the last slot is released, scanning starts again at index 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            cAllocatables = slot.createInterceptors(this);
        }
        // Waiters are resumed after the lock is released.
        for (SelectClause it : cAllocatables) {
            if (it != null) {
                it.resume(Unit.INSTANCE);
            }
        }
        if (countFlow != null) {
            countFlow.increment(-1);
        }
    }

    public final SubscriptionCountFlow getFlow() {
        SubscriptionCountFlow flow;
        synchronized (this) {
            flow = this._availableCount;
            if (flow == null) {
                flow = new SubscriptionCountFlow(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                // The new flow is seeded with the current size, so it starts at the live count.
                flow.emitInitial(this.size);
                this._availableCount = flow;
            }
        }
        return flow;
    }
}
