package unnamed;

/**
 * Holds every argument so f can call DialogLayout.content again with the same values. The
 * constructor order differs from the field order; the four longs map to colorA through colorD in
 * turn.
 */
public final class ComposableWrapper implements nv0 {
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final ComposableLambda2 scope;
    public final Effect stateHolder;
    public final ComposableLambda2 scopeTwo;
    public final ComposableLambda2 scopeThree;
    public final nv0 inner;
    public final ComposableLambda2 scopeFour;
    public final ActionCallback2 provider;
    public final ShapeSpec shape;
    public final TypeStyle typography;
    public final int flagsA;
    public final int flagsB;

    public ComposableWrapper(ActionCallback2 actionCallback2, ComposableLambda2 composableLambda2, Effect effect, ComposableLambda2 composableLambda22, ComposableLambda2 composableLambda23, nv0 function2, ComposableLambda2 composableLambda24, ShapeSpec shapeSpec, long j, long j2, long j3, long j4, TypeStyle typeStyle, int i, int i2) {
        this.provider = actionCallback2;
        this.scope = composableLambda2;
        this.stateHolder = effect;
        this.scopeTwo = composableLambda22;
        this.scopeThree = composableLambda23;
        this.inner = function2;
        this.scopeFour = composableLambda24;
        this.shape = shapeSpec;
        this.colorA = j;
        this.colorB = j2;
        this.colorC = j3;
        this.colorD = j4;
        this.typography = typeStyle;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit of flagsA is forced on before conversion. flagsB is passed unchanged.
        DialogLayout.content(this.provider, this.scope, this.stateHolder, this.scopeTwo, this.scopeThree, this.inner, this.scopeFour, this.shape, this.colorA, this.colorB, this.colorC, this.colorD, this.typography, (Composer3) obj, ge1.X(this.flagsA | 1), ge1.X(this.flagsB));
        return ub3.a;
    }
}
