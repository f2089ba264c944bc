/*
 * Compose modifier element that builds an AttachedNode from a NodeAttachment, a LocalsHead and a
 * LocalProvider. On update it rebinds an existing node to the element's values. Reference equality
 * of those three fields decides whether two elements count as the same.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class AttachedNodeFactory extends ModifierNodeElement {
   public final NodeAttachment node;
   public final LocalsHead state;
   public final LocalProvider provider;

   public AttachedNodeFactory(NodeAttachment node, LocalsHead state, LocalProvider provider) {
      super();
      this.node = node;
      this.state = state;
      this.provider = provider;
   }

   @Override
   public final Modifier.Node create() {
      return new AttachedNode(this.node, this.state, null, this.provider);
   }

   @Override
   public final void update(Modifier.Node modifierNode) {
      AttachedNode attachedNode = (AttachedNode) modifierNode;
      // Unlinks the old attachment first so it no longer points at this node. It then links the
      // new attachment in both directions and derives the attachment's state from the node's
      // current attached flag.
      attachedNode.attachment.attachedNode = null;
      NodeAttachment node = this.node;
      attachedNode.attachment = node;
      node.attachedNode = attachedNode;
      node.attachState = attachedNode.isAttached ? AttachState.Attached : AttachState.Detached;
      attachedNode.localsHead = this.state;
      // The updater is cleared because the node now holds a different LocalsHead.
      attachedNode.localsHeadUpdater = null;
      attachedNode.localProvider = this.provider;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachedNodeFactory)) {
         return false;
      } else {
         AttachedNodeFactory factory = (AttachedNodeFactory) other;
         if (this.node != factory.node || this.state != factory.state || this.provider != factory.provider) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as (node * 31 + state) * 961 + provider, so identical references
      // always give identical hashes, which is consistent with equals.
      return (this.node.hashCode() * 31 + this.state.hashCode()) * 961 + this.provider.hashCode();
   }
}
