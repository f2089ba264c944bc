package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * A moderation decision's slots (the community screen's decisions list, ScreenContentLambda2 kind
 * 2, and its decision dialog, Snackbars): kind 0 the row's mark, 1 its line on the appeal
 * (Snackbars.appealStatusText), 2 the row's headline and 3 the dialog's title, what was decided
 * (Snackbars.moderationReasonText).
 */
public final class DecisionSlotLambda implements Function2 {
    public final byte kind;
    public final Decision decision;

    public DecisionSlotLambda(Decision decision, byte kind) {
        this.kind = kind;
        this.decision = decision;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            switch (this.kind) {
                case 0:
                    ContactComposables.DrawableIcon(R.drawable.ic_gavel, null, composer, 0, 2);
                    break;
                case 1:
                    MaterialText.text(Snackbars.appealStatusText(this.decision, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                    break;
                default:
                    MaterialText.text(Snackbars.moderationReasonText(this.decision, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
