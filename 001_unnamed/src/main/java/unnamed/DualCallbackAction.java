package unnamed;

public final class DualCallbackAction implements nv0 {
    public final Transformer2 first;
    public final Transformer2 second;
    public final ComposableLambda2 owner;
    public final byte mode;

    public DualCallbackAction(Transformer2 function2, Transformer2 function22, ComposableLambda2 composableLambda, int o, byte arg) {
        this.mode = arg;
        this.first = function2;
        this.second = function22;
        this.owner = composableLambda;
    }

    /**
     * Both modes render the same dialog. The second argument is only unboxed, which fails on null,
     * and the constructor's int argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer3 composer3 = (Composer3) obj;
                ((Integer) obj2).getClass();
                Dialog2.render(this.first, this.second, this.owner, composer3, ge1.updateChangedFlags(391));
                return ub3.INSTANCE;
            default:
                composer3 = (Composer3) obj;
                ((Integer) obj2).getClass();
                Dialog2.render(this.first, this.second, this.owner, composer3, ge1.updateChangedFlags(391));
                return ub3.INSTANCE;
        }
    }
}
