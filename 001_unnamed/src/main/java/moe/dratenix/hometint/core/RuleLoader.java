package moe.dratenix.hometint.core;

import android.content.pm.PackageManager;

/**
 * Carries the PackageManager and rule that cached() needs to load a rule's glyph. Holds the
 * package manager and the rule it was made for, both fixed at construction.
 */
public final class RuleLoader implements Resolver.Loader {
    public RuleLoader(PackageManager packageManager, Rules.Rule rule) {
        this.packageManager = packageManager;
        this.rule = rule;
    }

    public final PackageManager packageManager;
    public final Rules.Rule rule;
}
