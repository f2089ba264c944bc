/*
 * Keeps the arguments of one BitmapUtil.DragHandle call so that Compose can run the handle again
 * later: invoke takes the composer as its first argument, ignores the second, and passes the
 * stored values back to DragHandle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BitmapUtil.DragHandle's restart block: runs the handle again with the same arguments. */
public final class DragHandleRestart implements Function2 {
    public final BitmapUtil owner;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final Shape shape;
    public final long color;
    /**
     * The change flags from the original DragHandle call.
     */
    public final int changed;

    public DragHandleRestart(BitmapUtil owner, Modifier modifier, float width, float height, Shape shape, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in 1 sets bit 0 of the flags, so the rerun is not skipped. DragHandle's
        // parameters come in a different order from this constructor's.
        this.owner.DragHandle(this.width, this.height, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, (Composer) obj, this.modifier, this.shape);
        return Unit.INSTANCE;
    }
}
