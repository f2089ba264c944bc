package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The settings change behind a library's auto-update switch ({@link ThemePackLoader} variant 1):
 * the library with the same id gets autoUpdate set to the switch's value; the others and the
 * list's order stay.
 */
public final class ThemeUpdateTransformer implements Function1 {
    public final LibraryRef library;
    public final boolean autoUpdate;

    public ThemeUpdateTransformer(LibraryRef library, boolean autoUpdate) {
        this.library = library;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public Object invoke(Object obj) {
        Config config = (Config) obj;
        Iterable libraries = config.libraries;
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(libraries, 10));
        for (LibraryRef ref : (Iterable<LibraryRef>) libraries) {
            // Mask 7864319 keeps every field but bit 19, autoUpdate.
            if (Intrinsics.areEqual(ref.libraryId, this.library.libraryId)) {
                ref = LibraryRef.copyWith(ref, null, null, false, 0, 0, false, null, null, null, 0, null, null, null, null, null, null, null, null, false, this.autoUpdate, null, null, null, 7864319);
            }
            updated.add(ref);
        }
        // Mask 479 takes only the libraries slot.
        return Config.copy(config, null, 0.0f, null, false, null, updated, null, null, false, 479);
    }
}
