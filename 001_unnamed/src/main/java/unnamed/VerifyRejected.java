/*
 * A rejection result that carries its reason and compares, hashes and prints by that reason alone.
 */
package unnamed;

import java.util.Objects;

/** The installed pack is refused, with the reason. */
public final class VerifyRejected implements VerifyResult {
    public final String message;

    public VerifyRejected(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Equal exactly when both messages match, two null messages included, which keeps equality
        // consistent with hashCode.
        return other instanceof VerifyRejected && Objects.equals(((VerifyRejected) other).message, this.message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.message);
    }

    @Override
    public String toString() {
        return "Rejected(message=" + this.message + ")";
    }
}
