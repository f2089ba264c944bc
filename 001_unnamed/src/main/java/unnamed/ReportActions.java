package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What ReportDialogs.rememberReportActions hands a screen: whether a report's message is waiting
 * (the confirm dialog's text), the action that dismisses it, and the action that starts a report.
 */
public final class ReportActions {
    public final boolean hasMessage;
    public final Function0 onDismiss;
    public final Function0 onStart;

    public ReportActions(boolean hasMessage, Function0 onDismiss, Function0 onStart) {
        this.hasMessage = hasMessage;
        this.onDismiss = onDismiss;
        this.onStart = onStart;
    }
}
