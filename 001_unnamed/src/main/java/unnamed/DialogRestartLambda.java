package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart block ReportDialogs.ReportDialog hands its recompose scope when it returns early
 * (consent already given, or still loading): it calls ReportDialog again with the caller's flags.
 * The kind tells the places that build it apart.
 */
public final class DialogRestartLambda implements Function2 {
    public final String extensionId;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final int changed;
    public final byte kind;

    public DialogRestartLambda(String extensionId, Function0 onDismiss, Function1 onSubmit, int changed, byte kind) {
        this.extensionId = extensionId;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The early return happens before shown is set, so the call gets its default, true.
        ReportDialogs.ReportDialog(this.extensionId, true, this.onDismiss, this.onSubmit, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
