/*
 * An immutable pair of two values used as a key. Equality compares both sides null-safely, and the
 * hash combines both sides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Object left;
    public final Object right;

    public JoinedKey(final Object left, final Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof JoinedKey && Intrinsics.areEqual(this.left, ((JoinedKey)o).left) && Intrinsics.areEqual(this.right, ((JoinedKey)o).right));
    }

    @Override
    public final int hashCode() {
        final Object left = this.left;
        int hashCode = 0;
        int hashCode2;
        // Enums hash by ordinal rather than by their identity-based hashCode, so the value is the
        // same in every run; null counts as 0.
        if (left instanceof Enum) {
            hashCode2 = ((Enum)left).ordinal();
        }
        else if (left != null) {
            hashCode2 = left.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final Object right = this.right;
        if (right instanceof Enum) {
            hashCode = ((Enum)right).ordinal();
        }
        else if (right != null) {
            hashCode = right.hashCode();
        }
        // For example, an enum of ordinal 2 on the left and null on the right give 2 * 31 + 0 =
        // 62.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
