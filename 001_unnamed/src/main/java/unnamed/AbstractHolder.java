package unnamed;

/**
 * The base of SerializableHolder; it declares no members of its own.
 */
public abstract class AbstractHolder {
}
