package unnamed;

/**
 * The typography ThemeContent hands back to MeasureTypes.themedContent when it restarts that
 * composable. No file builds one or reads anything from it, so the type declares nothing.
 */
public interface TypographySet {
}
