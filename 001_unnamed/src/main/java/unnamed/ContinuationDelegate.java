/*
 * Continuation that, when resumed, stores the result in value, sets the sign bit in flags and
 * re-enters SuspendTask.execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationDelegate extends ContinuationImpl {
   public final SuspendTask owner;
   public int flags;
   public Object value;

   public ContinuationDelegate(SuspendTask owner, Continuation caller) {
      super(caller);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
