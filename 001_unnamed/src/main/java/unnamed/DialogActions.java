/*
 * Draws one text button when the composer must run this group and skips it otherwise. Its click
 * handler is rebuilt from the captured fields on each run, and it reads the state's value only
 * when tapped, so the picker gets whatever the state holds at that moment.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A prompt dialog's button (ScreenLambda kind 6, written from its caller; kind 7): a text button
 * with the label it was handed; a tap closes the dialog and opens the picker (the launcher) with the
 * state's value as its input.
 */
public final class DialogActions implements Function2 {
    public final MutableState state;
    public final MutableState visible;
    public final ManagedActivityResultLauncher launcher;
    public final String label;
    public final byte kind;

    public DialogActions(MutableState state, MutableState visible, ManagedActivityResultLauncher launcher, String label, byte kind) {
        this.state = state;
        this.visible = visible;
        this.launcher = launcher;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two change bits equal to 2 mean no input changed, so the button is skipped unless
        // the composer still asks for it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState state = this.state;
            MutableState visible = this.visible;
            ManagedActivityResultLauncher launcher = this.launcher;
            String label = this.label;
            // Hiding comes first, then the launch, so the prompt is gone whatever the picker does.
            Function0 onClick = () -> {
                visible.setValue(Boolean.FALSE);
                launcher.launch(state.getValue());
                return Unit.INSTANCE;
            };
            // The label slot ignores its row and change word and draws the captured label with
            // text defaults.
            TextButtons.textButton(onClick, null, null, true, null, null, (Function3) (row, labelComposer, labelChanged) -> {
                MaterialText.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) labelComposer, 0, 0, 8190);
                return Unit.INSTANCE;
            }, composer, 0, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
