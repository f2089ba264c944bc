package unnamed;

import java.util.List;

/**
 * Matches a text against search terms: the catalog's search (IconPackBrowserContent) ranks the
 * libraries whose localized name and description hold one of the terms first
 * (LocalizedSortComparator kind 0).
 */
public final class PatternMatcher {
    private PatternMatcher() {
    }

    /** Whether the text contains at least one of the terms. */
    public static boolean matchesAny(String text, List terms) {
        for (Object term : terms) {
            if (text.contains((String) term)) {
                return true;
            }
        }
        return false;
    }
}
