/*
 * Read-only List base: every positional mutator throws UnsupportedOperationException, while
 * equality, hashing and searches are built on its own iterators. equals, hashCode and indexOf walk
 * iterator(), and lastIndexOf walks a list iterator started at size(). equals also compares size()
 * first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class t0 extends j0 implements List {
    public t0() {
    }

    public t0(int n) {
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any List of the same size whose elements match pairwise in order, whatever its
        // class; null elements match each other through Intrinsics.areEqual.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator listIterator = iterator();
        while (listIterator.hasNext()) {
            Object obj2 = listIterator.next();
            // Called without hasNext because the sizes were already found equal.
            Object obj3 = it.next();
            if (!Intrinsics.areEqual(obj2, obj3)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator listIterator = iterator();
        int hashCode = 1;
        while (listIterator.hasNext()) {
            Object obj = listIterator.next();
            // The List hash: start at 1, then multiply by 31 and add each element's hash, with
            // null as 0. For [null, 1]: 1*31+0 = 31, then 31*31+1 = 962.
            hashCode = (hashCode * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator listIterator = iterator();
        int i = 0;
        while (listIterator.hasNext()) {
            // Returns the first matching position, or -1 if there is none; obj may be null.
            if (Intrinsics.areEqual(listIterator.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new q0(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                // Under the ListIterator contract, nextIndex() after previous() is the index of
                // the element just returned, so this gives the last match.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new r0(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        // The bounds go to s0 as given, with no check here.
        return new s0(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new r0(this, i);
    }
}
