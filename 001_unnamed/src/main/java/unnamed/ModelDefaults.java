/*
 * Holds one shared EntryHolder, built from Functions.INSTANCE with kind byte 0 when the class is
 * first loaded.
 */
package unnamed;

public abstract class ModelDefaults {
    public static final EntryHolder defaultEntry;

    static {
        Functions factory = Functions.INSTANCE;
        defaultEntry = new EntryHolder(factory, (byte) 0);
    }
}
