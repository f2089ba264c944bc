/*
 * Holds an int code, a non-null message and a non-zero mode; a zero mode makes the constructor
 * throw a NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class LabelledCode {
    public final int code;
    public final String message;
    public final int mode;

    public LabelledCode(int code, int mode, String message) {
        this.code = code;
        Objects.requireNonNull(message);
        this.message = message;
        if (mode == 0) {
            throw null;
        }
        this.mode = mode;
    }
}
