/*
 * Adapts two Kotlin functions to ValueProducer with no logic of its own: map passes the value to
 * inner, and dispatch passes the scope and value to outer, returning what each gives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ForwardingDelegate implements ValueProducer {
    public final Function2 outer;
    public final Function1 inner;

    public ForwardingDelegate(Function2 outer, Function1 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object map(Object value) {
        return this.inner.invoke(value);
    }

    @Override
    public final Object dispatch(Dispatcher scope, Object value) {
        return this.outer.invoke(scope, value);
    }
}
