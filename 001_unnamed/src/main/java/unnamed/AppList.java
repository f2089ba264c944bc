package unnamed;

import java.util.ArrayList;

import moe.dratenix.hometint.core.Rules;

/**
 * The apps list as loaded (AppListUtils.loadApps): its rows (ResolvedIcon), and the rules and
 * the configuration generation they were resolved against.
 */
public final class AppList {
    public final ArrayList apps;
    public final Rules rules;
    public final long generation;

    public AppList(ArrayList apps, Rules rules, long generation) {
        this.apps = apps;
        this.rules = rules;
        this.generation = generation;
    }
}
