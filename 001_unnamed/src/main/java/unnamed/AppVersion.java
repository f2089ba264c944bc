/*
 * Defines the app's version constant, 1.0.2, as an EditOperation.
 */
package unnamed;

public final class AppVersion extends EditOperation {
    public static final AppVersion CURRENT = new AppVersion(1, 0, 2);

    public AppVersion(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
