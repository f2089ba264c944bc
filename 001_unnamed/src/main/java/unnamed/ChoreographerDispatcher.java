/*
 * Queues runnables under lock and arranges for them to run later. dispatch appends a task and,
 * when no run is scheduled, posts frameRunnable to the Handler and, if no frame callback is
 * pending, to the Choreographer. drainQueue runs queued tasks one by one outside the lock and
 * clears scheduled only after finding the queue empty. A synchronized lazy value and a
 * DispatcherLocal are created at class load.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends BaseObject {
    public static final LazyValue provider;
    public static final DispatcherLocal dispatcherLocal;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final TaskQueue queue;
    /**
     * Set once a frame callback is posted; while it stays true, dispatch posts no further frame
     * callback.
     */
    public boolean frameScheduled;
    public boolean scheduled;
    public ArrayList tasks;
    public ArrayList nextTasks;
    public final FrameRunnable frameRunnable;
    public final FrameCallback frameCallback;

    static {
        final Initializer initializer = new Initializer((byte)6);
        provider = HistoryEntry.lazy(LazyMode.SYNCHRONIZED, initializer);
        dispatcherLocal = new DispatcherLocal((byte)0);
    }

    public ChoreographerDispatcher(final Choreographer choreographer, final Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TaskQueue();
        this.tasks = new ArrayList<>();
        this.nextTasks = new ArrayList<>();
        this.frameRunnable = new FrameRunnable(this);
        this.frameCallback = new FrameCallback(choreographer, this);
    }

    @Override
    public final void dispatch(final SinkContext sinkContext, final Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Only the first dispatch after a drain posts anything; later ones just enqueue, and
            // the pending drain picks them up.
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }

    public final void drainQueue() {
        boolean pending;
        do {
            Runnable runnable;
            // Each task is taken under the lock but run outside it, so a task can dispatch more
            // work without blocking on lock.
            synchronized (this.lock) {
                final TaskQueue queue = this.queue;
                runnable = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    final TaskQueue queue = this.queue;
                    runnable = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // The empty check and the clearing of scheduled share one critical section, so a
            // dispatch that comes after it sees scheduled false and posts again, and one that
            // comes before it is taken by another pass of the loop.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    pending = false;
                    this.scheduled = false;
                }
                else {
                    pending = true;
                }
            }
        } while (pending);
    }
}
