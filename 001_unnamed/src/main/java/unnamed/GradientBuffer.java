/*
 * Growable little-endian byte writer: each write method calls ensureCapacity, stores bytes at size
 * and advances size, and toByteArray copies out the written prefix. Other constructors and methods
 * reuse the same two fields for other payloads: a list with a count, a shader with a color from
 * parseGradient, and a long array used as a set by addLong, containsLong and removeLong. Each
 * method requires data to hold the type it casts to, or a ClassCastException follows.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class GradientBuffer {
    public int size;
    public Object data;

    public GradientBuffer(int i) {
        // Starts with at least 16 bytes, so the doubling in ensureCapacity never begins from zero.
        this.data = new byte[i < 16 ? 16 : i];
    }

    public GradientBuffer() {
        this(256);
    }

    /**
     * Inflates a gradient or selector color resource. A gradient yields a shader with size 0; a
     * selector yields a null shader with its default color in size. The parsing is AndroidX core's
     * ComplexColorCompat, which the shrinker had inlined here; it gives null for a resource it
     * cannot read.
     */
    public static GradientBuffer parseGradient(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, i, theme);
        return color == null ? null : new GradientBuffer(color.getShader(), color.getColor());
    }

    public final void addLong(long j) {
        long[] jArr;
        // Skips values already present, so each long is stored once.
        if (!containsLong(j)) {
            int i = this.size;
            Object obj = this.data;
            jArr = (long[]) obj;
            if (i >= jArr.length) {
                // Grows to twice the length, or to one more than size if that is larger.
                jArr = Arrays.copyOf(jArr, Math.max(i + 1, jArr.length << 1));
                this.data = jArr;
            }
            jArr[i] = j;
            if (i >= this.size) {
                this.size = i + 1;
            }
        }
    }

    public final void writeBytes(byte[] bArr, int i, int i2) {
        // Throws NullPointerException on a null array before any growth.
        bArr.getClass();
        ensureCapacity(i2);
        System.arraycopy(bArr, i, (byte[]) this.data, this.size, i2);
        this.size += i2;
    }

    public final boolean containsLong(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (((long[]) this.data)[i2] == j) {
                return true;
            }
        }
        return false;
    }

    public final void removeLong(long j) {
        long[] jArr;
        int i = this.size;
        // Removes only the first match, shifting later entries down one place; nothing changes if
        // the value is absent.
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                break;
            } else if (j == ((long[]) this.data)[i2]) {
                int i3 = this.size - 1;
                while (i2 < i3) {
                    Object obj = this.data;
                    jArr = (long[]) obj;
                    jArr[i2] = jArr[i2 + 1];
                    i2++;
                }
                this.size--;
                return;
            } else {
                i2++;
            }
        }
    }

    public final void ensureCapacity(int i) {
        int i3 = this.size + i;
        byte[] bArr2 = (byte[]) this.data;
        if (i3 > bArr2.length) {
            int length;
            // Doubles until size plus the request fits: at size 250 and length 256, a request of
            // 10 grows to 512; multiplyExact throws ArithmeticException rather than wrapping past
            // Integer.MAX_VALUE.
            for (length = bArr2.length; this.size + i > length; length = Math.multiplyExact(length, 2)) {
            }
            this.data = Arrays.copyOf((byte[]) this.data, length);
        }
    }

    public final void putIntAt(int i, int i2) {
        // Overwrites four already-written bytes, lowest first; it never extends size.
        if (i + 4 <= this.size) {
            Object obj = this.data;
            byte[] bArr2 = (byte[]) obj;
            bArr2[i] = (byte) i2;
            bArr2[i + 1] = (byte) (i2 >>> 8);
            bArr2[i + 2] = (byte) (i2 >>> 16);
            bArr2[i + 3] = (byte) (i2 >>> 24);
            return;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
    }

    public final byte[] toByteArray() {
        byte[] bArr;
        int i = this.size;
        Object obj = this.data;
        bArr = (byte[]) obj;
        return Arrays.copyOf(bArr, i);
    }

    public final void writeU16(int i) {
        byte[] bArr;
        byte[] bArr2;
        // Accepts 0 to 65535 and writes the low byte first: 0x1234 becomes 0x34, 0x12.
        if (i >= 0 && i < 65536) {
            ensureCapacity(2);
            Object obj = this.data;
            bArr = (byte[]) obj;
            int i2 = this.size;
            this.size = i2 + 1;
            bArr[i2] = (byte) i;
            this.size = i2 + 2;
            bArr2 = (byte[]) obj;
            bArr2[i2 + 1] = (byte) (i >>> 8);
            return;
        }
        Preconditions2.throwIllegalArgument(HashCombiner.concat("u16 out of range: ", i));
    }

    public final void writeInt(int i) {
        // Four bytes, least significant first; size advances one byte at a time.
        ensureCapacity(4);
        Object obj = this.data;
        byte[] bArr = (byte[]) obj;
        int i2 = this.size;
        this.size = i2 + 1;
        bArr[i2] = (byte) i;
        this.size = i2 + 2;
        byte[] bArr2 = (byte[]) obj;
        bArr2[i2 + 1] = (byte) (i >>> 8);
        this.size = i2 + 3;
        byte[] bArr3 = (byte[]) obj;
        bArr3[i2 + 2] = (byte) (i >>> 16);
        this.size = i2 + 4;
        bArr3[i2 + 3] = (byte) (i >>> 24);
    }

    public final void writeU32(long j) {
        // Values 0 to 4294967295 fit; the int cast keeps the same bits, so 4294967295 is written
        // as four 0xFF bytes.
        if (0 <= j && j < 4294967296L) {
            int i = (int) j;
            writeInt(i);
            return;
        }
        throw new IllegalArgumentException(("u32 out of range: " + j).toString());
    }

    public final void writeLong(long j) {
        // Writes the low 32 bits, then the high 32 bits, giving eight little-endian bytes.
        int i = (int) j;
        writeInt(i);
        writeInt((int) (j >>> 32));
    }

    public final void writeU8(int i) {
        byte[] bArr;
        ensureCapacity(1);
        Object obj = this.data;
        bArr = (byte[]) obj;
        int i2 = this.size;
        this.size = i2 + 1;
        // Only the low 8 bits of i are kept.
        bArr[i2] = (byte) i;
    }

    public GradientBuffer(int i, List list) {
        this.size = i;
        this.data = list;
    }

    public GradientBuffer(Shader shader, int i) {
        this.data = shader;
        this.size = i;
    }

    public GradientBuffer(int i, int i1) {
    }
}
