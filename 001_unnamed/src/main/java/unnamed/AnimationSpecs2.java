package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AnimationSpecs2 {
    /**
     * Built once from i51 (a static composition local's default) in the static initializer and shared by all users.
     */
    public static final ProvidableCompositionLocal springSpec;

    static {
        i51 k = new i51((byte) 16);
        ProvidableCompositionLocal nk0Var = CompositionLocalKt.staticCompositionLocalOf(k);
        springSpec = nk0Var;
    }
}
