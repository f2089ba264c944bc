/*
 * Describes a named item: a drawable name, a list of components and an optional display name. It
 * compares, hashes and prints by those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ComponentItem {
    public final List components;
    public final String drawable;
    public final String name;

    public ComponentItem(String drawable, List components, String str) {
        this.drawable = drawable;
        this.components = components;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentItem)) {
            return false;
        }
        ComponentItem componentItem = (ComponentItem) obj;
        // The drawable is checked first, and components and name are compared only when it
        // matches. All three comparisons are null-safe.
        if (!Intrinsics.areEqual(this.drawable, componentItem.drawable)) {
            return false;
        }
        return Intrinsics.areEqual(this.components, componentItem.components) && Intrinsics.areEqual(this.name, componentItem.name);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, the hash dereferences drawable and components, so both must be non-null
        // here. Only name may be null, and then it adds 0.
        int iHashCode = ((this.drawable.hashCode() * 31) + this.components.hashCode()) * 31;
        String str = this.name;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.drawable;
        List list = this.components;
        String str2 = this.name;
        // The output reads "Item(drawable=..., components=..., name=" and StringFormat.appendTwo
        // adds the name and the closing parenthesis.
        return StringFormat.appendTwo(new StringBuilder("Item(drawable=").append(str).append(", components=").append(list).append(", name="), str2, ")");
    }
}
