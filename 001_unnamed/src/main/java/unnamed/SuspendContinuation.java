/*
 * Continuation for a suspend call to owner.u0. On resume it stores the result, sets the sign bit
 * of label and calls u0 again with itself, so u0 continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TwoArgSuspendOwner owner;

    public SuspendContinuation(TwoArgSuspendOwner $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that lets u0 tell a resumed
        // call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.u0(null, null, this);
    }
}
