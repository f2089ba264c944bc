package unnamed;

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
}
