package unnamed;

/**
 * Why IconPackVerifier refuses an icon pack. A fatal one means the template itself is unfit
 * (verifyPackage then answers VerifyFatal); any other rejects the pack with its message.
 */
public final class VerifyException extends RuntimeException {
    public final String message;
    public final boolean fatal;

    public VerifyException(String message, boolean fatal) {
        super(message);
        this.message = message;
        this.fatal = fatal;
    }
}
