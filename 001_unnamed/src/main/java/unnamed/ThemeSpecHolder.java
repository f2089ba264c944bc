package unnamed;

/**
 * The theme ThemeContent hands back to MeasureTypes.themedContent when it restarts that
 * composable. No file builds one or reads anything from it, so the type declares nothing.
 */
public interface ThemeSpecHolder {
}
