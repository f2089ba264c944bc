/*
 * Continuation for OffsetAnimator.offsetBy. On resume it keeps the result, sets the sign bit in
 * flags and calls offsetBy again with a zero offset and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class OffsetSuspendContinuation extends ContinuationImpl {
   public Ref.ObjectRef ref;
   public Object value;
   public final OffsetAnimator owner;
   public int flags;

   public OffsetSuspendContinuation(OffsetAnimator owner, Continuation caller) {
      super(caller);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.offsetBy(0.0F, this);
   }
}
