package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContributorsSource extends ContinuationImpl {

  public ContributorsSource(Continuation continuation, CoroutineContext continuationInterceptor) {
    super(continuation, continuationInterceptor);
  }

}
