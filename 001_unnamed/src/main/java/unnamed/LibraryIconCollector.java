package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The update screen's prompts to take a source library's changes (IconPickerTask kind 7): for each
 * configured library, the icons it took from another configured library at a version other than
 * that library's current one, grouped by that source library in the order first met. A library
 * that skips the source's current version (its skip map, source id to version, which dismissing
 * the prompt writes) gets no prompt for it.
 */
public final class LibraryIconCollector {
    private LibraryIconCollector() {
    }

    /** {@code iconsOf} gives a library's icons (LibraryIcon) by its id. */
    public static ArrayList collect(List libraries, Function1 iconsOf) {
        ArrayList prompts = new ArrayList();
        for (Object o : libraries) {
            LibraryRef library = (LibraryRef) o;
            LinkedHashMap<LibraryRef, ArrayList> bySource = new LinkedHashMap<>();
            for (Object i : (List) iconsOf.invoke(library.libraryId)) {
                LibraryIcon icon = (LibraryIcon) i;
                LibraryMeta from = icon.from;
                if (from == null) {
                    continue;
                }
                LibraryRef source = LibraryMatcher.findLibrary(from, libraries);
                if (source == null || Intrinsics.areEqual(source.libraryId, library.libraryId)
                        || Intrinsics.areEqual(from.version, source.version)) {
                    continue;
                }
                ArrayList changed = bySource.get(source);
                if (changed == null) {
                    changed = new ArrayList();
                    bySource.put(source, changed);
                }
                changed.add(icon);
            }
            for (Map.Entry<LibraryRef, ArrayList> entry : bySource.entrySet()) {
                LibraryRef source = entry.getKey();
                if (!Intrinsics.areEqual(library.skip.get(source.libraryId), source.version)) {
                    prompts.add(new PromptInfo(library, entry.getValue(), source));
                }
            }
        }
        return prompts;
    }
}
