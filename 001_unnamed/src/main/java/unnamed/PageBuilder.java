package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm click of the community screen's account dialogs (PageContentLambda, in Snackbars'
 * "admin_accept" and "delete_account" dialogs), its arguments in two orders: kind 1 takes up the
 * admin invite on the source (adminDecisionTask with "accept"), kind 2 deletes the signed-in
 * account (undoDeleteCoroutine: the date the server deletes it, with an undo). Either closes the
 * dialog first; the job reloads the account ({@code counter}) and tells how it went.
 */
public final class PageBuilder implements Function0 {
    public final byte kind;
    public final MutableState dialog;
    public final String source;
    public final CoroutineScope scope;
    public final Context context;
    public final Resources resources;
    public final MutableIntState counter;
    public final SnackbarHostState snackbar;

    /** The admin-accept dialog's button (kind 1). */
    public PageBuilder(MutableState dialog, String source, CoroutineScope scope, Context context, Resources resources,
            MutableIntState counter, SnackbarHostState snackbar) {
        this.kind = 1;
        this.dialog = dialog;
        this.source = source;
        this.scope = scope;
        this.context = context;
        this.resources = resources;
        this.counter = counter;
        this.snackbar = snackbar;
    }

    /** The delete-account dialog's button (kind 2). */
    public PageBuilder(MutableState dialog, String source, CoroutineScope scope, Context context, SnackbarHostState snackbar,
            Resources resources, MutableIntState counter) {
        this.kind = 2;
        this.dialog = dialog;
        this.source = source;
        this.scope = scope;
        this.context = context;
        this.resources = resources;
        this.counter = counter;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke() {
        this.dialog.setValue(null);
        Function2 job;
        if (this.kind == 1) {
            job = (receiver, continuation) -> ModerationResultCoroutineKt.adminDecisionTask(this.context, this.source, "accept",
                    this.resources, this.counter, this.scope, this.snackbar, (Continuation) continuation);
        } else {
            job = (receiver, continuation) -> UndoDeleteCoroutineKt.undoDeleteCoroutine((CoroutineScope) receiver, this.scope,
                    this.counter, this.snackbar, this.context, this.resources, this.source, (Continuation) continuation);
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
