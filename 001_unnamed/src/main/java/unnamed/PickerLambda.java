package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The icon screen's "add to a library" run (ActionTask kind 0), as AddToLibraryAction does it:
 * the chosen icon (a ReviewSource) is saved to the personal library by IconGenerateCoroutine on
 * the IO dispatcher, labelled with the choice's name, and the snackbar then shows the saved text,
 * or the other message when no icon could be made. Its other form is ReportDialogs.rememberReportState's
 * pending sign-in effect (SignInSteps.pollPending).
 */
public final class PickerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeFileManager manager;
    public final ReviewSource source;
    public final AppRule rule;
    public final Resources resources;
    public final String saved;
    public final SnackbarHostState snackbar;
    public final String unusable;
    public Object scope;
    public int label;
    /** The sign-in form (ReportDialogs.rememberReportState's pending effect; null in the other):
     * the pending request, the page's community, its error callback, the cells holding the
     * request's community and expiry, the context and the pending cell. */
    public final String requestId;
    public final String community;
    public final Function1 onError;
    public final MutableState sourceCell;
    public final MutableState expiryCell;
    public final Context context;
    public final MutableState pending;

    public PickerLambda(ThemeFileManager manager, ReviewSource source, AppRule rule, Resources resources, String saved,
            SnackbarHostState snackbar, String unusable, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.source = source;
        this.rule = rule;
        this.resources = resources;
        this.saved = saved;
        this.snackbar = snackbar;
        this.unusable = unusable;
        this.requestId = null;
        this.community = null;
        this.onError = null;
        this.sourceCell = null;
        this.expiryCell = null;
        this.context = null;
        this.pending = null;
    }

    /** The sign-in form: polls the page's pending sign-in request (SignInSteps.pollPending). */
    public PickerLambda(String requestId, String community, Function1 onError, MutableState sourceCell, MutableState expiryCell,
            Context context, MutableState pending, Continuation continuation) {
        super(2, continuation);
        this.manager = null;
        this.source = null;
        this.rule = null;
        this.resources = null;
        this.saved = null;
        this.snackbar = null;
        this.unusable = null;
        this.requestId = requestId;
        this.community = community;
        this.onError = onError;
        this.sourceCell = sourceCell;
        this.expiryCell = expiryCell;
        this.context = context;
        this.pending = pending;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object added;
        if (this.pending != null) {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object polled = SignInSteps.pollPending(this.requestId, this.community, this.onError, this.sourceCell, this.expiryCell,
                        this.context, this.pending, this);
                if (polled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return polled;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The icon is bound to the key the app's rule is saved under.
                Viewer viewer = new Viewer(this.manager.context, this.manager.target, this.manager.displayName);
                String name = this.resources.getString(this.source.labelRes);
                this.label = 1;
                added = BuildersKt.withContext(Dispatchers.getIO(),
                        new IconGenerateCoroutine(this.rule, this.source, viewer, this.saved, name, null), this);
                if (added == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return added;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                added = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        IconPickerScreen.launchSelection((CoroutineScope) this.scope, this.snackbar, added != null ? this.saved : this.unusable);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (this.pending != null) {
            return new PickerLambda(this.requestId, this.community, this.onError, this.sourceCell, this.expiryCell, this.context,
                    this.pending, completion);
        }
        PickerLambda copy = new PickerLambda(this.manager, this.source, this.rule, this.resources, this.saved, this.snackbar,
                this.unusable, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PickerLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
