/*
 * Coroutine frame for s03.c: resuming stores the result, sets the label's sign bit and calls s03.c
 * again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DragScopeContinuation extends ContinuationImpl {
    public DragScope scratch;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return s03.c(null, this);
    }

    public DragScopeContinuation(Continuation continuation) {
        super(continuation);
    }
}
