/*
 * Holds the arguments of one ReportDialogs.ReportSelector call together with that call's changed
 * flags. Compose later invokes it with a composer to redraw the selector. It passes nothing newly
 * computed, since every argument is the captured field as it was.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart block ReportDialogs.ReportSelector hands its recompose scope: it calls
 * ReportDialogs.ReportSelector again with the same arguments and the caller's flags.
 */
public final class SelectorRestart implements Function2 {
    public final List options;
    public final String initial;
    public final String detail;
    public final Function0 onAppeal;
    public final Function0 onClose;
    public final Function1 onSubmitAppeal;
    public final Function1 onSubmitReport;
    /**
     * The caller's changed flags, kept unchanged so that each restart starts from the same bits.
     */
    public final int changed;

    public SelectorRestart(List options, String initial, String detail, Function0 onAppeal, Function0 onClose,
            Function1 onSubmitAppeal, Function1 onSubmitReport, int changed) {
        this.options = options;
        this.initial = initial;
        this.detail = detail;
        this.onAppeal = onAppeal;
        this.onClose = onClose;
        this.onSubmitAppeal = onSubmitAppeal;
        this.onSubmitReport = onSubmitReport;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 before updateChangedFlags marks the restarted call so that it runs its
        // body rather than skipping as unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReportDialogs.ReportSelector(this.options, this.initial, this.detail, this.onAppeal, this.onClose,
                this.onSubmitAppeal,
                this.onSubmitReport, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
