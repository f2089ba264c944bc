/*
 * Immutable triple of a kind, a label and a value, with field-wise equality, a matching hash and
 * an Entry(kind=..., label=..., value=...) string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedEntry {
    public final EntryKind kind;
    public final String label;
    public final String value;

    public TaggedEntry(EntryKind kind, String label, String value) {
        // label and value are null-checked through getClass, which throws NullPointerException;
        // kind is stored without a check.
        label.getClass();
        value.getClass();
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaggedEntry)) {
                return false;
            }
            TaggedEntry taggedEntry = (TaggedEntry) obj;
            // kind is compared by reference, and the two strings by content.
            if (this.kind != taggedEntry.kind || !Intrinsics.areEqual(this.label, taggedEntry.label) || !Intrinsics.areEqual(this.value, taggedEntry.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls kind.hashCode, so an entry built with a null kind throws here.
        return this.value.hashCode() + HashCombiner.combineString(this.kind.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(kind=");
        sb.append(this.kind);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        return HashCombiner.appendTwo(sb, this.value, ")");
    }
}
