/*
 * Writes and reads packed 64-bit colors and blend modes on an Android Paint, adjusting the
 * color-space id kept in the color's low six bits.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;

public final class PaintCompat {
    public static final PaintCompat Instance = new PaintCompat();

    /**
     * The int is mapped to a platform blend mode by ObjectEquality.toBlendMode.
     */
    public final void setBlendModeCompat(Paint paint, int i) {
        paint.setBlendMode(ObjectEquality.toBlendMode(i));
    }

    /**
     * Ids equal to primary, NEEDS_API_36 or either UNMAPPED id are converted to FALLBACK. For
     * other ids, transparent black packed in primary becomes 0. Ids of 16 and up drop by one, so
     * 20 is written as 19, except NEEDS_API_34 ids below SDK 34, which are converted instead. Ids
     * up to 15 pass through unchanged.
     */
    public final void setColorCompat(Paint paint, long j) {
        long spaceBits = 0x3fL & j;
        int spaceId = (int) spaceBits;
        ColorSpaceInfo primary = KnownColorSpaces.PRIMARY;
        if (spaceId != primary.id) {
            ColorSpaceInfo needsApi36 = KnownColorSpaces.NEEDS_API_36;
            if (spaceId != needsApi36.id && spaceId != KnownColorSpaces.UNMAPPED_FIRST.id
                    && spaceId != KnownColorSpaces.UNMAPPED_SECOND.id) {
                if (PackedColor.same(j, Colors.pack(0.0F, 0.0F, 0.0F, 0.0F, primary))) {
                    j = 0L;
                } else if (spaceId > 15) {
                    // Color-space ids from 16 upward are offset by one between the packed and platform forms.
                    if (spaceId != primary.id
                            && (spaceId != KnownColorSpaces.NEEDS_API_34_FIRST.id
                                    && spaceId != KnownColorSpaces.NEEDS_API_34_SECOND.id
                                    || Build.VERSION.SDK_INT >= 34)
                            && (spaceId != needsApi36.id || Build.VERSION.SDK_INT >= 36)) {
                        j = j & ~0x3fL | spaceBits - 1L;
                    } else {
                        j = ColorConverter.convert(j, KnownColorSpaces.FALLBACK);
                    }
                }
            } else {
                j = ColorConverter.convert(j, KnownColorSpaces.FALLBACK);
            }
        } else {
            j = ColorConverter.convert(j, KnownColorSpaces.FALLBACK);
        }
        paint.setColor(j);
    }

    /**
     * Ids of 16 and up gain one on read, so 19 comes back as 20, and lower ids are returned as
     * read.
     */
    public final long readColor(Paint paint) {
        long colorLong = paint.getColorLong();
        long spaceBits = 0x3fL & colorLong;
        if (spaceBits < 16L) {
            return colorLong;
        }
        return colorLong & ~0x3fL | spaceBits + 1L;
    }
}
