package unnamed;

/**
 * No overrides to read: the launcher is not the registered one, its database was a link or too
 * large, or reading it failed.
 */
public final class NoOverrideState implements ResultState {
    public static final NoOverrideState INSTANCE = new NoOverrideState();

    @Override
    public final String toString() {
        return "NoOverrides";
    }
}
