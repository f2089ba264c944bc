package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The status card's action slot (HomeScreens.statusCard, kind 24): the buttons of the status's
 * primary and secondary actions (HomeCards.statusActions); running is the action under way.
 */
public final class StatusActionLambda implements Function2 {
    public final byte kind;
    public final StatusInfo info;
    public final StatusAction running;
    public final Function1 onAction;

    public StatusActionLambda(StatusInfo info, StatusAction running, Function1 onAction, byte kind) {
        this.kind = kind;
        this.info = info;
        this.running = running;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeCards.statusActions(this.info.primary, this.info.secondary, this.running, this.onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
