package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The bytes of pictures that one pass over a theme archive may still read: 256 MiB, shared by the
 * pass's tasks. EqualityPolicy.readZipPicture reserves each entry's size from it, gives back what
 * it did not read, and fails with "too large: more than 256 MB of pictures" when it runs out.
 */
public final class PictureBudget {
    public final AtomicLong value = new AtomicLong(256L * 1024L * 1024L);
}
