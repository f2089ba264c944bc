/*
 * A serializable pair of two nullable values with value equality, so either slot may hold null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so (null, x)
        // equals (null, x).
        if (Intrinsics.areEqual(this.first, other.first)) {
            return Intrinsics.areEqual(this.second, other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // A null slot counts as 0, so (a, b) hashes to hash(a) * 31 + hash(b); (null, null) gives
        // 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null slot prints as "null", as in "(null, 2)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
