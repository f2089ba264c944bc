/*
 * Turns the text settings kept in SharedPreferences into one snapshot of icon rules, a
 * target-to-file library, an ordered stage chain, a clamped global scale, a generation mode, a
 * debug flag and a stamp. from reads the preference strings and hands them to parse. parse splits
 * each text with lines, normalizes keys with normalizeTarget and reads rule values with parseRule.
 * find and libraryFile then look up the exact "pkg/act" key first and fall back to the bare
 * package key. DEFAULT goes through the same parse path with empty texts.
 */
package moe.dratenix.hometint.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.HashCombiner;

public final class Rules {
    /**
     * Keyed by normalized target, either "pkg" or "pkg/act"; a later line with the same key
     * replaces an earlier one.
     */
    public final Map<String, Rule> rules;
    /**
     * Values are ids that passed Keys.isFileId; lines with other ids are skipped during parsing.
     */
    public final Map<String, String> library;
    /**
     * Holds only recognized stage names, in order of first appearance, with no repeats; it is
     * empty when the chain text is null or names no known stage.
     */
    public final List<Stage> chain;
    public final float scale;
    public final GenMode genMode;
    public final boolean debug;
    public final long stamp;

    private Rules(Map<String, Rule> rules, Map<String, String> library, List<Stage> chain,
                  float scale, GenMode genMode, boolean debug, long stamp) {
        this.rules = rules;
        this.library = library;
        this.chain = chain;
        this.scale = scale;
        this.genMode = genMode;
        this.debug = debug;
        this.stamp = stamp;
    }

    /**
     * Same result as from() on preferences with no keys set: no rules, no library, chain
     * native,system,generated and scale 1.
     */
    public static final Rules DEFAULT = parse(
            "", "",
            "native,system,generated", 1f,
            GenMode.AUTO.id, false, 0);

    /**
     * NaN would survive Math.max/min, so it is mapped to 1 first; e.g. 2.0 becomes 1.5 and 0.1
     * becomes 0.3.
     */
    public static float clampScale(float scale) {
        if (Float.isNaN(scale)) return 1f;
        return Math.max(0.3f, Math.min(1.5f, scale));
    }

    // Three decimals at most, trailing zeros and a bare trailing dot dropped.
    public static String formatScale(float scale) {
        // Locale.ROOT keeps '.' as the separator so the stripping below works on any device; e.g.
        // 1.25 gives "1.250" then "1.25", and 1 gives "1.000", "1." then "1".
        String s = String.format(Locale.ROOT, "%.3f", scale);
        while (s.endsWith("0")) s = s.substring(0, s.length() - 1);
        if (s.endsWith(".")) s = s.substring(0, s.length() - 1);
        return s;
    }

    public static Rules from(SharedPreferences p) {
        // A null store gives DEFAULT; the fallbacks below repeat DEFAULT's arguments so a missing
        // key behaves the same.
        if (p == null) return DEFAULT;
        return parse(
                p.getString("rules", ""),
                p.getString("library", ""),
                p.getString("chain", "native,system,generated"),
                p.getFloat("scale", 1f),
                p.getString("gen_mode", GenMode.AUTO.id),
                p.getBoolean("debug", false),
                p.getLong("stamp", 0L));
    }

    private static List<String> lines(String text) {
        ArrayList<String> out = new ArrayList<>();
        // Text after the first '#' is a comment; e.g. "  a=b # note" yields "a=b", and blank or
        // comment-only lines are dropped.
        if (text == null || text.isEmpty()) return out;
        for (String raw : text.split("\n")) {
            int hash = raw.indexOf('#');
            if (hash >= 0) raw = raw.substring(0, hash);
            raw = raw.trim();
            if (!raw.isEmpty()) out.add(raw);
        }
        return out;
    }

    // bare ".X" component shorthand expanded against the package
    public static String normalizeTarget(String target) {
        // Without a slash the target is returned untrimmed; with one, both halves are trimmed and
        // only an activity part starting with '.' goes through HashCombiner.combine with the
        // package.
        int slash = target.indexOf('/');
        if (slash < 0) return target;
        String pkg = target.substring(0, slash).trim();
        String act = target.substring(slash + 1).trim();
        if (act.startsWith(".")) act = HashCombiner.combine(pkg, act);
        return pkg + "/" + act;
    }

    public static Rules parse(String rulesText, String libraryText, String chainText,
                              float scale, String genMode, boolean debug, long stamp) {
        HashMap<String, Rule> rules = new HashMap<>();
        for (String line : lines(rulesText)) {
            int eq = line.indexOf('=');
            // eq <= 0 skips lines with no '=' or nothing before it.
            if (eq <= 0) continue;
            String target = normalizeTarget(line.substring(0, eq).trim());
            Rule rule = parseRule(line.substring(eq + 1));
            // Values parseRule rejects and keys that trim to empty are dropped without notice.
            if (rule != null && !target.isEmpty()) rules.put(target, rule);
        }
        HashMap<String, String> library = new HashMap<>();
        for (String line : lines(libraryText)) {
            int eq = line.indexOf('=');
            if (eq <= 0) continue;
            String id = line.substring(eq + 1).trim();
            if (!Keys.isFileId(id)) continue;
            library.put(normalizeTarget(line.substring(0, eq).trim()), id);
        }
        ArrayList<Stage> chain = new ArrayList<>();
        if (chainText != null) {
            for (String part : chainText.split(",")) {
                Stage stage = Stage.of(part.trim());
                // Stage.of needs the exact lowercase id; e.g. "system, native,system,Foo" gives
                // [SYSTEM, NATIVE].
                if (stage != null && !chain.contains(stage)) chain.add(stage);
            }
        }
        return new Rules(rules, library, Collections.unmodifiableList(chain),
                clampScale(scale), GenMode.of(genMode), debug, stamp);
    }

    public static Rule parseRule(String value) {
        // The first whitespace-separated token is the kind and an optional second token is a
        // per-rule scale; any further tokens are ignored. An empty value splits to [""] and yields
        // null.
        String[] tokens = value.trim().split("\\s+");
        if (tokens.length == 0 || tokens[0].isEmpty()) return null;
        float scale = 1f;
        if (tokens.length > 1) {
            // A non-numeric scale keeps 1; a numeric one is clamped, so "native 2" gets 1.5.
            try { scale = clampScale(Float.parseFloat(tokens[1])); } catch (NumberFormatException ignored) {}
        }
        String kind = tokens[0];
        // Plain kinds match case-insensitively and carry no package, activity, file or mode.
        switch (kind.toLowerCase(Locale.ROOT)) {
            case "auto": return new Rule(Kind.AUTO, null, null, null, null, scale);
            case "none": return new Rule(Kind.NONE, null, null, null, null, scale);
            case "native": return new Rule(Kind.NATIVE, null, null, null, null, scale);
            case "system": return new Rule(Kind.SYSTEM, null, null, null, null, scale);
            case "generated": return new Rule(Kind.GENERATED, null, null, null, null, scale);
        }
        String lower = kind.toLowerCase(Locale.ROOT);
        if (lower.startsWith("generated:")) {
            // The mode suffix is lowercased before GenMode.of sees it.
            return new Rule(Kind.GENERATED, null, null, null, GenMode.of(lower.substring("generated:".length())), scale);
        }
        if (lower.startsWith("pkg:")) {
            // The original-case text is used so package and activity names keep their case;
            // "pkg:com.a" gives a null activity, and an empty package rejects the rule.
            String target = normalizeTarget(kind.substring("pkg:".length()));
            int slash = target.indexOf('/');
            String pkg = slash < 0 ? target : target.substring(0, slash);
            String act = slash < 0 ? null : target.substring(slash + 1);
            return pkg.isEmpty() ? null : new Rule(Kind.PKG, pkg, act, null, null, scale);
        }
        if (lower.startsWith("redraw:")) {
            String pkg = kind.substring("redraw:".length());
            // Only a bare package is accepted; an empty name or one containing '/' rejects the
            // rule.
            return pkg.isEmpty() || pkg.contains("/") ? null
                    : new Rule(Kind.REDRAW, pkg, null, null, null, scale);
        }
        if (lower.startsWith("file:")) {
            String file = kind.substring("file:".length());
            return Keys.isFileId(file) ? new Rule(Kind.FILE, null, null, file, null, scale) : null;
        }
        return null;
    }

    /**
     * An activity rule wins over a package rule: with "com.a=none" and "com.a/com.a.Main=native",
     * (com.a, com.a.Main) gives NATIVE and (com.a, Other) gives NONE. act must match the stored
     * normalized form.
     */
    public Rule find(String pkg, String act) {
        if (pkg == null) return null;
        if (act != null) {
            Rule rule = rules.get(pkg + "/" + act);
            if (rule != null) return rule;
        }
        return rules.get(pkg);
    }

    public String libraryFile(String pkg, String act) {
        // Same lookup order as find, with an early exit when no library entries exist.
        if (pkg == null || library.isEmpty()) return null;
        if (act != null) {
            String id = library.get(pkg + "/" + act);
            if (id != null) return id;
        }
        return library.get(pkg);
    }

    public enum Kind { AUTO, NATIVE, SYSTEM, GENERATED, NONE, PKG, REDRAW, FILE }

    /**
     * The ids are the exact words accepted in the chain text; LIBRARY is absent from the default
     * chain.
     */
    public enum Stage {
        LIBRARY("library"),
        NATIVE("native"),
        SYSTEM("system"),
        GENERATED("generated");

        public final String id;

        Stage(String id) { this.id = id; }

        public static Stage of(String id) {
            for (Stage stage : values()) if (stage.id.equals(id)) return stage;
            return null;
        }
    }

    /**
     * Which fields are set depends on kind: pkg and act for PKG, pkg for REDRAW, file for FILE,
     * mode only for "generated:" rules; the rest stay null.
     */
    public static final class Rule {
        public final Kind kind;
        public final String pkg;
        public final String act;
        public final String file;
        public final GenMode mode;
        public final float scale;

        public Rule(Kind kind, String pkg, String act, String file, GenMode mode, float scale) {
            this.kind = kind;
            this.pkg = pkg;
            this.act = act;
            this.file = file;
            this.mode = mode;
            this.scale = scale;
        }

        /**
         * Mode and scale are not part of the key, so GENERATED rules with different modes all give
         * "GENERATED".
         */
        public String sourceKey() {
            switch (kind) {
                case FILE: return "file:" + file;
                case REDRAW: return "redraw:" + pkg;
                case PKG: return "pkg:" + pkg + "/" + act;
                default: return kind.name();
            }
        }
    }
}
