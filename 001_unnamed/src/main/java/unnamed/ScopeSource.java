package unnamed;

/**
 * What a ScopeWrapper holds and hands on; it declares no members of its own.
 */
public interface ScopeSource {
}
