/*
 * Draws the confirm button of the sign-out confirmation as a composable lambda that takes a
 * composer and a change word. On each run that is not skipped, it wraps the captured states in a
 * sign-out task and a click handler, then passes that handler and a remembered content lambda to
 * TextButtons.textButton. A click hides the confirmation through confirmShown and then starts the
 * sign-out task. The handler lives in the composer's remembered slot and is rebuilt only when a
 * captured value changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sign-out confirmation's confirm button (ReportDialogs.rememberReportActions, written from its
 * caller): "Sign out" (ComposeContentSwitch kind 16); it closes the confirmation and signs out of
 * the community as the page's immediate sign-out does (BackgroundTask3 kind 2: the sign-out on the
 * IO dispatcher, then the page's continuation).
 */
public final class OffsetLambda implements Function2 {
    public final MutableState confirmShown;
    public final CoroutineScope scope;
    public final Context context;
    public final State onContinue;
    public final String source;
    public final MutableState message;

    public OffsetLambda(MutableState confirmShown, CoroutineScope scope, Context context, State onContinue, String source, MutableState message) {
        this.confirmShown = confirmShown;
        this.scope = scope;
        this.context = context;
        this.onContinue = onContinue;
        this.source = source;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed are 2 and shouldExecute allows a skip.
        // In that case the previous output stays and the composer skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final MutableState confirmShown = this.confirmShown;
            // This is built on every run, but the handler captures only the instance from the run
            // that rebuilt it. With unchanged inputs, both come from the same values.
            final BackgroundTask3 signOut = new BackgroundTask3(this.source, this.scope, this.message, this.context, this.onContinue, (byte) 2);
            // scope and context are compared by instance with changedInstance, and the other four
            // with changed.
            boolean inputsChanged = composer.changed(confirmShown) | composer.changed(this.source) | composer.changedInstance(this.scope)
                    | composer.changed(this.message) | composer.changedInstance(this.context) | composer.changed(this.onContinue);
            Object onConfirm = composer.rememberedValue();
            // An empty slot means the handler was never stored, as on the first composition.
            if (inputsChanged || onConfirm == Composer.Companion.getEmpty()) {
                onConfirm = (Function0) () -> {
                    // The confirmation is hidden before the sign-out task is invoked.
                    confirmShown.setValue(Boolean.FALSE);
                    signOut.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onConfirm);
            }
            // enabled is passed as true, so the button always accepts taps.
            TextButtons.textButton((Function0) onConfirm, null, null, true, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1304962641, true, new ComposeContentSwitch((byte) 16), composer, 54),
                    composer, 0, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
