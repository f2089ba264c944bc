/*
 * Suspension frame for ActionUtils.t. invokeSuspend stores the resumed result, sets label's top
 * bit and calls ActionUtils.t again with this frame, so the call continues from the state kept in
 * label and lastValue.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineFrame extends ContinuationImpl
{
    public int label;
    public Object result;
    public Object lastValue;

    public CoroutineFrame(final Continuation completion) {
        super(completion);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Reports whatever ActionUtils.t returned: its value or suspension.
        return ActionUtils.t(null, null, null, this);
    }
}
