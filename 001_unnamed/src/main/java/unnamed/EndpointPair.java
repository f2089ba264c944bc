/*
 * Pair of two rq2 values with value equality: two pairs are equal when both their first values and
 * both their second values are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EndpointPair {
    public final rq2 first;
    public final rq2 second;

    public EndpointPair(rq2 first, rq2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof EndpointPair)) {
            EndpointPair other = (EndpointPair) obj;
            if (Intrinsics.areEqual(this.first, other.first)) {
                if (Intrinsics.areEqual(this.second, other.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is second.hashCode() plus 31 times first.hashCode(), so equal pairs get equal
        // hashes.
        int hashCode = this.first.hashCode();
        return this.second.hashCode() + hashCode * 31;
    }
}
