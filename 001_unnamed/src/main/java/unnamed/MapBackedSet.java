/*
 * Presents the keys of a CompactMap as a mutable, serializable Set. Lookups, insertion, clearing,
 * iteration and removal go straight to the map. Bulk changes first check that the map is mutable
 * and then use the superclass loops.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends CountedSet implements Serializable {
    /**
     * The size is read from the map's size field.
     */
    @Override
    public final int count() {
        return this.map.size;
    }

    /**
     * Wraps CompactMap.EMPTY, so this instance shares whatever that map allows.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(CompactMap.EMPTY);

    public final CompactMap map;

    public MapBackedSet(int i) {
        this(new CompactMap(i));
    }

    /**
     * True only when insert returns a non-negative value. A negative value, such as for a key
     * already present, gives false.
     */
    @Override
    public final boolean add(Object obj) {
        return this.map.insert(obj) >= 0;
    }

    /**
     * Fails with NullPointerException on a null collection, and checks that the map is mutable
     * before any element is added.
     */
    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        CompactMap map = this.map;
        map.getClass();
        return new KeyIterator(map, (byte) 1);
    }

    /**
     * A negative index means the key is absent, and the method returns false without changing the
     * map.
     */
    @Override
    public final boolean remove(Object obj) {
        CompactMap map = this.map;
        map.checkMutable();
        int index = map.indexOf(obj);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    /**
     * Fails with NullPointerException on a null map. The set keeps this map rather than a copy, so
     * changes made through either one show in both.
     */
    public MapBackedSet(CompactMap map) {
        super(0);
        map.getClass();
        this.map = map;
    }
}
