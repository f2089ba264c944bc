/*
 * Immutable settings value: an ordered chain of stages with on/off flags, a global scale and
 * generation mode, debug and system-icon flags, app rules and color rules keyed by string, a list
 * of icon libraries and a theme scope. Instances come from the full constructor, from the short
 * constructor that fills defaults, or from copy, which takes another instance and a bitmask of
 * fields to keep. toJson turns every field into a JSONObject and leaves out many optional keys
 * when their value is null, empty, false or a default. equals, hashCode and toString cover all
 * nine fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Rules;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Config {
    /**
     * Ordered list of ChainEntry values, each pairing a Rules.Stage with an enabled flag; toJson
     * and enabledChainString keep this order.
     */
    public final List chain;
    public final float scale;
    public final GenMode genMode;
    public final boolean debug;
    /**
     * AppRule values keyed by string, as toJson casts them; formatRules sorts them before
     * printing.
     */
    public final Map rules;
    public final List libraries;
    public final ThemeScope scope;
    /**
     * ColorRule values keyed by string, serialised under color_rules.
     */
    public final Map colorRules;
    public final boolean systemIcons;
    public static final ConfigJsonCodec defaultSerializer = new ConfigJsonCodec();
    /**
     * Four stages in the order NATIVE, LIBRARY, SYSTEM, GENERATED, all enabled; the short
     * constructor uses this list when bit 1 of its mask is set.
     */
    public static final List DEFAULT_CHAIN = CollectionsKt.listOf(new ChainEntry[]{new ChainEntry(Rules.Stage.NATIVE, true), new ChainEntry(Rules.Stage.LIBRARY, true), new ChainEntry(Rules.Stage.SYSTEM, true), new ChainEntry(Rules.Stage.GENERATED, true)});
    public static final Set ORIGIN_KINDS = SetsKt.setOf(new String[]{"image", "pack", "mono", "library"});
    public static final Set SOURCE_KINDS = SetsKt.setOf(new String[]{"library", "pack", "image"});
    /**
     * Matches exactly the letter s followed by 40 lowercase hexadecimal digits, anchored at both
     * ends, so 39 digits or any uppercase digit fails.
     */
    public static final TempFilePattern commitHashPattern = new TempFilePattern("^s[0-9a-f]{40}$");

    /**
     * Bit 1 of i selects DEFAULT_CHAIN, bit 16 an empty rules map, bit 32 an empty library list
     * and bit 128 an empty color rule map; a clear bit keeps the argument. Scale 1.0,
     * GenMode.AUTO, debug false, ThemeScope.HOME and systemIcons false are fixed whatever the
     * mask. Example: i = 177 (1+16+32+128) ignores all three collection arguments and yields a
     * fully default Config.
     */
    public Config(ArrayList arrayList, Map map, List list, Map map2, int i) {
        this((i & 1) != 0 ? DEFAULT_CHAIN : arrayList, 1.0f, GenMode.AUTO, false, (i & 16) != 0 ? MapsKt.emptyMap() : map, (i & 32) != 0 ? CollectionsKt.emptyList() : list, ThemeScope.HOME, (i & 128) != 0 ? MapsKt.emptyMap() : map2, false);
    }

    /**
     * Each set bit in i keeps the matching field of config and each clear bit takes the argument:
     * 1 chain, 2 scale, 4 genMode, 8 debug, 16 rules, 32 libraries, 64 scope, 128 colorRules, 256
     * systemIcons. Example: i = 509 (all nine bits except 2) returns a copy with only scale
     * replaced by f.
     */
    public static Config copy(Config config, List list, float f, GenMode genMode, boolean z, Map map, ArrayList arrayList, ThemeScope scope, Map map2, boolean z2, int i) {
        List list2 = (i & 1) != 0 ? config.chain : list;
        float f2 = (i & 2) != 0 ? config.scale : f;
        GenMode genMode2 = (i & 4) != 0 ? config.genMode : genMode;
        boolean z3 = (i & 8) != 0 ? config.debug : z;
        Map map3 = (i & 16) != 0 ? config.rules : map;
        List list3 = (i & 32) != 0 ? config.libraries : arrayList;
        ThemeScope scope2 = (i & 64) != 0 ? config.scope : scope;
        Map map4 = (i & 128) != 0 ? config.colorRules : map2;
        boolean z4 = (i & 256) != 0 ? config.systemIcons : z2;
        // Calling getClass on each reference throws NullPointerException when it is null, so a
        // null argument with its bit clear fails here instead of producing a Config with a null
        // field.
        config.getClass();
        list2.getClass();
        genMode2.getClass();
        map3.getClass();
        list3.getClass();
        scope2.getClass();
        map4.getClass();
        return new Config(list2, f2, genMode2, z3, map3, list3, scope2, map4, z4);
    }

    /**
     * Keeps only enabled entries, in chain order, and joins them with commas, ActionLambda turning
     * each entry into text. The limit of -1 means no truncation, so the ellipsis argument is never
     * used; with no enabled entries the result is an empty string.
     */
    public final String enabledChainString() {
        ArrayList arrayList = new ArrayList();
        Iterator it = chain.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ChainEntry) next).enabled) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", new ActionLambda((byte) 15));
    }

    /**
     * Sorts rule entries by the key EntrySelector extracts and joins them one per line, each
     * formatted by ActionLambda; the sort makes the output independent of map iteration order, and
     * an empty map gives an empty string.
     */
    public final String formatRules() {
        return CollectionsKt.joinToString(CollectionsKt.sortedWith((Iterable) rules.entrySet(), ComparisonsKt.compareBy(new Function1[]{new EntrySelector((byte) 11)})), "\n", "", "", -1, "...", new ActionLambda((byte) 16));
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // Chain entries become an array in list order, each holding the stage id and the
            // enabled flag.
            for (ChainEntry chainEntry : (List<ChainEntry>) chain) {
                jsonArray.put(new JSONObject().put("id", chainEntry.stage.id).put("on", chainEntry.enabled));
            }
            json.put("chain", jsonArray);
            json.put("scale", (double) scale);
            json.put("gen_mode", genMode.id);
            json.put("debug", debug);
            json.put("scope", scope.id);
            // Only true is written, so false leaves the system_icons key out.
            if (systemIcons) {
                json.put("system_icons", true);
            }
            JSONObject colorRules = new JSONObject();
            for (Map.Entry<String, ColorRule> ruleEntry : ((Map<String, ColorRule>) this.colorRules).entrySet()) {
                String pkg = ruleEntry.getKey();
                ColorRule rule = ruleEntry.getValue();

                JSONObject ruleJson = new JSONObject()
                        .put("s", rule.shape.key)
                        .put("from", rule.from)
                        .put("n", rule.label);

                String file;
                file = rule.file;
                // The file key is optional: a null file leaves it out.
                if (file != null) {
                    ruleJson.put("f", file);
                }

                colorRules.put(pkg, ruleJson);
            }
            json.put("color_rules", colorRules);
            JSONObject rulesJson = new JSONObject();
            for (Map.Entry<String, AppRule> ruleEntry : ((Map<String, AppRule>) this.rules).entrySet()) {
                String pkg = ruleEntry.getKey();
                AppRule rule = ruleEntry.getValue();
                JSONObject ruleJson = new JSONObject();
                String kindId = rule.kind.name().toLowerCase(Locale.ROOT);
                ruleJson.put("kind", kindId);
                String arg;
                GenMode mode;
                IconOrigin origin;
                arg = rule.arg;
                if (arg != null) {
                    ruleJson.put("arg", arg);
                }
                mode = rule.mode;
                if (mode != null) {
                    ruleJson.put("mode", mode.id);
                }
                // Exact float comparison: only a scale of exactly 1.0 is omitted, so 0.99 or 1.01
                // are still written.
                if (rule.scale != 1.0f) {
                    ruleJson.put("scale", rule.scale);
                }
                origin = rule.origin;
                // Origin becomes a nested object whose kind is always written and whose four other
                // keys appear only when non-null.
                if (origin != null) {
                    JSONObject originJson = new JSONObject();
                    originJson.put("kind", origin.kind);
                    String src;
                    String pack;
                    String library;
                    String name;
                    src = origin.source;
                    if (src != null) {
                        originJson.put("src", src);
                    }
                    pack = origin.packageName;
                    if (pack != null) {
                        originJson.put("pack", pack);
                    }
                    library = origin.libraryName;
                    if (library != null) {
                        originJson.put("library", library);
                    }
                    name = origin.displayName;
                    if (name != null) {
                        originJson.put("name", name);
                    }
                    ruleJson.put("origin", originJson);
                }

                rulesJson.put(pkg, ruleJson);
            }
            json.put("rules", rulesJson);
            JSONArray librariesJson = new JSONArray();
            // Each library always gets id, name, on, count and matched; the later keys are added
            // only when their value is non-empty, non-null, true, positive or not the default
            // shape.
            for (LibraryRef lib : (List<LibraryRef>) libraries) {
                JSONObject libJson = new JSONObject().put("id", lib.libraryId).put("name", lib.name).put("on", lib.enabled).put("count", lib.count).put("matched", lib.matched);
                if (lib.saved) {
                    libJson.put("saved", true);
                }
                String author = lib.author;
                // Calling length() means a null author would throw NullPointerException; an empty
                // string just leaves the key out, and designer, description, version and license
                // follow the same rule.
                if (author.length() > 0) {
                    libJson.put("author", author);
                }
                String designer = lib.designer;
                if (designer.length() > 0) {
                    libJson.put("designer", designer);
                }
                String description = lib.description;
                if (description.length() > 0) {
                    libJson.put("description", description);
                }
                String version = lib.version;
                if (version.length() > 0) {
                    // The library version is stored under lib_version.
                    libJson.put("lib_version", version);
                }
                int color = lib.color;
                // Written only when positive; zero and negative values leave the key out.
                if (color > 0) {
                    libJson.put("color", color);
                }
                String cover = lib.cover;
                if (cover != null) {
                    libJson.put("cover", cover);
                }
                IconShape shape = lib.shape;
                // IconShape.KEEP is left implicit; any other shape writes its key.
                if (shape != IconShape.KEEP) {
                    libJson.put("shape", shape.key);
                }
                Map translations = lib.translations;
                // An empty translation map writes no tr key at all, while a translation whose name
                // and description are both null still writes an empty object under its locale.
                if (!translations.isEmpty()) {
                    JSONObject translationsJson = new JSONObject();
                    for (Map.Entry<String, Translation> tr : ((Map<String, Translation>) lib.translations).entrySet()) {
                        String locale = tr.getKey();
                        Translation translation = tr.getValue();
                        JSONObject trJson = new JSONObject();
                        String name;
                        name = translation.name;
                        if (name != null) {
                            trJson.put("n", name);
                        }
                        String trDescription;
                        trDescription = translation.description;
                        if (trDescription != null) {
                            trJson.put("d", trDescription);
                        }
                        translationsJson.put(locale, trJson);
                    }
                    libJson.put("tr", translationsJson);
                }
                String license = lib.license;
                if (license.length() > 0) {
                    libJson.put("license", license);
                }
                String homepage = lib.homepage;
                if (homepage != null) {
                    libJson.put("homepage", homepage);
                }
                String community = lib.community;
                if (community != null) {
                    libJson.put("community", community);
                }
                String libId = lib.libId;
                if (libId != null) {
                    libJson.put("lib_id", libId);
                }
                LibrarySource source = lib.source;
                if (source != null) {
                    // Source kind, mono and color are always written; packName, a packVersion
                    // above zero and the whole and direct flags are added only when set.
                    JSONObject srcJson = new JSONObject()
                        .put("k", source.kind)
                        .put("m", source.mono)
                        .put("c", source.color);
                    String path;
                    long versionCode;
                    boolean withWarning;
                    boolean dirty;

                    path = source.packName;
                    if (path != null) {
                        srcJson.put("p", path);
                    }
                    versionCode = source.packVersion;
                    if (versionCode > 0) {
                        srcJson.put("pv", versionCode);
                    }
                    withWarning = source.whole;
                    if (withWarning) {
                        srcJson.put("w", true);
                    }
                    dirty = source.direct;
                    if (dirty) {
                        srcJson.put("d", true);
                    }
                    libJson.put("src", srcJson);
                }
                boolean renamed;
                boolean autoUpdate;
                String ignored;
                Map skip;
                renamed = lib.renamed;
                if (renamed) {
                    libJson.put("renamed", true);
                }
                autoUpdate = lib.autoUpdate;
                if (autoUpdate) {
                    libJson.put("auto_update", true);
                }
                ignored = lib.ignored;
                if (ignored != null) {
                    libJson.put("ignored", ignored);
                }
                skip = lib.skip;
                // Skip entries are copied key by key into a nested object, and only when the map
                // is non-empty.
                if (!skip.isEmpty()) {
                    JSONObject skipJson = new JSONObject();
                    for (Map.Entry<String, String> entry : ((Map<String, String>) lib.skip).entrySet()) {
                        skipJson.put(entry.getKey(), entry.getValue());
                    }
                    libJson.put("skip", skipJson);
                }
                librariesJson.put(libJson);
            }
            json.put("libraries", librariesJson);
            return json;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this
            // branch as ending, and the JSONException itself reaches callers undeclared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Compares all nine fields: chain, rules, libraries and colorRules through
     * Intrinsics.areEqual, genMode and scope by reference.
     */
    public final boolean equals(Object obj) {
        GenMode genMode;
        ThemeScope scope;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        if (!Intrinsics.areEqual(chain, config.chain)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 and -0.0 apart, unlike ==.
        if (Float.compare(scale, config.scale) != 0) {
            return false;
        }
        genMode = this.genMode;
        if (genMode != config.genMode) {
            return false;
        }
        if (debug != config.debug) {
            return false;
        }
        if (!Intrinsics.areEqual(rules, config.rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(libraries, config.libraries)) {
            return false;
        }
        scope = this.scope;
        if (scope != config.scope) {
            return false;
        }
        return Intrinsics.areEqual(colorRules, config.colorRules) && systemIcons == config.systemIcons;
    }

    /**
     * Folds the same nine fields that equals compares, multiplying by 31 between steps, in the
     * order chain, scale, genMode, debug, rules, libraries, scope, colorRules, systemIcons.
     */
    public final int hashCode() {
        int i = chain.hashCode() * 31;
        int c = StringFormat.hashFloat(scale, i, 31);
        int d = StringFormat.hashBoolean((genMode.hashCode() + c) * 31, 31, debug);
        int i1 = (rules.hashCode() + d) * 31;
        int i2 = (libraries.hashCode() + i1) * 31;
        int i3 = (scope.hashCode() + i2) * 31;
        int i4 = (colorRules.hashCode() + i3) * 31;
        return Boolean.hashCode(systemIcons) + i4;
    }

    public final String toString() {
        return "Config(chain=" + chain + ", scale=" + scale + ", genMode=" + genMode + ", debug=" + debug + ", rules=" + rules + ", libraries=" + libraries + ", scope=" + scope + ", colorRules=" + colorRules + ", systemIcons=" + systemIcons + ")";
    }

    /**
     * Assigns each argument directly with no checks; copy performs its null checks before calling
     * this.
     */
    public Config(List list, float f, GenMode genMode, boolean z, Map map, List list2, ThemeScope scope, Map map2, boolean z2) {
        this.chain = list;
        this.scale = f;
        this.genMode = genMode;
        this.debug = z;
        this.rules = map;
        this.libraries = list2;
        this.scope = scope;
        this.colorRules = map2;
        this.systemIcons = z2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
