/*
 * Holds the suspended state of CardRenderer.awaitDrag between resumptions: the fields keep its
 * locals, and label records where it continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragContinuation extends ContinuationImpl {
    public float D$0;
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope L$0;
    public DragEvent L$1;
    public kotlin.jvm.internal.Ref.LongRef L$2;
    public DragVelocity L$3;
    public boolean Z$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so awaitDrag sees that it is resuming with this
        // continuation and does not begin a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CardRenderer.awaitDrag(null, null, null, this);
    }

    public DragContinuation(Continuation continuation) {
        super(continuation);
    }

}
