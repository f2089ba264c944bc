/*
 * Starts loading the next page of library reviews when called with no arguments, unless a load is
 * already running. invoke reads the shared loading state, and only when it is false does it set it
 * to true. It then launches a coroutine in the captured scope whose body is a
 * CommunityExportAction. That action is built from the captured review actions, context, library
 * name and filter, plus the reviews, has-more and loading states. The loading state is the only
 * guard against overlapping launches, and it is handed to the coroutine body with the other two
 * states.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class LoadMoreAction extends FunctionReferenceImpl implements Function0
{
    public final CoroutineScope scope;
    public final MutableState loading;
    public final ReviewActions actions;
    public final Context context;
    public final String libraryName;
    public final String filter;
    public final MutableState reviewsState;
    public final MutableState hasMoreState;

    public LoadMoreAction(final CoroutineScope scope, final MutableState loading,
        final MutableState reviewsState, final MutableState hasMoreState,
        final ReviewActions actions, final Context context,
        final String libraryName, final String filter) {
        // Describes the referenced function to the Kotlin function-reference base class: arity 0,
        // owner LibraryScreens, name loadMore and its JVM signature string.
        super(0, LibraryScreens.class, "loadMore",
            "LibraryReviews$loadMore(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;"
                + "Lmoe/dratenix/hometint/app/ui/ReviewActions;Landroid/content/Context;Ljava/lang/String;"
                + "Ljava/lang/String;Landroidx/compose/runtime/MutableState;"
                + "Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = scope;
        this.loading = loading;
        this.actions = actions;
        this.context = context;
        this.libraryName = libraryName;
        this.filter = filter;
        this.reviewsState = reviewsState;
        this.hasMoreState = hasMoreState;
    }

    @Override
    public final Object invoke() {
        final MutableState loading = this.loading;
        // The flag is set before launch, so a second invoke that arrives before the coroutine runs
        // sees true and returns Unit without starting another load.
        if (!(Boolean) loading.getValue()) {
            loading.setValue(Boolean.TRUE);
            final CommunityExportAction action = new CommunityExportAction(
                this.actions, this.context, this.libraryName, this.filter,
                this.reviewsState, this.hasMoreState, loading);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        }
        return Unit.INSTANCE;
    }
}
