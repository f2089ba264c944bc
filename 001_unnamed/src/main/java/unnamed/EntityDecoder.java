package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The text an XML entity match stands for (kind 23, HomeTintPacker.readTag): group 1 is "#x" and
 * hex digits, "#" and decimal digits, or one of lt, gt, amp, quot, apos. A number that is no
 * valid character keeps the entity as written.
 */
public final class EntityDecoder implements Function1 {
    public final byte kind;

    public EntityDecoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MatchResult match = (MatchResult) value;
        String entity = (String) match.getGroupValues().get(1);
        switch (entity) {
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "amp":
                return "&";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            default:
                int codePoint = entity.startsWith("#x") ? Integer.parseInt(entity.substring(2), 16) : Integer.parseInt(entity.substring(1));
                return Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : match.getValue();
        }
    }
}
