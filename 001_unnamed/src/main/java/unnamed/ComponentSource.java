package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A lookup over one captured map; the kind picks what the map holds and what is answered.
 * Kind 0 (AppListUtils.applyKindToApps, handed to ThemeRepository.update): a Config whose app rules
 * take the map's entries, a null rule removing the app's entry. Kind 2 (LibraryStore.openLibrary,
 * the remaps of IconPackLoader2.toComponentName): the map holds each package's launcher
 * activities, and a package is answered with its dialer activity, or null. Kind 3
 * (LicenseDialogKt): the map holds a description per licence name, and a name is answered with
 * its description, or null.
 */
public final class ComponentSource implements Function1 {
    public final Map map;
    public final byte kind;

    public ComponentSource(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Config config = (Config) value;
                AbstractMap rules = new LinkedHashMap(config.rules);
                for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
                    if (entry.getValue() == null) {
                        rules.remove(entry.getKey());
                    } else {
                        rules.put(entry.getKey(), entry.getValue());
                    }
                }
                return Config.copy(config, null, 0.0f, null, false, rules, null, null, null, false, 495);
            }
            case 2: {
                List activities = (List) map.get(value);
                if (activities == null) {
                    return null;
                }
                for (Object name : activities) {
                    if (StringsKt.contains((String) name, "dial", true)) {
                        return name;
                    }
                }
                return null;
            }
            default:
                return map.get(value);
        }
    }
}
