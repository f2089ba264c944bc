/*
 * Continuation whose invokeSuspend rethrows a failed result and otherwise returns the result
 * unchanged, so resuming it only passes the outcome on.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContributorsSource extends ContinuationImpl {

  public ContributorsSource(Continuation continuation, CoroutineContext continuationInterceptor) {
    super(continuation, continuationInterceptor);
  }

  @Override
  protected Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    return result;
  }

}
