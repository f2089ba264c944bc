/*
 * SwipeActions implementation whose bind does nothing with the node it receives.
 */
package unnamed;

public final class NoOpListener2 extends LayoutNodeBase implements SwipeActions {

   @Override
   public final void bind(XmlSerializer node) {
   }
}
