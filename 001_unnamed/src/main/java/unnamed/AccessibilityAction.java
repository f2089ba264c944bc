/*
 * Holds a label paired with a BaseListener as an immutable value with structural equality, so
 * instances with equal labels and equal actions compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final BaseListener action;

    public AccessibilityAction(String label, BaseListener baseListener) {
        this.label = label;
        this.action = baseListener;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) object;
        // Intrinsics.areEqual treats two nulls as equal and never throws on a null field.
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.label;
        // Null fields count as 0; a null label with a null action gives 0 * 31 + 0 = 0.
        int n = (string != null ? string.hashCode() : 0) * 31;
        BaseListener listener = this.action;
        return n + (listener != null ? listener.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
