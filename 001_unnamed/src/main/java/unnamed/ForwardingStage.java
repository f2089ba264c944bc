/*
 * Wraps a SelectClause with a fixed SinkContext. resume passes the value straight to the delegate.
 * previous exposes the delegate as a ChainLink only when it is one and otherwise returns null,
 * which ends a walk back along the chain.
 */
package unnamed;

public final class ForwardingStage implements SelectClause, ChainLink {

    public final SelectClause delegate;

    public final SinkContext context;

    public ForwardingStage(
            SelectClause delegate,
            SinkContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final ChainLink previous() {
        SelectClause source = this.delegate;
        return source instanceof ChainLink ? (ChainLink) source : null;
    }

    @Override
    public final SinkContext context() {
        return this.context;
    }

    @Override
    public final void resume(Object value) {
        this.delegate.resume(value);
    }
}
