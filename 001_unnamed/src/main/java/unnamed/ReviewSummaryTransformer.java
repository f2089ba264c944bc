/*
 * Builds the lazy list of one's own reviews from the page's shared states; the loader coroutine
 * fills those states and this code reads them each time the list is built. A null reviews list
 * means no load has succeeded yet: loading then chooses between the loading item and a retry
 * button, and bumping refresh reruns the loader. A non-null list gives either the empty item or
 * the cards. For received reviews only, it also adds a More button while total exceeds the shown
 * count. More reads the next page in a coroutine on the given scope, appends it to a new list and
 * takes the server's new total; loadingMore blocks overlapping reads and disables the button.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import moe.dratenix.hometint.R;

/**
 * One's own reviews page's list (ReviewScreens.showMyReviewsSummary, written from its caller): while
 * the first load runs its loading item, after a failed one a retry (the page's refresh counter);
 * no reviews: the empty item (PackActionHandler's, received or written); else a review's card a
 * row, headed by its library (SettingsItemContent kind 1, opening the library's reviews), and,
 * while fewer of the reviews received are shown than there are, the "More" button, which reads the
 * next page on the IO dispatcher (IoTask kind 13) and adds it (loadingMore while it reads).
 */
public final class ReviewSummaryTransformer implements Function1 {
    public final boolean received;
    public final MutableState reviews;
    public final MutableState loading;
    /**
     * Counter the loader reruns on; incrementing it is how the retry button reloads the page.
     */
    public final MutableIntState refresh;
    public final String source;
    public final ReviewActions actions;
    public final Context context;
    /**
     * Number of reviews on the server, from the last page read; it is compared with the shown size
     * to decide whether More appears.
     */
    public final MutableIntState total;
    public final CoroutineScope scope;
    /**
     * True while a More read runs; it both blocks new reads and disables the button.
     */
    public final MutableState loadingMore;

    public ReviewSummaryTransformer(boolean received, MutableState reviews, MutableState loading, MutableIntState refresh, String source,
                                    ReviewActions actions, Context context, MutableIntState total, CoroutineScope scope, MutableState loadingMore) {
        this.received = received;
        this.reviews = reviews;
        this.loading = loading;
        this.refresh = refresh;
        this.source = source;
        this.actions = actions;
        this.context = context;
        this.total = total;
        this.scope = scope;
        this.loadingMore = loadingMore;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope list = (LazyListScope) scopeArg;
        final List shown = (List) this.reviews.getValue();
        // Null, not empty, marks that no list has arrived yet, so this branch shows progress or a
        // retry.
        if (shown == null) {
            if ((Boolean) this.loading.getValue()) {
                list.item(null, "loading", LibraryDetailsScreen.loadingItem());
            } else {
                final MutableIntState refresh = this.refresh;
                list.item(null, "retry", (Function3) (itemScope, itemComposer, itemChanged) -> {
                    Composer composer = (Composer) itemComposer;
                    // When (itemChanged & 17) equals 16, no argument changed and nothing forces
                    // recomposition, so the button is skipped.
                    if (composer.shouldExecute(((Integer) itemChanged & 17) != 16, (Integer) itemChanged & 1)) {
                        TextButtons.textButton((Function0) () -> {
                            // The retry only bumps the counter; the loader sees the new value and
                            // reads the list again.
                            refresh.setIntValue(refresh.getIntValue() + 1);
                            return Unit.INSTANCE;
                        }, null, null, true, null, null, (Function3) (row, labelComposer, labelChanged) -> {
                            MaterialText.text(StringResources_androidKt.stringResource(R.string.retry, (Composer) labelComposer, 0), null, 0L, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, (Composer) labelComposer, 0, 0, 8190);
                            return Unit.INSTANCE;
                        }, composer, 0, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }
        // An empty list comes from a finished load that found nothing, so the empty item stands in
        // for the cards.
        if (shown.isEmpty()) {
            list.item(null, "empty", (Function3) ComposableLambdaKt.composableLambdaInstance(-1272086235, true, new PackActionHandler((byte) 1, this.received)));
            return Unit.INSTANCE;
        }
        ContactComposables.ContactSectionWithDefaults(list, null, shown.size(), null, "reviews",
                ComposableLambdaKt.composableLambdaInstance(-591739846, true, new SettingsItemContent(shown, true, this.source, this.actions, this.context, (byte) 1)), 4);
        // Only received reviews are paged; written reviews are read in full, so they never get
        // More. For example, 20 shown of 45 shows the button, and 45 of 45 hides it.
        if (this.received && shown.size() < this.total.getIntValue()) {
            final MutableState more = this.loadingMore;
            final MutableState reviews = this.reviews;
            final MutableIntState total = this.total;
            final CoroutineScope scope = this.scope;
            final Context context = this.context;
            final String source = this.source;
            final ReviewActions actions = this.actions;
            list.item(null, "more", (Function3) (itemScope, itemComposer, itemChanged) -> {
                Composer composer = (Composer) itemComposer;
                if (composer.shouldExecute(((Integer) itemChanged & 17) != 16, (Integer) itemChanged & 1)) {
                    Function0 onMore = () -> {
                        // Taps during a running read do nothing, so the same page can't be
                        // appended twice.
                        if (!(Boolean) more.getValue()) {
                            more.setValue(Boolean.TRUE);
                            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (readScope, continuation) -> {
                                // IoTask kind 13 reads without suspending: the next page, from the shown count on.
                                Object read = new IoTask(context, source, shown, null, (byte) 13).invoke(readScope, (Continuation) continuation);
                                ReviewList page = (ReviewList) Results.getOrNull(read);
                                if (page != null) {
                                    // shown is the list this item was built with; setting a new
                                    // ArrayList gives the state a new value instead of editing the
                                    // shown one.
                                    ArrayList joined = new ArrayList(shown);
                                    joined.addAll(page.reviews);
                                    reviews.setValue(joined);
                                    // The server's total replaces the old one, so More disappears
                                    // once the shown size reaches it.
                                    total.setIntValue(page.total);
                                } else {
                                    actions.onError(Results.exceptionOf(read));
                                }
                                // Reset after success and failure alike, which re-enables the
                                // button.
                                more.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            });
                        }
                        return Unit.INSTANCE;
                    };
                    // enabled is the inverse of loadingMore, so the button is greyed out while a
                    // page loads.
                    ButtonKt.Button(onMore, (androidx.compose.ui.Modifier) null, !(Boolean) more.getValue(), null, null, null, null, null, null, ComposableConstants.MORE_LABEL, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
