package unnamed;

/**
 * Keys with their entries, both fixed at construction (PairedArrayWrapper hands them on unchanged).
 */
public abstract class PairedArray {
    public final KeyArray keys;
    public final PairedEntry[] entries;

    public PairedArray(KeyArray keys, PairedEntry[] entries) {
        this.keys = keys;
        this.entries = entries;
    }
}
