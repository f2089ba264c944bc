/*
 * A Compose DelegatingNode subclass that adds no members of its own.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class EmptyLazyItems extends DelegatingNode {}
