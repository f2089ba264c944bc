/*
 * Stores the arguments for ShapedContent.Show and repeats that call with the given Composer
 * whenever invoked; the second invoke argument is not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class ParamInvokeLambda implements Function2 {
    public final ComposableLambda shape;
    public final StyleSpec color;
    public final long value;
    public final short count;

    public ParamInvokeLambda(long value, StyleSpec style, ComposableLambda shape, int count) {
        this.value = value;
        this.color = style;
        this.shape = shape;
        // count is narrowed to a short, so values outside its range wrap.
        this.count = (short) count;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer3 = (Composer) composer;
        // The stored count, with its lowest bit set, becomes the changed-flags value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        ShapedContent.Show(this.value, this.color, this.shape, composer3, changed);
        return Unit.INSTANCE;
    }
}
