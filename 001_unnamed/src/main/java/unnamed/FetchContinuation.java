/*
 * Saved state for resuming FetchHelper.fetch. dataSource and repository keep values across
 * suspension, and result receives the resumed value. invokeSuspend re-enters fetch with null for
 * both arguments and passes this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
	public DataSource dataSource;
	public Repository repository;
	public Object result;
	public int stateBits;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// mark the continuation as resumed before re-entering the suspending call
		this.stateBits |= Integer.MIN_VALUE;
		return FetchHelper.fetch(null, null, this);
	}

	public FetchContinuation(Continuation continuation) {
		super(continuation);
	}
}
