/*
 * Function1 with two behaviours over a ThemeFileManager and a ColorRule. Kind 0, built by the
 * first constructor, takes an IconShape and dispatches a copy of the rule carrying that shape.
 * Kind 1, built by the second constructor, takes a Config and returns a new Config whose color
 * rules are updated under the manager's displayName.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class PropertyUpdateFunction implements Function1 {
    public final byte kind;
    public final ThemeFileManager owner;
    public final ColorRule value;

    public PropertyUpdateFunction(ThemeFileManager version, ColorRule rule) {
        this.kind = (byte) 0;
        this.owner = version;
        this.value = rule;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ThemeFileManager version = this.owner;
        ColorRule rule = this.value;
        switch (b) {
            case 0:
                IconShape shape = (IconShape) obj;
                version.dispatchOpen(ColorRule.copy(rule, null, shape, 13));
                return Unit.INSTANCE;
            default:
                Config config = (Config) obj;
                // The map is copied first, so the incoming Config's colorRules stays unchanged and
                // only the returned copy differs.
                AbstractMap linkedHashMap = new LinkedHashMap<>(config.colorRules);
                String str = version.displayName;
                ColorRule copy;
                // A null rule removes the entry for displayName; otherwise the rule is put under
                // that key and replaces any earlier entry.
                if (rule == null) {
                    copy = (ColorRule) linkedHashMap.remove(str);
                } else {
                    copy = (ColorRule) linkedHashMap.put(str, rule);
                }
                return Config.copy(config, null, 0.0F, null, false, null, null, null, linkedHashMap, false, 383);
        }
    }

    public PropertyUpdateFunction(ColorRule rule, ThemeFileManager version) {
        this.kind = 1;
        this.value = rule;
        this.owner = version;
    }
}
