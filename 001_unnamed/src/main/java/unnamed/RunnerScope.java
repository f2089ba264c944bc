/*
 * Keeps the continuation k7.x builds from this object and the block; d0 passes k7.R of it, with
 * Unit, to x6.F.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RunnerScope extends aw2 {
   public final Continuation job;

   public RunnerScope(CoroutineContext context, Function2 block) {
      super(context, false);
      this.job = k7.x(this, this, block);
   }

   @Override
   public final void d0() {
      Continuation continuation = this.job;

      try {
         x6.F(k7.R(continuation), Unit.INSTANCE);
      } catch (Throwable e) {
         this.h(new Result.Failure(e));
         throw e;
      }
   }
}
