package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A prompt dialog's text slot (ScreenLambda kind 6, written from its caller; kind 1): the title it
 * was handed, as the dialog's text. The visibility state is held for the dialog's other slots.
 */
public final class DialogText implements Function2 {
    public final byte kind;
    public final MutableState visible;
    public final String text;

    public DialogText(byte kind, MutableState visible, String text) {
        this.kind = kind;
        this.visible = visible;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
