/*
 * Queues TaskRequests and makes sure a PendingTask run is scheduled for them, on either the urgent
 * executor or the background one. The constructor also registers a SchedulerCallback with
 * HistoryEntry at Priority.NONE and starts the queue with room for 16.
 */
package unnamed;

public final class TaskScheduler {
    public final TransactionScope helper;
    public final HostView view;
    public final UiThreadExecutor urgentExecutor;
    public final UiThreadExecutor backgroundExecutor;
    public final ItemVector queue;
    public PendingTask pendingTask;
    public boolean hasPendingRun;

    public TaskScheduler(HostView view, HostView syncTarget, UiThreadExecutor urgentExecutor, UiThreadExecutor backgroundExecutor) {
        TransactionScope transactionScope = new TransactionScope(view);
        this.view = view;
        this.helper = transactionScope;
        this.urgentExecutor = urgentExecutor;
        this.backgroundExecutor = backgroundExecutor;

        long range = TextRangeUtils.range;
        TextRanges.ensureRange(new AnnotatedString("").text.length(), range);
        int flagIdx = Defaults.flags;
        SchedulerCallback cb = new SchedulerCallback(this, (byte) 27);
        HistoryEntry.register(Priority.NONE, cb);
        this.queue = new ItemVector(0, new TaskRequest[16]);
    }

    public final void enqueue(TaskRequest task) {
        boolean urgent = task.urgent;
        this.queue.add(task);

        // With no run pending, the new task's urgency picks the executor, and hasPendingRun
        // records that choice.
        if (this.pendingTask == null) {
            this.hasPendingRun = urgent;
            PendingTask run = new PendingTask(this, (byte) 2);
            this.pendingTask = run;
            UiThreadExecutor target = urgent ? this.urgentExecutor : this.backgroundExecutor;
            target.execute(run);
            return;
        }

        // A non-urgent task arriving while an urgent run is pending schedules a new PendingTask on
        // the background executor and makes it the pending one. Example: urgent then normal gives
        // a second run on the background executor, while normal then urgent schedules nothing new.
        if (this.hasPendingRun && !urgent) {
            this.hasPendingRun = false;
            PendingTask run = new PendingTask(this, (byte) 2);
            this.pendingTask = run;
            this.backgroundExecutor.execute(run);
        }
    }
}
