package unnamed;

/**
 * Both fields start at 0 and null until a caller assigns them.
 */
public final class TimedRequest extends ChannelBuilder {
    public long timestamp;
    public DragPoint state;
}
