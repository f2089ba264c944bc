/*
 * Builds one shared ig1 default config when the class loads, and offers a composable helper that
 * obtains an ng1 state through bf1.a0 from a factory kept in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class DefaultConfigHolder {
    public static final ig1 DefaultConfig;

    static {
        qe1 policy = new qe1((byte) 1);
        w80 context = j7.f(sm0.d);
        le0 helper = o8.h();
        long packed = q70.b(0, 0, 0, 0, 15);
        // An empty list plus zero, false and null fill most slots; the set values are policy,
        // context, helper, packed and m12.Vertical.
        DefaultConfig = new ig1(null, 0, false, 0.0F, policy, 0.0F, false, context, helper, packed, 0, null, null, kotlin.collections.CollectionsKt.emptyList(), 0, 0, 0, m12.Vertical, 0, 0);
    }

    public static final ng1 rememberDefaultState(Composer composer) {
        Object[] inputs = new Object[0];
        wr1 saver = ng1.w;
        // The DefaultValueLambda factory is created once and reused. bf1.a0 then gets no inputs and uses the
        // ng1.w saver.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        // The factory is replaced only when the composer reports a change or nothing is remembered
        // yet, as on the first composition, so later recompositions reuse the same instance.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DefaultValueLambda((byte) 5);
            composer.updateRememberedValue(remembered);
        }
        return (ng1) bf1.a0(inputs, saver, (Function0) remembered, composer, 0);
    }
}
