/*
 * Base for a coroutine context element that stores its key and acts as a one-element context:
 * plus, minusKey and get pass this element to CoreUtils helpers, while fold applies the operation
 * exactly once with this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class KeyedContextElement implements CoroutineElement {
    /**
     * Set once by the constructor and returned by getKey.
     */
    public final CoroutineKey key;

    public KeyedContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoreUtils.plusContext(this, coroutineContext);
    }

    @Override
    public CoroutineElement minusKey(CoroutineKey coroutineKey) {
        return CoreUtils.minusKeyOf(this, coroutineKey);
    }

    @Override
    public final Object fold(FoldOperation operation, Object obj) {
        return operation.invoke(obj, this);
    }

    @Override
    public CoroutineContext get(CoroutineKey coroutineKey) {
        return CoreUtils.getElementOf(this, coroutineKey);
    }
}
