package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AnimationSpecs2 {
    /**
     * Built once from DefaultValueLambda (a static composition local's default) in the static initializer and shared by all users.
     */
    public static final ProvidableCompositionLocal springSpec;

    static {
        DefaultValueLambda k = new DefaultValueLambda((byte) 16);
        ProvidableCompositionLocal nk0Var = CompositionLocalKt.staticCompositionLocalOf(k);
        springSpec = nk0Var;
    }
}
