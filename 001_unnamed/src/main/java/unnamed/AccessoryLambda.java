package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * A row's text read from a state when it is composed (written from its caller): kind 12 the
 * library editor's licence row's supporting text (SettingsSectionLambda kind 5), the chosen
 * licence, or the prompt to choose one while none is.
 */
public final class AccessoryLambda implements Function2 {
    public final MutableState state;
    public final byte kind;

    public AccessoryLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 12) {
            throw new UnsupportedOperationException("AccessoryLambda kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String license = (String) this.state.getValue();
            String text = license == null || license.isBlank()
                    ? StringResources_androidKt.stringResource(R.string.err_no_license, composer, 0) : license;
            MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
