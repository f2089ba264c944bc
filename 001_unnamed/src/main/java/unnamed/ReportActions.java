package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What ReportDialogs.rememberReportActions hands a screen: whether it is busy (a message of the
 * report flow is still waiting to be confirmed; the community screen holds back what depends on the
 * account until it is not), the action that dismisses that message, and the action that starts the
 * flow.
 */
public final class ReportActions {
    public final boolean busy;
    public final Function0 onDismiss;
    public final Function0 onStart;

    public ReportActions(boolean busy, Function0 onDismiss, Function0 onStart) {
        this.busy = busy;
        this.onDismiss = onDismiss;
        this.onStart = onStart;
    }
}
