package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The language row's tap (SettingsRowContent, kind 27): opens the settings screen's language
 * picker ("lang" in the screen's dialog state, which SettingsScreen.show draws).
 */
public final class LanguageAction implements Function0 {
    public final byte kind;
    public final MutableState dialog;

    public LanguageAction(MutableState dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.setValue("lang");
        return Unit.INSTANCE;
    }
}
