/*
 * Holds one composable lambda, t, that shows the platform's "Copy" string as text, for the review
 * dialogs' copy button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The review dialogs' fixed composable slots (written from their caller): t, the copy button's
 * label (ComposeBlockLambda kind 2), the platform's "Copy".
 */
public final class ComposableSingletons$ReviewDialogsKt {
    /**
     * The key is a fixed group key, and false means the lambda is not tracked for recomposition.
     */
    public static final ComposableLambda t = ComposableLambdaKt.composableLambdaInstance(-1475120214, false, (Function3) (scope, composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the masked flags equal 16 (for example, changed 16), in which case
        // the composer may skip the group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Only the text is passed; mask 8190 leaves the other twelve arguments at their
            // defaults.
            MaterialText.text(StringResources_androidKt.stringResource(android.R.string.copy, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}
