package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Run on a guard's executor (`DispatchFunction3` kind 2): the wrapped call runs at once when the
 * guard is already closed, else it is parked in the guard until the guard closes.
 */
public final class ExecutorTask implements Runnable {
    public final RunnableWrapper wrapper;
    public final Function0 call;
    public final CompletionGuard guard;

    public ExecutorTask(RunnableWrapper wrapper, Function0 call, CompletionGuard guard) {
        this.wrapper = wrapper;
        this.call = call;
        this.guard = guard;
    }

    @Override
    public void run() {
        Runnable runnable = wrapper.wrap(call);
        boolean runNow = false;
        synchronized (guard) {
            if (guard.closed) {
                runNow = true;
            } else {
                guard.pending = runnable;
            }
        }
        if (runNow) {
            runnable.run();
        }
    }
}
