/*
 * Turns a prefetch request for one item index into a handle and hands it to the scheduler of the
 * pending request. Without a pending request nothing is scheduled and the NONE result is returned.
 * When that scheduler is a PrefetchDispatcher, handles go to its queue. The dispatcher then posts
 * itself to its target only while its posted flag is false, so later requests just queue until the
 * flag is cleared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Trace;

public final class PrefetchScheduler {
    public final Function1 callback;
    public PrefetchRequest pendingRequest;
    public int prefetchCount;
    public final ThemeSections requestPool = new ThemeSections((byte) 14);
    public int lastIndex = -1;
    public int lastOffset = -1;

    public PrefetchScheduler(Function1 aliasResolver) {
        this.callback = aliasResolver;
    }

    public final ScheduledPrefetch schedulePrefetch(int modelIndex, long j, boolean b, Function1 aliasResolver) {
        ScheduledPrefetch prefetchHandle;
        PrefetchRequest prefetchRequest = this.pendingRequest;
        if (prefetchRequest != null) {
            Subcomposer subcomposer = (Subcomposer) prefetchRequest.scheduler;
            boolean z = subcomposer instanceof PrefetchDispatcher;
            PrefetchHandle prefetchHandle2 = new PrefetchHandle(prefetchRequest, modelIndex, this.requestPool, aliasResolver);
            // The long argument is kept with the handle as its timing.
            prefetchHandle2.timing = new PrefetchTiming(j);
            if (z) {
                PrefetchDispatcher prefetchDispatcher = (PrefetchDispatcher) subcomposer;
                // The boolean only picks the ToggleState kind, 1 when set and 0 otherwise;
                // queueing and posting are the same in both cases.
                if (b) {
                    prefetchDispatcher.queue.add(new ToggleState(1, prefetchHandle2));
                    if (!prefetchDispatcher.posted) {
                        prefetchDispatcher.posted = true;
                        prefetchDispatcher.target.post(prefetchDispatcher);
                    }
                } else {
                    prefetchDispatcher.queue.add(new ToggleState(0, prefetchHandle2));
                    if (!prefetchDispatcher.posted) {
                        prefetchDispatcher.posted = true;
                        prefetchDispatcher.target.post(prefetchDispatcher);
                    }
                }
            } else {
                subcomposer.schedule(prefetchHandle2);
            }
            // Records the index as a trace counter for system tracing.
            Trace.setCounter("compose:lazy:schedule_prefetch:index", modelIndex);
            prefetchHandle = prefetchHandle2;
        } else {
            prefetchHandle = PrefetchResults.NONE;
        }
        return prefetchHandle;
    }
}
