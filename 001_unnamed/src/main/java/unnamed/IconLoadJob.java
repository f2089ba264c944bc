/*
 * Starts a pack conversion for a picked uri, guarded by a loading flag. When uri is set and
 * loading is false, the body sets loading to true and launches ConvertPackCoroutine in the
 * captured scope with the captured states. create rebuilds the job around a new continuation, and
 * invoke builds one and runs its body at once. The body never suspends and always returns Unit, so
 * the conversion itself happens only in the launched coroutine.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class IconLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.material3.SnackbarHostState store;
    public final Resources resources;
    public final Uri uri;
    public final MutableState loading;
    public final CoroutineScope scope;
    public final LibraryRef repository;
    public final LibrarySource settings;
    public final MutableState progress;
    public final MutableState errorState;
    public final MutableState selection;
    public final MutableState keyState;
    public final MutableState pendingUri;
    public final MutableState chips;
    public final MutableIntState dispatcher;
    public final Context context;

    /**
     * Constructor arguments land in fields with other names: busy goes to keyState, errorState to
     * pendingUri, friendlyError to progress, and progress to errorState. create passes every field
     * back in the same positions, so the mapping survives each copy. Changing either order needs
     * the same change in the other.
     */
    public IconLoadJob(Uri uri, MutableState mutableState, CoroutineScope coroutineScope, LibraryRef bookmarkRepository, LibrarySource settingsRepository, androidx.compose.material3.SnackbarHostState snackbarState, Resources resources, MutableState busy, Context context, MutableState errorState, MutableState friendlyError, MutableIntState mergeStatus, MutableState progress, MutableState chips, MutableState selection, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.loading = mutableState;
        this.scope = coroutineScope;
        this.repository = bookmarkRepository;
        this.settings = settingsRepository;
        this.store = snackbarState;
        this.resources = resources;
        this.keyState = busy;
        this.context = context;
        this.pendingUri = errorState;
        this.progress = friendlyError;
        this.dispatcher = mergeStatus;
        this.errorState = progress;
        this.chips = chips;
        this.selection = selection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Start converting only once per picked uri
        if (this.uri != null && !((Boolean) this.loading.getValue()).booleanValue()) {
            // loading is set before the launch and never cleared here, so later runs skip until
            // something else resets it.
            this.loading.setValue(Boolean.TRUE);
            ConvertPackCoroutine taskRunner = new ConvertPackCoroutine(this.repository, this.settings, this.store, this.resources, this.keyState, this.context, this.uri, this.pendingUri, this.progress, this.dispatcher, this.errorState, this.chips, this.selection, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, taskRunner);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState chips = this.chips;
        MutableState selection = this.selection;
        return new IconLoadJob(this.uri, this.loading, this.scope, this.repository, this.settings, this.store, this.resources, this.keyState, this.context, this.pendingUri, this.progress, this.dispatcher, this.errorState, chips, selection, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body on a fresh copy directly rather than through a dispatcher. This returns
        // the finished result only because invokeSuspend never suspends.
        CoroutineScope coroutineScope = (CoroutineScope) object;
        IconLoadJob job = (IconLoadJob) this.create(coroutineScope, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
