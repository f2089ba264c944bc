/*
 * Resumption frame for NoArgSuspendOwner.a. Each resume stores the incoming result, sets label's
 * sign bit and calls owner.a again with this frame, so the owner can continue from the step
 * recorded in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineFrame2 extends ContinuationImpl {
    /**
     * The result passed to the latest resume, read back by owner.a.
     */
    public Object value;
    public int label;
    public final NoArgSuspendOwner owner;

    public CoroutineFrame2(NoArgSuspendOwner c, ContinuationImpl completion) {
        super(completion);
        this.owner = c;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // Marks the frame as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
