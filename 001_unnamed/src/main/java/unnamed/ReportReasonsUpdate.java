package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * The restart block ReviewScreens.showReportReasons hands its recompose scope: it calls
 * ReviewScreens.showReportReasons again with the same arguments and the caller's flags.
 */
public final class ReportReasonsUpdate implements Function2 {
    public final List list;
    public final boolean enabled;
    public final int changed;

    public ReportReasonsUpdate(List list, boolean enabled, int changed) {
        this.list = list;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReviewScreens.showReportReasons(this.list, this.enabled, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
