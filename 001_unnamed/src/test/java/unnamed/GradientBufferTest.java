/*
 * Checks GradientBuffer's little-endian writes, its growth from a zero starting capacity,
 * overwriting in place, and its range checks.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The little-endian byte writer that the zip, APK-signing and resource-table writers build on. */
public class GradientBufferTest {

    @Test
    public void writesLittleEndianAndGrows() {
        GradientBuffer buf = new GradientBuffer(0);
        buf.writeU16(0x1234);
        buf.writeInt(0);
        buf.writeU32(0xFFFFFFFFL);
        buf.writeLong(0x0102030405060708L);
        // Offset 2 is where writeInt(0) put four zero bytes, so they become 44 33 22 11.
        buf.putIntAt(2, 0x11223344);
        assertArrayEquals(new byte[] {
                0x34, 0x12,
                0x44, 0x33, 0x22, 0x11,
                -1, -1, -1, -1,
                0x08, 0x07, 0x06, 0x05, 0x04, 0x03, 0x02, 0x01}, buf.toByteArray());
        // 65536 needs 17 bits, one more than a U16 holds.
        assertThrows(IllegalArgumentException.class, () -> buf.writeU16(65536));
        // 18 bytes are written; a four-byte int at offset 16 would run to offset 19.
        assertThrows(IllegalArgumentException.class, () -> buf.putIntAt(16, 0));
    }
}
