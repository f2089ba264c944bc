/*
 * A continuation for ColorTransition.animateTo. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls animateTo again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public final ColorTransition transition;
    public float savedX;
    public float savedY;
    public Object result;
    public int label;

    public SuspendingContinuation2(ColorTransition colorTransition, ContinuationImpl completion) {
        super(completion);
        this.transition = colorTransition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.transition.animateTo(null, this);
    }
}
