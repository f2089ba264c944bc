package unnamed;

import java.util.Map;

/**
 * The app rules and colour rules an override import replaced (OverrideReader), each key mapped to
 * the rule it had before, null where it had none; ObfuscatedDispatcher kind 12 puts them back
 * into a Config, a null removing the key.
 */
public final class ThemeOverride {
    public final Map rules;
    public final Map colorRules;

    public ThemeOverride(Map rules, Map colorRules) {
        this.rules = rules;
        this.colorRules = colorRules;
    }
}
