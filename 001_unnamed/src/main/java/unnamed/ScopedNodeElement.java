/*
 * Element that both creates and updates a ScopedNode by setting its callback to owner and its
 * packedValue to the same fixed constant, so a created node and an updated one end up alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ScopedNodeElement extends nt1 {

    public final Function1 owner;

    public ScopedNodeElement(Function1 owner) {
        this.owner = owner;
    }

    @Override
    public final ModifierNode a() {
        ScopedNode node = new ScopedNode();
        node.callback = this.owner;
        node.packedValue = -9223372034707292160L;

        return node;
    }

    @Override
    public final void b(ModifierNode node) {
        ScopedNode modifierNode = (ScopedNode)node;
        modifierNode.callback = this.owner;
        modifierNode.packedValue = -9223372034707292160L;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScopedNodeElement)) {
            return false;
        } else {
            Function1 otherOwner =
                    ((ScopedNodeElement) o).owner;
            // Reference identity: two elements whose owner objects are distinct but equal compare
            // unequal.
            return this.owner == otherOwner;
        }
    }

    public final int hashCode() {
        return this.owner.hashCode();
    }
}
