/*
 * Keeps a source, a keepEmpty flag and a predicate as public fields, and each iterator() call
 * passes this object to a new FilteredIterator, so every iteration starts over.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class FilteredSequence implements IterableSource {
    public final IterableSource source;
    public final boolean keepEmpty;
    public final Function1 predicate;

    public FilteredSequence(IterableSource source, boolean keepEmpty, Function1 predicate) {
        this.source = source;
        this.keepEmpty = keepEmpty;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
