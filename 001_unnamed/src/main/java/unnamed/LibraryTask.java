package unnamed;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The import's steps that LibraryStore hands on. Kind 21 (saveImported's update): the config with
 * the pending library added at the end of its libraries. Kind 22 (an ImportResult's onRemoved):
 * moves the kept original archive under the new library's id into the themes folder.
 */
public final class LibraryTask implements Function1 {
    public final Object target;
    public final byte kind;

    public LibraryTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 21) {
            Config state = (Config) arg;
            LibraryRef library = ((PendingLibrary) this.target).library;
            return Config.copy(state, null, 0.0F, null, false, null,
                    new ArrayList(CollectionsKt.plus(state.libraries, library)), null, null, false, 479);
        }
        ThemeRepository.moveToThemes((File) this.target, (String) arg);
        return Unit.INSTANCE;
    }
}
