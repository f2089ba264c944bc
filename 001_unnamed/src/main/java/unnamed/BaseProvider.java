package unnamed;

/**
 * The base of ValueProvider; it declares no members of its own.
 */
public interface BaseProvider {
}
