/*
 * Holds the coroutine state for a suspending StateFactory.runSuspending call. On resumption it
 * stores the resumed value, flags label, and calls runSuspending again with null arguments, so
 * that method continues from the fields kept here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ContinuationWithProvider extends ContinuationImpl {
   public Function0 provider;
   public Object value;
   public int label;

   public ContinuationWithProvider(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return StateFactory.runSuspending(null, null, this);
   }
}
