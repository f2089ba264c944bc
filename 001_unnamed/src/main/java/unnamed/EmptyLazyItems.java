package unnamed;

/**
 * Declares no members; all behavior comes from DelegatingNode.
 */
public final class EmptyLazyItems extends DelegatingNode {}
