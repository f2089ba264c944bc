/*
 * Wraps a compiled regex and offers search, whole-string match and replace-all helpers. The
 * default is a pattern for hidden leftover copies; the second constructor takes any pattern.
 * Matches come back as VersionMatch objects over the Matcher and the input.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class TempFilePattern implements Serializable {
    public final Pattern pattern;

    /**
     * Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). Group 1 captures the name ending in
     * .hwt, group 2 the optional copy number and group 3 the suffix.
     */
    public TempFilePattern() {
        // Hidden leftover copies such as ".name.hwt (1).part", matched case-insensitively.
        Pattern patternCompile = Pattern.compile("^\\.(.+\\.hwt)( \\(\\d+\\))?\\.(deleted|part|old)$", 66);
        patternCompile.getClass();
        this.pattern = patternCompile;
    }

    /**
     * Searches from index 0 for the first match anywhere in str, returning null when there is
     * none.
     */
    public static VersionMatch findIn(TempFilePattern tempFilePattern, String str) {
        tempFilePattern.getClass();
        Matcher matcher = tempFilePattern.pattern.matcher(str);
        matcher.getClass();
        if (matcher.find(0)) {
            return new VersionMatch(matcher, str);
        }
        return null;
    }

    /**
     * Unlike findIn, the whole string must match, otherwise null is returned.
     */
    public final VersionMatch matchWhole(String str) {
        str.getClass();
        Matcher matcher = this.pattern.matcher(str);
        matcher.getClass();
        if (matcher.matches()) {
            return new VersionMatch(matcher, str);
        }
        return null;
    }

    public final boolean matches(CharSequence charSequence) {
        charSequence.getClass();
        return this.pattern.matcher(charSequence).matches();
    }

    /** Whether the whole of str matches, as matches does. */
    public final boolean matches2(String str) {
        return matches(str);
    }

    /**
     * Builds the result by copying the text between matches and appending transformer2's output
     * for each match. Input with no match is returned as is.
     */
    public final String replaceAll(Function1 transformer2, String str) {
        str.getClass();
        VersionMatch match = findIn(this, str);
        if (match == null) {
            return str.toString();
        }
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        do {
            sb.append(str, i, match.range().getFirst());
            sb.append((CharSequence) transformer2.invoke(match));
            i = match.range().getLast() + 1;
            // Continue after this match, stepping one character past an empty one.
            String input = match.input;
            Matcher matcher = match.matcher;
            int end = matcher.end();
            int step = matcher.end() == matcher.start() ? 1 : 0;
            int nextStart = end + step;
            match = null;
            if (nextStart <= input.length()) {
                // A fresh matcher on the same pattern and input searches from nextStart, leaving
                // the previous match's matcher untouched.
                Matcher nextMatcher = matcher.pattern().matcher(input);
                nextMatcher.getClass();
                if (nextMatcher.find(nextStart)) {
                    match = new VersionMatch(nextMatcher, input);
                }
            }
            // Stops once the copied position reaches the end, even if a further match, such as an
            // empty one at the end, was found.
            if (i >= length) {
                break;
            }
        } while (match != null);
        sb.append(str, i, length);
        return sb.toString();
    }

    @Override
    public final String toString() {
        String string = this.pattern.toString();
        string.getClass();
        return string;
    }

    /**
     * Compiles regex with no flags, so matching is case-sensitive.
     */
    public TempFilePattern(String regex) {
        Pattern patternCompile = Pattern.compile(regex);
        patternCompile.getClass();
        this.pattern = patternCompile;
    }
}
