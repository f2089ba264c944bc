/*
 * Holds the coroutine state for a suspending Operations.execute call. When resumed, it stores the
 * result, flags label, and calls execute again with only itself as the last argument, so execute
 * continues from this saved state instead of its real arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationNode extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return Operations.execute(null, null, null, null, null, null, null, null, null, null, this);
   }

   public ContinuationNode(Continuation continuation) {
      super(continuation);
   }
}
