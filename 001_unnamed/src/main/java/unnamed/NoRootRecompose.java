/*
 * Keeps the arguments of one noRootNotice call so Compose can replay it; invoke takes the
 * composer, ignores its second argument and passes every stored field back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ListItemShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of HomeScreens.noRootNotice: when its scope is invalidated, it shows the
 * notice again with the same arguments and change flags.
 */
public final class NoRootRecompose implements Function2 {
    public final int title;
    public final ListItemShapes shapes;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changed;

    public NoRootRecompose(int title, ListItemShapes shapes, Function0 onPrimary, Function0 onSecondary, int changed) {
        this.title = title;
        this.shapes = shapes;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The lowest bit of the saved flags is set before updateChangedFlags so the replayed call
        // counts as forced and runs instead of skipping its body.
        HomeScreens.noRootNotice(this.title, this.shapes, this.onPrimary, this.onSecondary, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
