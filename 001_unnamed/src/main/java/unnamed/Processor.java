/*
 * Collector that hands each emitted payload to an EmitTask run through ChannelBuilder.execute. The
 * task receives this instance, so it can reach the data source, the sink and the per-instance
 * Mutex.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Processor implements Collector {
    public final Function1 dataSource;
    public final SinkHandler sink;
    public final Mutex lock;

    public Processor(Function1 dataSource) {
        this.dataSource = dataSource;
        this.sink = new SinkHandler(this, (byte) 0);
        this.lock = new Mutex();
    }

    @Override
    public final Object emit(Payload payload, PackTaskCoroutine packTaskCoroutine) {
        Object result = ChannelBuilder.execute(new EmitTask(this, payload, null, (byte) 17), packTaskCoroutine);
        // The suspended marker passes through so the caller suspends; any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED 
                ? result 
                : Unit.INSTANCE;
    }
}
