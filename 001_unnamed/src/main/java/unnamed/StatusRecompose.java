package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ListItemShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of HomeScreens.statusCard: when its scope is invalidated, it shows the card
 * again with the same arguments and change flags. Kind 0 is the drawn card's, kind 1 the hidden
 * one's; both restart the whole card.
 */
public final class StatusRecompose implements Function2 {
    public final StatusInfo info;
    public final ListItemShapes modifier;
    public final StatusAction extraAction;
    public final Function1 onAction;
    public final int changed;
    public final byte kind;

    public StatusRecompose(StatusInfo info, ListItemShapes modifier, StatusAction extraAction, Function1 onAction, int changed, byte kind) {
        this.info = info;
        this.modifier = modifier;
        this.extraAction = extraAction;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        HomeScreens.statusCard(this.info, this.modifier, this.extraAction, this.onAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
