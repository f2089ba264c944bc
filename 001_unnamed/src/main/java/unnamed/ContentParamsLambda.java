/*
 * Re-runs ChannelBuilder.build with the six values captured at construction, as a two-argument
 * composable lambda that takes a Composer and an Integer. The Integer is only null-checked, and
 * the flags passed on are the stored flags with bit 0 set, run through updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentParamsLambda implements Function2 {
    public final Function0 content;
    public final PointPair style;
    public final Modifier colors;
    public final boolean enabled;
    public final ColorComponents shape;
    public final ComposableLambda textStyle;
    public final int flags;
    public final byte mode;

    /**
     * i2 is narrowed to a byte, so values outside -128 to 127 wrap. For example, 200 is stored as
     * -56 and reaches build as -56.
     */
    public ContentParamsLambda(Function0 actionCallback2, PointPair pointPair, Modifier effect, boolean z, ColorComponents colorComponents, ComposableLambda composableLambda2, int i, int i2) {
        this.content = actionCallback2;
        this.style = pointPair;
        this.colors = effect;
        this.enabled = z;
        this.shape = colorComponents;
        this.textStyle = composableLambda2;
        this.flags = i;
        this.mode = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0 before updateChangedFlags adjusts the value. For example, stored
        // flags of 6 become 7 first.
        int iUpdateChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 actionCallback2 = this.content;
        PointPair pointPair = this.style;
        Modifier effect = this.colors;
        boolean z = this.enabled;
        ColorComponents colorComponents = this.shape;
        ComposableLambda composableLambda2 = this.textStyle;
        ChannelBuilder.build(actionCallback2, pointPair, effect, z, colorComponents, composableLambda2, composer3, iUpdateChanged, (int) this.mode);
        return Unit.INSTANCE;
    }
}
