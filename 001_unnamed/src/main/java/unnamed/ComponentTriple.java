/*
 * Holder with three final fields, a StrokeStyle2, a Density and a Metrics, each set once by the
 * constructor.
 */
package unnamed;

public final class ComponentTriple {
    public final StrokeStyle2 primary;
    public final androidx.compose.ui.unit.Density secondary;
    public final Metrics tertiary;

    public ComponentTriple(StrokeStyle2 primary, androidx.compose.ui.unit.Density secondary, Metrics tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
