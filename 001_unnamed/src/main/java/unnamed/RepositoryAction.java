package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Work run under ThemeRepository.runCounted. Kind 9 applies a downloaded library update
 * (LibraryUpdates.installOne): the archive's set is imported, everything it holds, and replaces
 * the icons and extras of the installed library; the result is LibraryStore.replaceLibrary's pair
 * of the new LibraryRef and the CommitRequest that undoes it. The remote id is the one the update
 * was found under, which installOne has matched against the archive already.
 */
public final class RepositoryAction implements Function0 {
    public final byte kind;
    public final Context context;
    public final IconSet set;
    public final String remoteId;
    public final String libraryId;

    public RepositoryAction(Context context, IconSet set, String remoteId, String libraryId, byte kind) {
        this.kind = kind;
        this.context = context;
        this.set = set;
        this.remoteId = remoteId;
        this.libraryId = libraryId;
    }

    @Override
    public final Object invoke() {
        // The archive's own name is kept (no display name); nobody follows the import's progress.
        ImportResult result = LibraryStore.importLibrary(this.context, this.set, null, PackColorMode.BOTH, false,
                new NoopTransformer((byte) 9));
        return LibraryStore.replaceLibrary(this.libraryId, result);
    }
}
