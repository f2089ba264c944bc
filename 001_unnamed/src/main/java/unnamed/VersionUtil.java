package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VersionUtil {
    public static final PatternMatcher versionPattern = new PatternMatcher("");

    public static Integer compareVersions(String first, String second) {
        Long firstValue;
        String trimmedFirst = StringsKt.trim(first).toString();
        PatternMatcher pattern = versionPattern;
        PatternMatch firstMatch = pattern.find(trimmedFirst);
        if (firstMatch != null) {
            PatternMatch secondMatch = pattern.find(StringsKt.trim(second).toString());
            if (secondMatch != null) {
                Iterable firstParts = StringSearch.split((CharSequence) ((MatchGroups) firstMatch.getGroupValues()).get(1), new char[0]);
                ArrayList firstNumbers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(firstParts, 10));
                Iterator firstIterator = firstParts.iterator();
                while (firstIterator.hasNext()) {
                    firstNumbers.add(Long.valueOf(Long.parseLong((String) firstIterator.next())));
                }
                Iterable secondParts = StringSearch.split((CharSequence) ((MatchGroups) secondMatch.getGroupValues()).get(1), new char[0]);
                ArrayList secondNumbers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(secondParts, 10));
                Iterator secondIterator = secondParts.iterator();
                while (secondIterator.hasNext()) {
                    secondNumbers.add(Long.valueOf(Long.parseLong((String) secondIterator.next())));
                }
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
                    int result = Equality.compare(longValue, secondValue.longValue());
                    if (result != 0) {
                        return Integer.valueOf(result);
                    }
                }
                String firstSuffix = StringsKt.trim((String) ((MatchGroups) firstMatch.getGroupValues()).get(2)).toString();
                String secondSuffix = StringsKt.trim((String) ((MatchGroups) secondMatch.getGroupValues()).get(2)).toString();
                if (Intrinsics.areEqual(firstSuffix, secondSuffix)) {
                    return 0;
                }
                if (firstSuffix.length() == 0) {
                    return 1;
                }
                if (secondSuffix.length() == 0) {
                    return -1;
                }
                return Integer.valueOf(RangeUtils.coerceIn(firstSuffix.compareTo(secondSuffix), -1, 1));
            }
        }
        return null;
    }

    public static String incrementVersion(String str) {
        String trimmed = StringsKt.trim(str).toString();
        PatternMatch match = versionPattern.find(trimmed);
        if (match == null) {
            if (StringsKt.isBlank(str)) {
                return "1.1";
            }
            return str;
        }
        List parts = StringSearch.split((CharSequence) ((MatchGroups) match.getGroupValues()).get(1), new char[0]);
        ArrayList arrayList = new ArrayList(parts);
        arrayList.set(arrayList.size() - 1, String.valueOf(Long.parseLong((String) ListUtils.last(arrayList)) + 1));
        return (StringPredicates.startsWith(StringsKt.trim(str).toString(), "", true) ? StringsKt.take(StringsKt.trim(str).toString(), 1) : "").concat(ListUtils.joinToString(arrayList, ".", null, null, null, 62));
    }
}
