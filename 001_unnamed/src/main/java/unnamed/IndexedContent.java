package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text and the leading icon of one menu entry that ComposeItemsLambda lists: the entry holds
 * a string resource and a drawable resource (StringFormat.addItem). Kinds 4, 9, 11 and 25 show
 * the string; kinds 5, 10, 12 and 26 the drawable as an icon, which the entry's text describes.
 */
public final class IndexedContent implements Function2 {
    public final int resource;
    public final byte kind;

    public IndexedContent(int resource, byte kind) {
        this.resource = resource;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 5:
            case 10:
            case 12:
            case 26:
                MaterialIcon.icon(PainterResources_androidKt.painterResource(this.resource, composer, 0), null, null, 0L, composer, 56, 12);
                break;
            default:
                MaterialText.text(StringResources_androidKt.stringResource(this.resource, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                break;
        }
        return Unit.INSTANCE;
    }
}
