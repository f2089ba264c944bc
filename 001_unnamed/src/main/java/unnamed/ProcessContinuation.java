/*
 * Resume frame for CloseUtil.await: invokeSuspend stores the result, sets the sign bit of label
 * and calls await again with null, 0L and this frame.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public ChangeFlag handler;
    public PointerInputChange request;
    public Ref.ObjectRef client;
    public Object result;
    public int label;

    public ProcessContinuation(Continuation x) {
        super(x);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CloseUtil.await(null, 0L, this);
    }
}
