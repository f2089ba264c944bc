/*
 * Coroutine context that acts like the wrapped context for lookup, folding, combining and key
 * removal, while also carrying a Throwable. The error is only stored; none of these operations
 * read it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorContext implements CoroutineContext {

    public ErrorContext(CoroutineContext coroutineContext, Throwable error) {
        this.delegate = coroutineContext;
        this.error = error;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext p0) {
        // plus and minusKey return the delegate's results, so the context they return is no longer
        // an ErrorContext and no longer carries the error.
        return this.delegate.plus(p0);
    }

    public final CoroutineContext delegate;
    public final Throwable error;

    @Override
    public final CoroutineElement get(CoroutineKey coroutineKey) {
        return this.delegate.get(coroutineKey);
    }

    @Override
    public final Object fold(BinaryCallback operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey coroutineKey2) {
        return this.delegate.minusKey(coroutineKey2);
    }
}
