/*
 * Serializable wrapper for one Throwable. Its equals and hashCode follow that Throwable, and it
 * prints as Failure(...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable th) {
        // getClass() throws NullPointerException for a null throwable.
        th.getClass();
        this.exception = th;
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ')';
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof FailureResult) && Intrinsics.areEqual(this.exception, ((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }
}
