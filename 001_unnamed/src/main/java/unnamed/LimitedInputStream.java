/*
 * Wraps a stream and keeps a running total in count of every byte read or skipped through it; the
 * first call that takes the total past limit throws ThemeTooLargeException, so exactly limit bytes
 * pass but limit plus one fails.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads through to in, failing with ThemeTooLargeException once more than limit bytes are read. */
public final class LimitedInputStream extends FilterInputStream {
    public final long limit;
    public long count;

    public LimitedInputStream(InputStream in, long limit) {
        super(in);
        this.limit = limit;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            counted(1);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        // End of stream (-1) and empty reads add nothing to the total.
        if (n > 0) {
            counted(n);
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        counted(skipped);
        return skipped;
    }

    private void counted(long n) {
        this.count += n;
        if (this.count > this.limit) {
            throw new ThemeTooLargeException();
        }
    }
}
