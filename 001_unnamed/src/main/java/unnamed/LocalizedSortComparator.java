/*
 * Orders LibraryStrings values in one of two ways, chosen by kind. Kind 0 treats target as a list
 * of patterns and puts entries whose localized text plus description matches any pattern before
 * those that do not. Every other kind treats target as a Collator and orders entries by their
 * localized text for the locale.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class LocalizedSortComparator implements Comparator {
    public final byte kind;
    public final Object target;
    public final Locale locale;

    public LocalizedSortComparator(Object obj, Locale locale, byte k) {
        this.kind = k;
        this.target = obj;
        this.locale = locale;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        byte k = kind;
        Locale locale = this.locale;
        Object target = this.target;
        switch (k) {
            case 0:
                String[] strArr = new String[2];
                LibraryStrings first = (LibraryStrings) obj1;
                List licenseFileRegexPatterns = (List) target;
                strArr[0] = first.localized(locale);
                strArr[1] = first.description;
                // The two strings are joined with a newline before matching. Rank is 0 on a match
                // and 1 otherwise, so comparing ranks sorts matches first; for example, a match
                // against a non-match gives -1, and two entries in the same group give 0.
                Integer firstRank = !PatternMatcher.matchesAny(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.toList(strArr), "\n", "", "", -1, "...", new TextTransforms((byte) 20)), licenseFileRegexPatterns) ? 1 : 0;
                String[] strArr2 = new String[2];

                LibraryStrings second = (LibraryStrings) obj2;
                strArr2[0] = second.localized(locale);
                strArr2[1] = second.description;
                return firstRank.compareTo(Integer.valueOf(!PatternMatcher.matchesAny(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.toList(strArr2), "\n", "", "", -1, "...", new TextTransforms((byte) 20)), licenseFileRegexPatterns) ? 1 : 0));
            default:
                // Any kind other than 0 lands here, so target must then be a Collator or the cast
                // fails.
                Comparator comparator = (Collator) target;
                LibraryStrings left = (LibraryStrings) obj1;

                LibraryStrings right = (LibraryStrings) obj2;

                return comparator.compare(left.localized(locale), right.localized(locale));
        }
    }
}
