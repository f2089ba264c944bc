package unnamed;

/**
 * Both methods take the same TransitionState. Subclasses decide whether the policy applies and
 * which interceptors to create.
 */
public abstract class TransitionPolicy {
    public abstract boolean shouldApply(TransitionState visibility);

    public abstract x80[] createInterceptors(TransitionState visibility);
}
