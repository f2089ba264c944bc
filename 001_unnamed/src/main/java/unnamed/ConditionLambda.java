package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the keyboard action of a contact's value field (ContactLambda kind 0): the edited
 * contact is saved through the resolver when there is one and it differs from the saved one (as
 * the contact editor's apply button does, DispatchTask kind 26), then the field's default action
 * runs (the keyboard closes).
 */
public final class ConditionLambda implements KeyboardActionHandler {
    public final ConditionItem edited;
    public final ConditionItem saved;
    public final Function1 resolver;
    public final byte kind;

    public ConditionLambda(ConditionItem edited, ConditionItem saved, Function1 resolver, byte kind) {
        this.edited = edited;
        this.saved = saved;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public final void onKeyboardAction(Function0 performDefaultAction) {
        if (this.kind != 0) {
            throw new IllegalStateException("ConditionLambda kind " + this.kind);
        }
        if (this.edited != null && !this.edited.equals(this.saved)) {
            this.resolver.invoke(this.edited);
        }
        performDefaultAction.invoke();
    }
}
