package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An apps list row's headline (SettingsItemContent kind 0): the app's label; kind 0 the row while
 * selecting, kind 1 the plain row.
 */
public final class IconContentLambda implements Function2 {
    public final byte kind;
    public final ResolvedIcon icon;

    public IconContentLambda(ResolvedIcon icon, byte kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(this.icon.info.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
