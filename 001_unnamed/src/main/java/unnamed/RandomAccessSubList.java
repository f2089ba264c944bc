/*
 * Presents a window of another read-only list without copying it: index i maps to source index
 * offset + i. subList builds a new window on the original source rather than on this one. So
 * taking subList(1, 3) of a window at offset 2 reads source indices 3 and 4 through a single level
 * of indirection.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends ReadOnlyList implements RandomAccess {

    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public RandomAccessSubList(ReadOnlyList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // The range is checked against the source's size before size is derived, so toIndex below
        // fromIndex or past the source's end is rejected.
        MeasureTypes.checkRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int size = this.size;
        if (i >= 0 && i < size) {
            return this.source.get(i + this.offset);
        }
        CoroutineErrors.fail(HashCombiner.join("index: ", i, ", size: ", size));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        MeasureTypes.checkRange(fromIndex, toIndex, this.size);
        return new RandomAccessSubList(this.source, fromIndex + this.offset, toIndex + this.offset);
    }
}
