package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ImportUriHandler implements Transformer2 {
    public final fa0 scope;
    public final iw1 isLoading;
    public final iw1 isError;
    public final Resources resources;
    public final Context context;
    public final gt2 navigator;
    public final String key;
    public final iw1 progress;
    public final ImageRepository picker;
    public final Counter launcher;

    public ImportUriHandler(fa0 coroutineScope, iw1 state, iw1 state2, Resources resources, Context context, gt2 navigator, String key, iw1 state3, ImageRepository navGraphBuilder, Counter keyedJobs) {
        this.scope = coroutineScope;
        this.isLoading = state;
        this.isError = state2;
        this.resources = resources;
        this.context = context;
        this.navigator = navigator;
        this.key = key;
        this.progress = state3;
        this.picker = navGraphBuilder;
        this.launcher = keyedJobs;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object obj) {
        Uri it = (Uri) obj;
        // A null Uri, or a call while isLoading is true, does nothing. No second load starts until
        // isLoading is cleared.
        if (it != null && !ComposeHelpers.getBooleanState(this.isLoading)) {
            Boolean bool = Boolean.TRUE;
            // Both flags are set to TRUE before the coroutine launches, so any later call is
            // already rejected.
            this.isLoading.setValue(bool);
            this.isError.setValue(bool);
            Resources resources = this.resources;
            Context context = this.context;
            fa0 coroutineScope = this.scope;
            gt2 navigator = this.navigator;
            String key = this.key;
            iw1 state = this.progress;
            ImageRepository graph = this.picker;
            Counter counter = this.launcher;
            // The coroutine receives the isLoading and isError state objects themselves, not their
            // current values.
            ComposeHelpers.launchCoroutine(coroutineScope, null, new ImageLoadCoroutine(resources, context, it, this.isLoading, this.isError, coroutineScope, navigator, key, state, graph, counter, null), 3);
        }
        return ub3.a;
    }
}
