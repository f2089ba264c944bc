package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 24: the check of the icon pack's request email field (ComposeBlockDispatcher kind 9, its
 * "Not an email address" line): an empty field counts as valid, any other text must be an email
 * address as the pack saves it (SocialLinkValidator.sanitizeByType, EMAIL).
 */
public final class EmailCallback implements Function1 {
    public final byte kind;

    public EmailCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 24) {
            throw new IllegalStateException("EmailCallback kind " + this.kind);
        }
        String text = (String) value;
        return text.length() == 0 || SocialLinkValidator.sanitizeByType(ContactKind.EMAIL, text) != null;
    }
}
