package unnamed;

/**
 * Immutable holder for three values; nothing here checks them for null.
 */
public final class ComponentTriple {
    public final StrokeStyle2 primary;
    public final ie0 secondary;
    public final Metrics tertiary;

    public ComponentTriple(StrokeStyle2 primary, ie0 secondary, Metrics tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
