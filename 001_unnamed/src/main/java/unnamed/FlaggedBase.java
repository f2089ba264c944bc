package unnamed;

/**
 * The base FlaggedChild hands its two arguments to: the state it follows and the parent it sits
 * under (null for a root).
 */
public abstract class FlaggedBase {
    public final FlaggedState state;
    public final FlaggedBase parent;

    public FlaggedBase(FlaggedState state, FlaggedBase parent) {
        this.state = state;
        this.parent = parent;
    }
}
