/*
 * Stores every argument of one drawSwitch call so a recompose scope can replay it later. invoke
 * takes the Composer and an Integer that is only null-checked, then makes the same call on the
 * stored policy with the stored values.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DrawableLayer implements Callback2 {
    public final EqualityPolicy policy;
    public final boolean checked;
    public final boolean enabled;
    public final DrawModifier modifier;
    public final Modifier effect;
    public final DrawColors colors;
    public final DrawShape shape;
    public final float width;
    public final float height;
    public final int changed;
    public final short defaults;

    public DrawableLayer(EqualityPolicy policy, boolean checked, boolean enabled, DrawModifier modifier, Modifier effect, DrawColors colors, DrawShape shape, float width, float height, int changed, int defaults) {
        this.policy = policy;
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = modifier;
        this.effect = effect;
        this.colors = colors;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.changed = changed;
        // Only the low 16 bits of the defaults mask are kept; they are widened back to int when
        // the call is replayed.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 before updateChangedFlags marks the replay as forced, so drawSwitch does
        // not skip on the stale changed flags it was first called with.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.policy.drawSwitch(this.checked, this.enabled, this.modifier, this.effect, this.colors, this.shape, this.width, this.height, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
