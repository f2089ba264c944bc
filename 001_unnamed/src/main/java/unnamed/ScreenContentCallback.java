package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The reviews list's "More" button (ScreenContent, written from its caller: a reference to
 * {@link #loadMore}): unless a page is already being read, the next page of the reviews received
 * on the community (source) is read on the IO dispatcher from the shown count on (IoTask kind 13)
 * and added to the shown reviews, with loadingMore set while it reads; a failure goes to the
 * review actions' error report. The written reviews (received false) come whole and have no next
 * page.
 */
public final class ScreenContentCallback extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope scope;
    public final MutableState reviews;
    public final MutableState loadingMore;
    public final ReviewActions actions;
    public final Context context;
    public final String source;
    public final boolean received;

    public ScreenContentCallback(CoroutineScope scope, MutableState reviews, MutableState loadingMore, ReviewActions actions,
            Context context, String source, boolean received) {
        super(0, ScreenContentCallback.class, "loadMore", "loadMore()V", 0);
        this.scope = scope;
        this.reviews = reviews;
        this.loadingMore = loadingMore;
        this.actions = actions;
        this.context = context;
        this.source = source;
        this.received = received;
    }

    @Override
    public final Object invoke() {
        loadMore();
        return Unit.INSTANCE;
    }

    /** Reads the next page and adds it to the shown reviews. */
    public final void loadMore() {
        if (!this.received || (Boolean) this.loadingMore.getValue()) {
            return;
        }
        this.loadingMore.setValue(Boolean.TRUE);
        MutableState reviews = this.reviews;
        MutableState loadingMore = this.loadingMore;
        ReviewActions actions = this.actions;
        Context context = this.context;
        String source = this.source;
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (readScope, continuation) -> {
            List shown = (List) reviews.getValue();
            if (shown == null) {
                shown = new ArrayList();
            }
            // IoTask kind 13 reads without suspending: the next page, from the shown count on.
            Object read = new IoTask(context, source, shown, null, (byte) 13).invoke(readScope, (Continuation) continuation);
            ReviewList page = (ReviewList) Results.getOrNull(read);
            if (page != null) {
                ArrayList joined = new ArrayList(shown);
                joined.addAll(page.reviews);
                reviews.setValue(joined);
            } else {
                actions.onError(Results.exceptionOf(read));
            }
            loadingMore.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
    }
}
