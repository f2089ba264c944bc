package unnamed;

/**
 * A file given to convert that is neither an icon pack with an app filter nor a theme with icons
 * (ThemeImporter); as an IllegalArgumentException it needs no throws clause.
 */
public final class ThemeConversionException extends IllegalArgumentException {
    public ThemeConversionException() {
        super("not an icon pack or theme");
    }
}
