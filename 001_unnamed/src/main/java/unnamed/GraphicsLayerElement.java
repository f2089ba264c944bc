/*
 * Modifier element whose create builds a GraphicsLayerNode carrying its target. On update it hands
 * a changed target to an existing node and invalidates it, while an equal target leaves the node
 * untouched. Equality and hashing use only the target.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class GraphicsLayerElement extends ModifierNodeElement {
    public final ItemAlignment target;

    public GraphicsLayerElement(ItemAlignment target) {
        this.target = target;
    }

    @Override
    public final Modifier.Node create() {
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.target = this.target;
        return node;
    }

    @Override
    public final void update(final Modifier.Node node) {
        GraphicsLayerNode node2 = (GraphicsLayerNode) node;
        ItemAlignment newTarget = this.target;
        if (!Intrinsics.areEqual(newTarget, node2.target)) {
            node2.target = newTarget;
            node2.invalidate();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Object block = obj;
        if (!(block instanceof GraphicsLayerElement)) {
            return false;
        }
        return Intrinsics.areEqual(((GraphicsLayerElement) block).target, this.target);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when target is null, whereas equals tolerates a null target
        // through Intrinsics.areEqual.
        return this.target.hashCode();
    }
}
