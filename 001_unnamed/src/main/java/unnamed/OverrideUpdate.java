package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The config change of an override import (OverrideReader.resolveOverrides, kind 0): the
 * imported app rules and colour rules are added to the config's, replacing a rule under the same
 * key; every other field keeps its value. The undo of dropped rules puts them back the same way
 * (SuspendWorker kind 1, which names it PairUpdateTask).
 */
public final class OverrideUpdate implements Function1 {
    public final Map rules;
    public final Map colorRules;
    public final byte kind;

    public OverrideUpdate(Map rules, Map colorRules, byte kind) {
        this.rules = rules;
        this.colorRules = colorRules;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Config config = (Config) value;
        LinkedHashMap rules = new LinkedHashMap(config.rules);
        rules.putAll(this.rules);
        LinkedHashMap colorRules = new LinkedHashMap(config.colorRules);
        colorRules.putAll(this.colorRules);
        // Mask 367 takes only rules and colorRules from the arguments.
        return Config.copy(config, null, 0.0f, null, false, rules, null, null, colorRules, false, 367);
    }
}
