/*
 * Abstract policy that decides whether it applies to a TransitionState and supplies an array of
 * continuations for that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TransitionPolicy {
    public abstract boolean shouldApply(TransitionState visibility);

    public abstract Continuation[] createInterceptors(TransitionState visibility);
}
