package unnamed;

/**
 * The callback type EmptyCallbackImpl implements. No file calls a member of it, so it has none.
 */
public interface CallbackBase {}
