package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * An icon pack as PackageInfoLoader reads it for one package: its app filter, the launcher
 * activities the filter knows (apps) and the rest that the pack's fallback mask draws
 * (maskedApps; empty without a mask), the mask itself, the number of merged filter entries and
 * the pack's icons grouped by key.
 */
public final class PackSet {
    public final String packageName;
    public final ComponentIndex appFilter;
    public final List apps;
    public final List maskedApps;
    public final Fallback mask;
    public final int count;
    public final LinkedHashMap themedIcons;

    public PackSet(String packageName, ComponentIndex appFilter, List apps, List maskedApps, Fallback mask, int count, LinkedHashMap themedIcons) {
        this.packageName = packageName;
        this.appFilter = appFilter;
        this.apps = apps;
        this.maskedApps = maskedApps;
        this.mask = mask;
        this.count = count;
        this.themedIcons = themedIcons;
    }
}
