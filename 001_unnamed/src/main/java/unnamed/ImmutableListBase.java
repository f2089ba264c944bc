/*
 * An abstract list base that builds its read helpers on indexOf and listIterator(int), which
 * subclasses provide. The edit operations are each declared to return an ImmutableListBase and are
 * left to subclasses. appendAll works through newBuilder: the builder takes the given collection,
 * and build gives the result.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends ReadOnlyList {
    @Override
    public final boolean contains(Object obj) {
        // This holds only while indexOf returns -1 for an absent element.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained in any list, so the answer is true without iterating.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public ImmutableListBase appendAll(Collection collection) {
        ListBuilder builder = newBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The SubList is built from this list and the two bounds as given.
        return new SubList(this, fromIndex, toIndex);
    }

    public abstract ImmutableListBase insertAt(int index, Object element);

    public abstract ImmutableListBase append(Object element);

    public abstract ListBuilder newBuilder();

    public abstract ImmutableListBase removeMatching(ListPredicate predicate);

    public abstract ImmutableListBase removeAt(int index);

    public abstract ImmutableListBase replaceAt(int index, Object element);

    public ImmutableListBase() {
        super(0);
    }
}
