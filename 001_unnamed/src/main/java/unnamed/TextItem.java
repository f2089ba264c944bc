/*
 * Immutable pair of a name and a description with value equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem {
    public final String name;
    public final String description;

    public TextItem(String name, String description) {
        this.name = name;
        // getClass forces a null check, so construction fails on a null description; name is not
        // checked.
        description.getClass();
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem)) {
            return false;
        }
        TextItem other = (TextItem) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.description, other.description);
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode(), so hashing needs a non-null name even though equals handles null
        // names.
        return this.description.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Text(name=" + this.name + ", description=" + this.description + ")";
    }
}
