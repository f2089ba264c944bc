/*
 * Runs a coroutine that is also its own job. It joins the parent job found in its context,
 * completes itself from the continuation's result, and passes the final state to the onCompleted
 * or onCancelled hooks that subclasses override. resumeWith sends completion through
 * makeCompleting, which may defer it until children finish; resumeWithValue then splits the final
 * state between the two hooks. startWith launches a block with m as receiver and this object as
 * the completion continuation, and the start mode's ordinal decides how it starts.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractJobCoroutine extends JobBase implements Continuation, CoroutineScope {
   public final CoroutineContext context;

   /**
    * The parent link is set before the stored context exists, so the parent comes from the context
    * as passed in. The stored context is whatever attachTo returns for this coroutine.
    */
   public AbstractJobCoroutine(CoroutineContext context, boolean active) {
      super(active);
      this.initParentJob((CoroutineJob)context.get(ContextKeys.handleSpec));
      this.context = context.attachTo(this);
   }

   public void onCancelled(Throwable cause, boolean handled) {
   }

   @Override
   public final String cancelMessage() {
      return this.getClass().getSimpleName().concat(" was cancelled");
   }

   @Override
   public final void cancelWith(UnknownKindException cause) {
      ActionUtils.cancelScope(this.context, cause);
   }

   @Override
   public String describe() {
      return super.describe();
   }

   @Override
   public final void resumeWithValue(Object proposed) {
      if (proposed instanceof CompletedWithException) {
         CompletedWithException c = (CompletedWithException)proposed;
         // The handled flag is read as a volatile int at handledOffset, so a write from another
         // thread is seen; any nonzero value counts as handled.
         this.onCancelled(c.cause, Atomics.INSTANCE.getIntVolatile(c, CompletedWithException.handledOffset) != 0);
         return;
      }
      this.onCompleted(proposed);
   }

   public void onCompleted(Object value) {
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      Throwable exception = Result.exceptionOrNull(result);
      // A failed Result becomes CompletedWithException with handled set to false, while a success
      // value passes through unchanged.
      Object state = this.makeCompleting(exception != null ? new CompletedWithException(exception, false) : result);
      // Children are still running, so completion finishes later and afterCompletion must not run
      // yet.
      if (state == Symbols.COMPLETING_WAITING_CHILDREN) {
         return;
      }
      this.afterCompletion(state);
   }

   public final void startWith(CoroutineStart ia, AbstractJobCoroutine m, Function2 nv) {
      // Ordinal 0 dispatches cancellably, 1 starts nothing here, 2 dispatches with a plain
      // resumeWith, and 3 runs the block at once on the calling thread.
      int ordinal = ia.ordinal();
      Unit unit = Unit.INSTANCE;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  CoroutineErrors.throwNoWhenBranch();
                  return;
               }
               // run the block in the current thread under this coroutine's context
               Object result;
               try {
                  CoroutineContext context = this.context;
                  // The context's thread elements are installed only for the call and are restored
                  // in the finally block, even when the block throws.
                  Object oldValue = ThreadContextKt.updateThreadContext(context, null);
                  try {
                     if (!(nv instanceof ContinuationImpl)) {
                        result = CardRenderer.startUndispatched(nv, m, this);
                     } else {
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(nv, 2);
                        result = nv.invoke(m, this);
                     }
                  } finally {
                     ThreadContextKt.restoreThreadContext(context, oldValue);
                  }
               } catch (Throwable e) {
                  this.resumeWith(new Result.Failure(e));
                  return;
               }
               // A suspended block resumes this coroutine later through resumeWith, so nothing
               // more happens here.
               if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                  this.resumeWith(result);
                  return;
               }
            } else {
               nv.getClass();
               IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(nv, m, this)).resumeWith(unit);
            }
         }
         return;
      }
      try {
         ContactComposables.resumeCancellable(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(nv, m, this)), unit);
         return;
      } catch (Throwable e) {
         this.resumeWith(new Result.Failure(e));
         throw e;
      }
   }
}
