/*
 * Collects prefetch requests for one index, each built from the scheduler's current request and
 * transaction scope at the time of enqueue; requests stay in insertion order.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingRequests {
    public final PrefetchScheduler scheduler;
    public final int index;
    public final ArrayList requests;

    public PendingRequests(PrefetchScheduler scheduler, int index) {
        this.scheduler = scheduler;
        this.index = index;
        this.requests = new ArrayList();
    }

    public final void enqueue(int i) {
        PrefetchScheduler prefetchScheduler = this.scheduler;
        // With no current request on the scheduler, the item is dropped rather than kept for
        // later.
        PendingRequest d = prefetchScheduler.request;
        if (d != null) {
            TransactionScope transactionScope = prefetchScheduler.scope;
            PrefetchRequest prefetchRequest = new PrefetchRequest(d, i, transactionScope, null);
            this.requests.add(prefetchRequest);
        }
    }
}
