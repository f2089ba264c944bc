package unnamed;

/**
 * The keys of a PairedArray; it declares no members of its own.
 */
public interface KeyArray {
}
