package unnamed;

public final class ModifierNode implements Function2 {
    public final float bottomNav;
    public final String state;
    public final StateBundle stateBundle;
    public final Transformer2 transformer;
    public final int updateChangedFlags;

    public ModifierNode(float f, String str, StateBundle stateBundle, Transformer2 transformer2, int i) {
        this.bottomNav = f;
        this.state = str;
        this.stateBundle = stateBundle;
        this.transformer = transformer2;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer3 composer3 = (Composer3) p;
        // Bit 0 of the stored flags is forced on before recomputing them. p2 is not read.
        int flags = ResultKt.updateChangedFlags(this.updateChangedFlags | 1);
        ContactComposables.ProgressIndicator(this.bottomNav, this.state, this.stateBundle, this.transformer, composer3, flags);
        return Unit.INSTANCE;
    }
}
