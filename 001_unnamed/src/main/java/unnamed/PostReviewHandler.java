/*
 * Function reference that, when invoked with three arguments, clears the posting flag and launches
 * a PostReviewTask in the captured scope. The constructor captures the scope, two state holders,
 * the actions, context, two strings and resources. invoke adds a boolean, a string and another
 * boolean, and the task receives all of these together.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

public final class PostReviewHandler extends FunctionReferenceImpl implements Function3 {

    public PostReviewHandler(CoroutineScope scope, MutableState isPosting,
                             ReviewActions actions, Context context, String packageName,
                             String library, Resources resources, MutableIntState ratingState) {
        // The super call records arity 3, the owner class, a name and a JVM signature: eight
        // captured values, then the three call arguments. These describe the referenced function
        // for equality and reflection; invoke below is what actually runs.
        super(3, ReviewScreens.class,
            "post",
            "LibraryReviews$post(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lmoe/dratenix/hometint/app/ui/ReviewActions;Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Landroid/content/res/Resources;Landroidx/compose/runtime/MutableIntState;ZLjava/lang/String;Z)V",
            0);
        this.scope = scope;
        this.isPosting = isPosting;
        this.actions = actions;
        this.context = context;
        // packageName is stored as title and library as body, and the task receives them in that
        // order.
        this.title = packageName;
        this.body = library;
        this.resources = resources;
        this.ratingState = ratingState;
    }

    public final CoroutineScope scope;
    public final MutableState isPosting;
    public final ReviewActions actions;
    public final Context context;
    public final String title;
    public final String body;
    public final Resources resources;
    public final MutableIntState ratingState;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments other than Boolean, String, Boolean throw a ClassCastException, and a null
        // boolean throws on unboxing.
        boolean ai = (Boolean) p0;
        String hash = (String) p1;
        boolean unchanged = (Boolean) p2;

        Boolean value = Boolean.FALSE;
        // The flag becomes false before the task is launched, so it is already false by the time
        // the task runs.
        this.isPosting.setValue(value);

        PostReviewTask taskState = new PostReviewTask(this.actions, this.context, this.title,
            this.body, ai, hash, unchanged,
            this.resources, this.ratingState, null);
        // invoke returns right after the launch; the task's outcome is not awaited here.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, taskState);
        return Unit.INSTANCE;
    }
}
