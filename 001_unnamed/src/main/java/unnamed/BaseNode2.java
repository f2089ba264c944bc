package unnamed;

/**
 * The base of LeafNode; it declares no members of its own (toString is Object's).
 */
public abstract class BaseNode2 {
}
