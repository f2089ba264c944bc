package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TraversableNode;

/**
 * Declares no members; it only joins Modifier.Node with TraversableNode and SemanticsModifierNode.
 */
public abstract class AbstractCompositeElement extends Modifier.Node implements TraversableNode, SemanticsModifierNode {
}
