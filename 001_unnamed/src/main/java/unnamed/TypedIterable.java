/*
 * Chooses the iterator by kind. 0 asks value, as an Iterable, for a fresh iterator; 1 builds a
 * LineIterator over this object; 2 returns value itself; anything else walks value as a String
 * with StringCharIterator.
 */
package unnamed;

import java.util.Iterator;

public final class TypedIterable implements IterableSource {
    public final byte kind;
    public final Object value;

    public TypedIterable(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.value).iterator();
            case 1:
                return new LineIterator(this);
            case 2:
                // Every call returns the same Iterator object, so its elements can be walked only
                // once.
                return (Iterator) this.value;
            default:
                return new StringCharIterator((String) this.value);
        }
    }
}
