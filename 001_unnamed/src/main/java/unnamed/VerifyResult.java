package unnamed;

/** What IconPackVerifier.verifyPackage finds: VerifyPassed, VerifyRejected or VerifyFatal. */
public interface VerifyResult {
}
