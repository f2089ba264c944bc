/*
 * Keeps the five values of one ReportDialogs.ReportDialog call so that Compose can replay that
 * call later. Nothing here changes after construction, so each replay sees the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart block ReportDialogs.ReportDialog hands its recompose scope: it calls
 * ReportDialogs.ReportDialog again with the same arguments and the caller's flags.
 */
public final class ReportDialogRestart implements Function2 {
    public final String extensionId;
    public final boolean shown;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final int changed;

    public ReportDialogRestart(String extensionId, boolean shown, Function0 onDismiss, Function1 onSubmit, int changed) {
        this.extensionId = extensionId;
        this.shown = shown;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 makes the replayed call compose rather than skip; updateChangedFlags then
        // rewrites the saved per-argument change bits for this restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReportDialogs.ReportDialog(this.extensionId, this.shown, this.onDismiss, this.onSubmit, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
