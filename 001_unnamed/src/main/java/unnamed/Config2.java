package unnamed;

import java.util.List;

/**
 * An activity of a generated manifest (ObfuscatedDispatcher kind 25 writes it as an "activity"
 * element): its class name, the activity an alias targets (null: none), and the optional enabled
 * flag, theme resource and exclude-from-recents flag (null: left out), then its intent filters
 * (ListPair: the actions, then the categories).
 */
public final class Config2 {
    public final String name;
    public final String targetActivity;
    public final Boolean enabled;
    public final Integer theme;
    public final Boolean excludeFromRecents;
    public final List intentFilters;

    public Config2(String name, String targetActivity, Boolean enabled, Integer theme, Boolean excludeFromRecents, List intentFilters) {
        this.name = name;
        this.targetActivity = targetActivity;
        this.enabled = enabled;
        this.theme = theme;
        this.excludeFromRecents = excludeFromRecents;
        this.intentFilters = intentFilters;
    }
}
