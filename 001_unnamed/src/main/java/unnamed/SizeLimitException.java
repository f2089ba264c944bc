package unnamed;

import java.io.IOException;

/**
 * A download from a community server does not match its catalog entry: it is larger than the size
 * the entry gives, or its SHA-256 is another.
 */
public final class SizeLimitException extends IOException {
    public SizeLimitException() {
        super("file larger than announced");
    }
}
