package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads the length bytes of a zip entry's data that start at start in the archive's channel,
 * without moving the channel's own position. Closing it leaves the channel open.
 */
public final class ZipEntryStream extends InputStream {
    public final FileChannel channel;
    public long position;
    public final long end;

    public ZipEntryStream(FileChannel channel, long start, long length) {
        this.channel = channel;
        this.position = start;
        this.end = start + length;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.end - this.position;
        if (left <= 0) {
            return -1;
        }
        if (length == 0) {
            return 0;
        }
        int read = this.channel.read(ByteBuffer.wrap(buffer, offset, (int) Math.min(length, left)), this.position);
        if (read < 0) {
            return -1;
        }
        this.position += read;
        return read;
    }

    @Override
    public int available() {
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0, this.end - this.position));
    }
}
