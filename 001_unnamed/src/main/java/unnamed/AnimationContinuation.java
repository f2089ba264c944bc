/*
 * Saved state for a suspended ProgressAnimator.animate call, holding its locals across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public Ref.FloatRef animationState;
    public DensityHolder density;
    public Object lastValue;
    public ScrollHandle scrollScope;
    public int flags;
    public float offset;

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the top bit of flags, then re-enters animate passing
        // this object, which carries the fields saved at suspension.
        this.lastValue = result;
        this.flags |= Integer.MIN_VALUE;
        return ProgressAnimator.animate(null, 0.0f, null, null, this);
    }
}
