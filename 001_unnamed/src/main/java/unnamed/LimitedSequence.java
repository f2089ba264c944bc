/*
 * A view of source capped at count elements. take narrows the cap only when fewer elements are
 * asked for, and iteration goes through SequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements rp2, Sequence2 {
    public final int count;
    public final rp2 source;

    public LimitedSequence(rp2 source, int count) {
        this.source = source;
        this.count = count;
        if (count < 0) {
            String msg = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(msg.toString());
        }
    }

    @Override
    public final rp2 take(int i) {
        // For example, with count 5, take(7) returns this, while take(3) returns a new sequence
        // over the same source with count 3.
        if (i >= count) {
            return this;
        }
        return new LimitedSequence(source, i);
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
