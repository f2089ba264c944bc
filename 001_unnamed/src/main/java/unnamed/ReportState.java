package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What ReportDialogs.rememberReportState hands the screens: whether a report is pending,
 * submitting or shown, and the action that opens the report dialog.
 */
public final class ReportState {
    public boolean active;
    public Function0 onOpen;
}
