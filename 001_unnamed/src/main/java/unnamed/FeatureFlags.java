package unnamed;

public abstract class FeatureFlags {
    public static final StateHolder debugEnabled;

    static {
        // Shared state that starts as false until something sets it.
        debugEnabled = StateFactory.createState(Boolean.FALSE);
    }
}
