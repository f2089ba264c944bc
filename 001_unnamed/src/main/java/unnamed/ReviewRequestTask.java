/*
 * Runs one request about a review as a coroutine on two levels. An outer task (kinds 0, 1 and 4)
 * switches to the IO dispatcher with withContext and runs an inner task there: a ReviewRequestTask
 * of kind + 2, or IconPickerTask kind 12 for kind 4. The inner task makes its CommunityApi call
 * once, catches any error into a Result.Failure, and returns the boxed outcome. When the outer
 * task resumes, it reads that outcome and either reports the failure or clears the sheet state and
 * finishes.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import moe.dratenix.hometint.R;

/**
 * A review screen's request about one review (ReviewActions' sheets and menu launch it). Kind 0
 * reports the review, or its reply, with a reason and a note, and thanks the user; kind 1 sends the
 * library author's reply and kind 4 deletes it (IconPickerTask's kind 12 is that request), both
 * reloading the page. Each closes the sheet once the server took it; a failure goes to
 * ReviewActions.onError. Kinds 2 and 3 are the first two requests, run on the IO dispatcher.
 */
public final class ReviewRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReviewActions actions;
    public final Review review;
    public final boolean reply;
    public final String reason;
    public final String text;
    /**
     * 0, 1 or 4 for the outer task; 2 (report) or 3 (reply) for the inner task that the outer one
     * builds.
     */
    public final byte kind;
    /**
     * Outer state machine step: 0 before the IO switch, 1 when resumed with the inner outcome.
     */
    public int label;

    public ReviewRequestTask(ReviewActions actions, Review review, boolean reply, String reason, String text,
            Continuation continuation, byte kind) {
        super(2, continuation);
        this.actions = actions;
        this.review = review;
        this.reply = reply;
        this.reason = reason;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReviewActions actions = this.actions;
        // Inner kinds do their whole call in one pass and never suspend, so label is never read
        // for them.
        if (this.kind == 2 || this.kind == 3) {
            ResultKt.throwOnFailure(result);
            Object outcome;
            try {
                if (this.kind == 2) {
                    CommunityApi.INSTANCE.reportReview(actions.context, actions.packageName, this.review.id, this.reason, this.text,
                            this.reply);
                    outcome = Unit.INSTANCE;
                } else {
                    outcome = CommunityApi.INSTANCE.postReply(actions.context, actions.packageName, this.review.id, this.text);
                }
            } catch (Throwable e) {
                outcome = new Result.Failure(e);
            }
            return Results.box(outcome);
        }
        Object outcome;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // kind + 2 maps 0 to the report request (2) and 1 to the reply request (3); a
                // delete goes to IconPickerTask instead.
                Function2 request = this.kind == 4 ? new IconPickerTask(actions, this.review, null, (byte) 12)
                        : new ReviewRequestTask(actions, this.review, this.reply, this.reason, this.text, null, (byte) (this.kind + 2));
                outcome = BuildersKt.withContext(Dispatchers.getIO(), request, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            // Reached after withContext suspended: result holds the inner task's boxed outcome.
            case 1:
                ResultKt.throwOnFailure(result);
                outcome = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable failure = Results.exceptionOf(outcome);
        if (failure != null) {
            actions.onError(failure);
            return Unit.INSTANCE;
        }
        // Clearing both states closes the sheet and drops the chosen review, on success only.
        actions.kind.setValue(null);
        actions.selected.setValue(null);
        if (this.kind == 0) {
            actions.showError(actions.resources.getString(R.string.community_reported));
        } else {
            actions.onBack.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReviewRequestTask(this.actions, this.review, this.reply, this.reason, this.text, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReviewRequestTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
