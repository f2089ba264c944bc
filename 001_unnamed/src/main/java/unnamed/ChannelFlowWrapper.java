/*
 * Wraps a FlowSource so it can be collected, fused and read. Collection and value reads go
 * straight to the source, while fuse either keeps this wrapper or wraps it in a FusedFlow with the
 * requested context and buffering.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowWrapper implements SuspendingFlow, FlowProducer, ValueSource {
    public final FlowSource source;

    public ChannelFlowWrapper(FlowSource source) {
        this.source = source;
    }

    @Override
    public final Object collect(ProducerScope producerScope, Continuation continuation) {
        source.collect(producerScope, continuation);
        // Whatever source.collect returned is dropped, and the suspended marker is returned every
        // time.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final FlowProducer fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Keeps this wrapper for capacity 0, 1 or -2 with DROP_OLDEST, or for 0 or -3 with
        // SUSPEND. For example, capacity 1 with SUSPEND gets a FusedFlow.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST || (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        return new FusedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
