package moe.dratenix.hometint.core;

import android.content.pm.PackageManager;

/**
 * Carries the PackageManager and rule that cached() needs to load a rule's glyph.
 */
class RuleLoader implements Resolver.Loader {
    RuleLoader(PackageManager packageManager, Rules.Rule rule) {
        this.packageManager = packageManager;
        this.rule = rule;
    }

    PackageManager packageManager;
    Rules.Rule rule;
}
