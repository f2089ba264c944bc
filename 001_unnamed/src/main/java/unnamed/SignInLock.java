package unnamed;

/**
 * A plain monitor object under a shrunk name: SignInReturnActivity (kind 4) holds one and guards
 * its recently redeemed request tokens with it. It has no members beyond its kind.
 */
public final class SignInLock {
    public final byte kind;

    public SignInLock(byte kind) {
        this.kind = kind;
    }
}
