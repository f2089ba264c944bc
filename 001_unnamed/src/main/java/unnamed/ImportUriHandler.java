/*
 * Handles the Uri returned by a content picker by launching an image import coroutine, unless one
 * is already marked as loading. A null Uri, or a call made while isLoading is true, does nothing.
 * Both isLoading and isError are set to true before the launch. The coroutine receives those same
 * states, together with the scope, resources, snackbar host, key, progress state, repository and
 * counter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ImportUriHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState isError;
    public final Resources resources;
    public final Context context;
    public final androidx.compose.material3.SnackbarHostState navigator;
    public final String key;
    public final MutableState progress;
    public final ImageRepository picker;
    public final MutableIntState launcher;

    public ImportUriHandler(CoroutineScope coroutineScope, MutableState state, MutableState state2, Resources resources, Context context, androidx.compose.material3.SnackbarHostState navigator, String key, MutableState state3, ImageRepository navGraphBuilder, MutableIntState keyedJobs) {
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
        if (it != null && !((Boolean) this.isLoading.getValue()).booleanValue()) {
            Boolean bool = Boolean.TRUE;
            // isLoading is set synchronously, before the launch, so a second call that arrives
            // while the import is still running sees true and returns at once.
            this.isLoading.setValue(bool);
            this.isError.setValue(bool);
            Resources resources = this.resources;
            Context context = this.context;
            // Fields are copied into locals, so the coroutine lambda captures these values
            // directly.
            CoroutineScope coroutineScope = this.scope;
            androidx.compose.material3.SnackbarHostState navigator = this.navigator;
            String key = this.key;
            MutableState state = this.progress;
            ImageRepository graph = this.picker;
            MutableIntState counter = this.launcher;
            MutableState isLoading = this.isLoading;
            MutableState isError = this.isError;
            // The suspend function ImageLoadCoroutine.kt holds is the coroutine's body.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> ImageLoadCoroutineKt.imageLoadCoroutine((CoroutineScope) launched, resources, context, it, isLoading, isError, coroutineScope, navigator, key, state, graph, counter, (Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
