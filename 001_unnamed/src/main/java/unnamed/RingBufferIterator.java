/*
 * Iterates a RingBuffer in order, starting at startIndex and wrapping at capacity, until size
 * items have been read.
 */
package unnamed;

public final class RingBufferIterator extends AbstractBufferIterator {
    public final RingBuffer buffer;

    public int remaining;

    public int readIndex;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        // Size and start are copied at construction, so later changes to the buffer do not move
        // these counters.
        this.remaining = ringBuffer.size;
        this.readIndex = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int i = this.remaining;
        if (i == 0) {
            this.state = 2;
            return;
        }
        RingBuffer objectList = this.buffer;
        this.nextValue = objectList.items[this.readIndex];
        this.state = 1;
        // For example, capacity 4, start 3 and size 2 read index 3 and then index 0.
        this.readIndex = (readIndex + 1) % objectList.capacity;
        this.remaining = i - 1;
    }
}
