/*
 * Creates and updates CallbackPairNode instances that hold two callbacks. a() builds a fresh node
 * carrying both, b() writes them into an existing node, and equals and hashCode decide whether two
 * factories count as the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ComposeNodeFactory extends nt1 {

    public final Function1 first;

    public final Function1 second;

    public ComposeNodeFactory(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final LayoutNodeBase a() {
        CallbackPairNode node = new CallbackPairNode();
        node.first = this.first;
        node.second = this.second;
        return node;
    }

    @Override
    public final void b(LayoutNodeBase node) {
        CallbackPairNode n = (CallbackPairNode) node;
        n.first = this.first;
        n.second = this.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeNodeFactory)) {
            return false;
        }
        ComposeNodeFactory composeNodeFactory = (ComposeNodeFactory) other;
        // Callbacks are compared by reference, so factories built from distinct but equivalent
        // lambdas are unequal.
        return this.first == composeNodeFactory.first && this.second == composeNodeFactory.second;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(first) + hash(second), with a null callback counting as 0.
        return (this.second != null ? this.second.hashCode() : 0) + ((this.first != null ? this.first.hashCode() : 0) * 31);
    }
}
