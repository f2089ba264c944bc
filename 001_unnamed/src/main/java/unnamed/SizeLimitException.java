package unnamed;

import java.io.IOException;

/**
 * A download from a community server is larger than the size its catalog entry gives.
 */
public final class SizeLimitException extends IOException {
    public SizeLimitException() {
        super("file larger than announced");
    }
}
