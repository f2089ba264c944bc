package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import moe.dratenix.hometint.R;

/**
 * The coroutine of a library's repository command on a community server (LinkActionRunner):
 * "sync" asks the server to look for a new release in the library's linked repository, "unlink"
 * removes the link. The request runs on the IO dispatcher; on success the account is loaded again
 * (the counter rises) and the outcome shows as a message, a failure shows its error text.
 */
public final class LinkCommandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String command;
    public final Context context;
    public final String source;
    public final LibraryStrings library;
    public final Resources resources;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbar;
    public final MutableIntState counter;
    public int label;

    public LinkCommandCoroutine(String command, Context context, String source, LibraryStrings library, Resources resources,
            CoroutineScope scope, SnackbarHostState snackbar, MutableIntState counter, Continuation continuation) {
        super(2, continuation);
        this.command = command;
        this.context = context;
        this.source = source;
        this.library = library;
        this.resources = resources;
        this.scope = scope;
        this.snackbar = snackbar;
        this.counter = counter;
    }

    /**
     * The request itself, on the IO dispatcher: the message to show, or the error (as a plain
     * value, since a Result.Failure handed on as a value would be taken for a failed resume).
     */
    private Object runCommand() {
        try {
            String id = this.library.id;
            if (this.command.equals("sync")) {
                boolean updated = CommunityApi.INSTANCE.syncRepo(this.context, this.source, id);
                return this.resources.getString(updated ? R.string.repo_updated : R.string.repo_no_release, this.library.name);
            }
            if (!CommunityApi.isValidId(id)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            CommunityApi.INSTANCE.request(this.context, this.source, "DELETE", HashCombiner.concatThree("api/v1/libraries/", id, "/repo"), null, new NoopTransformer((byte) 28));
            return this.resources.getString(R.string.repo_none);
        } catch (Throwable error) {
            return error;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> runCommand(), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through with the request's outcome
            case 1: {
                ResultKt.throwOnFailure(result);
                String message;
                if (result instanceof Throwable) {
                    message = ReportDialogs.errorMessage(this.resources, (Throwable) result);
                } else {
                    this.counter.setIntValue(this.counter.getIntValue() + 1);
                    message = (String) result;
                }
                // A message already showing gives way to this one.
                SnackbarData current = this.snackbar.getCurrentSnackbarData();
                if (current != null) {
                    current.dismiss();
                }
                this.label = 2;
                Object shown = this.snackbar.showSnackbar(message, null, false, SnackbarDuration.Short, this);
                if (shown == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LinkCommandCoroutine(this.command, this.context, this.source, this.library, this.resources, this.scope,
                this.snackbar, this.counter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LinkCommandCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
