/*
 * Composable lambda that holds the arguments of a CircularWavyProgressIndicator call and replays
 * them with the given Composer each time it is invoked.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconPainter implements Function2 {
    public final Function0 adapter;
    public final Modifier binder;
    public final long rowId;
    public final long scrollY;
    public final Stroke brush;
    public final Stroke listener;
    public final float height;
    public final float viewType;
    public final Path2 modifier;
    public final float state;
    public final float spacing;

    /**
     * Stores each argument reference as given; the lambda keeps no other state.
     */
    public IconPainter(Function0 adapter, Modifier binder, long rowId, long scrollY, Stroke brush, Stroke listener, float height, float viewType, Path2 modifier, float state, float spacing, int changed) {
        this.adapter = adapter;
        this.binder = binder;
        this.rowId = rowId;
        this.scrollY = scrollY;
        this.brush = brush;
        this.listener = listener;
        this.height = height;
        this.viewType = viewType;
        this.modifier = modifier;
        this.state = state;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The callee's change flags are updateChangedFlags applied to 1, the value with only bit 0
        // set.
        int num = RecomposeScopeImplKt.updateChangedFlags(1);
        // All stored values go to the indicator in the order they were captured, followed by the
        // composer and the flags.
        WavyProgressIndicators.CircularWavyProgressIndicator(this.adapter, this.binder, this.rowId, this.scrollY, this.brush, this.listener, this.height, this.viewType, this.modifier, this.state, this.spacing, composer, num);
        return Unit.INSTANCE;
    }
}
