package unnamed;

/** The installed pack is one this app built from its template. */
public final class VerifyPassed implements VerifyResult {
    public static final VerifyPassed INSTANCE = new VerifyPassed();

    private VerifyPassed() {
    }

    @Override
    public String toString() {
        return "Passed";
    }
}
