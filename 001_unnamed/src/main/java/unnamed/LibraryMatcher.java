package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds where a library's borrowed icons stand in their source library (DispatchFunction3 kind 21:
 * a library's icons taken from another library, moved to that library's current version).
 */
public final class LibraryMatcher {
    private LibraryMatcher() {
    }

    /**
     * For each of {@code library}'s icons that came from {@code replacement} and whose source file
     * that library no longer holds: the icon there for the same app (its colour kind, its target,
     * or its name when it has none, as versions are compared in EqualityPolicy.mapByKey), or null
     * when there is none. Icons whose source file is still there get no match (only their
     * version moves).
     */
    public static List matchEntries(LibraryRef library, List mappings, LibraryRef replacement, List replacementMappings, List libraries) {
        ArrayList matches = new ArrayList();
        for (Object o : mappings) {
            LibraryIcon icon = (LibraryIcon) o;
            LibraryMeta source = icon.from;
            if (source == null) {
                continue;
            }
            LibraryRef owner = DynamicColorsPendingKt.findMatchingRule(source, libraries);
            if (owner == null || !Intrinsics.areEqual(owner.libraryId, replacement.libraryId)) {
                continue;
            }
            boolean kept = false;
            LibraryIcon sameApp = null;
            for (Object r : replacementMappings) {
                LibraryIcon candidate = (LibraryIcon) r;
                if (candidate.color != icon.color) {
                    continue;
                }
                if (Intrinsics.areEqual(candidate.file, source.file)) {
                    kept = true;
                    break;
                }
                boolean same = source.target != null
                        ? Intrinsics.areEqual(candidate.target, source.target)
                        : candidate.target == null && Intrinsics.areEqual(candidate.name, source.name);
                if (same && sameApp == null) {
                    sameApp = candidate;
                }
            }
            if (!kept) {
                matches.add(new MappingMatch(icon, sameApp));
            }
        }
        return matches;
    }
}
