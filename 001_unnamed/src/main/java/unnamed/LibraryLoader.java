/*
 * Loads a community library and its first page of reviews. Each launch starts a kind-0 instance,
 * which sets the loading flag and hands a kind-1 copy of itself to withContext on the IO
 * dispatcher. The kind-1 copy makes the network calls and returns a boxed Pair or Result.Failure.
 * The kind-0 instance then clears the flag and, when a value came back, writes the library, page
 * and reviews into the screen's states. label lets the kind-0 instance resume correctly after
 * withContext suspends.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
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
 * The reviews page's loading effect (ReviewScreens.showReviewList): while it runs the page shows
 * its loading item; on the IO dispatcher it reads the library and the first page of its reviews
 * in the chosen filter (CommunityApi.fetchLibrary, fetchLibraryReviews), then hands them to the
 * page. A failure leaves the page unloaded, so the loading item offers a retry. Kind 1 is the
 * request itself.
 */
public final class LibraryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;
    public final Context context;
    public final String source;
    public final String id;
    public final MutableState libraryState;
    public final MutableState filterState;
    public final MutableState pageState;
    public final MutableState reviewsState;
    /**
     * Chooses the branch of invokeSuspend: 1 makes the network calls directly, and any other value
     * runs the label state machine.
     */
    public final byte kind;
    /**
     * Holds 0 before the first step and 1 once withContext has started; any other value means the
     * coroutine was resumed without being invoked.
     */
    public int label;

    public LibraryLoader(MutableState loadingState, Context context, String source, String id, MutableState libraryState,
            MutableState filterState, MutableState pageState, MutableState reviewsState, Continuation continuation) {
        this(loadingState, context, source, id, libraryState, filterState, pageState, reviewsState, continuation, (byte) 0);
    }

    public LibraryLoader(MutableState loadingState, Context context, String source, String id, MutableState libraryState,
            MutableState filterState, MutableState pageState, MutableState reviewsState, Continuation continuation, byte kind) {
        super(2, continuation);
        this.loadingState = loadingState;
        this.context = context;
        this.source = source;
        this.id = id;
        this.libraryState = libraryState;
        this.filterState = filterState;
        this.pageState = pageState;
        this.reviewsState = reviewsState;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The kind-1 copy writes no state; it only returns the boxed Pair(library, page), or the
        // Result.Failure wrapping whatever either fetch threw.
        if (this.kind == 1) {
            ResultKt.throwOnFailure(result);
            Object loaded;
            try {
                LibraryStrings library = CommunityApi.INSTANCE.fetchLibrary(this.context, this.source, this.id);
                // Page 0 is the first page, and the filter's Boolean is read once here, so a later
                // filter change needs another run to take effect.
                ReviewPage page = CommunityApi.INSTANCE.fetchLibraryReviews(this.context, this.source, this.id, 0,
                        (Boolean) this.filterState.getValue());
                loaded = new Pair(library, page);
            } catch (Throwable e) {
                loaded = new Result.Failure(e);
            }
            return Results.box(loaded);
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.loadingState.setValue(Boolean.TRUE);
                // label is set before withContext, so that if the call suspends, the resume enters
                // case 1 with its result.
                this.label = 1;
                Object loaded = BuildersKt.withContext(Dispatchers.getIO(), new LibraryLoader(this.loadingState, this.context,
                        this.source, this.id, this.libraryState, this.filterState, this.pageState, this.reviewsState, null, (byte) 1), this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                // When withContext finishes without suspending, its result is shown right away
                // instead of through a later resume.
                return show(loaded);
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return show(result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Hands a loaded library and page to the page's states; the loading item goes away. */
    private Object show(Object boxed) {
        this.loadingState.setValue(Boolean.FALSE);
        // The states change only when unboxing yields a non-null value; otherwise they keep their
        // previous contents and only the loading flag is cleared.
        Object value = Results.getOrNull(boxed);
        if (value != null) {
            Pair loaded = (Pair) value;
            ReviewPage page = (ReviewPage) loaded.getSecond();
            this.libraryState.setValue(loaded.getFirst());
            this.pageState.setValue(page);
            this.reviewsState.setValue(page.reviews);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LibraryLoader(this.loadingState, this.context, this.source, this.id, this.libraryState, this.filterState,
                this.pageState, this.reviewsState, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every launch goes through create, which copies every field including kind, so each run
        // starts on a fresh instance at label 0.
        return ((LibraryLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
