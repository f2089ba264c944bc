/*
 * Keeps a set in two parallel arrays, hashes and values, whose first size slots hold the elements.
 * Lookups, inserts and removals all find their slot through j8.U. A non-negative result is treated
 * as the slot of an existing element, and a negative one is complemented to get the slot for a new
 * one. add and removeAt shift the later slots by one and grow or shrink both arrays together. Each
 * mutation saves size first and throws ConcurrentModificationException if size changed while it
 * ran.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, Bitmask, MutableSetLike {
    /**
     * Count of live slots. hashes and values past this index are spare capacity.
     */
    public int size;
    /**
     * Every set starts on the shared empty arrays, and clear puts it back on them. The first add
     * always allocates, because 0 >= length 0.
     */
    public int[] hashes = ContainerHelpersKt.EMPTY_INTS;
    public Object[] values = ContainerHelpersKt.EMPTY_OBJECTS;

    /**
     * Removes the element at a slot that must lie in 0..size-1 and returns it. When only one
     * element is left, the set is cleared and drops its arrays.
     */
    public final Object removeAt(int index) {
        int oSize = this.size;
        Object[] oldValues = this.values;
        Object obj = oldValues[index];
        if (oSize <= 1) {
            clear();
            return obj;
        }
        ArraySet set2 = this;
        int nSize = oSize - 1;
        int[] oHashArray = set2.hashes;
        int[] oHashArray2 = oHashArray;
        int n = oHashArray2.length;
        // Shrinks only when capacity is above 8 and less than a third is used. Example: capacity
        // 36 and oSize 11 gives 11 < 12, so the new capacity is 11 + 5 = 16. With oSize 8 or less
        // it drops to 8.
        if (n > 8 && oSize < oHashArray.length / 3) {
            int n2 = 8;
            if (oSize > 8) {
                n2 = oSize + (oSize >> 1);
            }
            int n3 = n2;
            ArraySet set3 = set2;
            int[] newHashes = new int[n3];
            set3.hashes = newHashes;
            set2.values = new Object[n3];
            // The new arrays get the slots before index copied to the same positions, and the
            // slots after index copied one to the left, so the removed slot is closed up.
            if (index > 0) {
                ArrayCopies.copyIntsFromStart(oHashArray, newHashes, 0, index, 6);
                ArrayCopies.copyObjectsFromStart(oldValues, set2.values, 0, index, 6);
            }
            if (index < nSize) {
                ArrayCopies.copyInts(oHashArray, set2.hashes, index, index + 1, oSize);
                ArrayCopies.copyObjects(oldValues, set2.values, index, index + 1, oSize);
            }
        } else {
            // In place, slots index+1..oSize-1 move one to the left. Only the last values slot is
            // nulled so it stops holding a reference; the stale hash past size is never read.
            if (index < nSize) {
                ArrayCopies.copyInts(oHashArray, oHashArray, index, index + 1, oSize);
                ArrayCopies.copyObjects(oldValues, oldValues, index, index + 1, oSize);
            }
            set2.values[nSize] = null;
        }
        if (oSize != set2.size) {
            throw new ConcurrentModificationException();
        }
        set2.size = nSize;
        return obj;
    }

    @Override
    public final boolean add(Object element) {
        int index2;
        int size2 = this.size;
        int hash = 0;
        if (element == null) {
            // null is looked up with hash 0, so a null element adds 0 to hashCode.
            index2 = j8.U(this, null, 0);
        } else {
            hash = element.hashCode();
            index2 = j8.U(this, element, hash);
        }
        int index3 = index2;
        if (index3 >= 0) {
            return false;
        }
        int hash2 = hash;
        // Complementing a negative lookup result gives the slot where the new element must go to
        // keep the order the lookup expects.
        int index5 = ~index3;
        // Grows only when full. Capacity goes to 4 below size 4, to 8 for sizes 4 to 7, and to
        // size times 1.5 from 8 on; a full set of 8 grows to 12.
        if (size2 >= this.hashes.length) {
            int n = 4;
            if (size2 >= 8) {
                n = (size2 >> 1) + size2;
            } else if (size2 >= 4) {
                n = 8;
            }
            int n2 = n;
            int[] oHashArray = this.hashes;
            Object[] oArray = this.values;
            int[] newHashes = new int[n2];
            this.hashes = newHashes;
            this.values = new Object[n2];
            if (size2 != this.size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                ArrayCopies.copyIntsFromStart(oHashArray, newHashes, 0, oHashArray.length, 6);
                ArrayCopies.copyObjectsFromStart(oArray, this.values, 0, oArray.length, 6);
            }
        }
        // Moves slots index5..size2-1 one to the right to free index5 for the new hash and value.
        if (index5 < size2) {
            ArrayCopies.copyInts(this.hashes, this.hashes, index5 + 1, index5, size2);
            ArrayCopies.copyObjects(this.values, this.values, index5 + 1, index5, size2);
        }
        if (size2 != this.size || index5 >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[index5] = hash2;
        this.values[index5] = element;
        this.size = size2 + 1;
        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        int size2 = this.size;
        int oSize = size2 + elements.size();
        int oSize2 = this.size;
        int[] oHashArray = this.hashes;
        boolean modified = false;
        if (oHashArray.length < oSize) {
            Object[] oArray = this.values;
            int[] newHashes = new int[oSize];
            this.hashes = newHashes;
            this.values = new Object[oSize];
            if (oSize2 > 0) {
                ArrayCopies.copyIntsFromStart(oHashArray, newHashes, 0, oSize2, 6);
                ArrayCopies.copyObjectsFromStart(oArray, this.values, 0, this.size, 6);
            }
        }
        if (this.size != oSize2) {
            throw new ConcurrentModificationException();
        }
        for (Object t : elements) {
            modified |= add(t);
        }
        return modified;
    }

    @Override
    public final void clear() {
        int oSize = this.size;
        // A set that is already empty keeps whatever arrays it has.
        if (oSize != 0) {
            this.hashes = ContainerHelpersKt.EMPTY_INTS;
            this.values = ContainerHelpersKt.EMPTY_OBJECTS;
            oSize = 0;
            this.size = 0;
        }
        if (oSize != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean z;
        if (element == null) {
            z = j8.U(this, null, 0) >= 0;
        } else {
            z = j8.U(this, element, element.hashCode()) >= 0;
        }
        return z;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object t : elements) {
            if (!contains((Object) t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        if (this.size != ((Set) other).size()) {
            return false;
        }
        try {
            int size2 = this.size;
            for (int i = 0; i < size2; i++) {
                if (!((Set) other).contains(this.values[i])) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int[] hashArray = this.hashes;
        int size2 = this.size;
        for (int i = 0; i < size2; i++) {
            hashCode += hashArray[i];
        }
        return hashCode;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = j8.U(this, null, 0);
        } else {
            index = j8.U(this, element, element.hashCode());
        }
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        boolean modified = false;
        for (Object t : elements) {
            modified |= remove(t);
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean modified = false;
        // Walks from the last slot down, so removeAt shifting later slots left never moves an
        // element that is still to be checked.
        for (int i = this.size - 1; -1 < i; i--) {
            // Removes each value for which wv.C0 over elements returns false.
            if (!wv.C0((Iterable) elements, this.values[i])) {
                removeAt(i);
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int size2 = this.size;
        Object[] tempArray;
        // An array that is too short is replaced by a new one of the same component type. A longer
        // one gets null just past the copied values.
        if (array.length < size2) {
            tempArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), size2);
        } else {
            tempArray = array;
            if (array.length > size2) {
                tempArray[size2] = null;
            }
        }
        ArrayCopies.copyObjects(this.values, tempArray, 0, 0, this.size);
        return tempArray;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts the buffer at 14 chars per element. The set printed inside itself shows as "(this
        // Set)" so toString does not recurse.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = this.size;
        for (int index = 0; index < i; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object element = this.values[index];
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Object[] toArray() {
        return ArrayCopies.copyRange(this.values, 0, this.size);
    }
}
