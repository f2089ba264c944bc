package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier node that passes each NodeChain it handles straight to handler, which must be set
 * first.
 */
public final class ForwardingNode extends ModifierNode implements PositionAwareNode {
   public Function1 handler;

   @Override
   public final void handle(NodeChain chain) {
      this.handler.invoke(chain);
   }
}
