/*
 * Normalizes and checks contact values per ContactKind. sanitizeByType trims the input, strips
 * known URL prefixes for some kinds, and checks the rest against a per-kind pattern or helper,
 * returning null when the value is rejected. fromRawInput turns raw strings into a ConditionItem
 * through it, while toDisplayHandle and toUrl turn stored values back into display and link forms.
 * Every dispatch uses the ContactKind ordinal.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Iterator;

public abstract class SocialLinkValidator {

    /**
     * A letter followed by 4 to 31 letters, digits or underscores, for 5 to 32 characters in all.
     */
    public static final TempFilePattern USERNAME_REGEX = new TempFilePattern("[A-Za-z][A-Za-z0-9_]{4,31}");

    public static final TempFilePattern SHORT_ID_REGEX = new TempFilePattern("[A-Za-z0-9_]{1,15}");

    public static final TempFilePattern SLUG_REGEX = new TempFilePattern("[A-Za-z0-9_-]{5,20}");

    /**
     * 5 to 11 digits with no leading zero.
     */
    public static final TempFilePattern USER_ID_REGEX = new TempFilePattern("[1-9][0-9]{4,10}");

    /**
     * 1 to 12 digits with no leading zero.
     */
    public static final TempFilePattern NUMERIC_ID_REGEX = new TempFilePattern("[1-9][0-9]{0,11}");

    /**
     * A local part of 1 to 64 characters, then dot-separated domain labels of at most 63
     * characters that neither start nor end with a hyphen, with at least one dot.
     */
    public static final TempFilePattern EMAIL_REGEX = new TempFilePattern("[A-Za-z0-9._+-]{1,64}@[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?)+");

    public static final java.util.List TELEGRAM_PREFIXES =
            CollectionsKt.listOf(new String[]{"t.me/", "telegram.me/", "telegram.dog/"});

    public static final java.util.List TWITTER_PREFIXES =
            CollectionsKt.listOf(new String[]{"x.com/", "twitter.com/", "mobile.twitter.com/"});

    public static final java.util.List COOLAPK_PREFIXES =
            CollectionsKt.listOf("coolapk.com/u/");

    public static String sanitizeByType(ContactKind type, String raw) {
        // Null and all-whitespace input both end as an empty string and give null.
        String trimmed = raw != null ? StringsKt.trim(raw).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return null;
        }

        // Cases are chosen by ordinal, so reordering ContactKind changes which rule applies.
        // Types 2 and 3 are matched without prefix stripping.
        switch (type.ordinal()) {
            case 0: {
                String handle = stripPrefix(trimmed, TELEGRAM_PREFIXES);
                return handle != null && USERNAME_REGEX.matches2(handle) ? handle : null;
            }
            case 1: {
                String handle = stripPrefix(trimmed, TWITTER_PREFIXES);
                return handle != null && SHORT_ID_REGEX.matches2(handle) ? handle : null;
            }
            case 4: {
                String handle = stripPrefix(trimmed, COOLAPK_PREFIXES);
                return handle != null && NUMERIC_ID_REGEX.matches2(handle) ? handle : null;
            }
            case 5: {
                String email = StringsKt.removePrefix(trimmed, "mailto:");
                if (email.length() <= 254 && EMAIL_REGEX.matches2(email)) {
                    return !StringsKt.contains(email, "..", false) ? email : null;
                }
                return null;
            }
            case 6: {
                TempFilePattern validator = InputSanitizer.textValidator;
                String url = InputSanitizer.normalizeHttpsUrl(trimmed);
                // A URL the helper cannot normalize, or one longer than 300 characters, gives
                // null.
                return url != null && url.length() <= 300 ? url : null;
            }
            case 7: {
                TempFilePattern validator = InputSanitizer.textValidator;
                String condensed = InputSanitizer.condenseAndTruncate(100, trimmed, false);
                return condensed.length() > 0 ? condensed : null;
            }
            case 2:
                return SLUG_REGEX.matches2(trimmed) ? trimmed : null;
            case 3:
                return USER_ID_REGEX.matches2(trimmed) ? trimmed : null;
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }

    public static ConditionItem fromRawInput(String typeName, String labelRaw, String valueRaw) {
        // An unknown type name gives null.
        ContactKind type = AppTextHelper.findByName(typeName);
        if (type != null) {
            ContactKind link = ContactKind.LINK;
            ContactKind text = ContactKind.TEXT;
            String label;
            // Only LINK and TEXT keep a label; every other kind stores an empty one.
            if (type == link || type == text) {
                TempFilePattern validator = InputSanitizer.textValidator;
                label = InputSanitizer.condenseAndTruncate(40, labelRaw, false);
            } else {
                label = "";
            }
            // TEXT needs a non-empty label after condensing, and every kind needs a value that
            // passes sanitizeByType.
            if (type != text || label.length() != 0) {
                String sanitized = sanitizeByType(type, valueRaw);
                if (sanitized != null) {
                    return new ConditionItem(type, label, sanitized);
                }
            }
        }
        return null;
    }

    public static String toDisplayHandle(ContactKind type, String value) {
        int ordinal = type.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            return ordinal != 6
                    ? value
                    : StringsKt.removeSuffix(StringsKt.removePrefix(value, "https://"), "/");
        }
        return "@".concat(value);
    }

    public static String toUrl(ContactKind type, String value) {
        // Ordinals 2, 3 and 7 have no link form and give null.
        switch (type.ordinal()) {
            case 0:
                return "https://t.me/".concat(value);
            case 1:
                return "https://x.com/".concat(value);
            case 2:
            case 3:
                return null;
            case 4:
                return "https://www.coolapk.com/u/".concat(value);
            case 5:
                return "mailto:".concat(value);
            case 6:
                return value;
            case 7:
                return null;
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }

    /** Strips the scheme, "www." and a known host prefix, then query, fragment and a leading '@'. */
    public static String stripPrefix(String value, java.util.List prefixes) {
        String cleaned = StringsKt.removePrefix(value, "https://");
        cleaned = StringsKt.removePrefix(cleaned, "http://");
        cleaned = StringsKt.removePrefix(cleaned, "www.");

        String match = null;
        Iterator it = prefixes.iterator();
        while (it.hasNext()) {
            Object prefix = it.next();
            if (StringsKt.startsWith(cleaned, (String) prefix, true)) {
                match = (String) prefix;
                break;
            }
        }
        if (match != null) {
            String afterPrefix = cleaned.substring(match.length());
            String beforeQuery = StringsKt.substringBefore(afterPrefix, '?', afterPrefix);
            String beforeHash = StringsKt.substringBefore(beforeQuery, '#', beforeQuery);
            String handle = StringsKt.substringBefore(beforeHash, '/', beforeHash);
            cleaned = handle;
        }

        // Without a matching prefix, query and path stay, so "@Name" gives "Name" but "Name?x"
        // stays as is; an empty result gives null.
        String result = StringsKt.removePrefix(cleaned, "@");
        return result.length() > 0 ? result : null;
    }
}
