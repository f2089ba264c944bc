/*
 * A coroutine-context interface: combine contexts with plus, get or remove elements by key, and
 * fold across them.
 */
package unnamed;

public interface SinkContext {
    SinkContext plus(final SinkContext context);

    CoroutineElement get(final CoroutineKey key);

    Object fold(final ComposeLambda operation, final Object initial);

    SinkContext minusKey(final CoroutineKey key);
}
