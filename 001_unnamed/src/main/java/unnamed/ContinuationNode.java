package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationNode extends NodeBase {
   public Object result;
   public int label;

   /**
    * Re-enters execute with this node holding the result; the caller always receives
    * COROUTINE_SUSPENDED.
    */
   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      Operations.execute(null, null, null, null, null, null, null, null, null, null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   public ContinuationNode(Continuation continuation) {
      super(continuation);
   }
}
