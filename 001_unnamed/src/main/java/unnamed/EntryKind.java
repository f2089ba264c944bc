package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of support link an author or a pack lists (TaggedEntry), in the order the first
 * commit's ordinal switches read them (CommunityApi.parseSupport, PackSupport, SupportComposables'
 * kindLabel, linkItem and linkEditor): a payment code's picture (a pack_support file, uploaded by
 * its digest), an address (copied), a web page and a QR code's text (drawn as a QR code). key is
 * the "kind" the JSON stores.
 */
public enum EntryKind {
    CODE("code"),
    ADDRESS("address"),
    PAGE("page"),
    QR("qr");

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
