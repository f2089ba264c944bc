/*
 * Reads entries from a ZIP file through a FileChannel. The constructor opens the file and parses
 * the end-of-central-directory record and the central directory into entries. findResourcesEntry
 * looks an entry up by name, and readEntry returns its bytes, using openLocalEntry to locate the
 * data after the local header. Every read goes through readBuffer at absolute offsets. Format
 * problems are reported through CoroutineErrors.fail, and zip64, encrypted entries and methods
 * other than stored and deflated are refused.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class ZipArchive implements Closeable {
    public final FileChannel channel;
    public final ArrayList<ZipEntryInfo> entries;
    public final long size;

    public ZipArchive(File file) throws IOException {
        // If parsing the directory fails, the channel is closed before the exception propagates.
        FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ);
        this.channel = channel;
        long size = channel.size();
        this.size = size;
        try {
            this.entries = readCentralDirectory();
        } catch (Throwable e) {
            channel.close();
            throw e;
        }
    }

    /**
     * Method 0 is read as stored bytes and method 8 through a raw (nowrap) Inflater, which is
     * ended in the finally block on every path.
     */
    public final byte[] readEntry(ZipEntryInfo entry) throws IOException {
        char method = entry.method;
        String name = entry.name;
        long size = entry.uncompressedSize;
        // The cap keeps size + 1 within int range for the counter below.
        if (size >= 2147483639L) {
            CoroutineErrors.fail(StringFormat.concatThree("entry ", name, " too large"));
            return null;
        }
        Inflater inflater = null;
        if (method == '\b') {
            inflater = new Inflater(true);
        }
        try {
            InputStream stream;
            if (method == '\0') {
                stream = this.openLocalEntry(entry);
            } else if (method == '\b') {
                stream = new InflaterInputStream(this.openLocalEntry(entry), inflater);
            } else {
                throw new IllegalArgumentException("method " + (int) method + " of " + name);
            }
            // Reads up to one byte past the declared size so that a longer entry fails the size check.
            int remaining = (int) size + 1;
            byte[] bytes;
            try {
                // The initial capacity is capped at 65536 bytes, and the stream grows as needed
                // beyond that.
                ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(remaining, 65536));
                byte[] buffer = new byte[8192];
                while (remaining > 0) {
                    int read = stream.read(buffer, 0, Math.min(8192, remaining));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    remaining -= read;
                }
                bytes = out.toByteArray();
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            // Example: a declared size of 100 fails here when 101 bytes come out, and also when
            // fewer than 100 do.
            if (bytes.length != size) {
                throw new IllegalArgumentException("size of " + name);
            }
            return bytes;
        } finally {
            if (inflater != null) {
                inflater.end();
            }
        }
    }

    /**
     * A linear scan returns the first entry named exactly resources.arsc, or null when there is
     * none.
     */
    public final ZipEntryInfo findResourcesEntry() {
        ArrayList<ZipEntryInfo> entries = this.entries;
        int count = entries.size();
        for (int index = 0; index < count; index++) {
            ZipEntryInfo it = entries.get(index);
            if (it.name.equals("resources.arsc")) {
                return it;
            }
        }
        return null;
    }

    public final ZipEntryStream openLocalEntry(ZipEntryInfo entry) throws IOException {
        String name = entry.name;
        long localOffset = entry.localOffset;
        // The 30-byte fixed local header carries its own name and extra lengths at offsets 26 and
        // 28, so the data start is computed from this header, not from the central directory.
        ByteBuffer header = this.readBuffer(30, localOffset);
        if (header.getInt(0) != 67324752) {
            CoroutineErrors.fail("bad local header for " + name);
            return null;
        } else {
            // Example: a header at 100 with name length 12 and extra length 4 puts the data at
            // 146, and the compressed data must end within the file.
            long dataStart = localOffset + 30L + (header.getShort(26) & 0xffff) + (header.getShort(28) & 0xffff);
            if (dataStart >= 0L && entry.compressedSize + dataStart <= this.size) {
                return new ZipEntryStream(this.channel, dataStart, entry.compressedSize);
            } else {
                CoroutineErrors.fail(StringFormat.concatThree("entry ", name, " runs past the end"));
                return null;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        this.channel.close();
    }

    public final ByteBuffer readBuffer(int size, long offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            // FileChannel.read with a position leaves the channel's own position unchanged; a read
            // of 0 or -1 is treated as end of file.
            int read = this.channel.read(buffer, offset);
            if (read <= 0) {
                CoroutineErrors.fail("unexpected end of file");
                return null;
            }
            offset += read;
        }
        // flip sets the limit to the bytes read and the position to 0, so callers use absolute get
        // calls from offset 0.
        ByteBuffer f = buffer.flip();
        return f;
    }

    public final ArrayList<ZipEntryInfo> readCentralDirectory() throws IOException {
        long size = this.size;
        // The tail covers the 22-byte record plus the longest comment a 16-bit length allows, or
        // the whole file when that is smaller.
        int tailLength = (int) Math.min(size, 65557L);
        long tailStart = size - (long) tailLength;
        ByteBuffer buf = this.readBuffer(tailLength, tailStart);
        // Scan backwards for the end-of-central-directory record.
        int i = tailLength - 22;
        while (i >= 0) {
            if (buf.getInt(i) != 101010256) {
                i--;
                continue;
            }
            // The entry count, directory size and directory offset come from the record's fixed
            // fields, and the directory must end before the record's own position.
            int n = buf.getShort(i + 10) & 0xffff;
            long cdSize = (long) buf.getInt(i + 12) & 4294967295L;
            long cdOffset = (long) buf.getInt(i + 16) & 4294967295L;
            if (cdOffset + cdSize > tailStart + i) {
                CoroutineErrors.fail("central directory out of range");
                return null;
            }

            ByteBuffer cd = this.readBuffer((int) cdSize, cdOffset);
            ArrayList<ZipEntryInfo> list = new ArrayList<>(n);
            int index = 0;
            int pos = 0;
            while (index < n) {
                int nameStart = pos + 46;
                // Each central header is 46 fixed bytes followed by name, extra and comment; for
                // example, name 10, extra 0 and comment 0 advance pos by 56.
                if (nameStart > cd.limit() || cd.getInt(pos) != 33639248) {
                    CoroutineErrors.fail("bad central header");
                    return null;
                }
                // Bit 0 of the general-purpose flags marks an encrypted entry.
                if ((cd.getShort(pos + 8) & 1) != 0) {
                    CoroutineErrors.fail("encrypted entry");
                    return null;
                }

                int method = cd.getShort(pos + 10) & 0xffff;
                long crc32 = (long) cd.getInt(pos + 16) & 4294967295L;
                long compressedSize = (long) cd.getInt(pos + 20) & 4294967295L;
                long uncompressedSize = (long) cd.getInt(pos + 24) & 4294967295L;
                int nameLength = cd.getShort(pos + 28) & 0xffff;
                int extraLength = cd.getShort(pos + 30) & 0xffff;
                int commentLength = cd.getShort(pos + 32) & 0xffff;
                long localOffset = (long) cd.getInt(pos + 42) & 4294967295L;
                // A field holding its maximum value means the real value lives in a zip64 extra
                // field, which is not read here.
                if (compressedSize == 4294967295L || uncompressedSize == 4294967295L || localOffset == 4294967295L) {
                    CoroutineErrors.fail("zip64 is not supported");
                    return null;
                }
                if (nameStart + nameLength > cd.limit()) {
                    CoroutineErrors.fail("name out of range");
                    return null;
                }
                byte[] nameBytes = new byte[nameLength];
                cd.position(nameStart);
                cd.get(nameBytes);
                // Every local header must start at least 30 bytes before the central directory.
                if (localOffset + 30L > cdOffset) {
                    CoroutineErrors.fail("local header out of range");
                    return null;
                }
                String name = new String(nameBytes, kotlin.text.Charsets.UTF_8);
                list.add(new ZipEntryInfo(name, method, crc32, compressedSize, uncompressedSize, localOffset));
                pos += nameLength + 46 + extraLength + commentLength;
                index++;
            }
            return list;
        }

        CoroutineErrors.fail("no end of central directory");
        return null;
    }
}
