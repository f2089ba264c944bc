package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a moderation decision of the community screen's list (ScreenContentLambda2 kind 2):
 * the decision becomes the selected one (its id) and the decision dialog opens.
 */
public final class DecisionLambda implements Function0 {
    public final byte kind;
    public final Decision decision;
    public final MutableState selected;
    public final MutableState dialog;

    public DecisionLambda(Decision decision, MutableState selected, MutableState dialog, byte kind) {
        this.kind = kind;
        this.decision = decision;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.selected.setValue(this.decision.id);
        this.dialog.setValue("decision");
        return Unit.INSTANCE;
    }
}
