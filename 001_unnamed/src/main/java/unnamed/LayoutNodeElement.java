/*
 * Modifier element that holds an ItemAlignment and creates an InsetModifier node from it. On
 * update, it copies its alignment into the node and calls onReset only when the two differ.
 * Element equality and hashing depend only on the alignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayoutNodeElement extends ModifierNodeElement {
    public final ItemAlignment constraints;

    public LayoutNodeElement(ItemAlignment itemAlignment) {
        this.constraints = itemAlignment;
    }

    @Override
    public final ModifierNode create() {
        return new InsetModifier(this.constraints);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        InsetModifier node = (InsetModifier) modifierNode;
        ItemAlignment itemAlignment = node.modifier;
        ItemAlignment itemAlignment2 = this.constraints;

        // The comparison stops an unchanged alignment from resetting the node.
        if (!Intrinsics.areEqual(itemAlignment2, itemAlignment)) {
            node.modifier = itemAlignment2;
            node.onReset();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutNodeElement)) {
            return false;
        }
        return Intrinsics.areEqual(((LayoutNodeElement) obj).constraints, this.constraints);
    }

    @Override
    public final int hashCode() {
        return constraints.hashCode();
    }
}
