/*
 * Immutable value holding a list of backs, optional mask and upon strings, and a scale, with
 * field-by-field equality, a matching hash and a readable string. NAME_PATTERN is shared with
 * MutableFallback, which uses it to filter source names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Fallback {
    /**
     * The pattern string describes 1 to 200 ASCII letters, digits or underscores.
     */
    public static final TempFilePattern NAME_PATTERN = new TempFilePattern("[A-Za-z0-9_]{1,200}");
    public final List backs;
    public final String mask;
    public final String upon;
    public final float scale;

    public Fallback(List backs, String mask, String upon, float scale) {
        this.backs = backs;
        this.mask = mask;
        this.upon = upon;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Fallback) {
                Fallback fallback = (Fallback) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==. backs must not be null, because equals is called on it.
                if (backs.equals(fallback.backs)
                        && Intrinsics.areEqual(mask, fallback.mask)
                        && Intrinsics.areEqual(upon, fallback.upon)
                        && Float.compare(scale, fallback.scale) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = backs.hashCode() * 31;
        String maskValue = mask;
        int maskHash = maskValue == null ? 0 : maskValue.hashCode();
        // The hash is ((backs*31 + mask)*31 + upon)*31 + scale, and a null string contributes 0.
        return Float.hashCode(scale) + ((((result + maskHash) * 31) + (upon == null ? 0 : upon.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Fallback(backs=" + backs + ", mask=" + mask + ", upon=" + upon + ", scale=" + scale + ")";
    }
}
