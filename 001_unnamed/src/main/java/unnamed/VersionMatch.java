package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * One match of a TempFilePattern: the matcher positioned on it and the text it was found in.
 */
public final class VersionMatch {
    public final Matcher matcher;
    public final String input;

    public VersionMatch(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Indices of the matched text, last one inclusive; empty for an empty match. */
    public IntRange range() {
        return RangesKt.until(matcher.start(), matcher.end());
    }

    /**
     * The text of the whole match (index 0) and of each group in order; a group that took no part
     * in the match gives "".
     */
    public List<String> groups() {
        List<String> values = new ArrayList<>(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String value = matcher.group(i);
            values.add(value != null ? value : "");
        }
        return values;
    }
}
