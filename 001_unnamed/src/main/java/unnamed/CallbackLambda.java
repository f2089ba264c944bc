/*
 * Shows a guide card's action as a text button: Compose calls it with a composer and a change
 * word, and it either shows the labelled button wired to onAction or skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A guide card's action (HomeScreens.guideCard): a text button with the action's label. */
public final class CallbackLambda implements Function2 {
    public final Function0 onAction;
    public final String label;

    public CallbackLambda(Function0 onAction, String label) {
        this.onAction = onAction;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // A low two bits of 2 means the inputs are unchanged, so the body may be skipped; bit 0
        // forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ListRows.textButton(this.label, this.onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
