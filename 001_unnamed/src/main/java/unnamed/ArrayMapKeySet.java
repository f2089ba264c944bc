/*
 * Presents the keys of an ArrayMap as a live java.util.Set. Every query, removal and clear goes
 * straight to the backing map, so the view always shows the map's current keys, and changes made
 * through the view change the map. Adding is not supported and throws
 * UnsupportedOperationException. Iteration uses the map's own KeyIterator. Bulk operations work by
 * index through keyAt, removeAt and the size field.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        // Clearing the view empties the whole map, values included.
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Follows the Set contract: the sets are equal when the other set has the same size and each
     * of its elements is a key of the map. A NullPointerException or ClassCastException raised
     * while checking the keys counts as not equal and does not propagate.
     */
    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ArrayMap arrayMap = this.map;
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                if (arrayMap.size != set.size()) {
                    return false;
                }
                if (arrayMap.containsAllKeys(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Sums the hash codes of all keys, and a null key counts as 0, so equal sets hash alike as the
     * Set contract requires. For example, the keys "a" (97) and null give 97.
     */
    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        ArrayMap arrayMap = this.map;
        int i2 = arrayMap.size - 1;
        int i3 = 0;
        while (true) {
            if (i2 < 0) {
                return i3;
            }
            Object keyAt = arrayMap.keyAt(i2);
            i3 += keyAt == null ? 0 : keyAt.hashCode();
            i2--;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Each call returns a fresh KeyIterator bound to this map.
        return this.map.new KeyIterator();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        // A negative index means the key is absent, and nothing is removed.
        int indexOfKey = arrayMap.indexOfKey(obj);
        if (indexOfKey >= 0) {
            arrayMap.removeAt(indexOfKey);
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        // The result compares the size before and after, so it is true only if at least one key
        // was actually removed.
        int i = arrayMap.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayMap.removeKey(it.next());
        }
        if (i != arrayMap.size) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        // Walks from the highest index down to 0, so any entries after i2 that move when removeAt
        // runs sit at indices already checked.
        for (int i2 = i - 1; -1 < i2; i2--) {
            if (!collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
            }
        }
        if (i != arrayMap.size) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        Object[] result = array;
        // An array that is too short is replaced by a new one with the same component type and
        // exactly size elements. Otherwise the caller's array is filled in place.
        if (result.length < i) {
            result = (Object[]) Array.newInstance(result.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            result[i2] = arrayMap.keyAt(i2);
        }
        // When the array is longer than the key count, the slot right after the last key is set to
        // null, as Collection.toArray requires. For example, 2 keys written into a length-4 array
        // give [k0, k1, null, old].
        if (result.length > i) {
            result[i] = null;
        }
        return result;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        // Copies the keys in index order into a new Object array that has exactly the map's size.
        Object[] result = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            result[i2] = arrayMap.keyAt(i2);
        }
        return result;
    }
}
