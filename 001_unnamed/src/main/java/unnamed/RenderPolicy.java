/*
 * Chooses the render behaviour once, when the class loads, from the platform SDK level: 33 gives
 * LegacyBehavior, while 34 or above, or an unknown (null) level, gives EmptyBehavior.
 */
package unnamed;

public abstract class RenderPolicy {
    public static final BaseModifier POLICY;

    static {
        BaseModifier policy;
        Integer vintage = PlatformVersion.sdkInt;
        if ((vintage == null || vintage.intValue() >= 34)) {
            policy = new EmptyBehavior();
        } else {
            policy = new LegacyBehavior();
        }
        POLICY = policy;
    }

    public RenderPolicy() {}

    public RenderPolicy(int i) {}
}
