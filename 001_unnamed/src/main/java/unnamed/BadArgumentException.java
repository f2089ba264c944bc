/*
 * IllegalArgumentException subtype carrying only a message, catchable apart from others.
 */
package unnamed;

public final class BadArgumentException extends IllegalArgumentException {
    public BadArgumentException(String str) {
        super(str);
    }
}
