package unnamed;

import java.util.concurrent.Executor;

/**
 * A callback's executor and the task parked for when its effect is disposed: `DispatchFunction3`
 * kind 2 parks the wrapped call in it (or runs it at once once closed), and `TaskRunner` kind 5
 * closes it on dispose and runs what is parked, on the executor where there is one.
 */
public final class CompletionGuard {
    public final Executor executor;
    public boolean closed;
    public Runnable pending;

    public CompletionGuard(Executor executor) {
        this.executor = executor;
    }
}
