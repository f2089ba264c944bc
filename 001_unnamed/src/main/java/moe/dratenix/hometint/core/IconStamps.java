/*
 * Builds cache stamps: a global one from the config version plus a hash of icon pack, fallback,
 * shape, mode, 3D flag and colour seed, and a per-app suffix hashing that app's rule, label and
 * component lines. Lines are sorted before hashing, so their input order does not change a stamp.
 */
package moe.dratenix.hometint.core;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IconStamps {
    /**
     * No global stamp and no app suffixes.
     */
    public static final IconStamps EMPTY = new IconStamps("", Collections.emptyMap());

    public final String global;
    private final Map<String, String> apps;

    private IconStamps(String global, Map<String, String> apps) {
        this.global = global;
        this.apps = apps;
    }

    public static IconStamps of(int configVersion, String rules, String labels, String components,
                                String iconPack, float fallback, String shape, String mode,
                                boolean threeD, long colorSeed) {
        var global = "v" + configVersion + "-" + Long.toHexString(hash(
                iconPack + '|' + fallback + '|' + shape + '|' + mode + '|' + threeD + '|' + colorSeed));
        var linesByApp = new HashMap<String, List<String>>();
        collect(linesByApp, 'r', rules);
        collect(linesByApp, 'l', labels);
        collect(linesByApp, 'c', components);

        var apps = new HashMap<String, String>(linesByApp.size() << 1);
        for (var entry : linesByApp.entrySet()) {
            var lines = entry.getValue();
            Collections.sort(lines);
            apps.put(entry.getKey(), "-" + Long.toHexString(hash(String.join("\n", lines))));
        }
        return new IconStamps(global, apps);
    }

    /**
     * Null or unlisted packages get an empty suffix.
     */
    public String appPart(String packageName) {
        var part = packageName == null ? null : apps.get(packageName);
        return part != null ? part : "";
    }

    /**
     * Files each line under the package before any '/' in its normalized target, as kind letter,
     * target, '=' and trimmed value; lines without '=', starting with it, or with an empty package
     * are skipped, and duplicates are kept.
     */
    private static void collect(
            Map<String, List<String>> apps, char kind, String text) {
        if (text == null || text.isEmpty()) return;
        for (var line : text.split("\n")) {
            line = line.trim();
            var eq = line.indexOf('=');
            if (eq <= 0) continue;
            var target = Rules.normalizeTarget(line.substring(0, eq).trim());
            var slash = target.indexOf('/');
            var app = slash < 0 ? target : target.substring(0, slash);
            if (app.isEmpty()) continue;
            apps.computeIfAbsent(app, key -> new ArrayList<>()).add(kind + target + '=' + line.substring(eq + 1).trim());
        }
    }

    /**
     * 64-bit FNV-1a over the text's UTF-8 bytes, each byte taken unsigned.
     */
    public static long hash(String text) {
        var hash = 0xcbf29ce484222325L;
        for (var value : text.getBytes(StandardCharsets.UTF_8)) {
            hash = (hash ^ (value & 255)) * 0x100000001b3L;
        }
        return hash;
    }
}
