package unnamed;

/** What HomeTintPacker.replaceIcons did: icons of the archive replaced, icons added to it. */
public final class ConversionResult {
    public final int replaced;
    public final int added;

    public ConversionResult(int replaced, int added) {
        this.replaced = replaced;
        this.added = added;
    }
}
