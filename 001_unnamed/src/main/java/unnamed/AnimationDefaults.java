/*
 * Holds one shared default spec, built once when the class loads.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final SpecHolder defaultSpec;

    static {
        SpecOp specOp = new SpecOp((byte) 28);

        defaultSpec = new SpecHolder(specOp, (byte) 1);
    }
}
