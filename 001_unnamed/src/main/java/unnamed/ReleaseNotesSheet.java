package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppListUtils.AppPicker (kind 1, the only kind built): when its scope is
 * invalidated, it composes the picker again with the same arguments and change flags.
 */
public final class ReleaseNotesSheet implements Function2 {
    public final ImageRepository onResult;
    public final boolean singlePick;
    public final Function1 onDismiss;
    public final int changed;
    public final byte kind;

    public ReleaseNotesSheet(ImageRepository onResult, boolean singlePick, Function1 onDismiss, int changed, byte kind) {
        this.onResult = onResult;
        this.singlePick = singlePick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AppListUtils.AppPicker(this.onResult, this.singlePick, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
