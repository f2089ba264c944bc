/*
 * Immutable value for one rule: a Rules.Kind plus an optional argument, generation mode and
 * origin, and a scale. toSpec turns it into text, equals and hashCode use all five fields, and
 * copyWith builds a changed copy whose mask bits say which fields keep the rule's own values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Rules;

public final class AppRule {
    public final Rules.Kind kind;
    public final String arg;
    public final GenMode mode;
    public final float scale;
    public final IconOrigin origin;

    public AppRule(Rules.Kind kind, String arg, GenMode mode, float scale, IconOrigin origin) {
        // Fails fast with NullPointerException when kind is null; arg, mode and origin may be
        // null.
        kind.getClass();
        this.kind = kind;
        this.arg = arg;
        this.mode = mode;
        this.scale = scale;
        this.origin = origin;
    }

    /**
     * Copy in the style of a Kotlin data class: each set mask bit discards the passed value and
     * keeps the rule's own (2 arg, 4 mode, 8 scale, 16 origin), and kind always comes from rule.
     * With mask 6, arg and mode are kept and the given scale and origin are used.
     */
    public static AppRule copyWith(AppRule rule, String arg, GenMode mode, float scale, IconOrigin origin, int mask) {
        Rules.Kind kind = rule.kind;
        if ((mask & 2) != 0) {
            arg = rule.arg;
        }
        if ((mask & 4) != 0) {
            mode = rule.mode;
        }
        if ((mask & 8) != 0) {
            scale = rule.scale;
        }
        if ((mask & 16) != 0) {
            origin = rule.origin;
        }
        rule.getClass();
        kind.getClass();
        return new AppRule(kind, arg, mode, scale, origin);
    }

    /**
     * Mask bits 2 and 4 turn arg and mode into null; origin is always null here.
     */
    public AppRule(Rules.Kind kind, String arg, GenMode mode, float scale, int mask) {
        this(kind, (mask & 2) != 0 ? null : arg, (mask & 4) != 0 ? null : mode, scale, null);
    }

    public final String toSpec() {
        Rules.Kind kind = this.kind;
        String base;
        switch (kind) {
            case PKG: base = HashCombiner.concat("pkg:", this.arg); break;
            case GENERATED:
                GenMode mode = this.mode;
                // A null mode gives the bare generated form; otherwise the mode's id follows
                // generated:.
                base = (mode == null) ? "generated" : HashCombiner.concat("generated:", mode.id);
                break;
            case REDRAW: base = HashCombiner.concat("redraw:", this.arg); break;
            case FILE: base = HashCombiner.concat("file:", this.arg); break;
            default:
                // Other kinds use their lower-cased name; Locale.ROOT keeps it the same whatever
                // the device locale.
                base = kind.name().toLowerCase(Locale.ROOT);
                break;
        }
        float scale = this.scale;
        // Scale 1 is the default and is left out; any other value is appended after a space, so
        // PKG with scale 0.5 yields the pkg: text, a space, then Rules.formatScale(0.5).
        if (scale == 1.0f) {
            return base;
        }
        return StringFormat.concatThree(base, " ", Rules.formatScale(scale));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRule)) {
            return false;
        }
        AppRule obj = (AppRule) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.kind == obj.kind
                && Intrinsics.areEqual(this.arg, obj.arg)
                && this.mode == obj.mode
                && Float.compare(this.scale, obj.scale) == 0
                && Intrinsics.areEqual(this.origin, obj.origin);
    }

    @Override
    public final int hashCode() {
        int hash = this.kind.hashCode() * 31;
        String argHash = this.arg;
        int hash2 = (hash + (argHash == null ? 0 : argHash.hashCode())) * 31;
        GenMode modeHash = this.mode;
        int hash3 = (hash2 + (modeHash == null ? 0 : modeHash.hashCode())) * 31;
        int hash4 = StringFormat.hashFloat(this.scale, hash3, 31);
        IconOrigin originHash = this.origin;
        return hash4 + (originHash != null ? originHash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppRule(kind=" + this.kind + ", arg=" + this.arg + ", mode=" + this.mode + ", scale=" + this.scale + ", origin=" + this.origin + ")";
    }
}
