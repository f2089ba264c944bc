/*
 * Immutable slice of a SliceSource that requires startIndex of at least 0 and size above 0,
 * otherwise passing a message to AnimationKt.throwIllegalArgument; (0, 0) reports "size should be
 * > 0".
 */
package unnamed;

public final class SliceRange {
    public final int startIndex;
    public final int size;
    public final SliceSource source;

    public SliceRange(int i, int i2, SliceSource source) {
        this.startIndex = i;
        this.size = i2;
        this.source = source;
        if (i < 0) {
            AnimationKt.throwIllegalArgument("startIndex should be >= 0");
        }
        if (i2 > 0) {
            return;
        }
        AnimationKt.throwIllegalArgument("size should be > 0");
    }
}
