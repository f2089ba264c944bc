/*
 * Fills the detail screen's lazy list for one item's reviews, reading the Compose states held in
 * the fields each time it is invoked. With no review page loaded it adds only a loading item,
 * which gets the loading state and the reload counter. Otherwise it adds, in this order, the
 * figures, an optional author row, the own-review section, the reviews header, optional filter
 * chips, the visible reviews or an empty placeholder, and an optional load-more item. The states,
 * scope and callbacks in the fields are passed on to those item lambdas rather than being changed
 * here.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DetailContent implements Function1 {
    public final String mineKey;
    public final MutableState reviewPageState;
    public final MutableState libraryState;
    public final MutableState loadingState;
    public final MutableIntState reloadCounter;
    public final Context context;
    public final String itemId;
    public final boolean canReview;
    public final MutableState editingState;
    public final CoroutineScope scope;
    public final ReviewActions reviewActions;
    public final String userId;
    public final Resources resources;
    public final SnackbarHostState navigator;
    public final MutableState filterState;
    public final MutableState reviewsState;
    public final String userLabel;
    public final MutableState pageState;

    public DetailContent(String mineKey, MutableState reviewPageState, MutableState libraryState, MutableState loadingState, MutableIntState reloadCounter, Context context, String itemId, boolean canReview, MutableState editingState, CoroutineScope scope, ReviewActions reviewActions, String userId, Resources resources, SnackbarHostState navigator, MutableState filterState, MutableState reviewsState, String userLabel, MutableState pageState) {
        this.mineKey = mineKey;
        this.reviewPageState = reviewPageState;
        this.libraryState = libraryState;
        this.loadingState = loadingState;
        this.reloadCounter = reloadCounter;
        this.context = context;
        this.itemId = itemId;
        this.canReview = canReview;
        this.editingState = editingState;
        this.scope = scope;
        this.reviewActions = reviewActions;
        this.userId = userId;
        this.resources = resources;
        this.navigator = navigator;
        this.filterState = filterState;
        this.reviewsState = reviewsState;
        this.userLabel = userLabel;
        this.pageState = pageState;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object value) {
        // The value is cast to LazyListScope, and getClass() makes a null scope fail here with a
        // NullPointerException before any item is added.
        LazyListScope lazyListBuilder = (LazyListScope) value;
        lazyListBuilder.getClass();
        MutableState pageFlag = this.reviewPageState;
        ReviewPage reviewPage = (ReviewPage) pageFlag.getValue();
        MutableState libraryFlag = this.libraryState;
        LibraryStrings library = (LibraryStrings) libraryFlag.getValue();
        String author = null;
        Unit unit = Unit.INSTANCE;
        MutableIntState reloadCounter = this.reloadCounter;
        // A null page stops after the single loading item, so none of the sections below appear
        // until the review page state is set.
        if (reviewPage == null) {
            lazyListBuilder.item(null, "loading", (Function3) ComposableLambdaKt.composableLambdaInstance(-823897619, true, new LoadingLambda(this.loadingState, reloadCounter, (byte) 1)));
            return unit;
        }
        String status = reviewPage.reason;
        lazyListBuilder.item("figures", "figures", (Function3) ComposableLambdaKt.composableLambdaInstance(-371817710, true, new ComposableSwitchLambda(reviewPage, library, (byte) 0)));
        // author stays null when no library is loaded, so the author row needs both a loaded
        // library and a non-null author on it.
        if (library != null) {
            author = library.author;
        }
        Context context = this.context;
        if (author != null) {
            ContactComposables.itemsDefault(lazyListBuilder, null, 1, null, "author", ComposableLambdaKt.composableLambdaInstance(76567091, true, new ScreenContentLambda2((byte) 10, context, library, author)), 4);
        }
        Review review = reviewPage.mine;
        // The own-review section gets one item when an own review exists, a review can be written, or
        // the status is "signed_out" or "not_downloaded". Otherwise it is emitted with count 0.
        int mineCount = (review == null && !reviewPage.canReview && !Intrinsics.areEqual(status, "signed_out") && !Intrinsics.areEqual(status, "not_downloaded")) ? 0 : 1;
        // MineSection receives the page and library state holders themselves, not their current
        // values, together with the reload counter, the editing state and the coroutine scope.
        MineSection mineSection = new MineSection(review, this.itemId, reviewPage, this.canReview, this.editingState, this.scope, context, this.reviewActions, this.userId, this.resources, this.navigator, reloadCounter, pageFlag, libraryFlag);
        ContactComposables.itemsDefault(lazyListBuilder, this.mineKey, mineCount, null, "mine", ComposableLambdaKt.composableLambdaInstance(-855651871, true, mineSection), 4);
        // With a page loaded, the header item, a shared constant composable, always follows the
        // own-review section.
        lazyListBuilder.item("reviews_header", "header", ComposableConstants.REVIEWS_HEADER);
        // reviewPage.all decides the chips: a count of 0 or less adds no filter row, while a count
        // of 3, for example, adds it.
        int ratingCount = reviewPage.all;
        MutableState filterState = this.filterState;
        if (ratingCount > 0) {
            lazyListBuilder.item("filters", "chips", (Function3) ComposableLambdaKt.composableLambdaInstance(-244015515, true, new CommunityLambda(filterState, (byte) 4)));
        }
        MutableState reviewsState = this.reviewsState;
        Iterable reviews = (List) reviewsState.getValue();
        // Hidden reviews are dropped here, so a list whose reviews are all hidden shows the "none"
        // placeholder just like an empty one.
        ArrayList visibleReviews = new ArrayList();
        Iterator it = reviews.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((Review) next).hidden) {
                visibleReviews.add(next);
            }
        }
        if (visibleReviews.isEmpty()) {
            lazyListBuilder.item("none", "empty", (Function3) ComposableLambdaKt.composableLambdaInstance(-71601434, true, new CommunityLambda(filterState, (byte) 5)));
        } else {
            // The filtered list is passed both to KeyOrderComparator and to the item lambda, and
            // its size is the item count.
            ContactComposables.items(lazyListBuilder, null, visibleReviews.size(), new KeyOrderComparator(visibleReviews, (byte) 10), "reviews", ComposableLambdaKt.composableLambdaInstance(556748414, true, new ThemeSettingsBlock(visibleReviews, this.itemId, this.reviewActions, this.userLabel, reviewPage, (byte) 5)));
        }
        // The check uses the unfiltered loaded list, hidden reviews included: with 20 loaded and a
        // total of 35 the "more" item appears, and with 35 loaded it does not.
        if (((List) reviewsState.getValue()).size() < reviewPage.total) {
            lazyListBuilder.item("more", "more", (Function3) ComposableLambdaKt.composableLambdaInstance(100812647, true, new SectionPanel(this.scope, filterState, this.pageState, reviewsState, this.reviewActions, context, this.itemId, this.userId)));
        }
        return unit;
    }
}
