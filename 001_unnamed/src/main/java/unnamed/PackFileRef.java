package unnamed;

/**
 * What PackSupport.importFromUri returns when an image holds no barcode: the id of the pack file
 * it was stored under.
 */
public final class PackFileRef implements PackResult {
    public final String id;

    public PackFileRef(String id) {
        this.id = id;
    }
}
