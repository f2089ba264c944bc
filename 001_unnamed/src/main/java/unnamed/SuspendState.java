/*
 * Holds the suspended state of CardRenderer.render between resumptions. Its fields keep the values
 * render needs across suspension points, and invokeSuspend stores the resumed outcome and calls
 * render again with this object.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public Object result;
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope scheduler;
    public kotlin.jvm.internal.Ref.LongRef client;
    public RequestObserver observer;
    public PointerInputChange request;
    public LambdaDispatch pendingJob;
    public long startTime;
    public long deadline;
    public float progress;
    public int labelBits;
    public boolean isRunning;

    public SuspendState(Continuation completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of labelBits marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return CardRenderer.render(null, 0L, null, this);
    }
}
