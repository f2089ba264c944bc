package unnamed;

/**
 * The endpoint a SessionState's session starts from; it declares no members of its own.
 */
public interface SessionSource {
}
