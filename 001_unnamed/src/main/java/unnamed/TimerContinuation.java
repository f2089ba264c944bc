package unnamed;

public final class TimerContinuation extends NodeBase {
    public final VelocityConsumer source;
    public Object value;
    public int state;
    public long offset;

    public TimerContinuation(VelocityConsumer source, NodeBase y) {
        super(y);
        this.source = source;
    }

    /**
     * Stores the resumed value, sets state's sign bit, and re-enters source.consume with zeros and
     * this object.
     */
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return source.consume(
            0L, 0L, this);
    }
}
