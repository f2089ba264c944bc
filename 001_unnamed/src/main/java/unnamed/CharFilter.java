/*
 * Kind 0 accepts only code points of type FORMAT (16). Any other kind rejects whitespace, space
 * characters, members of InputSanitizer.integerSet and types 6, 7, 15 and 16 (non-spacing mark,
 * enclosing mark, control, format), and accepts the rest.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class CharFilter implements IntPredicate {
    public final byte kind;

    public CharFilter(byte kind) {
        this.kind = kind;
    }

    public final boolean test(int t) {
        byte kind = this.kind;
        boolean result = true;

        switch (kind) {
            case 0: {
                if (Character.getType(t) != 16) {
                    return false;
                }
                break;
            }
            default:
                if (!Character.isWhitespace(t) && !Character.isSpaceChar(t)) {
                    if (!InputSanitizer.integerSet.contains(t)) {
                        int type = Character.getType(t);
                        if (type != 6 && type != 7 && type != 15 && type != 16) {
                            // Reaching this break leaves result true.
                            break;
                        }
                    }
                }

                result = false;
        }

        return result;
    }
}
