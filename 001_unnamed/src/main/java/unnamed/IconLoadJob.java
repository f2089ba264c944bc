package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Coroutine body that starts pack conversion for a picked uri. f makes a fresh copy through q and
 * runs it.
 */
public final class IconLoadJob extends xy2 implements nv0 {
    public final gt2 store;
    public final Resources resources;
    public final Uri uri;
    public final iw1 loading;
    public final fa0 scope;
    public final LibraryRef repository;
    public final LibrarySource settings;
    public final iw1 progress;
    public final iw1 errorState;
    public final iw1 selection;
    public final iw1 keyState;
    public final iw1 pendingUri;
    public final iw1 chips;
    public final v42 dispatcher;
    public final Context context;

    /**
     * Several parameters land in differently named fields: errorState into pendingUri,
     * friendlyError into progress, progress into errorState. q passes them back in the same
     * positions, so copies keep the mapping.
     */
    public IconLoadJob(Uri uri, iw1 mutableState, fa0 coroutineScope, LibraryRef bookmarkRepository, LibrarySource settingsRepository, gt2 snackbarState, Resources resources, iw1 busy, Context context, iw1 errorState, iw1 friendlyError, v42 mergeStatus, iw1 progress, iw1 chips, iw1 selection, x80 completion) {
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
    public final Object s(Object result) {
        ge1.V(result);
        // Start converting only once per picked uri
        if (this.uri != null && !((Boolean) this.loading.getValue()).booleanValue()) {
            // The flag is set before the launch and is not cleared here, so later runs do nothing
            // while it stays true.
            this.loading.setValue(Boolean.TRUE);
            ConvertPackCoroutine taskRunner = new ConvertPackCoroutine(this.repository, this.settings, this.store, this.resources, this.keyState, this.context, this.uri, this.pendingUri, this.progress, this.dispatcher, this.errorState, this.chips, this.selection, null);
            r7.Z(this.scope, null, taskRunner, 3);
        }
        return ub3.a;
    }

    @Override
    public final x80 q(x80 continuation, Object object) {
        iw1 chips = this.chips;
        iw1 selection = this.selection;
        return new IconLoadJob(this.uri, this.loading, this.scope, this.repository, this.settings, this.store, this.resources, this.keyState, this.context, this.pendingUri, this.progress, this.dispatcher, this.errorState, chips, selection, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        fa0 coroutineScope = (fa0) object;
        // f always returns ub3.a, whatever s does.
        IconLoadJob job = (IconLoadJob) this.q((x80) object2, coroutineScope);
        ub3 unit = ub3.a;
        job.s(unit);
        return unit;
    }
}
