package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument menu actions of a library ({@link PackActionsComposable}), by kind. Kind 10 is
 * "view in the community": the community's page of the library (its community id, the source it
 * came from, its name in the screen's language). Kind 11 is "export": the library's id is kept
 * for the document's result, and the document picker opens on a file named after the library.
 * Other kinds come with the files that use them.
 */
public final class WrappedCallback implements Function0 {
    public final byte kind;
    public final LibraryRef library;
    public final Locale locale;
    public final Context context;
    public final String source;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState pending;

    public WrappedCallback(Context context, String source, LibraryRef library, Locale locale, byte kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
        this.library = library;
        this.locale = locale;
        this.launcher = null;
        this.pending = null;
    }

    public WrappedCallback(LibraryRef library, ManagedActivityResultLauncher launcher, Locale locale, MutableState pending, byte kind) {
        this.kind = kind;
        this.library = library;
        this.launcher = launcher;
        this.locale = locale;
        this.pending = pending;
        this.context = null;
        this.source = null;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                ScoreRules.open(this.context, this.library.libId, this.source, this.library.localizedName(this.locale), false);
                return Unit.INSTANCE;
            case 11:
                this.pending.setValue(this.library.libraryId);
                this.launcher.launch(LibraryStore.zipFileNameFor(this.library.localizedName(this.locale)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("WrappedCallback kind " + this.kind);
        }
    }
}
