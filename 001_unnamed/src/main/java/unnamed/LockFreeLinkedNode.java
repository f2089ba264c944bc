/*
 * Node of a lock-free doubly linked list whose next and prev links are read, written and
 * compared-and-swapped through Unsafe, at field offsets found in the static initializer. getNext
 * reports the REMOVED marker as null. remove walks prev links back past removed nodes and next
 * links forward past them. It then swings the successor's prev to the live predecessor and the
 * predecessor's next to the successor, starting over when a neighbour is removed meanwhile.
 * Subclasses define isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeLinkedNode {

    public static final int DEFAULT_STATE;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public static final long nextOffset;
    public static final long prevOffset;

    /**
     * prev starts at the given queue; next starts as null.
     */
    public LockFreeLinkedNode(ListHead queue) {
        _prev$volatile = queue;
    }

    public final LockFreeLinkedNode getNext() {
        Object next = UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
        if (next == Dialog2.REMOVED) {
            return null;
        }
        return (LockFreeLinkedNode) next;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    /** Unlinks this node by connecting the nearest live neighbours, retrying while they change. */
    public final void remove() {
        // A node whose next is null or REMOVED is left as it is.
        if (getNext() == null) {
            return;
        }

        retry:
        while (true) {
            Unsafe unsafe1 = UnsafeHolder.UNSAFE;

            long prevOff = prevOffset;
            LockFreeLinkedNode prev;
            // Follows prev links until reaching a node that is null or not removed.
            for (prev = (LockFreeLinkedNode) unsafe1.getObjectVolatile(this, prevOff); prev != null && prev.isRemoved(); prev = (LockFreeLinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, prevOff)) {
            }

            LockFreeLinkedNode candidate = getNext();
            candidate.getClass();

            while (true) {
                LockFreeLinkedNode node = candidate;
                if (node.isRemoved()) {
                    candidate = node.getNext();
                    if (candidate != null) {
                        continue;
                    }
                }

                while (true) {
                    Object oldPrevObj = UnsafeHolder.UNSAFE.getObjectVolatile(node, prevOff);
                    // A successor whose prev is null keeps null; otherwise the live predecessor is
                    // installed.
                    LockFreeLinkedNode newPrev = (LockFreeLinkedNode) oldPrevObj == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeHolder.UNSAFE;
                        if (casUnsafe.compareAndSwapObject(node, prevOffset, oldPrevObj, newPrev)) {
                            if (prev != null) {
                                casUnsafe.putObjectVolatile(prev, nextOffset, node);
                            }
                            // If the successor was removed while it still has a next, or the
                            // predecessor was removed, the links just written may be stale, so the
                            // whole unlink starts over.
                            if (node.isRemoved() && node.getNext() != null || prev != null && prev.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(node, prevOff) == oldPrevObj);
                }
            }
        }
    }

    static {
        try {
            DEFAULT_STATE = 0;
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(LockFreeLinkedNode.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(LockFreeLinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves the initializer without being declared,
            // so the class fails to initialize.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
