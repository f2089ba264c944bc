package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The settings screen's export result: the document the user created for the library whose id
 * the export menu left in {@code libraryId}. Mode 0 (a zip document) writes the library as a
 * theme, mode 1 (a binary document) the library itself, both through ExportJob.kt's
 * {@code ExportJob}. The pending id is consumed whether or not a document was picked.
 */
public final class ExportResultHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState libraryId;
    public final SnackbarHostState snackbarHost;
    public final Resources resources;
    public final String errorMessage;
    public final Context context;
    public final byte mode;

    public ExportResultHandler(CoroutineScope scope, MutableState libraryId, SnackbarHostState snackbarHost, Resources resources,
            String errorMessage, Context context, byte mode) {
        this.scope = scope;
        this.libraryId = libraryId;
        this.snackbarHost = snackbarHost;
        this.resources = resources;
        this.errorMessage = errorMessage;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        Uri uri = (Uri) value;
        String id = (String) this.libraryId.getValue();
        this.libraryId.setValue(null);
        if (uri == null || id == null) {
            return Unit.INSTANCE;
        }
        LibraryRef library = null;
        for (Object item : ThemeRepository.config.libraries) {
            if (id.equals(((LibraryRef) item).libraryId)) {
                library = (LibraryRef) item;
                break;
            }
        }
        // A library removed while the document picker was open has nothing left to export.
        if (library == null) {
            return Unit.INSTANCE;
        }
        LibraryRef exported = library;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (launched, continuation) -> ExportJobKt.ExportJob(this.mode, this.snackbarHost, this.resources,
                        this.errorMessage, this.context, exported, uri, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
