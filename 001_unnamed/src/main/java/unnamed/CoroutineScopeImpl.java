/*
 * A CoroutineScope that holds the SinkContext given at construction, returns it as its coroutine
 * context and shows it in toString.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final SinkContext coroutineContext;

    public CoroutineScopeImpl(final SinkContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final SinkContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
