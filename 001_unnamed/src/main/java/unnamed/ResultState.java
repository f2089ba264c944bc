package unnamed;

/**
 * The outcome of reading another launcher's icon overrides (OverrideReader.loadOverrides): a read
 * that finished (DoneResult), none to read (NoOverrideState), or a shell that timed out
 * (TimedOutState).
 */
public interface ResultState {
}
