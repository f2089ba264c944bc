/*
 * Wraps a single String as one kind of VerifyResult.
 */
package unnamed;

public final class NonNullText implements VerifyResult {
    public final String text;

    public NonNullText(String text) {
        this.text = text;
    }
}
