/*
 * Two instances of one class split the work: the kind 0 run is on the caller's dispatcher and
 * hands a kind 1 copy to withContext on IO. The kind 1 copy calls postReview and catches any
 * throwable into a Result.Failure. Its outcome comes back boxed, so a network error reaches the
 * outer run as a value rather than as an exception. The outer run then either reports it or bumps
 * the counter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableIntState;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Posts the user's review of a library (PostReviewHandler launches it): CommunityApi.postReview
 * runs on the IO dispatcher with the rating, text and anonymity; a posted review counts the
 * screen's reload counter up so the page shows it, and a failure goes to the screen's
 * ReviewActions.onError. Kind 1 is the post itself, run by withContext.
 */
public final class PostReviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReviewActions actions;
    public final Context context;
    public final String source;
    public final String libraryId;
    public final boolean positive;
    public final String text;
    public final boolean anonymous;
    public final Resources resources;
    public final MutableIntState reloadCounter;
    public final byte kind;
    /**
     * The outer run's resume point: 0 before the first run, 1 after withContext has been called.
     */
    public int label;

    public PostReviewTask(ReviewActions actions, Context context, String source, String libraryId, boolean positive,
            String text, boolean anonymous, Resources resources, MutableIntState reloadCounter, Continuation continuation) {
        // Outside callers always get kind 0, the outer run. Kind 1 is only made below and copied
        // by create.
        this(actions, context, source, libraryId, positive, text, anonymous, resources, reloadCounter, continuation, (byte) 0);
    }

    private PostReviewTask(ReviewActions actions, Context context, String source, String libraryId, boolean positive,
            String text, boolean anonymous, Resources resources, MutableIntState reloadCounter, Continuation continuation,
            byte kind) {
        super(2, continuation);
        this.actions = actions;
        this.context = context;
        this.source = source;
        this.libraryId = libraryId;
        this.positive = positive;
        this.text = text;
        this.anonymous = anonymous;
        this.resources = resources;
        this.reloadCounter = reloadCounter;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The inner body has no label or resume state. postReview is called as a plain function,
        // so this body completes in one pass.
        if (this.kind == 1) {
            ResultKt.throwOnFailure(result);
            Object posted;
            try {
                posted = CommunityApi.INSTANCE.postReview(this.context, this.source, this.libraryId, this.positive, this.text,
                        this.anonymous);
            } catch (Throwable e) {
                // Any throwable, not only I/O errors, becomes a failure value. This keeps it from
                // being thrown out of withContext.
                posted = new Result.Failure(e);
            }
            return Results.box(posted);
        }
        Object outcome;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The null continuation is not used for running. withContext starts the block
                // through create, which copies it with its own completion.
                outcome = BuildersKt.withContext(Dispatchers.getIO(), new PostReviewTask(this.actions, this.context, this.source,
                        this.libraryId, this.positive, this.text, this.anonymous, this.resources, this.reloadCounter, null,
                        (byte) 1), this);
                // If the switch to IO suspends, the marker is returned. The boxed outcome later
                // arrives through resume into case 1.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume, the result is the value the kind 1 copy boxed.
                outcome = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null failure means postReview returned normally. The counter then goes up by one, for
        // example from 3 to 4, which is a change that readers of the state observe.
        Throwable failure = Results.exceptionOf(outcome);
        if (failure != null) {
            this.actions.onError(failure);
        } else {
            this.reloadCounter.setIntValue(this.reloadCounter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The kind is kept, so a copy of the inner block stays an inner block and a copy of the
        // outer run stays an outer run.
        return new PostReviewTask(this.actions, this.context, this.source, this.libraryId, this.positive, this.text,
                this.anonymous, this.resources, this.reloadCounter, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostReviewTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
