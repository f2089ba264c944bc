package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What ReportDialogs.rememberReportActions hands a screen: whether it is busy (a sign-out of the
 * page's community is running; the community screen holds back what depends on the account until
 * it is not), the action that asks to sign out (it shows the sign-out confirmation, whose confirm
 * button signs out), and the action that signs out at once.
 */
public final class ReportActions {
    public final boolean busy;
    public final Function0 onAsk;
    public final Function0 onStart;

    public ReportActions(boolean busy, Function0 onAsk, Function0 onStart) {
        this.busy = busy;
        this.onAsk = onAsk;
        this.onStart = onStart;
    }
}
