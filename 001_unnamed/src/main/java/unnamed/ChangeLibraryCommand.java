package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * A config update that moves one library (found by its libraryId) by offset places in the
 * config's library list: -1 one place up, 1 one place down. A library that is not listed, or a
 * move past either end of the list, leaves the config as it is. kind 2 is the move, the only kind
 * the screens build.
 */
public final class ChangeLibraryCommand implements Function1 {
    public final byte kind;
    public final int offset;
    public final LibraryRef library;

    public ChangeLibraryCommand(byte kind, int offset, LibraryRef library) {
        this.kind = kind;
        this.offset = offset;
        this.library = library;
    }

    @Override
    public final Object invoke(Object obj) {
        Config config = (Config) obj;
        List libraries = config.libraries;
        int from = -1;
        for (int i = 0; i < libraries.size(); i++) {
            if (Intrinsics.areEqual(((LibraryRef) libraries.get(i)).libraryId, this.library.libraryId)) {
                from = i;
                break;
            }
        }
        int to = from + this.offset;
        if (from < 0 || to < 0 || to >= libraries.size()) {
            return config;
        }
        ArrayList moved = (ArrayList) CollectionsKt.toMutableList(libraries);
        moved.add(to, moved.remove(from));
        // Mask 479 keeps every field but the libraries.
        return Config.copy(config, null, 0.0F, null, false, null, moved, null, null, false, 479);
    }
}
