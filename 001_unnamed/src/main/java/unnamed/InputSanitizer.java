/*
 * Checks and normalizes text such as labels, repository paths, file names, language tags, HTTPS
 * links, titles, QR text and account addresses, and picks a locale from a list. Every method is
 * static, keeps no state, and returns the accepted value (often trimmed or recased), or null,
 * false or an empty string on rejection. Length limits run before the shared patterns held in the
 * static fields. isInvisibleChar is the common test for characters that several methods reject or
 * drop.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipException;

public final class InputSanitizer {
    /**
     * Compiled once at class load and shared: textValidator serves isValidLabel, pathValidator the
     * part after the slash in normalizeRepoPath, languageValidator normalizeLanguageTag,
     * labelValidator sanitizeText and titleValidator sanitizeTitle.
     */
    public static final TempFilePattern textValidator = new TempFilePattern("");
    public static final TempFilePattern pathValidator = new TempFilePattern("");
    public static final TempFilePattern languageValidator = new TempFilePattern("");
    public static final Set integerSet = SetsKt.setOf(new Integer[]{});
    public static final TempFilePattern labelValidator = new TempFilePattern("");
    public static final TempFilePattern titleValidator = new TempFilePattern("");

    /**
     * Returns true for a path that starts with a slash, or that has a split piece equal to "..".
     * Backslashes are turned into slashes first, so a path beginning with a backslash counts as
     * rooted too.
     */
    public static boolean hasParentSegment(String path) {
        String replace = path.replace('\\', '/');
        replace.getClass();
        if (StringsKt.startsWith(replace, "/", false)) {
            return true;
        }
        List split = StringsKt.split(replace, new char[0], false, 0);
        if (!split.isEmpty()) {
            Iterator it = split.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual((String) it.next(), "..")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isInvisibleChar(int codePoint) {
        // Upper bounds are exclusive, so the tested code points are U+200B–U+200F, U+202A–U+202E,
        // U+2066–U+2069, U+2060–U+2064, U+FFF9–U+FFFB and the single values U+061C and U+FEFF; all
        // lie in the BMP, so callers may pass single chars.
        return (8203 <= codePoint && codePoint < 8208) || ((8234 <= codePoint && codePoint < 8239) || ((8294 <= codePoint && codePoint < 8298) || codePoint == 1564 || codePoint == 65279 || ((8288 <= codePoint && codePoint < 8293) || (65529 <= codePoint && codePoint < 65532))));
    }

    /**
     * Collapses whitespace, drops control, invisible and format characters, and cuts the result to
     * maxLength code points. With preserveNewlines, line breaks survive, at most two in a row;
     * without it, each becomes one space. Returns an empty string for null or empty input, and for
     * a result in which no code point passes CharFilter kind 1.
     */
    public static String condenseAndTruncate(int maxLength, String text, boolean preserveNewlines) {
        if (text == null || text.length() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder(Math.min(text.length(), maxLength << 1));
        int i = 0;
        int newlineCount = 0;
        while (i < text.length()) {
            // Walks by code point, so a surrogate pair is read as one character and i moves on by
            // one or two.
            int codePointAt = text.codePointAt(i);
            i += Character.charCount(codePointAt);
            if (codePointAt == 10 || codePointAt == 13) {
                if (codePointAt == 13 && i < text.length() && text.charAt(i) == '\n') {
                    // skip processing for consecutive \r\n
                } else if (preserveNewlines) {
                    // Spaces before a kept newline are removed, and at most two newlines are kept
                    // until a visible character resets the count: "a \n\n\n\nb" becomes "a\n\nb".
                    if (newlineCount < 2) {
                        while (StringsKt.endsWith(builder, " ", false)) {
                            builder.setLength(builder.length() - 1);
                        }
                        builder.append('\n');
                        newlineCount++;
                    }
                } else if (builder.length() > 0 && !StringsKt.endsWith(builder, " ", false)) {
                    // Without preserveNewlines, "a\r\nb" becomes "a b": the \r is passed over, the
                    // \n adds one space, and no space is added at the start or after another
                    // space.
                    builder.append(' ');
                }
            } else if (codePointAt == 9 || Character.isSpaceChar(codePointAt)) {
                // Tabs and Unicode space characters fold into one space, and none is added at the
                // start or right after a newline: "a \t b" becomes "a b".
                if (builder.length() > 0 && !StringsKt.endsWith(builder, " ", false) && !StringsKt.endsWith(builder, "\n", false)) {
                    builder.append(' ');
                }
            } else if (Character.isISOControl(codePointAt)) {
                continue;
            } else if (!isInvisibleChar(codePointAt) || codePointAt == 8204 || codePointAt == 8205) {
                // After U+1F3F4 is copied, a following run of up to 32 tag characters from
                // U+E0020–U+E007E, ended by U+E007F, is copied as well. If that run is empty, too
                // long, unterminated or cut off by the end of the text, tagEnd falls back to i and
                // nothing more is copied here. The tags are then met one by one and dropped as
                // format characters.
                if (codePointAt == 127988) {
                    // flag emoji: keep a following run of tag characters ended by a cancel tag
                    builder.appendCodePoint(codePointAt);
                    int count = 0;
                    int tagEnd = i;
                    while (true) {
                        if (tagEnd >= text.length()) {
                            tagEnd = i;
                            break;
                        }
                        int codePointAt2 = text.codePointAt(tagEnd);
                        if (917536 <= codePointAt2 && codePointAt2 < 917631 && count < 32) {
                            count++;
                            tagEnd += Character.charCount(codePointAt2);
                        } else if (codePointAt2 == 917631 && count > 0) {
                            tagEnd += Character.charCount(codePointAt2);
                            break;
                        } else {
                            tagEnd = i;
                            break;
                        }
                    }
                    if (tagEnd > i) {
                        builder.append(text, i, tagEnd);
                        i = tagEnd;
                        newlineCount = 0;
                    }
                } else {
                    // Type 16 is Character.FORMAT, so other format characters, such as the soft
                    // hyphen U+00AD, are dropped.
                    if (codePointAt != 8204 && codePointAt != 8205 && Character.getType(codePointAt) == 16) {
                        continue;
                    }
                    // Reaching here means the character is not invisible, or is ZWNJ U+200C or ZWJ
                    // U+200D, which emoji sequences use.
                    builder.appendCodePoint(codePointAt);
                }
                newlineCount = 0;
            }
        }
        String trimEnd = StringsKt.trim(builder.toString()).toString();
        // The limit counts code points, so with maxLength 3, four emoji become three even though
        // they span eight chars.
        if (trimEnd.codePointCount(0, trimEnd.length()) > maxLength) {
            String substring = trimEnd.substring(0, trimEnd.offsetByCodePoints(0, maxLength));
            int length = substring.length();
            while (true) {
                if (length > 0) {
                    // Tag characters left at the cut end are stripped two chars (one surrogate
                    // pair) at a time, so no partial tag run survives; a cancel tag or any other
                    // character stops the loop.
                    int codePointBefore = Character.codePointBefore(substring, length);
                    if (917536 > codePointBefore || codePointBefore >= 917631) {
                        break;
                    }
                    length -= 2;
                } else {
                    break;
                }
            }
            trimEnd = StringsKt.trimEnd(substring.substring(0, length)).toString();
        }
        if (trimEnd.codePoints().anyMatch(new CharFilter((byte) 1))) {
            return trimEnd;
        }
        return "";
    }

    public static boolean isValidLabel(String value) {
        if (value != null && value.length() <= 255) {
            return textValidator.matches2(value);
        }
        return false;
    }

    public static String normalizeHttpsUrl(String url) {
        String obj;
        if (url == null || (obj = StringsKt.trim(url).toString()) == null || obj.length() > 300 || !StringsKt.startsWith(obj, "https://", true)) {
            return null;
        }
        for (int i = 0; i < obj.length(); i++) {
            char charAt = obj.charAt(i);
            // Any whitespace, control character, invisible character or backslash anywhere rejects
            // the whole link.
            if (CharsKt.isWhitespace(charAt) || Character.isISOControl(charAt) || isInvisibleChar(charAt) || charAt == '\\') {
                return null;
            }
        }
        if (obj.codePoints().anyMatch(new CharFilter((byte) 0))) {
            return null;
        }
        // Skips the eight chars of the scheme. The host is what precedes the first '/', then '?',
        // then '#', and it must be non-empty and hold no '@'.
        String substring = obj.substring(8);
        String beforePath = StringsKt.substringBefore(substring, '/', substring);
        String beforeQuery = StringsKt.substringBefore(beforePath, '?', beforePath);
        String substringBefore = StringsKt.substringBefore(beforeQuery, '#', beforeQuery);
        if (substringBefore.length() == 0 || StringsKt.contains(substringBefore, '@', false)) {
            return null;
        }
        Pattern compile = Pattern.compile("");
        compile.getClass();
        if (compile.matcher(StringsKt.substringBefore(substringBefore, ':', substringBefore)).matches()) {
            return "https://" + obj.substring(8);
        }
        return null;
    }

    /**
     * Returns null for null, for more than 20 chars, for no non-empty piece, or for a result the
     * languageValidator rejects. Underscores become hyphens before splitting.
     */
    public static String normalizeLanguageTag(String tag) {
        if (tag != null && tag.length() <= 20) {
            String obj = StringsKt.trim(tag).toString();
            obj.getClass();
            String dashed = obj.replace('_', '-');
            dashed.getClass();
            List sorted = StringsKt.split(dashed, new char[0], false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : sorted) {
                if (((String) obj2).length() > 0) {
                    arrayList.add(obj2);
                }
            }
            if (!arrayList.isEmpty()) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int i = 0;
                for (Object obj3 : arrayList) {
                    int i2 = i + 1;
                    if (i >= 0) {
                        String str = (String) obj3;
                        // The first piece is lowercased, four-letter pieces are title-cased and
                        // all others uppercased, so pieces "ZH", "hant", "tw" become "zh", "Hant",
                        // "TW".
                        if (i == 0) {
                            str = str.toLowerCase(Locale.ROOT);
                            str.getClass();
                        } else if (str.length() == 4) {
                            Locale locale = Locale.ROOT;
                            str = str.toLowerCase(locale);
                            str.getClass();
                            if (str.length() > 0) {
                                String valueOf = String.valueOf(str.charAt(0));
                                valueOf.getClass();
                                String upperCase = valueOf.toUpperCase(locale);
                                upperCase.getClass();
                                str = upperCase + str.substring(1);
                            }
                        } else {
                            str = str.toUpperCase(Locale.ROOT);
                            str.getClass();
                        }
                        arrayList2.add(str);
                        i = i2;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                String joinToString = CollectionsKt.joinToString(arrayList2, "-", "", "", -1, "...", null);
                if (languageValidator.matches2(joinToString)) {
                    return joinToString;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first entry of available that matches a candidate tag built from preferred,
     * trying candidates from most to least specific; returns null when available is empty or
     * nothing fits.
     */
    public static String findBestLocaleMatch(Collection available, Locale preferred) {
        available.getClass();
        preferred.getClass();
        if (available.isEmpty()) {
            return null;
        }
        String language = preferred.getLanguage();
        language.getClass();
        Locale locale = Locale.ROOT;
        String lowerCase = language.toLowerCase(locale);
        lowerCase.getClass();
        String country = preferred.getCountry();
        country.getClass();
        String upperCase = country.toUpperCase(locale);
        upperCase.getClass();
        String script = preferred.getScript();
        // With no script on preferred, one language gets a script inferred from its country:
        // "Hant" for countries in the set, "Hans" for any other non-empty country; other languages
        // get none.
        if (script.length() == 0) {
            if (lowerCase.equals("")) {
                if (SetsKt.setOf(new String[]{"", "", ""}).contains(upperCase)) {
                    script = "Hant";
                } else if (upperCase.length() > 0) {
                    script = "Hans";
                } else {
                    script = "";
                }
            } else {
                script = "";
            }
        }
        List newMutableList = new ArrayList();
        if (script.length() > 0 && upperCase.length() > 0) {
            // Candidate order is language-Script-COUNTRY, language-COUNTRY, language-Script, any
            // fixed extras, then language. For language "sr", script "Latn" and country "RS", it
            // tries "sr-Latn-RS" before "sr-RS" and "sr-Latn".
            newMutableList.add(HashCombiner.combine(lowerCase, "-", script, "-", upperCase));
        }
        if (upperCase.length() > 0) {
            newMutableList.add(lowerCase + "-" + upperCase);
        }
        if (script.length() > 0) {
            newMutableList.add(lowerCase + "-" + script);
        }
        if (lowerCase.equals("")) {
            if (script.equals("Hant")) {
                newMutableList.addAll(CollectionsKt.listOf(new String[]{"", "", "", ""}));
            } else {
                newMutableList.addAll(CollectionsKt.listOf(new String[]{"", "", ""}));
            }
        }
        newMutableList.add(lowerCase);
        ListIterator it = CollectionsKt.toList(newMutableList).listIterator(0);
        while (it.hasNext()) {
            String str = (String) it.next();
            Iterator it2 = available.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // The match ignores case and returns the entry's own spelling; candidate order
                // beats the order of available.
                if (StringsKt.equals((String) next, str, true)) {
                    return (String) next;
                }
            }
        }
        // Fallback: the first entry whose part before '-' equals the language, ignoring case, so
        // "en" can pick "en-GB".
        Iterator it3 = available.iterator();
        while (true) {
            if (!it3.hasNext()) {
                return null;
            }
            Object next2 = it3.next();
            String str2 = (String) next2;
            if (StringsKt.substringBefore(str2, '-', str2).equalsIgnoreCase(lowerCase)) {
                return (String) next2;
            }
        }
    }

    /**
     * Returns input unchanged if labelValidator accepts it, else null; nothing is trimmed and
     * there is no length cap here.
     */
    public static String sanitizeText(String input) {
        String sliceOf;
        if (input == null || !labelValidator.matches2(input)) {
            sliceOf = null;
        } else {
            sliceOf = input;
        }
        return sliceOf;
    }

    /**
     * Takes up to 512 chars. Without a slash, the whole value must pass isValidLabel; otherwise
     * the part before the first slash must pass it, and the rest, at most 255 chars, must match
     * pathValidator.
     */
    public static String normalizeRepoPath(String path) {
        if (path != null && path.length() <= 512) {
            int indexOf = StringsKt.indexOf(path, '/', 0, false);
            if (indexOf < 0) {
                if (isValidLabel(path)) {
                    return path;
                }
            } else {
                String substring = path.substring(0, indexOf);
                String substring2 = path.substring(indexOf + 1);
                if (isValidLabel(substring)) {
                    // A rest starting with '.' gets the first part prefixed: "me/.cfg" is checked
                    // and returned as "me/me.cfg".
                    if (StringsKt.startsWith(substring2, ".", false)) {
                        substring2 = substring.concat(substring2);
                    }
                    if (substring2.length() <= 255 && pathValidator.matches2(substring2)) {
                        return HashCombiner.concatThree(substring, "/", substring2);
                    }
                }
            }
        }
        return null;
    }

    public static String sanitizeTitle(String text) {
        if (text != null) {
            String obj = StringsKt.trim(text).toString();
            if (obj != null) {
                int length = obj.length();
                // The trimmed title must be 3 to 100 chars long.
                if (3 <= length && length < 101 && titleValidator.matches2(obj)) {
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * A ZipException whose message starts with "Invalid zip entry path" is swapped for
     * ZipEntryOutsideArchiveException; any other is returned as is, since it is already an
     * IOException.
     */
    public static IOException wrapZipException(ZipException e) {
        String message = e.getMessage();
        if (message == null || !StringsKt.startsWith(message, "Invalid zip entry path", false)) {
            return e;
        }
        return new ZipEntryOutsideArchiveException(0);
    }

    /**
     * Requires a non-null name. The name is returned unchanged if it is 1 to 240 chars, does not
     * start with '/', has no backslash, control or invisible character, and has no split piece
     * that is empty, "." or "..".
     */
    public static String validateFileName(String name) {
        if (name.length() == 0 || name.length() > 240 || StringsKt.startsWith(name, "/", false) || StringsKt.contains(name, '\\', false)) {
            return null;
        }
        for (int i = 0; i < name.length(); i++) {
            char charAt = name.charAt(i);
            if (Character.isISOControl(charAt) || isInvisibleChar(charAt)) {
                return null;
            }
        }
        List split = StringsKt.split(name, new char[0], false, 0);
        if (!split.isEmpty()) {
            Iterator it = split.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str.length() == 0 || str.equals(".") || str.equals("..")) {
                    return null;
                }
            }
        }
        return name;
    }

    /** {@link #condenseAndTruncate} under the name one caller uses twice (a version string). */
    public static String sanitizeVersion(int maxLength, String text, boolean preserveNewlines) {
        return condenseAndTruncate(maxLength, text, preserveNewlines);
    }

    /**
     * A QR code's text (EntryKind.QR: a link, a payment URI or an address, as a scanned code or a
     * support list gives it), around which blanks are dropped: not empty, no more than the 2953
     * bytes a QR code holds at level L (QrCodeUtil draws it again), and without control or
     * invisible characters; anything else gives null.
     */
    public static String normalizeQrText(String value) {
        if (value == null) {
            return null;
        }
        String text = StringsKt.trim(value).toString();
        // The limit is in UTF-8 bytes: 1000 "€" signs are 1000 chars but 3000 bytes, so they are
        // rejected.
        if (text.length() == 0 || text.getBytes(kotlin.text.Charsets.UTF_8).length > 2953) {
            return null;
        }
        // Checked per UTF-16 unit after the trim, so an inner line break, being an ISO control
        // character, rejects the text.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isInvisibleChar(c) || Character.isISOControl(c)) {
                return null;
            }
        }
        return text;
    }

    /**
     * A support address (EntryKind.ADDRESS, an Ethereum / EVM account): "0x" and 40 hex digits,
     * around which blanks are dropped; anything else gives null.
     */
    public static String normalizeAddress(String value) {
        if (value == null) {
            return null;
        }
        String address = StringsKt.trim(value).toString();
        // Forty-two chars are "0x" plus forty digits. An uppercase "0X" fails, while hex digits of
        // either case pass and keep their case.
        if (address.length() != 42 || !address.startsWith("0x")) {
            return null;
        }
        for (int i = 2; i < 42; i++) {
            if (Character.digit(address.charAt(i), 16) < 0) {
                return null;
            }
        }
        return address;
    }
}
