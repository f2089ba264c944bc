/*
 * Wraps an infinite-transition animation state as a Function0 that returns its current float value
 * on each call.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final byte $switch_field;
    public final InfiniteTransition.TransitionAnimationState holder;

    public FloatValueSupplier(InfiniteTransition.TransitionAnimationState floatStateHolder, byte b) {
        this.$switch_field = b;
        this.holder = floatStateHolder;
    }

    // Every variant reads the holder's current float value.
    @Override
    public final Object invoke() {
        // Casting to Number accepts any boxed numeric value, which is then reboxed as a Float.
        return Float.valueOf(((Number) this.holder.getValue()).floatValue());
    }
}
