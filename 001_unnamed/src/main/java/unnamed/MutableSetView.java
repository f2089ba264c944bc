/*
 * Presents an ObjectSet as a java.util.Set. Reads go through backingMap and writes go through
 * mutableSet. The constructor gives both fields the same set, so a write through the view shows in
 * later reads at once. The bulk operations report a change by comparing the set's size before and
 * after the operation. retainAll walks the set's metadata groups directly to visit filled slots.
 * Iteration uses a SetIterator built over this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableSetView implements MutableSetLike, Set, Bitmask {
    public final ObjectSet backingMap;
    public final ObjectSet mutableSet;

    public MutableSetView(ObjectSet objectSet) {
        this.backingMap = objectSet;
        this.mutableSet = objectSet;
    }

    @Override
    public final boolean add(Object instance) {
        return this.mutableSet.add(instance);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ObjectSet objectSet = this.mutableSet;
        int i = objectSet.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            objectSet.addElement(it.next());
        }
        // True only if at least one element was new. Adding only duplicates leaves the size
        // unchanged, so the result is false.
        return i != objectSet.size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object instance) {
        return this.backingMap.contains(instance);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // getClass() throws NullPointerException for a null collection before any iteration. An
        // empty collection returns true.
        elements.getClass();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!this.backingMap.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another MutableSetView of exactly this class whose set is equal counts as equal. A
        // plain Set holding the same elements does not.
        return obj != null && MutableSetView.class == obj.getClass() && this.backingMap.equals(((MutableSetView) obj).backingMap);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableSet.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ObjectSet objectSet = this.mutableSet;
        int i = objectSet.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            objectSet.removeElement(it.next());
        }
        // Elements that are absent leave the size unchanged, so removing only absent elements
        // returns false.
        return i != objectSet.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Collection collection2 = collection;
        collection2.getClass();
        ObjectSet objectSet = this.mutableSet;
        Object[] objArr = objectSet.table;
        int i = objectSet.size;
        long[] jArr = objectSet.metadata;
        // The scan visits groups 0 through metadata.length - 2 inclusive, eight slot bytes per
        // group.
        int length = jArr.length - 2;
        // Walk the metadata groups; a slot byte below 0x80 marks a filled slot
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // A group is scanned slot by slot only when this test finds that not every byte in
                // it has the empty pattern. Otherwise the group's eight slots are skipped
                // together.
                if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // i3 is 8 for every group before the last one scanned and 7 for the last. The
                    // check below then ends the walk after that group.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            // The slot index is the group number times 8 plus the position in the
                            // group. Group 2, position 3 is slot 19.
                            int i5 = (i2 << 3) + i4;
                            if (!CollectionsKt2.containsElement(collection2, objArr[i5])) {
                                // An element missing from the collection is removed. An empty
                                // collection therefore removes every element.
                                objectSet.removeAt(i5);
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i != objectSet.size;
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return WidgetDefaults.toArrayInto(this, array);
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override
    public final Object[] toArray() {
        return WidgetDefaults.toArray(this);
    }
}
