package unnamed;

/**
 * The shell that copies the launcher's database gave no output before its time ran out.
 */
public final class TimedOutState implements ResultState {
    public static final TimedOutState INSTANCE = new TimedOutState();

    @Override
    public final String toString() {
        return "TimedOut";
    }
}
