/*
 * Wraps a Runnable as a BaseTask with a delay and a blocking flag. run delegates to the wrapped
 * Runnable, and toString prints "Task[", the class's simple name, "@", its hexHash, the delay and
 * Blocking or Non-blocking.
 */
package unnamed;

public final class RunnableTask2 extends BaseTask {
    public final Runnable task;

    public RunnableTask2(Runnable runnable, long delay, boolean blocking) {
        super(delay, blocking);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        // A null runnable throws here.
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexHash(runnable));
        sb.append(", ");
        sb.append(this.delay);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
