package unnamed;

/** An override that keeps the app's default icon: no themed icon is shown for it. */
public final class NoneTarget implements OverrideTarget {
    public static final NoneTarget INSTANCE = new NoneTarget();

    private NoneTarget() {
    }

    @Override
    public final String toString() {
        return "None";
    }
}
