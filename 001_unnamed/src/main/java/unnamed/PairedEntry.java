package unnamed;

/**
 * One entry of a PairedArray, paired with a key; it declares no members of its own.
 */
public interface PairedEntry {
}
