/*
 * Captures every argument of one DialogLayout.content call so the call can be replayed with a new
 * Composer. invoke receives the Composer and an Integer, rebuilds the two flag words and calls
 * content again with the stored values, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final ComposableLambda scope;
    public final Modifier stateHolder;
    public final ComposableLambda scopeTwo;
    public final ComposableLambda scopeThree;
    public final Function2 inner;
    public final ComposableLambda scopeFour;
    public final Function0 provider;
    public final ShapeSpec shape;
    public final TypeStyle typography;
    public final int flagsA;
    public final int flagsB;

    /**
     * Parameters follow the argument order of DialogLayout.content, minus the Composer. A change
     * to content's signature therefore needs the same change here and wherever this wrapper is
     * built.
     */
    public ComposableWrapper(Function0 actionCallback2, ComposableLambda composableLambda2, Modifier effect, ComposableLambda composableLambda22, ComposableLambda composableLambda23, Function2 function2, ComposableLambda composableLambda24, ShapeSpec shapeSpec, long j, long j2, long j3, long j4, TypeStyle typeStyle, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first flag word gets its low bit set before both pass through
        // updateChangedFlags. The second is forwarded with no bit added.
        DialogLayout.content(this.provider, this.scope, this.stateHolder, this.scopeTwo, this.scopeThree, this.inner, this.scopeFour, this.shape, this.colorA, this.colorB, this.colorC, this.colorD, this.typography, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
