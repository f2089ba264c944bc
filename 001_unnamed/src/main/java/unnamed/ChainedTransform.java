/*
 * Joins two Modifiers into one: fold runs the first with the initial value and feeds its result to
 * the second, so the first is always visited before the second; allMatch needs both halves to
 * match and skips the second when the first fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ChainedTransform implements Modifier {

    public final Modifier first;

    public final Modifier second;

    public ChainedTransform(
            Modifier first,
            Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object fold(ComposeLambda operation, Object initial) {
        Object intermediate = this.first.fold(operation, initial);
        return this.second.fold(operation, intermediate);
    }

    public final boolean equals(Object o) {
        if (o instanceof ChainedTransform) {
            ChainedTransform that = (ChainedTransform) o;
            // first is compared with equals and must be non-null; second goes through
            // Intrinsics.areEqual, which accepts null.
            return this.first.equals(that.first) && Intrinsics.areEqual(this.second, that.second);
        }

        return false;
    }

    public final int hashCode() {
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final boolean allMatch(Function1 predicate) {
        return this.first.allMatch(predicate) && this.second.allMatch(predicate);
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("[");
        // The fold threads the bracket-opened builder through a TraceBuilder of kind 6 and must
        // hand back a StringBuilder, or the cast throws.
        StringBuilder builtString = (StringBuilder)
            this.fold(new TraceBuilder((byte) 6), result);
        return builtString.append("]").toString();
    }
}
