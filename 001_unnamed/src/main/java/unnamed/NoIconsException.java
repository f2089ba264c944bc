/*
 * Argument error with the fixed message "no icons", which IoTask's library import does not log.
 */
package unnamed;

public final class NoIconsException extends IllegalArgumentException {
    public NoIconsException() {
        super("no icons");
    }
}
