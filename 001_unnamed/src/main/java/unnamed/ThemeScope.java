package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where themed icons are shown: on the launcher only (HOME), or wherever the system framework
 * shows app icons (SYSTEM). id is the value the config JSON stores and the module reads from its
 * "themed_scope" preference.
 */
public enum ThemeScope {
    HOME("home"),
    SYSTEM("system");

    public static final List<ThemeScope> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String id;

    ThemeScope(String id) {
        this.id = id;
    }
}
