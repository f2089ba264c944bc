package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The library editor's first icon source (LibraryEditor.editLibrary's saved LoadMode): an icon
 * pack (PACK) for a library made from a pack (the editor opened "from_pack", its isNew flag, or
 * with an example pack) or for a library taken from a pack (its source names one, as the editor's
 * pack choice, DispatchTask kind 27, starts from it); the current icons (CURRENT) otherwise.
 */
public final class LibraryStateProvider implements Function0 {
    public final boolean isNew;
    public final String example;
    public final LibrarySource source;

    public LibraryStateProvider(boolean isNew, String example, LibrarySource source) {
        this.isNew = isNew;
        this.example = example;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean fromPack = this.isNew || this.example != null || this.source != null && this.source.packName != null;
        return SnapshotStateKt.mutableStateOf(fromPack ? LoadMode.PACK : LoadMode.CURRENT, SnapshotStateKt.structuralEqualityPolicy());
    }
}
