package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.core.Rules;

/**
 * A rule kind's label (composer, change word), as the batch dialog names it: the label that
 * {@link AppListUtils#kindLabels} pairs with the kind (the kind's own name where none does). Kind
 * 1 is the rule-kind choice list's toggle button (ComposeThemeItem).
 */
public final class ChoiceLambda implements Function2 {
    public final Rules.Kind choice;
    public final byte kind;

    public ChoiceLambda(Rules.Kind choice, byte kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String label = this.choice.name();
            for (Object entry : AppListUtils.kindLabels) {
                Pair pair = (Pair) entry;
                if (pair.getFirst() == this.choice) {
                    label = StringResources_androidKt.stringResource(((Integer) pair.getSecond()).intValue(), composer, 0);
                    break;
                }
            }
            MaterialText.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
