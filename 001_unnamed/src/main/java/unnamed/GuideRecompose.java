package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ListItemShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of HomeScreens.guideCard: when its scope is invalidated, it shows the card
 * again with the same arguments and change flags (kind 12, the only kind built).
 */
public final class GuideRecompose implements Function2 {
    public final GuideKind guide;
    public final ListItemShapes modifier;
    public final Function0 onAction;
    public final int changed;
    public final byte kind;

    public GuideRecompose(GuideKind guide, ListItemShapes modifier, Function0 onAction, int changed, byte kind) {
        this.guide = guide;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        HomeScreens.guideCard(this.guide, this.modifier, this.onAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
