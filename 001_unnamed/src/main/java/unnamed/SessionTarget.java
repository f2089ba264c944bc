package unnamed;

/**
 * The endpoint a SessionState's session runs to; it declares no members of its own.
 */
public interface SessionTarget {
}
