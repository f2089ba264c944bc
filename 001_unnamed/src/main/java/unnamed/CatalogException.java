package unnamed;

import java.io.IOException;

/**
 * A community server's catalog or a library file could not be fetched; the cause says why.
 */
public final class CatalogException extends IOException {
    public CatalogException(Throwable cause) {
        super(cause);
    }
}
