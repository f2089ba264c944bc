/*
 * Exception of the ZipEntryOutsideArchiveException type carrying only a message.
 */
package unnamed;

public final class NamedError extends ZipEntryOutsideArchiveException {
    public NamedError(String message) {
        super(message);
    }
}
