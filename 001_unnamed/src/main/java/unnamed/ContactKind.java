package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of contact an author or a pack lists, in the order SocialLinkValidator checks them by
 * ordinal: Telegram, X, WeChat, QQ, CoolApk, e-mail, a link and free text. key is the "kind" the
 * JSON stores.
 */
public enum ContactKind {
    TELEGRAM("telegram"),
    X("x"),
    WECHAT("wechat"),
    QQ("qq"),
    COOLAPK("coolapk"),
    EMAIL("email"),
    LINK("link"),
    TEXT("text");

    /** The constants in declaration order, as the callers iterate them. */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    ContactKind(String key) {
        this.key = key;
    }
}
