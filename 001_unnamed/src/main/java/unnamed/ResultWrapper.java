/*
 * Continuation for a suspending call to StateResolver.resolveState. Across suspension it keeps two
 * saved values, the latest result and its state bits.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrapper extends ContinuationImpl
{
    public SavedValue savedA;
    public SavedValue savedB;
    public Object result;
    public int stateBits;
    public final StateResolver owner;
    
    public ResultWrapper(final StateResolver owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    /**
     * On resumption it stores the result, sets the top bit of stateBits and re-enters resolveState
     * with itself as the continuation.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolveState(null, this);
    }
}
