package unnamed;

/**
 * An update offered for a library on the update screen (ComposeUtils.OfferCard): the library as
 * the config holds it and the version the update brings.
 */
public final class OfferInfo {
    public final LibraryRef info;
    public final String newVersion;

    public OfferInfo(LibraryRef info, String newVersion) {
        this.info = info;
        this.newVersion = newVersion;
    }
}
