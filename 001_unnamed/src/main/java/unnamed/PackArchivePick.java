/*
 * Receives the document picker's result and starts the conversion of the picked pack archive. A
 * non-null Uri launches a ConvertPackCoroutine in the captured scope with the picked Uri and every
 * captured value. A null result, which is what a cancelled pick gives, returns without launching
 * anything. The fields are only stored and handed on; this class reads none of them itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The library editor's pack-archive picker result (LibraryEditor.editLibrary's
 * rememberLauncherForActivityResult over OpenDocument): a picked archive is converted for the
 * editor, as IconLoadJob converts an archive the editor was opened with (ConvertPackCoroutine,
 * the same slots); a cancelled pick (null) does nothing.
 */
public final class PackArchivePick implements Function1 {
    public final CoroutineScope scope;
    public final LibraryRef library;
    public final LibrarySource source;
    public final SnackbarHostState snackbar;
    public final Resources resources;
    /**
     * busy, pendingUri, progress, generation, errorState, chips and selection are Compose states
     * shared with the editor. Here they are only passed to the coroutine.
     */
    public final MutableState busy;
    public final Context context;
    public final MutableState pendingUri;
    public final MutableState progress;
    public final MutableIntState generation;
    public final MutableState errorState;
    public final MutableState chips;
    public final MutableState selection;

    public PackArchivePick(CoroutineScope scope, LibraryRef library, LibrarySource source, SnackbarHostState snackbar,
            Resources resources, MutableState busy, Context context, MutableState pendingUri, MutableState progress,
            MutableIntState generation, MutableState errorState, MutableState chips, MutableState selection) {
        this.scope = scope;
        this.library = library;
        this.source = source;
        this.snackbar = snackbar;
        this.resources = resources;
        this.busy = busy;
        this.context = context;
        this.pendingUri = pendingUri;
        this.progress = progress;
        this.generation = generation;
        this.errorState = errorState;
        this.chips = chips;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object picked) {
        Uri uri = (Uri) picked;
        // Null is the cancelled pick, so no conversion starts.
        if (uri != null) {
            // An empty context and default start make the coroutine run in the scope's own
            // context, scheduled at once. The argument order differs from the field order: uri
            // sits between context and pendingUri.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConvertPackCoroutine(this.library,
                    this.source, this.snackbar, this.resources, this.busy, this.context, uri, this.pendingUri, this.progress,
                    this.generation, this.errorState, this.chips, this.selection, null));
        }
        // The returned Job is not kept, so this returns before the conversion finishes.
        return Unit.INSTANCE;
    }
}
