/*
 * Writes a ZIP archive straight to a file, starting with AndroidManifest.xml in the constructor.
 * addEntry, addResource and copyEntry append entries. finish then writes the central directory and
 * end record and closes the channel. Every byte goes through positional writes at the tracked
 * position, which lets writeEntry go back and patch CRC and sizes into a local header once the
 * data is known. Each appended entry leaves a CentralDirectoryEntry in entries, replayed in order
 * by finish, and any exception while writing data sets failed, after which additions and finish
 * are refused.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ZipWriter implements Closeable {
    /**
     * Written to only through positional writes, so its own file position is never relied on.
     */
    public final FileChannel channel;
    /**
     * Offset of the next byte to write, equal to the bytes written so far. Only writeBytes
     * advances it, so it supplies each local header offset and the central directory offset.
     */
    public long position;
    public final ArrayList entries;
    /**
     * A name is added before its data is written, so it stays taken even when that write throws.
     */
    public final HashSet entryNames;
    /**
     * Each 64 KiB buffer is reused by every entry: copyBuffer receives source reads and
     * deflateBuffer receives Deflater output. Calls on one writer therefore must not overlap.
     */
    public final byte[] copyBuffer;
    public final byte[] deflateBuffer = new byte[65536];
    public boolean finished;
    public boolean closed;
    public boolean failed;

    /**
     * The file is created or truncated. The manifest becomes the first entry and is deflated. If
     * adding it throws, the channel is closed before rethrowing so the open file is not leaked.
     */
    public ZipWriter(File file, byte[] manifest) throws IOException {
        this.channel = FileChannel.open(
                file.toPath(),
                StandardOpenOption.CREATE,
                StandardOpenOption.TRUNCATE_EXISTING,
                StandardOpenOption.WRITE);
        this.entries = new ArrayList();
        this.entryNames = new HashSet();
        this.copyBuffer = new byte[65536];
        try {
            addEntry("AndroidManifest.xml", new ByteArrayInputStream(manifest), true);
        } catch (Throwable t) {
            this.channel.close();
            throw t;
        }
    }

    /**
     * resources.arsc is always stored. For other names the extension after the last slash and last
     * dot is lower-cased with Locale.ROOT. "res/drawable/Icon.PNG" gives "png" and is stored,
     * "lib/app.so" gives "so" and is deflated, and "LICENSE" has no dot, gives "" and is stored.
     */
    public static void addResource(ZipWriter zip, String name, byte[] data) throws IOException {
        boolean compress = false;
        if (!name.equals("resources.arsc")) {
            String slashStripped = StringsKt.substringAfterLast(name, '/', name);
            int dot = StringsKt.lastIndexOf(slashStripped, '.', StringsKt.getLastIndex(slashStripped), false);
            String extension = (dot == -1) ? "" : slashStripped.substring(dot + 1, slashStripped.length());
            String lowerExtension = extension.toLowerCase(Locale.ROOT);
            // common image formats and files without extension are stored, not deflated
            compress = !SetsKt.setOf(new String[]{"png", "jpg", "jpeg", "", "gif"}).contains(lowerExtension);
        }
        zip.addEntry(name, new ByteArrayInputStream(data), compress);
    }

    /**
     * Validates the name and the entry count, then hands the stream to writeEntry. Rejections go
     * through CoroutineErrors.fail before any byte is written.
     */
    public void addEntry(String name, InputStream src, boolean compress) throws IOException {
        if (this.finished || this.closed || this.failed) {
            CoroutineErrors.fail(this.failed ? "an earlier entry failed" : "already finished");
            return;
        }
        // Rejects empty names, absolute paths, backslash separators and directory-style trailing
        // slashes.
        if (name.length() <= 0 ||
                StringsKt.startsWith(name, "/", false) ||
                StringsKt.contains(name, '\\', false) ||
                StringsKt.endsWith(name, "/", false)) {
            CoroutineErrors.fail("entry name: ".concat(name));
        } else {
            // Every segment must be non-empty and neither "." nor "..". "a//b" fails on its empty
            // middle segment and "res/../x" fails on "..".
            List parts = StringsKt.split(name, new char[]{'/'}, false, 0);
            if (!parts.isEmpty()) {
                Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    String part = (String) iterator.next();
                    if (part.length() != 0 && !part.equals(".") && !part.equals("..")) {
                        continue;
                    }
                    CoroutineErrors.fail("entry name: ".concat(name));
                    return;
                }
            }
            // The entry counts in the end record are 16-bit fields, so 65535 is the most they can
            // hold.
            if (this.entries.size() >= 65535) {
                CoroutineErrors.fail("too many entries");
            } else if (!this.entryNames.add(name)) {
                CoroutineErrors.fail("duplicate entry ".concat(name));
            } else {
                // A throw here may leave a partial entry on disk, so failed blocks every later
                // addition and finish.
                try {
                    writeEntry(name, src, compress);
                } catch (Throwable t) {
                    this.failed = true;
                    throw t;
                }
            }
        }
    }

    /**
     * Stored source entries are re-added through addEntry, which gives them fresh alignment and a
     * recomputed CRC. Deflated ones keep the source's compressed bytes, CRC and sizes. Any other
     * method throws IllegalArgumentException.
     */
    public void copyEntry(ZipArchive archive, ZipEntryInfo entry) throws IOException {
        byte[] buffer = this.copyBuffer;
        long crc = entry.crc;
        String name = entry.name;
        char method = entry.method;
        if (method == 0) {
            InputStream entryStream = archive.openLocalEntry(entry);
            try {
                addEntry(name, entryStream, false);
            } catch (Throwable t) {
                CloseableKt.closeFinally(entryStream, t);
                throw t;
            }
            entryStream.close();
            return;
        }
        if (method != 8) {
            String message = "method " + (int) method + "" + name;
            throw new IllegalArgumentException(message.toString());
        }

        // A deflated resources.arsc is read whole and re-added stored through addResource instead
        // of being copied raw.
        if (name.equals("resources.arsc")) {
            addResource(this, name, archive.readEntry(entry));
            return;
        }
        // This raw path bypasses addEntry, so it repeats the same state, name, count and duplicate
        // checks.
        if (this.finished || this.closed || this.failed) {
            CoroutineErrors.fail(this.failed ? "an earlier entry failed" : "already finished");
            return;
        }
        if (name.length() <= 0 ||
                StringsKt.startsWith(name, "/", false) ||
                StringsKt.contains(name, '\\', false) ||
                StringsKt.endsWith(name, "/", false)) {
            CoroutineErrors.fail("entry name: ".concat(name));
            return;
        }
        List list = StringsKt.split(name, new char[]{'/'}, false, 0);
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String segment = (String) it.next();
                if (segment.length() != 0 && !segment.equals(".") && !segment.equals("..")) {
                    continue;
                }
                CoroutineErrors.fail("entry name: ".concat(name));
                return;
            }
        }
        if (this.entries.size() >= 65535) {
            CoroutineErrors.fail("too many entries");
            return;
        }
        if (!this.entryNames.add(name)) {
            CoroutineErrors.fail("duplicate entry ".concat(name));
            return;
        }

        // deflated entries are copied raw, without recompressing
        byte[] nameBytes;
        int flags;
        long headerOffset;
        long dataStart;
        InputStream rawStream;
        try {
            nameBytes = name.getBytes(Charsets.UTF_8);
            // General purpose flag 2048, bit 11, marks the name as UTF-8. It is set whenever a
            // character encodes to more than one byte: "é.txt" is 5 chars but 6 bytes.
            if (nameBytes.length != name.length()) {
                flags = 2048;
            } else {
                flags = 0;
            }
            headerOffset = this.position;
            GradientBuffer header = new GradientBuffer(nameBytes.length + 30);
            // Local file header signature, then version 2.0, method 8, time 0, date 33, and the
            // source's CRC and sizes. Because the data goes in unchanged, nothing needs patching
            // later, and the extra field length is 0.
            header.writeInt(67324752);
            header.writeU16(20);
            header.writeU16(flags);
            header.writeU16(8);
            header.writeU16(0);
            header.writeU16(33);
            header.writeU32(crc);
            header.writeU32(entry.compressedSize);
            header.writeU32(entry.uncompressedSize);
            header.writeU16(nameBytes.length);
            header.writeU16(0);
            header.writeBytes(nameBytes, 0, nameBytes.length);
            byte[] headerBytes = header.toByteArray();
            writeBytes(headerBytes.length, headerBytes);
            dataStart = this.position;
            // The stream is opened after the header is on disk, so a failure opening it also marks
            // the writer failed.
            rawStream = archive.openLocalEntry(entry);
        } catch (Throwable t) {
            this.failed = true;
            throw t;
        }

        try {
            while (true) {
                // Copies raw bytes through copyBuffer until read returns -1.
                int bytesRead = rawStream.read(buffer);
                if (bytesRead < 0) {
                    break;
                }
                writeBytes(bytesRead, buffer);
            }
        } catch (Throwable t) {
            // closeFinally closes the stream and attaches any close error to t; the rethrown error
            // then marks the writer failed.
            try {
                CloseableKt.closeFinally(rawStream, t);
                throw t;
            } catch (Throwable rethrown) {
                this.failed = true;
                throw rethrown;
            }
        }

        try {
            rawStream.close();
            long end = this.position;
            long compressedSize = entry.compressedSize;
            // The bytes copied must equal the source's recorded compressed size; otherwise the
            // header just written would describe data that is not there.
            if (end - dataStart != compressedSize) {
                String message = "short copy of " + name;
                throw new IllegalStateException(message.toString());
            }
            // Offsets and sizes in these records are 32-bit, so nothing may end past 4294967295.
            if (end > 4294967295L) {
                throw new IllegalStateException("zip64 is not supported");
            }
            this.entries.add(new CentralDirectoryEntry(nameBytes, flags, 8, (int) crc, compressedSize, entry.uncompressedSize, headerOffset));
        } catch (Throwable t) {
            this.failed = true;
            throw t;
        }
    }

    /**
     * Idempotent through closed. Closing without finish leaves a file with no central directory.
     */
    @Override
    public void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            this.channel.close();
        }
    }

    public void finish() throws IOException {
        if (this.finished || this.closed || this.failed) {
            CoroutineErrors.fail(this.failed ? "an earlier entry failed" : "already finished");
            return;
        }
        // The central directory starts where the last entry's data ended.
        long offset = this.position;
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            CentralDirectoryEntry entry = (CentralDirectoryEntry) iterator.next();
            byte[] nameBytes = entry.nameBytes;
            byte method = entry.method;
            GradientBuffer record = new GradientBuffer(nameBytes.length + 46);
            // Central directory header signature, version made by 20, and version needed 10 for
            // stored or 20 for deflated, matching writeEntry's local headers. Extra, comment, disk
            // and attribute fields are zero. The record ends with the entry's local header offset
            // and its name.
            record.writeInt(33639248);
            record.writeU16(20);
            record.writeU16((method == 0) ? 10 : 20);
            record.writeU16(entry.flags);
            record.writeU16(method);
            record.writeU16(0);
            record.writeU16(33);
            record.writeInt(entry.crc);
            record.writeU32(entry.compressedSize);
            record.writeU32(entry.uncompressedSize);
            record.writeU16(nameBytes.length);
            record.writeU16(0);
            record.writeU16(0);
            record.writeU16(0);
            record.writeU16(0);
            record.writeInt(0);
            record.writeU32(entry.headerOffset);
            record.writeBytes(nameBytes, 0, nameBytes.length);
            byte[] recordBytes = record.toByteArray();
            writeBytes(recordBytes.length, recordBytes);
        }
        long end = this.position;
        long centralDirSize = end - offset;
        // The end record stores the directory offset and size as 32-bit fields.
        if (end > 4294967295L) {
            CoroutineErrors.fail("zip64 is not supported");
            return;
        }

        int size = this.entries.size();
        GradientBuffer endRecord = new GradientBuffer(22);
        // End of central directory signature, then disk numbers 0. The count on this disk and the
        // total both equal size. The directory size and start offset follow, and the comment
        // length is 0, making 22 bytes in all.
        endRecord.writeInt(101010256);
        endRecord.writeU16(0);
        endRecord.writeU16(0);
        endRecord.writeU16(size);
        endRecord.writeU16(size);
        endRecord.writeU32(centralDirSize);
        endRecord.writeU32(offset);
        endRecord.writeU16(0);
        byte[] endBytes = endRecord.toByteArray();
        writeBytes(endBytes.length, endBytes);
        // Marks the archive done and closes the channel, so any later call is refused by the
        // guards.
        this.finished = true;
        close();
    }

    /**
     * Writes the first bytesRead bytes of the array at position, looping because a channel write
     * may take fewer bytes than offered. position advances by the whole count only after the loop
     * finishes.
     */
    public void writeBytes(int bytesRead, byte[] copyBuffer) throws IOException {
        long pos = this.position;
        int written;
        for (ByteBuffer buffer = ByteBuffer.wrap(copyBuffer, 0, bytesRead); buffer.hasRemaining(); pos += written) {
            written = this.channel.write(buffer, pos);
        }
        this.position += bytesRead;
    }

    /**
     * Assumes addEntry has already validated the name. Data is stored when compress is false or
     * the name is resources.arsc, and deflated otherwise.
     */
    public void writeEntry(String name, InputStream src, boolean compress) throws IOException {
        byte[] buffer = copyBuffer;
        int stored = (compress && !Intrinsics.areEqual(name, "resources.arsc")) ? 0 : 1;
        byte[] nameBytes = name.getBytes(Charsets.UTF_8);
        int flags = (nameBytes.length != name.length()) ? 2048 : 0;
        int method = stored != 0 ? 0 : 8;
        long offset = position;
        // Store alignment
        GradientBuffer extraBuf = new GradientBuffer(16);
        if (stored != 0) {
            // 30 is the fixed header, 6 covers the extra field's 4-byte header and 2-byte
            // alignment value. With offset 0 and name "a.png" (5 bytes) this gives 41, so padSize
            // is 3, extraLen is 9 and data starts at byte 44, a multiple of 4.
            long headerSize = 30 + offset + nameBytes.length + 6;
            int padSize = (int) ((4 - (headerSize % 4)) % 4);
            extraBuf.writeU16(55605);
            extraBuf.writeU16(padSize + 2);
            extraBuf.writeU16(4);
            extraBuf.ensureCapacity(padSize);
            extraBuf.size = extraBuf.size + padSize;
        }
        int extraLen = extraBuf.size;
        GradientBuffer header = new GradientBuffer(30 + nameBytes.length + extraLen);
        header.writeInt(67324752);
        // Version needed 1.0 for stored and 2.0 for deflated. The three zero ints are placeholders
        // for CRC and sizes, which are not known until the data is written.
        header.writeU16(stored != 0 ? 10 : 20);
        header.writeU16(flags);
        header.writeU16(method);
        header.writeU16(0);
        header.writeU16(33);
        header.writeInt(0);
        header.writeInt(0);
        header.writeInt(0);
        header.writeU16(nameBytes.length);
        header.writeU16(extraLen);
        header.writeBytes(nameBytes, 0, nameBytes.length);
        header.writeBytes((byte[]) extraBuf.data, 0, extraLen);
        byte[] headerBytes = header.toByteArray();
        writeBytes(headerBytes.length, headerBytes);
        long dataStart = position;
        // Confirms the padding arithmetic; deflated entries carry no extra field and are not
        // aligned.
        if (stored != 0 && dataStart % 4 != 0) {
            CoroutineErrors.fail("Check failed.");
            return;
        }
        CRC32 crc = new CRC32();
        // Level -1 is the default level, and nowrap true yields raw deflate without a zlib header,
        // which is what ZIP entries hold.
        Deflater deflater = (stored != 0) ? null : new Deflater(-1, true);
        long uncompressedSize = 0;
        try {
            while (true) {
                int bytesRead = src.read(buffer);
                byte[] deflateBuffer = this.deflateBuffer;
                if (bytesRead < 0) {
                    // After finish, deflate is drained until finished so the last compressed bytes
                    // reach the file.
                    if (deflater != null) {
                        deflater.finish();
                        while (!deflater.finished()) {
                            int deflated = deflater.deflate(deflateBuffer);
                            writeBytes(deflated, deflateBuffer);
                        }
                    }
                    break;
                }
                if (bytesRead != 0) {
                    // CRC and uncompressed size are computed over the input bytes, before
                    // compression.
                    crc.update(buffer, 0, bytesRead);
                    uncompressedSize += bytesRead;
                    if (deflater == null) {
                        writeBytes(bytesRead, buffer);
                    } else {
                        deflater.setInput(buffer, 0, bytesRead);
                        // Draining until needsInput ensures the whole input has been consumed
                        // before the next read overwrites copyBuffer.
                        while (!deflater.needsInput()) {
                            int deflated = deflater.deflate(deflateBuffer);
                            writeBytes(deflated, deflateBuffer);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // end frees the Deflater's native resources on both the error and normal paths;
            // addEntry then marks the writer failed.
            if (deflater != null) {
                deflater.end();
            }
            throw t;
        }
        if (deflater != null) {
            deflater.end();
        }

        long bytesWritten = position;
        // For stored data the compressed size equals the uncompressed size.
        long compressedSize = bytesWritten - dataStart;
        // If any value passes 32 bits the data is already on disk, but no central record is added.
        if (uncompressedSize <= 4294967295L && compressedSize <= 4294967295L && bytesWritten <= 4294967295L) {
            // patch crc and sizes into the local header written above
            GradientBuffer sizes = new GradientBuffer(12);
            sizes.writeU32(crc.getValue());
            sizes.writeU32(compressedSize);
            sizes.writeU32(uncompressedSize);
            byte[] sizesBytes = sizes.toByteArray();
            // Offset 14 skips signature, version, flags, method, time and date, landing on the
            // CRC. The 12 bytes written cover CRC, compressed size and uncompressed size, and the
            // positional write leaves position unchanged.
            long sizePos = offset + 14;
            ByteBuffer sizesBuffer = ByteBuffer.wrap(sizesBytes, 0, sizesBytes.length);
            while (sizesBuffer.hasRemaining()) {
                int written = channel.write(sizesBuffer, sizePos);
                sizePos += written;
            }
            entries.add(new CentralDirectoryEntry(nameBytes, flags, method, (int) crc.getValue(), compressedSize, uncompressedSize, offset));
            return;
        }
        CoroutineErrors.fail("zip64 is not supported");
    }
}
