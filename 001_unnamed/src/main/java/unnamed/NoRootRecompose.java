package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of HomeScreens.noRootNotice: when its scope is invalidated, it shows the
 * notice again with the same arguments and change flags.
 */
public final class NoRootRecompose implements Function2 {
    public final int title;
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changed;

    public NoRootRecompose(int title, Modifier modifier, Function0 onPrimary, Function0 onSecondary, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        HomeScreens.noRootNotice(this.title, this.modifier, this.onPrimary, this.onSecondary, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
