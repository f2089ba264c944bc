package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A section header of a lazy grid (kind 9: the icon picker's "Suggested" / "All icons"): the
 * string resource's text as the item's content.
 */
public final class HeaderLambda implements Function3 {
    public final Integer textRes;
    public final byte kind;

    public HeaderLambda(Integer textRes, byte kind) {
        this.textRes = textRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String text = StringResources_androidKt.stringResource(this.textRes, composer, 0);
            MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
