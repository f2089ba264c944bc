/*
 * Read-only view over a range of another list, made without copying. Reads are shifted by offset
 * into the source.
 */
package unnamed;

import java.util.List;

public final class SubList extends ReadOnlyList {
    public final ImmutableListBase source;
    public final int offset;
    public final int size;

    public SubList(ImmutableListBase source, int i, int i2) {
        super(0);
        this.source = source;
        this.offset = i;
        // The range is checked against the source size before size is stored as i2 minus i, so a
        // range from 2 to 5 has size 3.
        ListChecks.checkRange(i, i2, source.size2());
        this.size = i2 - i;
    }

    @Override
    public final int size2() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ListChecks.checkIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int i, int i2) {
        ListChecks.checkRange(i, i2, this.size);
        int i3 = this.offset;
        // Nested views point at the original source with a combined offset; with offset 2,
        // subList(1, 3) covers source indexes 3 to 5.
        return new SubList(this.source, i + i3, i3 + i2);
    }
}
