package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

/**
 * Headlines of list rows, by kind, from the count they are given. Kind 20 is the headline of the
 * libraries list's "importing" row (GroupContentLambda, shown beside a progress indicator while
 * icons are imported): how many are being imported.
 */
public final class GroupItemContent implements Function2 {
    public final int count;
    public final byte kind;

    public GroupItemContent(int count, byte kind) {
        this.count = count;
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
        if (this.kind != 20) {
            throw new IllegalStateException("GroupItemContent kind " + this.kind);
        }
        String text = StringResources_androidKt.pluralStringResource(R.plurals.library_importing, this.count, new Object[] {this.count}, composer, 0);
        MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        return Unit.INSTANCE;
    }
}
