/*
 * Builds a binary string-pool chunk in a GradientBuffer. Strings get indexes in the order they are
 * added. getOrAddIndex reuses the index of an equal string, while addString always appends. write
 * emits a 28-byte header, then the string offset table, the style offsets, each string body,
 * padding and the style data. It then goes back and fills in the offsets and sizes it left blank.
 * Output stored in cachedBytes is reused as long as the string count still equals cachedCount.
 */
package unnamed;

import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class StringPoolBuilder {
    public int cachedCount;
    public byte[] cachedBytes;
    public final boolean utf8;
    public final ArrayList strings;
    /**
     * Kept parallel to strings. A null entry means the string is encoded from its text, and a byte
     * array is written out verbatim.
     */
    public final ArrayList stringData;
    public final HashMap indexByString;
    public int flags;
    public int styleCount;
    public int[] styleOffsets;
    public byte[] styleData;

    public StringPoolBuilder(boolean z) {
        this.utf8 = z;
        this.strings = new ArrayList();
        this.stringData = new ArrayList();
        this.indexByString = new HashMap();
        // Flag 256 marks UTF-8 mode and goes into the header.
        this.flags = z ? 256 : 0;
        this.styleOffsets = new int[0];
        this.styleData = new byte[0];
    }

    /**
     * Lengths up to 127 take one byte. Lengths from 128 to 32767 take two bytes, with the high bit
     * of the first byte set: 300 is written as 0x81 then 0x2C. Anything longer throws.
     */
    public static void writeLength(GradientBuffer gradientBuffer, int i) {
        if (i <= 32767) {
            if (i <= 127) {
                gradientBuffer.writeU8(i);
                return;
            } else {
                gradientBuffer.writeU8((i >>> 8) | 128);
                gradientBuffer.writeU8(i & 255);
                return;
            }
        }
        Preconditions2.throwIllegalState(HashCombiner.concat("string too long for a UTF-8 string pool (", i, ")"));
    }

    /**
     * Only strings entered through this method are deduplicated. Strings entered through addString
     * are not in the map, so mixing the two calls can store a string twice.
     */
    public final int getOrAddIndex(String interned) {
        interned.getClass();
        HashMap map = this.indexByString;
        Object objValueOf = map.get(interned);
        if (objValueOf == null) {
            objValueOf = Integer.valueOf(addString(interned));
            map.put(interned, objValueOf);
        }
        return ((Number) objValueOf).intValue();
    }

    public final int addString(String str) {
        str.getClass();
        ArrayList arrayList = this.strings;
        arrayList.add(str);
        // The null placeholder keeps stringData the same length as strings.
        this.stringData.add(null);
        return arrayList.size() - 1;
    }

    public final void write(GradientBuffer gradientBuffer) {
        byte[] bArr2 = this.cachedBytes;
        ArrayList strings = this.strings;
        // The cache is used only when no string has been added since it was built.
        if (bArr2 != null && strings.size() == this.cachedCount) {
            gradientBuffer.writeBytes(bArr2, 0, bArr2.length);
            return;
        }
        // Chunk header; the chunk size and style offset are patched in afterwards
        int size = strings.size();
        // i is the chunk start. The chunk size and the style-data offset are measured from it.
        int i = gradientBuffer.size;
        gradientBuffer.writeU16(1);
        gradientBuffer.writeU16(28);
        gradientBuffer.writeInt(0);
        gradientBuffer.writeInt(size);
        gradientBuffer.writeInt(this.styleCount);
        gradientBuffer.writeInt(this.flags);
        // String data begins after the header, the style offset table (styleCount*4) and the
        // string offset table (size*4). Three strings and one style give 28+4+12 = 44.
        int i2 = 28 + (this.styleCount << 2);
        gradientBuffer.writeInt((size << 2) + i2);
        // i3 is the slot for the style-data offset. It is filled only when styles exist, otherwise
        // it stays 0.
        int i3 = gradientBuffer.size;
        gradientBuffer.writeInt(0);
        int i4 = gradientBuffer.size;
        int i5 = size << 2;
        // The string offset table is reserved unwritten and filled in per string inside the loop.
        gradientBuffer.ensureCapacity(i5);
        gradientBuffer.size += i5;
        for (int i7 : this.styleOffsets) {
            gradientBuffer.writeInt(i7);
        }
        int i8 = gradientBuffer.size;
        Iterator it = strings.iterator();
        int i9 = 0;
        while (it.hasNext()) {
            int i10 = i9 + 1;
            if (i9 < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String str = (String) it.next();
            int i11 = gradientBuffer.size;
            // Each entry is the string's offset from the start of the string data.
            gradientBuffer.putIntAt((i9 << 2) + i4, i11 - i8);
            byte[] bArr3 = (byte[]) this.stringData.get(i9);
            if (bArr3 != null) {
                gradientBuffer.writeBytes(bArr3, 0, bArr3.length);
            } else if (this.utf8) {
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                bytes.getClass();
                // A UTF-8 entry is the char count, the byte count, the bytes and a terminating
                // zero byte.
                writeLength(gradientBuffer, str.length());
                writeLength(gradientBuffer, bytes.length);
                gradientBuffer.writeBytes(bytes, 0, bytes.length);
                gradientBuffer.writeU8(0);
            } else {
                int length3 = str.length();
                if (length3 > 32767) {
                    if (length3 > 2147483647) {
                        Preconditions2.throwIllegalArgument("Failed requirement.");
                        return;
                    }
                    // UTF-16 lengths above 32767 take two 16-bit units with the high bit of the
                    // first set.
                    gradientBuffer.writeU16((length3 >>> 16) | 32768);
                    gradientBuffer.writeU16(length3 & 65535);
                } else {
                    gradientBuffer.writeU16(length3);
                }
                int length4 = str.length();
                for (int i12 = 0; i12 < length4; i12++) {
                    gradientBuffer.writeU16(str.charAt(i12));
                }
                gradientBuffer.writeU16(0);
            }
            i9 = i10;
        }
        // Pads to a multiple of 4 bytes: a buffer size of 45 adds 3 bytes.
        int i14 = (4 - (gradientBuffer.size % 4)) % 4;
        gradientBuffer.ensureCapacity(i14);
        int i15 = gradientBuffer.size + i14;
        gradientBuffer.size = i15;
        if (this.styleCount > 0) {
            // The style data is placed after the padded strings, and its offset is measured from
            // the chunk start.
            gradientBuffer.putIntAt(i3, i15 - i);
            byte[] bArr4 = this.styleData;
            gradientBuffer.writeBytes(bArr4, 0, bArr4.length);
            int i17 = (4 - (gradientBuffer.size % 4)) % 4;
            gradientBuffer.ensureCapacity(i17);
            i15 = gradientBuffer.size + i17;
            gradientBuffer.size = i15;
        }
        int i18 = i15 - i;
        // The final chunk size goes at chunk offset 4. A total under 28 bytes throws.
        if (i18 >= 28) {
            gradientBuffer.putIntAt(i + 4, i18);
            return;
        }
        Preconditions2.throwIllegalState("Check failed.");
    }
}
