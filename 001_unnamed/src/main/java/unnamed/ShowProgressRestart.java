package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ReportDialogs.ShowProgress hands its recompose scope: it calls
 * ReportDialogs.ShowProgress again with the same arguments and the caller's flags.
 */
public final class ShowProgressRestart implements Function2 {
    public final String name;
    public final long color;
    public final long contentColor;
    public final int changed;

    public ShowProgressRestart(String name, long color, long contentColor, int changed) {
        this.name = name;
        this.color = color;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReportDialogs.ShowProgress(this.name, this.color, this.contentColor, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
