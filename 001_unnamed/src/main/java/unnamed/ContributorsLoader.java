package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.ProduceStateScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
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
 * The about screen's contributor list (AboutScreenSupport.AboutContent's second produced state,
 * written from its caller; keyed on the picture size): the cached contributors, each paired with
 * its picture loaded at sizePx pixels (ContributorsRepository.getContributors, loadAvatar), shown
 * at once; then the list is refreshed from the repository (refreshContributors) and, when that
 * changed it, read again. All reads run on the IO dispatcher.
 */
public final class ContributorsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int sizePx;
    public Object scope;
    public int label;

    public ContributorsLoader(Context context, int sizePx, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.sizePx = sizePx;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContributorsLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContributorsLoader copy = new ContributorsLoader(this.context, this.sizePx, completion);
        copy.scope = value;
        return copy;
    }

    /** The cached contributors with their pictures (a picture not cached or unreadable is null). */
    public static List readContributors(Context context, int sizePx) {
        ArrayList rows = new ArrayList();
        for (Object item : ContributorsRepository.getContributors(context)) {
            Contributor contributor = (Contributor) item;
            Bitmap avatar = ContributorsRepository.loadAvatar(context, contributor, sizePx);
            rows.add(new Pair(contributor, avatar));
        }
        return rows;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ProduceStateScope state = (ProduceStateScope) this.scope;
        final Context context = this.context;
        final int size = this.sizePx;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), (Function0) () -> readContributors(context, size), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the cached list
            case 1:
                ResultKt.throwOnFailure(result);
                state.setValue(result);
                this.label = 2;
                result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), (Function0) () -> ContributorsRepository.refreshContributors(context), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: whether the refresh changed the list
            case 2:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) result) {
                    return Unit.INSTANCE;
                }
                this.label = 3;
                result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), (Function0) () -> readContributors(context, size), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the refreshed list
            case 3:
                ResultKt.throwOnFailure(result);
                state.setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
