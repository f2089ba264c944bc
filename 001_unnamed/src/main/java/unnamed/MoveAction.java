package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A library's "move up" (kind 1) and "move down" (kind 2) menu entries
 * ({@link PackActionsComposable}): the library trades places with its neighbour in the settings'
 * library list. At either end of the list, or when the library is gone, nothing changes.
 */
public final class MoveAction implements Function0 {
    public final LibraryRef library;
    public final byte kind;

    public MoveAction(LibraryRef library, byte kind) {
        this.library = library;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String libraryId = this.library.libraryId;
        int step = this.kind == 1 ? -1 : 1;
        ThemeRepository.INSTANCE.update((Function1) value -> {
            Config config = (Config) value;
            List libraries = config.libraries;
            int index = -1;
            for (int i = 0; i < libraries.size(); i++) {
                if (Intrinsics.areEqual(((LibraryRef) libraries.get(i)).libraryId, libraryId)) {
                    index = i;
                    break;
                }
            }
            int target = index + step;
            if (index < 0 || target < 0 || target >= libraries.size()) {
                return config;
            }
            ArrayList moved = new ArrayList(libraries);
            Collections.swap(moved, index, target);
            // Mask 479 takes only the libraries slot.
            return Config.copy(config, null, 0.0f, null, false, null, moved, null, null, false, 479);
        });
        return Unit.INSTANCE;
    }
}
