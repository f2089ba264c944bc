package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 selects "report", 1 selects "report_reply", 2 and 3 select "reply", and any other kind
 * deletes the review's reply (ReviewRequestTask kind 4, as the review menu's delete item does).
 */
public final class ReportReplyAction implements Function0 {
    public final byte kind;
    public final ReviewActions presenter;
    public final Review report;

    public ReportReplyAction(ReviewActions presenter, Review report, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.report = report;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Review report = this.report;
        ReviewActions presenter = this.presenter;
        switch (b) {
            case 0:
                presenter.select("report", report);
                return unit;
            case 1:
                presenter.select("report_reply", report);
                return unit;
            case 2:
                presenter.select("reply", report);
                return unit;
            case 3:
                presenter.select("reply", report);
                return unit;
            default:
                ReviewReply reply = report.reply;
                // Without a reply, nothing is launched. Otherwise the deletion runs in
                // presenter.scope.
                if (reply != null) {
                    kotlinx.coroutines.BuildersKt.launch(presenter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReviewRequestTask(presenter, report, true, null, null, null, (byte) 4));
                }
                return unit;
        }
    }
}
