package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The first values of the library editor's content choices (LibraryEditor.editLibrary's saved
 * states, written from its caller): what the library holds, monochrome icons, colour icons or both,
 * as the library's source or its icons tell it (colorMode). Kind 0 is the choice for the current
 * icons: that mode, else (a new library) monochrome icons. Kind 1 is the choice for a pack's icons:
 * that mode when the library comes from a pack (its source), else both, a pack's icons being in
 * colour.
 */
public final class ColorModeLambda implements Function0 {
    public final PackColorMode colorMode;
    public final LibrarySource source;
    public final byte kind;

    public ColorModeLambda(PackColorMode colorMode, LibrarySource source, byte kind) {
        this.colorMode = colorMode;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PackColorMode mode;
        if (this.kind == 0) {
            mode = this.colorMode != null ? this.colorMode : PackColorMode.MONO;
        } else {
            mode = this.source != null && this.colorMode != null ? this.colorMode : PackColorMode.BOTH;
        }
        return SnapshotStateKt.mutableStateOf(mode, SnapshotStateKt.structuralEqualityPolicy());
    }
}
