/*
 * Continuation frame for a suspending call of ResumableOwner: on resumption it stores the result,
 * sets the sign bit of flags and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
   public Object input;
   public int flags;
   public final ResumableOwner owner;

   public ResumableCall(ResumableOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
