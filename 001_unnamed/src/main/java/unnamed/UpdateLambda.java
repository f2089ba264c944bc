package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The body of an update card (ComposeUtils.UpdateCard, in CardLayout.card): the card's message and
 * its two buttons, confirm (onConfirm: update, preview, view the changes) and dismiss (onDismiss:
 * ignore, undo); expanded tells whether they may be used now, pending whether this card's install is
 * under way (CardLayout.cardBody).
 */
public final class UpdateLambda implements Function2 {
    public final String message;
    public final boolean pending;
    public final Function0 onConfirm;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final String confirmLabel;
    public final String dismissLabel;

    public UpdateLambda(String message, boolean pending, Function0 onConfirm, boolean expanded, Function0 onDismiss,
            String confirmLabel, String dismissLabel) {
        this.message = message;
        this.pending = pending;
        this.onConfirm = onConfirm;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CardLayout.cardBody(this.message, this.pending, this.onConfirm, this.expanded, this.onDismiss, this.confirmLabel,
                    this.dismissLabel, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
