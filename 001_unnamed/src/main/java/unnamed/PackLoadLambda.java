package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tap on the library editor's "Icon pack file" row (PackSourceLambda, kind 0). With no icon
 * pack installed it opens the document picker for a pack file at once (the types ActionRunner2
 * kind 12 asks for: zip archives, binary files and APKs); otherwise it raises the flag that shows
 * the pack picker, whose last entry is the pack file. The library being updated decides only
 * whether the row is enabled (PackSourceLambda), not what a tap does.
 */
public final class PackLoadLambda implements Function0 {
    public final boolean noPacks;
    public final LibraryRef library;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState pickerShown;
    public final byte kind;

    public PackLoadLambda(boolean noPacks, LibraryRef library, ManagedActivityResultLauncher launcher, MutableState pickerShown, byte kind) {
        this.noPacks = noPacks;
        this.library = library;
        this.launcher = launcher;
        this.pickerShown = pickerShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.noPacks) {
            this.launcher.launch(new String[]{"application/zip", "application/x-zip-compressed", "application/octet-stream", "application/vnd.android.package-archive"});
        } else {
            this.pickerShown.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
