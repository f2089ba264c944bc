package unnamed;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

/**
 * ThemeStore's small functions, chosen by kind: 26 writes a byte as two lowercase hex digits (the
 * stamp), 27 accepts a theme archive's description.xml entry and 28 reads that entry
 * (ThemeStore.readZipEntry) into its DescriptionInfo, null when it is larger than 64 KiB.
 */
public final class ThemeFunction implements Function1 {
    public final byte kind;

    public ThemeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 26:
                return String.format("%02x", ((Byte) value) & 0xff);
            case 27:
                return "description.xml".equals(value);
            default: {
                byte[] bytes = IconPackLoader2.readLimited((InputStream) value, 65536);
                return bytes != null ? HomeTintPacker.parseDescription(bytes) : null;
            }
        }
    }
}
