package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes through to out but leaves it open on close (only flushing it), so that a nested zip can
 * be finished inside an entry of the zip that holds it. kind tells its users apart.
 */
public final class NonClosingOutputStream extends FilterOutputStream {
    public final byte kind;

    public NonClosingOutputStream(OutputStream out, byte kind) {
        super(out);
        this.kind = kind;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        flush();
    }
}
