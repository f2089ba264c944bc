/*
 * Adapts a fixed set of screen arguments to a two-argument Compose content function. The
 * constructor stores a label, an icon, two resource ids, a click callback and a shape function.
 * invoke takes the Composer and a mask, and forwards the stored values to the ReviewScreens screen
 * call, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledActionLambda implements Function2 {
    public final Function0 onClick;
    public final Function3 shape;
    public final int subtitleRes;
    public final Review icon;
    public final String label;
    public final int titleRes;

    public LabeledActionLambda(String label, Review icon, int i, int i2, Function0 onClick, Function3 shape, int i3) {
        this.label = label;
        this.icon = icon;
        this.titleRes = i;
        this.subtitleRes = i2;
        this.onClick = onClick;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ReviewScreens.showReviewTextField(this.label, this.icon, this.titleRes, this.subtitleRes, this.onClick, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
