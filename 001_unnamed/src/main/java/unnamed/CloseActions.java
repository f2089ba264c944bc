/*
 * Draws a dialog's "Close" text button whose click sets the held state to null; the click lambda
 * is remembered against that state, so recompositions reuse it until the state object changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's closing button (written from its caller), kind 24: SupportComposables.linkViewer's
 * "Close", which clears the open link's index (state) and so closes the link's dialog. Its label
 * is ComposeContentSwitch kind 10.
 */
public final class CloseActions implements Function2 {
    public final MutableState state;
    public final byte kind;

    public CloseActions(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) is 2, the caller reports no changed input and the body may be
        // skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final MutableState state = this.state;
            // The click lambda is rebuilt only on first composition (an empty slot) or when a
            // different state object is passed in.
            boolean stateChanged = composer.changed(state);
            Object onClose = composer.rememberedValue();
            if (stateChanged || onClose == Composer.Companion.getEmpty()) {
                onClose = (Function0) () -> {
                    // Clearing the open link's index closes the dialog that shows it.
                    state.setValue(null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClose);
            }
            // The button stays enabled; its label comes from ComposeContentSwitch kind 10.
            TextButtons.textButton((Function0) onClose, null, null, true, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1184530177, true, new ComposeContentSwitch((byte) 10), composer, 54),
                    composer, 0, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
