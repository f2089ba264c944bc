package unnamed;

/**
 * Adds nothing to ComponentBase; it only forwards the function.
 */
public final class ArgumentWrapper extends ComponentBase {
    public ArgumentWrapper(nv0 function2) {
        super(function2);
    }
}
