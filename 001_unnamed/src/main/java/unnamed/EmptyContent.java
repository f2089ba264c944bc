/*
 * Builds the failed-load state from nested composable lambdas: the empty state gets the message
 * and the error icon, and its action slot holds a lambda drawing a text button that runs the
 * callback, with the close string as the button's label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import moe.dratenix.hometint.R;

/**
 * The item a list shows when its load finished with nothing to show (written from its caller,
 * UpdateNoticeContent), kind 0: the changes of an update could not be loaded (no such update, or
 * unreadable), told as an empty state with a button closing the page (the callback).
 */
public final class EmptyContent implements Function3 {
    public final Function0 callback;
    public final byte kind;

    public EmptyContent(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when changed & 17 equals 16, that is bit 4 set and bit 0, the
        // force bit, clear; any other word draws it.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Copied into a local so the nested lambdas capture the callback itself rather than
            // this object.
            final Function0 close = this.callback;
            // Default mask 28 sets bits 2, 3 and 4, so the modifier, compact flag and detail line
            // take their defaults and the null and false passed for them are not used.
            ComposableConstants.emptyState(StringResources_androidKt.stringResource(R.string.app_update_changes_failed, composer, 0), R.drawable.ic_error,
                    null, false, null, ComposableLambdaKt.rememberComposableLambda(-1764205143, true, (Function2) (actionComposer, actionChanged) -> {
                        Composer action = (Composer) actionComposer;
                        // The action slot takes no parameters, so only bits 0 and 1 are tested
                        // (mask 3).
                        if (action.shouldExecute(((Integer) actionChanged & 3) != 2, (Integer) actionChanged & 1)) {
                            TextButtons.textButton(close, null, null, true, null, null, (Function3) (row, labelComposer, labelChanged) -> {
                                Composer label = (Composer) labelComposer;
                                if (label.shouldExecute(((Integer) labelChanged & 17) != 16, (Integer) labelChanged & 1)) {
                                    // Mask 8190 sets bits 1 to 12, leaving every text parameter
                                    // after the string at its default.
                                    MaterialText.text(StringResources_androidKt.stringResource(R.string.close, label, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, label, 0, 0, 8190);
                                } else {
                                    label.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }, action, 0, 54);
                        } else {
                            action.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 196608, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
