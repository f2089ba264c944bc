/*
 * Sends the user's own review again by running a PostReviewTask inline, with this coroutine as its
 * continuation, and passes the review's positive flag, text and anonymity through unchanged. If
 * PostReviewTask suspends, this task returns the suspension marker and later resumes at label 1,
 * which only checks the result and finishes. If it completes at once, the task finishes right
 * away. create copies every captured value with a new completion, and invoke starts that copy, so
 * each launch begins with a fresh label.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A review's own-review action (ActionTask's review variant launches it, written from that caller):
 * it posts the review again with its own rating, text and anonymity through PostReviewTask (the
 * same source and library arguments PostReviewHandler passes), which reloads the page or hands a
 * failure to ReviewActions.onError. The snackbar host is captured as the caller gives it.
 */
public final class ReviewTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReviewActions actions;
    public final Context context;
    public final String source;
    public final String libraryId;
    public final SnackbarHostState navigator;
    public final Resources resources;
    /**
     * Passed on to PostReviewTask, which uses it to reload the page after posting.
     */
    public final MutableIntState reloadCounter;
    public final Review review;
    public int label;

    public ReviewTaskLambda(ReviewActions actions, Context context, String source, String libraryId, SnackbarHostState navigator,
            Resources resources, MutableIntState reloadCounter, Review review, Continuation continuation) {
        super(2, continuation);
        this.actions = actions;
        this.context = context;
        this.source = source;
        this.libraryId = libraryId;
        this.navigator = navigator;
        this.resources = resources;
        this.reloadCounter = reloadCounter;
        this.review = review;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume from PostReviewTask lands in case 1 rather
                // than repeating the post.
                this.label = 1;
                Review review = this.review;
                // PostReviewTask is invoked directly with a null scope, not launched, so it runs
                // in this coroutine's context and resumes this task.
                Object outcome = new PostReviewTask(this.actions, this.context, this.source, this.libraryId, review.positive,
                        review.text, review.anonymous, this.resources, this.reloadCounter, null).invoke(null, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows if the resume carried a failure; otherwise nothing is left to do.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Only labels 0 and 1 exist; any other value means the state machine was resumed
                // without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReviewTaskLambda(this.actions, this.context, this.source, this.libraryId, this.navigator, this.resources,
                this.reloadCounter, this.review, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReviewTaskLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
