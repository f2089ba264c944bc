/*
 * Describes a node by its key, seed and owner. a() builds an ElementNode that holds a pointer
 * child node and two handler groups made from NodeAction variants bound to that node. b() copies
 * new values onto an existing node. The handlers capture the key, so they are rebuilt whenever the
 * key changes, while seed and owner are only copied. Equality compares key and owner by reference
 * and seed by value.
 */
package unnamed;

public final class NodeElement extends nt1 {

    public final ElementKey key;
    public final long seed;
    public final ElementOwner owner;

    public NodeElement(ElementKey key, long seed, ElementOwner owner) {
        super();
        this.key = key;
        this.seed = seed;
        this.owner = owner;
    }

    @Override
    public final LayoutNodeBase a() {
        ElementNode node = new ElementNode();
        node.key = key;
        node.seed = seed;
        node.owner = owner;
        NodeCallback keyedHandlerFactory = new NodeCallback(node, (byte) 6);
        j82 pointerEventPass = zy2.a;
        ez2 pointerNode = new ez2(null, null, keyedHandlerFactory);
        // The pointer node is attached through e1 and also kept in the field, so b() can reach it
        // later.
        node.e1(pointerNode);
        node.pointerNode = pointerNode;
        ElementKey condition = node.key;
        NodeAction keyedMiddleClickHandler = new NodeAction(node, (byte) 2);
        NodeAction keyedSecondaryClickHandler = new NodeAction(node, (byte) 3);
        // Variants 2 and 3 form the pair and variants 0 and 1 form the keyed set, and each group
        // also gets the key; b() repeats the same mapping.
        node.handlerPair = new HandlerPair(keyedMiddleClickHandler, keyedSecondaryClickHandler, condition);
        NodeAction keyedPrimaryClickHandler = new NodeAction(node, (byte) 0);
        NodeAction keyedTertiaryClickHandler = new NodeAction(node, (byte) 1);
        node.keyedHandlers = new KeyedHandlers(keyedPrimaryClickHandler, condition, keyedTertiaryClickHandler);
        return node;
    }

    @Override
    public final void b(LayoutNodeBase node) {
        ElementNode clickNode = (ElementNode) node;
        // Rebuild the handlers only when the key has changed.
        ElementKey condition = clickNode.key;
        // The old key must be read before it is overwritten. Because the comparison is by
        // reference, a distinct key object that is equal in value still rebuilds the handlers.
        boolean equal = key == condition;
        clickNode.key = key;
        clickNode.seed = seed;
        clickNode.owner = owner;
        if (!equal) {
            NodeAction keyedMiddleClickHandler = new NodeAction(clickNode, (byte) 2);
            NodeAction keyedSecondaryClickHandler = new NodeAction(clickNode, (byte) 3);
            clickNode.handlerPair = new HandlerPair(keyedMiddleClickHandler, keyedSecondaryClickHandler, key);
            NodeAction keyedPrimaryClickHandler = new NodeAction(clickNode, (byte) 0);
            NodeAction keyedTertiaryClickHandler = new NodeAction(clickNode, (byte) 1);
            clickNode.keyedHandlers = new KeyedHandlers(keyedPrimaryClickHandler, key, keyedTertiaryClickHandler);
        }
        // g1 runs on every update, whether or not the key changed.
        clickNode.pointerNode.g1();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;

        NodeElement clickElement = (NodeElement) other;
        if (key != clickElement.key) return false;
        if (seed != clickElement.seed) return false;
        return owner == clickElement.owner;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(seed);
        result = result * 31 + key.hashCode();
        return result * 31 + owner.hashCode();
    }
}
