/*
 * Final PairedArray subclass whose constructor only passes keys and entries to the parent.
 */
package unnamed;

public final class PairedArrayWrapper extends PairedArray {
    public PairedArrayWrapper(KeyArray keys, PairedEntry[] entries)
    {
        super(keys, entries);
    }
}
