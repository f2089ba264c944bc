package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of support link an author or a pack lists (TaggedEntry), in the order
 * CommunityApi.parseSupport checks their values by ordinal: a QR image, a payment code, a web page
 * and an address. key is the "kind" the JSON stores.
 */
public enum EntryKind {
    QR("qr"),
    CODE("code"),
    PAGE("page"),
    ADDRESS("address");

    /** The constants in declaration order, as the callers iterate them. */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    EntryKind(String key) {
        this.key = key;
    }

    /** The kind stored under key, or null for an unknown key. */
    public static EntryKind fromKey(String key) {
        for (EntryKind kind : values()) {
            if (kind.key.equals(key)) {
                return kind;
            }
        }
        return null;
    }
}
