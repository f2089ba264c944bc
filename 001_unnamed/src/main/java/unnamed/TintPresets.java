/*
 * Two shared TintSpec constants, built once at class load from TintFactory variants 19 and 20,
 * each with spec variant 0.
 */
package unnamed;

public abstract class TintPresets {
    public static final TintSpec primary;
    public static final TintSpec secondary;

    static {
        TintFactory tintFactory = new TintFactory((byte) 19);
        primary = new TintSpec(tintFactory, (byte) 0);
        TintFactory tintFactory2 = new TintFactory((byte) 20);
        secondary = new TintSpec(tintFactory2, (byte) 0);
    }
}
