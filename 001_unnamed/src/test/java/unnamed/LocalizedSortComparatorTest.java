/*
 * Checks that LocalizedSortComparator puts libraries whose name or description holds a search term
 * ahead of the rest, and keeps each group in its input order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** The catalog search's order: libraries whose name or description hold a search term come first. */
public class LocalizedSortComparatorTest {

    /**
     * Builds a library that differs from the others only in its id, name and description, since
     * every call passes the same filler for the other fields.
     */
    private static LibraryStrings library(String id, String name, String description) {
        return new LibraryStrings(id, name, "author", description, Collections.emptyMap(), null, null, "1", 0, 0,
                0L, null, null, Collections.emptyList(), null, false, 0, Collections.emptyList(), 0L, false, 0L,
                Collections.emptyList(), null, false, 0L, null, null, 0, 0, null);
    }

    @Test
    public void matchingLibrariesComeFirstAndKeepTheirOrder() {
        LibraryStrings plain = library("a", "Light", "plain shapes");
        LibraryStrings dark = library("b", "Nord", "a dark set");
        LibraryStrings named = library("c", "Dark glyphs", "lines");
        List sorted = kotlin.collections.CollectionsKt.sortedWith(Arrays.asList(plain, dark, named),
                new LocalizedSortComparator(Arrays.asList("dark", "Dark"), Locale.ENGLISH, (byte) 0));
        // Only dark ("a dark set") and named ("Dark glyphs") hold a term, so they lead in input
        // order and plain comes last.
        assertEquals(Arrays.asList(dark, named, plain), sorted);
    }
}
