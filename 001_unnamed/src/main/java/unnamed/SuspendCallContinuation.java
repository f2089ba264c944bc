/*
 * Continuation frame for DragAnimator.animate. Its fields hold what that call keeps across
 * suspension points: scope, flow, the play, stop, seek and render callbacks, start and end drag
 * points and states, and a clock. invokeSuspend records the resumed value and flags the label,
 * then calls animate again with this frame, passing null for every other argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendCallContinuation extends ContinuationImpl {
    public DragScope channel;
    public CoroutineScope scope;
    public w92 flow;
    public Function1 onPlay;
    public Function1 onStop;
    public Function3 renderer;
    public Function1 onSeek;
    public DragPoint startOffset;
    public DragState startState;
    public DragPoint endOffset;
    public DragState endState;
    public DragPoint clock;
    /**
     * Holds the result the suspended call resumed with.
     */
    public Object value;
    public int label;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit tells the suspend function it is being resumed.
        label |= 0x80000000;
        return DragAnimator.animate(null, null, null, null, null, this);
    }
}
