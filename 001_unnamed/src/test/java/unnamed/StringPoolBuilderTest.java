/*
 * Writes string pools into a GradientBuffer and compares the result with hand-laid chunk bytes,
 * for one UTF-8 and one UTF-16 pool. It also checks that a UTF-8 string too long to encode fails
 * when the pool is written, not when the string is added.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The string pool chunk that the resource-table writer puts in an icon pack's resources.arsc. */
public class StringPoolBuilderTest {

    private static byte[] write(StringPoolBuilder pool) {
        GradientBuffer buf = new GradientBuffer(0);
        pool.write(buf);
        return buf.toByteArray();
    }

    @Test
    public void utf8PoolKeepsOneIndexPerStringAndPadsTheChunk() {
        StringPoolBuilder pool = new StringPoolBuilder(true);
        assertEquals(0, pool.getOrAddIndex("a"));
        assertEquals(1, pool.getOrAddIndex("\u00e9"));
        // Adding "a" again returns its first index, so the pool holds two strings.
        assertEquals(0, pool.getOrAddIndex("a"));
        // Chunk size 48: a 28-byte header, 8 bytes for two offsets, 4 for "a" and 5 for é make 45,
        // padded to a multiple of 4. é is one char but two UTF-8 bytes, hence lengths 1 and 2.
        assertArrayEquals(new byte[] {
                1, 0, 28, 0, 48, 0, 0, 0,     // type, header size, chunk size
                2, 0, 0, 0, 0, 0, 0, 0,       // two strings, no styles
                0, 1, 0, 0, 36, 0, 0, 0,      // UTF-8 flag, strings start
                0, 0, 0, 0,                   // styles start
                0, 0, 0, 0, 4, 0, 0, 0,       // offsets
                1, 1, 'a', 0,                 // chars, bytes, "a", 0
                1, 2, (byte) 0xC3, (byte) 0xA9, 0,
                0, 0, 0}, write(pool));
    }

    @Test
    public void utf16PoolAndTooLongUtf8String() {
        StringPoolBuilder pool = new StringPoolBuilder(false);
        pool.addString("hi");
        // UTF-16: a 2-byte count, two 2-byte chars and a 2-byte terminator follow the 28-byte
        // header and one 4-byte offset, 40 bytes with no padding.
        assertArrayEquals(new byte[] {
                1, 0, 28, 0, 40, 0, 0, 0,
                1, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 32, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                2, 0, 'h', 0, 'i', 0, 0, 0}, write(pool));

        StringPoolBuilder tooLong = new StringPoolBuilder(true);
        tooLong.addString("x".repeat(40000));
        // The exception comes from write, so the length is checked only when the pool is
        // serialised.
        assertThrows(IllegalStateException.class, () -> write(tooLong));
    }
}
