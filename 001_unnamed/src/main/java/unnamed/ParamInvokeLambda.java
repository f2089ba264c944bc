package unnamed;

public final class ParamInvokeLambda implements Function2 {
    public final ComposableLambda2 shape;
    public final StyleSpec color;
    public final long value;
    public final short count;

    public ParamInvokeLambda(long value, StyleSpec style, ComposableLambda2 shape, int count) {
        this.value = value;
        this.color = style;
        this.shape = shape;
        // count is narrowed to a short; values outside its range wrap.
        this.count = (short) count;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer3 composer3 = (Composer3) composer;
        // count with bit 0 set is the change mask. Count 4 passes 5 to updateChanged.
        int changed = ComposeFlags.updateChanged(this.count | 1);
        ShapedContent.Show(this.value, this.color, this.shape, composer3, changed);
        return Unit.INSTANCE;
    }
}
