package unnamed;

/** The check could not be made: the app's own template is unfit. */
public final class VerifyFatal implements VerifyResult {
    public static final VerifyFatal INSTANCE = new VerifyFatal();

    private VerifyFatal() {
    }

    @Override
    public String toString() {
        return "Fatal";
    }
}
