package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: the label of a contact's value field (ContactLambda kind 0), the contact kind's name as
 * ContactComposables.contactKindLabel gives it ("Telegram", "Email", "Other" …). A text field's label
 * slot is handed its label scope; the label is a Function3 only, as Kotlin tells a lambda's arity
 * by the first FunctionN it implements (as a Function2 too, the label slot's cast failed).
 */
public final class KindLambda implements Function3 {
    public final ContactKind kind;
    public final byte variant;

    public KindLambda(ContactKind kind, byte variant) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Its change bits are laid out for the scope; the label reads nothing that could skip it.
        return invoke(composer, 0);
    }

    /** The label itself, in the composer and change word given. */
    public final Object invoke(Object obj, Object obj2) {
        if (this.variant != 2) {
            throw new IllegalStateException("KindLambda kind " + this.variant);
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = ContactComposables.contactKindLabel(this.kind, composer);
            MaterialText.text(label != null ? label : "", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
