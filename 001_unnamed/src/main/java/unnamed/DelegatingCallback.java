/*
 * Job-backed coroutine that hands its final state to a delegate Resumable, after turning it into a
 * result with ResultMapper.toResult. afterCompletion resumes the intercepted delegate through a
 * cancellable resume, while emitError calls resumeWith on it directly. getUpstream exposes the
 * delegate as the next link when it is itself a ChainLink, and returns null otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.CoroutineContext;

public class DelegatingCallback extends AbstractJobCoroutine implements ChainLink {

    public final Resumable delegate;

    public DelegatingCallback(Resumable delegate, CoroutineContext coroutineContext2) {
        super(coroutineContext2, true);
        this.delegate = delegate;
    }

    @Override // unnamed.AbstractJobCoroutine
    public void afterCompletion(Object state) {
        ContactComposables.resumeCancellable(IntrinsicsKt.intercepted(this.delegate), ResultMapper.toResult(state));
    }

    @Override // unnamed.AbstractJobCoroutine
    public void emitError(Object state) {
        this.delegate.resumeWith(ResultMapper.toResult(state));
    }

    @Override // unnamed.AbstractJobCoroutine
    public final boolean isUnbounded() {
        return true;
    }

    @Override // unnamed.ChainLink
    public final ChainLink getUpstream() {
        Resumable delegate = this.delegate;
        if (delegate instanceof ChainLink) {
            return (ChainLink) delegate;
        }
        return null;
    }
}
