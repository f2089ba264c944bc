package unnamed;

/**
 * An account that a report can be filed against, as the report screens show it: its key in the
 * list, its avatar (null when it has none), and the two flags whose states the report form starts
 * from.
 */
public final class ReportTarget {
    public final String key;
    public final String avatarName;
    public final boolean enabled;
    public final boolean active;

    public ReportTarget(String key, String avatarName, boolean enabled, boolean active) {
        this.key = key;
        this.avatarName = avatarName;
        this.enabled = enabled;
        this.active = active;
    }

    public final String getAvatar() {
        return this.avatarName;
    }
}
