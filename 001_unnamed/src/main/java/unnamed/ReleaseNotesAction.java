package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A release's headline (composer, change word): its version. Kind 1 is the release details'
 * version row, whose supporting line holds the date, size and test mark.
 */
public final class ReleaseNotesAction implements Function2 {
    public final Release release;
    public final byte kind;

    public ReleaseNotesAction(Release release, byte kind) {
        this.release = release;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MaterialText.text(this.release.version, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
