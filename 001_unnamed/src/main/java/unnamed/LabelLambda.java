package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label lambdas, one per kind: composable slots that show a text, kind 4 the given string (a
 * settings row's label; a button's label and a list row's headline, named TextLambda or
 * MessageLambda there), kinds 22, 23 and 24 a string resource (a filter chip's label, an option's
 * title, an option's summary).
 */
public final class LabelLambda implements Function2 {
    public final Object value;
    public final byte kind;

    public LabelLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = this.kind == 4
                    ? (String) this.value
                    : StringResources_androidKt.stringResource(((Number) this.value).intValue(), composer, 0);
            MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
