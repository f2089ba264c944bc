package unnamed;

/**
 * Four composable calls behind one class. state picks the call and fixes the types expected in
 * first, second and delegate.
 */
public final class ComposableLambdaWrapper implements nv0 {
    public final byte state;
    public final BaseListener delegate;
    public final byte flags;
    public final Object first;
    public final Object second;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                Composer3 composer = (Composer3) obj;
                ((Integer) obj2).getClass();
                // Cases 0 and 3 OR 1 into flags before ge1.X. Cases 1 and 2 pass a constant
                // through ge1.X and the raw flags as a separate argument.
                ReportDialogs.ReportDialog((String) this.first, true, (Callback) this.second, (Transformer2) this.delegate, composer, ge1.X(this.flags | 1));
                return ub3.a;
            case 1:
                Composer3 composer2 = (Composer3) obj;
                ((Integer) obj2).getClass();
                EffectRenderer.render((Effect) this.first, (ItemData) this.second, (Transformer2) this.delegate, composer2, ge1.X(1), this.flags);
                return ub3.a;
            case 2:
                Composer3 composer3 = (Composer3) obj;
                ((Integer) obj2).getClass();
                FileBytesKt.resolveResourceWithLoader((String) this.first, (SnackbarHost) this.second, (Transformer2) this.delegate, composer3, ge1.X(49), this.flags);
                return ub3.a;
            default:
                Composer3 composer4 = (Composer3) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.UpdatesList((SnackbarHost) this.first, (Effect) this.second, (ComposableLambda2) this.delegate, composer4, ge1.X(this.flags | 1));
                return ub3.a;
        }
    }

    public ComposableLambdaWrapper(Object first, Object second, Transformer2 delegate, int changed, int flags, byte state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.delegate = delegate;
        // flags is narrowed to a byte, so values above 127 wrap. For example, 200 is stored as
        // -56.
        this.flags = (byte) flags;
    }

    public ComposableLambdaWrapper(Object first, Object second, BaseListener delegate, int flags, byte state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.delegate = delegate;
        this.flags = (byte) flags;
    }
}
