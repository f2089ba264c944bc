package unnamed;

/**
 * Holds the timing, drawing parameters and endpoints for one session.
 */
public final class SessionState {
    public long startTime = 0;
    public boolean started = false;
    public final DrawParams drawParams = new DrawParams();
    public SessionSource source;
    public SessionTarget target;
}
