package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Declares no members; it only joins Modifier.Node with TraversableNode and SwipeActions.
 */
public abstract class AbstractCompositeElement extends Modifier.Node implements TraversableNode, SwipeActions {
}
