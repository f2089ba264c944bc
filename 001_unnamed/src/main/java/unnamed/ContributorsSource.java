package unnamed;

public final class ContributorsSource extends ContinuationImpl2 {

  public ContributorsSource(Continuation continuation, CoroutineContext2 continuationInterceptor) {
    super(continuation, continuationInterceptor);
  }

}
