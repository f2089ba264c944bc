/*
 * Immutable triple of drawable, category and name strings. drawable and category are dereferenced
 * in equals and hashCode, so they must be non-null. name may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PickableItem {
    public final String drawable;
    public final String category;
    public final String name;

    public PickableItem(String drawable, String category, String name) {
        this.drawable = drawable;
        this.category = category;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickableItem)) {
            return false;
        }
        PickableItem o = (PickableItem) other;
        return this.drawable.equals(o.drawable) && this.category.equals(o.category) && Intrinsics.areEqual(this.name, o.name);
    }

    @Override
    public final int hashCode() {
        // drawable and category are combined through HashCombiner, then name's hash is added,
        // counting 0 when name is null.
        int hash = HashCombiner.combine(this.drawable.hashCode() * 31, 31, this.category);
        String name = this.name;
        return hash + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        // The output takes the form Pickable(drawable=…, category=…, name=…).
        return "Pickable(drawable=" + this.drawable + ", category=" + this.category + ", name=" + this.name + ")";
    }
}
