package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the community screen's decision dialog on a moderation decision: kind 0 a tap on the
 * decisions list (ScreenContentLambda2 kind 2), 1 a banned library's "view the reason" entry
 * (Snackbars.LibraryActions). The decision becomes the selected one (its id).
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
