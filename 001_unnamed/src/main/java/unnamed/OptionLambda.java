package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings row's tap that opens a picker dialog of the settings screen (SettingsScreen.show
 * draws the one named in the state): kind 26 the scheme style's ("style").
 */
public final class OptionLambda implements Function0 {
    public final byte kind;
    public final MutableState dialog;

    public OptionLambda(MutableState dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.setValue("style");
        return Unit.INSTANCE;
    }
}
