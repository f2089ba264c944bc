/*
 * Describes an Android resource configuration by language, region, night mode and density, and
 * checks these when it is built. toQualifierString builds the dash-joined qualifier form, and
 * write serializes the same fields into a 64-byte binary config block through GradientBuffer.
 * Equality and hashing cover all four fields, and toString falls back to default for an empty
 * qualifier.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResourceQualifier {
    /**
     * Mask 31 sets every bit the constructor reads: empty language and region, null night mode and
     * density 0.
     */
    public static final ResourceQualifier DEFAULT = new ResourceQualifier(null, 31, null);
    public static final LinkedHashMap DENSITY_BUCKETS;
    public final int density;
    public final String language;
    public final Boolean nightMode;
    public final String region;

    static {
        // Mask 27 leaves bit 4 clear, so this instance has night mode TRUE and nothing else set.
        new ResourceQualifier(null, 27, null);
        // A linked map keeps insertion order, which decides the name found first by
        // toQualifierString's search; 65535 maps to nodpi, the only non-zero density the
        // constructor produces.
        DENSITY_BUCKETS = MapsKt.linkedMapOf(new Pair[]{new Pair("ldpi", 120), new Pair("mdpi", 160), new Pair("tvdpi", 213), new Pair("hdpi", 240), new Pair("xhdpi", 320), new Pair("xxhdpi", 480), new Pair("xxxhdpi", 640), new Pair("nodpi", 65535), new Pair("anydpi", 65534)});
    }

    // Bits of mask: 1 = no language, 2 = no region, 4 = no night mode, 8 = no density.
    public ResourceQualifier(String language, int mask, String region) {
        // A set bit overrides the argument, so language may be null when bit 1 is set; with bit 1
        // clear a null language fails at the length check below.
        if ((mask & 1) != 0) {
            language = "";
        }
        if ((mask & 2) != 0) {
            region = "";
        }
        this.language = language;
        this.region = region;
        // Night mode is either TRUE or null here, never FALSE.
        this.nightMode = (mask & 4) != 0 ? null : Boolean.TRUE;
        // Density is either 0, which write and toQualifierString treat as unset, or 65535.
        this.density = (mask & 8) != 0 ? 0 : 65535;
        if (this.language.length() != 0) {
            if (!(this.language.length() == 2)) {
                CoroutineErrors.fail("language: ".concat(this.language));
                throw null;
            }
            int index = 0;
            int length = language.length();
            while (index < length) {
                char charAt = language.charAt(index);
                index++;
                // '{' directly follows 'z', so only lowercase a to z pass; "en" is accepted and
                // "En" fails.
                if (!('a' <= charAt && charAt < '{')) {
                    CoroutineErrors.fail("language: ".concat(this.language));
                    throw null;
                }
            }
        }
        if (this.region.length() != 0) {
            // A region is accepted only with a non-empty language and exactly two characters.
            if (!(this.language.length() > 0) || !(this.region.length() == 2)) {
                CoroutineErrors.fail("region: ".concat(this.region));
                throw null;
            }
            String regionCode = this.region;
            int length2 = regionCode.length();
            int index2 = 0;
            while (index2 < length2) {
                char charAt2 = regionCode.charAt(index2);
                index2++;
                // '[' directly follows 'Z', so only uppercase A to Z pass; "US" is accepted and
                // "us" fails.
                if (!('A' <= charAt2 && charAt2 < '[')) {
                    CoroutineErrors.fail("region: ".concat(this.region));
                    throw null;
                }
            }
        }
        // The range keeps density within an unsigned 16-bit value, the width that write gives it.
        if (!(this.density >= 0 && this.density < 65536)) {
            CoroutineErrors.fail(HashCombiner.concatInt("density: ", this.density));
            throw null;
        }
    }

    // Writes a two-character code, or zeros when the code is empty.
    public static void writeCode(GradientBuffer writer, String code) {
        // Only the first two characters are written; the constructor's checks ensure a non-empty
        // code has exactly two.
        writer.writeU8(code.length() == 0 ? 0 : (int) code.charAt(0));
        writer.writeU8(code.length() != 0 ? (int) code.charAt(1) : 0);
    }

    public final String toQualifierString() {
        String str;
        List parts = CollectionsKt.createListBuilder();
        if (this.language.length() > 0) {
            parts.add(this.language);
        }
        if (this.region.length() > 0) {
            parts.add("r".concat(this.region));
        }
        Boolean bool = this.nightMode;
        if (bool != null) {
            parts.add(bool.booleanValue() ? "night" : "notnight");
        }
        int i = this.density;
        // Density 0 adds no part. Otherwise the first bucket with the same value supplies the
        // name, and a value with no bucket falls back to the number followed by dpi, so 300 would
        // give 300dpi.
        if (i != 0) {
            Set set = DENSITY_BUCKETS.entrySet();
            Iterator it = ((Iterable) set).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                Integer value = (Integer) ((Map.Entry) obj).getValue();
                if (value != null && value.intValue() == i) {
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) obj;
            if (entry == null || (str = (String) entry.getKey()) == null) {
                str = i + "dpi";
            }
            parts.add(str);
        }
        // Parts join in a fixed order, so mask 0 with "en" and "US" gives en-rUS-night-nodpi.
        return CollectionsKt.joinToString(CollectionsKt.build(parts), "-", "", "", -1, "...", null);
    }

    // Writes a 64-byte config block; bytes after the written fields are skipped.
    public final void write(GradientBuffer writer) {
        // The start position is recorded so the padding at the end can bring the block to exactly
        // 64 bytes from here.
        int i = writer.size;
        writer.writeInt(64);
        int i2 = 0;
        writer.writeU16(0);
        writer.writeU16(0);
        writeCode(writer, this.language);
        writeCode(writer, this.region);
        writer.writeU8(0);
        writer.writeU8(0);
        writer.writeU16(this.density);
        writer.writeU8(0);
        writer.writeU8(0);
        writer.writeU8(0);
        writer.writeU8(0);
        writer.writeU16(0);
        writer.writeU16(0);
        writer.writeU16(0);
        writer.writeU16(0);
        writer.writeU8(0);
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = this.nightMode;
        // Night mode is stored in a single byte: TRUE as 32, FALSE as 16, and null as 0.
        if (Intrinsics.areEqual(bool2, bool)) {
            i2 = 32;
        } else if (Intrinsics.areEqual(bool2, Boolean.FALSE)) {
            i2 = 16;
        } else if (bool2 != null) {
            CoroutineErrors.noWhenBranchMatched();
            return;
        }
        writer.writeU8(i2);
        // The fields above take 30 bytes, so 34 bytes of padding follow; capacity is reserved
        // before size advances past them.
        int i3 = 64 - (writer.size - i);
        writer.ensureCapacity(i3);
        writer.size += i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceQualifier)) {
            return false;
        }
        ResourceQualifier resourceQualifier = (ResourceQualifier) obj;
        return this.language.equals(resourceQualifier.language) && this.region.equals(resourceQualifier.region) && Intrinsics.areEqual(this.nightMode, resourceQualifier.nightMode) && this.density == resourceQualifier.density;
    }

    @Override
    public final int hashCode() {
        int c = HashCombiner.combine(this.language.hashCode() * 31, 31, this.region);
        Boolean bool = this.nightMode;
        int i = (c + (bool == null ? 0 : bool.hashCode())) * 31;
        return HashCombiner.combine(this.density, i, 31);
    }

    @Override
    public final String toString() {
        String qualifierString = toQualifierString();
        // An empty qualifier string, as produced by DEFAULT, is shown as default.
        return qualifierString.length() == 0 ? "default" : qualifierString;
    }
}
