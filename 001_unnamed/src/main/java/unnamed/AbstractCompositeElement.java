package unnamed;

/**
 * Declares no members; it only joins LayoutNodeBase with TraversableNode and SwipeActions.
 */
public abstract class AbstractCompositeElement extends LayoutNodeBase implements TraversableNode, SwipeActions {
}
