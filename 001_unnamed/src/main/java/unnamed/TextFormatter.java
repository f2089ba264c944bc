/*
 * Function1 over one LibraryRef whose meaning depends on kind. Kinds 0, 2 and 3 map a Config to a
 * copy with a newly built library list. Kinds 1 and 4 map Resources to a message that names the
 * library in the first configured locale. Any other kind maps an Integer to a key that starts with
 * "rate:" and is built from libraryId.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Locale;

import moe.dratenix.hometint.R;

public final class TextFormatter implements Function1 {
    public final byte kind;
    public final LibraryRef settings;

    public TextFormatter(LibraryRef settings, byte kind) {
        this.kind = kind;
        this.settings = settings;
    }

    public final Object invoke(Object before) {
        byte kind = this.kind;
        LibraryRef library = this.settings;
        switch (kind) {
            case 0: {
                Config state = (Config) before;
                state.getClass();
                // Kind 0 yields a copy of the state whose library list ends with this library (a new
                // one, FileCommitTask).
                Config result = Config.copy(
                    state,
                    null, 0.0F, null, false, null,
                    (ArrayList) CollectionsKt.plus(state.libraries, library),
                    null, null, false,
                    479
                );
                return result;
            }
            case 1: {
                Resources resources = (Resources) before;
                resources.getClass();
                // Uses the first locale of the configuration; locale.getClass throws if none is
                // returned.
                Locale locale = resources.getConfiguration().getLocales().get(0);
                locale.getClass();
                // The string resource takes the library's name in that locale as its only format
                // argument.
                String result = resources.getString(
                    R.string.library_deleted,
                    library.localizedName(locale)
                );
                result.getClass();
                return result;
            }
            case 2: {
                Config state = (Config) before;
                state.getClass();
                Iterable iterable = state.libraries;
                // Presized to the list's size when it is a Collection, else 10.
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (LibraryRef item : (Iterable<LibraryRef>) iterable) {
                    // Every entry whose libraryId matches is replaced by a copy, and the rest are
                    // kept as the same objects. Duplicate ids are all changed, and an id absent
                    // from the list leaves its content as it was.
                    if (Intrinsics.areEqual(item.libraryId, library.libraryId)) {
                        // Only the third argument differs from kind 3's call: false here, true
                        // there.
                        item = LibraryRef.copyWith(item, null, null, false, 0, 0, false, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8388603);
                    }
                    items.add(item);
                }
                // The rebuilt list goes in the sixth position, with the same trailing 479 as in
                // kinds 0 and 3.
                Config result = Config.copy(
                    state,
                    null, 0.0F, null, false, null,
                    items,
                    null, null, false,
                    479
                );
                return result;
            }
            case 3: {
                Config state = (Config) before;
                state.getClass();
                Iterable iterable = state.libraries;
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (LibraryRef item : (Iterable<LibraryRef>) iterable) {
                    // Same walk as kind 2, but matching copies get true as the third copyWith
                    // argument.
                    if (Intrinsics.areEqual(item.libraryId, library.libraryId)) {
                        item = LibraryRef.copyWith(item, null, null, true, 0, 0, false, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8388603);
                    }
                    items.add(item);
                }
                Config result = Config.copy(
                    state,
                    null, 0.0F, null, false, null,
                    items,
                    null, null, false,
                    479
                );
                return result;
            }
            case 4: {
                Resources resources = (Resources) before;
                resources.getClass();
                Locale locale = resources.getConfiguration().getLocales().get(0);
                locale.getClass();
                String result = resources.getString(
                    R.string.library_applied,
                    library.localizedName(locale)
                );
                result.getClass();
                return result;
            }
            // The Integer is unboxed only as a type check, so a non-Integer throws and its value
            // never affects the key.
            default: {
                ((Integer) before).intValue();
                return HashCombiner.concat("rate:", library.libraryId);
            }
        }
    }
}
