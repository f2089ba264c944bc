/*
 * Value holder for four packed longs, compared field by field and hashed by chaining them through
 * HashCombiner.
 */
package unnamed;

public final class PackedLongQuad {
    public final long first;
    public final long fourth;
    public final long second;
    public final long third;

    public PackedLongQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof PackedLongQuad)) {
            return false;
        }
        PackedLongQuad packedLongQuad = (PackedLongQuad) other;
        // Each component is compared as its packed value, as its value class compares it.
        return (this.first == packedLongQuad.first) && (this.second == packedLongQuad.second) && (this.third == packedLongQuad.third) && (this.fourth == packedLongQuad.fourth);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 31 times the first field's hash, folds in the second and then the
        // third by passing 31 to HashCombiner.combine, and adds the fourth's hash last.
        return Long.hashCode(this.fourth) + HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
