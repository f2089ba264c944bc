package unnamed;

/**
 * What PackSupport.importFromUri makes of an image: the text of a barcode found in it
 * (TextContent) or the image stored as a pack file (PackFileRef).
 */
public interface PackResult {
}
