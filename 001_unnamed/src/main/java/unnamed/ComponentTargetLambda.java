package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * IconPickerScreen.resolveComponentTarget's restart block: runs it again for the same target and
 * images with the original change bits.
 */
public final class ComponentTargetLambda implements Function2 {
    public final String target;
    public final ImageRepository images;
    public final int changed;

    public ComponentTargetLambda(String target, ImageRepository images, int changed) {
        this.target = target;
        this.images = images;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IconPickerScreen.resolveComponentTarget(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.images, (Composer) obj, this.target);
        return Unit.INSTANCE;
    }
}
