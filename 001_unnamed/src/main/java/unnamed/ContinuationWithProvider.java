package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ContinuationWithProvider extends NodeBase {
   public Function0 provider;
   public Object value;
   public int label;

   public ContinuationWithProvider(Continuation continuation) {
      super(continuation);
   }

   /**
    * Stores the value, flags the resumption, and returns whatever runSuspending yields for this
    * node.
    */
   @Override
   public final Object resume(Object value) {
      this.value = value;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return StateFactory.runSuspending(null, null, this);
   }
}
