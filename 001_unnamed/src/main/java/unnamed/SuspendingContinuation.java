/*
 * Continuation for a suspending call on SuspendingOwner: on resume it records the result and
 * re-enters runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendingOwner owner;
    public int label;
    public Object result;
    public Function1 state;

    public SuspendingContinuation(SuspendingOwner suspendingOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention for flagging a resumed call
        // rather than a fresh one.
        this.label |= 0x80000000;
        return this.owner.runSuspend(null, this);
    }
}
