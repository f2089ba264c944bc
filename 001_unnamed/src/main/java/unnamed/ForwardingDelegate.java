package unnamed;

/**
 * Splits the two roles: map goes only to inner, dispatch goes only to outer.
 */
public final class ForwardingDelegate implements ValueProducer {
    public final Lambda2 outer;
    public final Transformer2 inner;

    public ForwardingDelegate(Lambda2 outer, Transformer2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object map(Object value) {
        return this.inner.transform(value);
    }

    @Override
    public final Object dispatch(Dispatcher scope, Object value) {
        return this.outer.invoke(scope, value);
    }
}
