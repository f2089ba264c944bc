package unnamed;

/** An override that forces a themed icon: the icon is generated from the app's own. */
public final class GeneratedTarget implements OverrideTarget {
    public static final GeneratedTarget INSTANCE = new GeneratedTarget();

    private GeneratedTarget() {
    }

    @Override
    public final String toString() {
        return "Generated";
    }
}
