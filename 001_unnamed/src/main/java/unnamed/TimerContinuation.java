/*
 * Resume frame for VelocityConsumer.consume: invokeSuspend stores the result, sets the sign bit of
 * state and calls consume again with two zero longs and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public final VelocityConsumer source;
    public Object value;
    public int state;
    public long offset;

    public TimerContinuation(VelocityConsumer source, Continuation y) {
        super(y);
        this.source = source;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return source.consume(
            0L, 0L, this);
    }
}
