package unnamed;

import moe.dratenix.hometint.core.Resolver;

/**
 * One row of the apps list (AppListUtils.loadApps): the launcher activity, where its icon comes
 * from, whether a rule of its own is set, and the scale it is drawn at (the global scale times
 * the app's own).
 */
public final class ResolvedIcon {
    public final Gallery info;
    public final Resolver.Source source;
    public final boolean hasRule;
    public final float scale;

    public ResolvedIcon(Gallery info, Resolver.Source source, boolean hasRule, float scale) {
        this.info = info;
        this.source = source;
        this.hasRule = hasRule;
        this.scale = scale;
    }
}
