package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The restart block ReportDialogs.ReportForm hands its recompose scope: it calls
 * ReportDialogs.ReportForm again with the same arguments and the caller's flags. The kind tells
 * the places that build it apart.
 */
public final class ReportFormRestart implements Function2 {
    public final String extensionName;
    public final List reasons;
    public final Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public ReportFormRestart(String extensionName, List reasons, Function0 onDismiss, kotlin.jvm.functions.Function2 onSubmit,
            int changed, int defaults, byte kind) {
        this.extensionName = extensionName;
        this.reasons = reasons;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReportDialogs.ReportForm(this.extensionName, this.reasons, this.onDismiss, this.onSubmit, (Composer) composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
