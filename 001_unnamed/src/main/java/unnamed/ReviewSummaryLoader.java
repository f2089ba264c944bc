package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

/**
 * The loading effect of one's own reviews page (ReviewScreens.showMyReviewsSummary, written from
 * its caller; it runs again on each refresh): on the IO dispatcher the reviews received on one's
 * libraries (CommunityApi.fetchReviews, their first page and how many there are) or the reviews
 * one wrote (fetchWrittenReviews, all of them) on the community (source) are read; the page gets
 * the list (reviews) and the count (total), or the failure goes to the page's error handling
 * (ReviewActions.onError). loading is set while it reads.
 */
public final class ReviewSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loading;
    public final boolean received;
    public final Context context;
    public final String source;
    public final MutableState reviews;
    public final MutableIntState total;
    public final ReviewActions actions;
    public int label;

    public ReviewSummaryLoader(MutableState loading, boolean received, Context context, String source, MutableState reviews,
                               MutableIntState total, ReviewActions actions, Continuation continuation) {
        super(2, continuation);
        this.loading = loading;
        this.received = received;
        this.context = context;
        this.source = source;
        this.reviews = reviews;
        this.total = total;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReviewSummaryLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReviewSummaryLoader(this.loading, this.received, this.context, this.source, this.reviews, this.total, this.actions, completion);
    }

    /** The page's list and count: the first page of the reviews received, or all reviews written. */
    public static Object read(boolean received, Context context, String source) {
        try {
            if (received) {
                ReviewList page = CommunityApi.INSTANCE.fetchReviews(0, context, source);
                return new kotlin.Pair(page.reviews, page.total);
            }
            java.util.ArrayList written = CommunityApi.INSTANCE.fetchWrittenReviews(context, source);
            return new kotlin.Pair(written, written.size());
        } catch (Throwable failure) {
            return new Result.Failure(failure);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.loading.setValue(Boolean.TRUE);
                final boolean received = this.received;
                final Context context = this.context;
                final String source = this.source;
                this.label = 1;
                result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), (Function0) () -> {
                    Object value = read(received, context, source);
                    return value instanceof Result.Failure ? ((Result.Failure) value).exception : value;
                }, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the list and count, or the failure
            case 1:
                ResultKt.throwOnFailure(result);
                this.loading.setValue(Boolean.FALSE);
                if (result instanceof Throwable) {
                    this.actions.onError((Throwable) result);
                } else {
                    kotlin.Pair loaded = (kotlin.Pair) result;
                    this.reviews.setValue(loaded.getFirst());
                    this.total.setIntValue((Integer) loaded.getSecond());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
