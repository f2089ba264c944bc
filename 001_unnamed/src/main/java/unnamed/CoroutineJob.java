/*
 * Contract for a cancellable unit of work: start, cancel with an exception, check whether it is
 * active, suspend until it completes, attach children and register completion handlers that return
 * a Disposable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineElement {
    Disposable invokeOnCompletionHandler(boolean z, boolean z2, CompletionCallback handler);

    Disposable invokeOnCompletion(Function1 transformer2);

    ChildLink attachChild(ChildNode child);

    void cancel(CancellationException cancellationException);

    Object await(Continuation value);

    CancellationException getCancellationException();

    boolean isActive();

    boolean start();
}
