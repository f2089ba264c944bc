/*
 * Compares and increments version strings matched by versionPattern. Capture group 1 is read as
 * numeric parts parsed to longs, and for comparison group 2 is read as a trailing suffix.
 * compareVersions returns -1, 0 or 1, or null when either string does not match; incrementVersion
 * adds one to the last numeric part.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VersionUtil {
    public static final Regex versionPattern = new Regex("");

    /**
     * Both inputs are trimmed first; the second is matched only once the first has matched.
     */
    public static Integer compareVersions(String first, String second) {
        Long firstValue;
        String trimmedFirst = StringsKt.trim(first).toString();
        Regex pattern = versionPattern;
        MatchResult firstMatch = pattern.find(trimmedFirst, 0);
        if (firstMatch != null) {
            MatchResult secondMatch = pattern.find(StringsKt.trim(second).toString(), 0);
            if (secondMatch != null) {
                Iterable firstParts = StringsKt.split((CharSequence) ((List) firstMatch.getGroupValues()).get(1), new char[0], false, 0);
                ArrayList firstNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstParts, 10));
                Iterator firstIterator = firstParts.iterator();
                while (firstIterator.hasNext()) {
                    // Long.parseLong throws NumberFormatException on a part that is not a decimal
                    // long, and that exception leaves this method.
                    firstNumbers.add(Long.valueOf(Long.parseLong((String) firstIterator.next())));
                }
                Iterable secondParts = StringsKt.split((CharSequence) ((List) secondMatch.getGroupValues()).get(1), new char[0], false, 0);
                ArrayList secondNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondParts, 10));
                Iterator secondIterator = secondParts.iterator();
                while (secondIterator.hasNext()) {
                    secondNumbers.add(Long.valueOf(Long.parseLong((String) secondIterator.next())));
                }
                // Missing parts count as 0, so parts 1,2 and 1,2,0 tie here. Parts 1,2 against
                // 1,10 return -1 at the second part, because they compare as numbers.
                for (int i = 0; i < Math.max(firstNumbers.size(), secondNumbers.size()); i++) {
                    Long secondValue = 0L;
                    if (i < 0 || i >= firstNumbers.size()) {
                        firstValue = secondValue;
                    } else {
                        firstValue = (Long) firstNumbers.get(i);
                    }
                    long longValue = firstValue.longValue();
                    if (i >= 0 && i < secondNumbers.size()) {
                        secondValue = (Long) secondNumbers.get(i);
                    }
                    int result = Intrinsics.compare(longValue, secondValue.longValue());
                    if (result != 0) {
                        return Integer.valueOf(result);
                    }
                }
                String firstSuffix = StringsKt.trim((String) ((List) firstMatch.getGroupValues()).get(2)).toString();
                String secondSuffix = StringsKt.trim((String) ((List) secondMatch.getGroupValues()).get(2)).toString();
                if (Intrinsics.areEqual(firstSuffix, secondSuffix)) {
                    return 0;
                }
                // With equal numbers, a version without a suffix ranks above one with a suffix: an
                // empty first suffix against a non-empty second returns 1.
                if (firstSuffix.length() == 0) {
                    return 1;
                }
                if (secondSuffix.length() == 0) {
                    return -1;
                }
                // String compareTo can return any int, so the result is clamped to -1..1.
                return Integer.valueOf(RangesKt.coerceIn(firstSuffix.compareTo(secondSuffix), -1, 1));
            }
        }
        return null;
    }

    public static String incrementVersion(String str) {
        String trimmed = StringsKt.trim(str).toString();
        MatchResult match = versionPattern.find(trimmed, 0);
        // Without a match, a blank input becomes 1.1 and any other input comes back unchanged.
        if (match == null) {
            if (StringsKt.isBlank(str)) {
                return "1.1";
            }
            return str;
        }
        List parts = StringsKt.split((CharSequence) ((List) match.getGroupValues()).get(1), new char[0], false, 0);
        ArrayList arrayList = new ArrayList(parts);
        // Example: parts 2, 3, 9 become 2, 3, 10; a non-numeric last part makes parseLong throw.
        arrayList.set(arrayList.size() - 1, String.valueOf(Long.parseLong((String) CollectionsKt.last(arrayList)) + 1));
        // The result is the parts joined with dots and no length limit. It is prefixed with the
        // trimmed input's first character only when the case-insensitive startsWith check passes.
        // The group 2 suffix is not carried over.
        return (StringsKt.startsWith(StringsKt.trim(str).toString(), "", true) ? StringsKt.take(StringsKt.trim(str).toString(), 1) : "").concat(CollectionsKt.joinToString(arrayList, ".", "", "", -1, "...", null));
    }
}
