/*
 * Splits an iterator's elements into windows of [size] elements, one starting every [limit]
 * elements, and emits each window to a ChunkSink. When limit is below size the windows overlap, so
 * elements stay in a ring buffer that grows toward size and is copied before each emit. Otherwise
 * a fresh list fills up and the next limit minus size elements are skipped. Shorter trailing
 * windows are emitted too.
 */
package unnamed

import java.util.ArrayList

class ChunkedFlowCollector(
    private val size: Int,
    private val limit: Int,
    private val original: Iterator<*>
) {
    suspend fun collect(collector: ChunkSink) {
        // Starts with at most 1024 slots so a large size does not allocate everything up front.
        val initialCapacity = if (size <= 1024) size else 1024
        val gap = limit - size
        val iterator = original
        if (gap < 0) {
            // Windows overlap: keep the latest elements in a ring buffer that grows up to [size].
            var buffer = RingBuffer(0, arrayOfNulls<Any?>(initialCapacity))
            while (iterator.hasNext()) {
                val element = iterator.next()
                val capacity = buffer.capacity
                val bufferItems = buffer.items
                if (buffer.size == capacity) {
                    throw IllegalStateException("ring buffer is full")
                }
                bufferItems[(buffer.startIndex + buffer.size) % capacity] = element
                buffer.size = buffer.size + 1
                if (buffer.size == capacity) {
                    if (buffer.size < size) {
                        // Grows by half plus one, capped at size: capacity 4 becomes 7.
                        var newCapacity = capacity + (capacity shr 1) + 1
                        if (newCapacity > size) {
                            newCapacity = size
                        }
                        val newItems = if (buffer.startIndex == 0) bufferItems.copyOf(newCapacity) else buffer.toArray(arrayOfNulls<Any?>(newCapacity))
                        buffer = RingBuffer(buffer.size, newItems)
                        continue
                    }
                    // Emits a copy because dropFirst then changes the buffer, which keeps the
                    // overlapping elements.
                    collector.emit(ArrayList(buffer))
                    buffer.dropFirst(limit)
                }
            }
            // With size 3 and limit 1, input a b c d emits abc and bcd in the loop, then cd and d
            // here.
            while (buffer.size > limit) {
                collector.emit(ArrayList(buffer))
                buffer.dropFirst(limit)
            }
            if (!buffer.isEmpty()) {
                collector.emit(buffer)
            }
            return
        }
        var list = ArrayList<Any?>(initialCapacity)
        var skip = 0
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (skip > 0) {
                skip--
                continue
            }
            list.add(element)
            if (list.size == size) {
                collector.emit(list)
                list = ArrayList(size)
                skip = gap
            }
        }
        if (!list.isEmpty()) {
            collector.emit(list)
        }
    }
}
