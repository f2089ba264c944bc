package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

/**
 * The community sign-in row's slots (ComposeBlockDispatcher kind 3, where the shrunk files name
 * them SelectionLambda 0 and 1, a class of another shape): while a sign-in runs (the state's
 * signedIn), kind 0, the trailing slot, shows a progress mark and kind 1, the supporting slot,
 * "Signing in…"; otherwise both stay empty.
 */
public final class SignInRowContent implements Function2 {
    public final SelectionState2 state;
    public final byte kind;

    public SignInRowContent(SelectionState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.state.signedIn) {
                composer.startReplaceGroup(-1702330801);
                if (this.kind == 0) {
                    ComposableSlots.FIELD_LOADING.invoke(composer, 0);
                } else {
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.community_signing_in, composer, 0), null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1702324466);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
