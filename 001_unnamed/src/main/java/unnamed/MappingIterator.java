/*
 * Read-only iterator that maps lazily: each call to next pulls one element from the source
 * iterator and passes it through the mapper function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class MappingIterator implements Iterator, Bitmask {
    public final SourceIterable mapping;
    public final Iterator iterator;

    public MappingIterator(SourceIterable sourceIterable) {
        this.mapping = sourceIterable;
        // The source iterator is taken once, at construction, and the source must be an
        // IterableSource or the cast throws.
        this.iterator = ((IterableSource) sourceIterable.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((Function1) this.mapping.mapper).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }
}
