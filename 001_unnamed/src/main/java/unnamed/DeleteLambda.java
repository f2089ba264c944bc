package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A theme file row's headline (composer, change word; ThemeDetailsContent): the file's name in
 * the themes folder, which keys the row (its description's title is the supporting line). The
 * row's flag (ThemeDetailsContent's canDelete) is captured with it; the headline shows the name
 * either way.
 */
public final class DeleteLambda implements Function2 {
    public final ThemeDocument document;
    public final boolean flag;

    public DeleteLambda(ThemeDocument document, boolean flag) {
        this.document = document;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MaterialText.text(this.document.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
