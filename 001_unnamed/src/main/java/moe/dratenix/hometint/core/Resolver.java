/*
 * Picks the monochrome glyph for a launcher activity and wraps it in a Result that also records
 * where it came from, the matching rule and the applied scale. resolve first honours a rule found
 * for the package and activity, tries the library bitmap for PKG and REDRAW rules, then walks the
 * configured chain of stages until one yields a glyph, else returns a null glyph marked ORIGINAL.
 * Glyphs come from several places: adaptive icon monochrome layers (including per-day calendar
 * icons and the application round icon), PNG files in fixed device directories, bitmaps supplied
 * through Files, or MonoGenerator. Static maps keep rule glyphs, calendar icon array ids and
 * manifest round icon ids per key; only the rule glyph map can be cleared.
 */
package moe.dratenix.hometint.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.BaseBundle;
import android.os.Build;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.HashCombiner;

/**
 * Single decision point mapping a launcher (package, activity) to the monochrome glyph
 * we paint: the matching rule first, then the configured fallback chain.
 */
public abstract class Resolver {

    /**
     * Supplies bitmaps for FILE rules and library entries; resolve passes rule.file or the
     * rules.libraryFile result straight to load and treats a null bitmap as no glyph.
     */
    public interface Files {
        /** read a generic rule-addressed bitmap file */
        Bitmap load(String path);
    }
    /**
     * Outcome of resolve; glyph is null exactly when source is ORIGINAL, and a non-null glyph has
     * already been passed through scaled.
     */
    public static final class Result {
        public final Rules.Rule rule;
        public final Drawable glyph;
        public final Source source;
        public final float scale;
        public Result(Drawable g, Source s, Rules.Rule r, float sc) {
            glyph = g; source = s; rule = r; scale = sc;
        }
    }
    public enum Source { RULE_FILE, RULE_PKG, RULE_REDRAW, LIBRARY, NATIVE, SYSTEM, GENERATED, ORIGINAL }

    /**
     * Marker type passed to cached, which reads the fields of the RuleLoader it is given after a
     * cast.
     */
    interface Loader {}

    /**
     * Same as the six-argument form with no icon at hand, so any stage that needs the raw icon
     * loads it from ai.
     */
    public static Result resolve(Context ctx, ComponentName cn, ActivityInfo ai,
                                 Rules rules, Files files) {
        return resolve(ctx, cn, ai, rules, files, null);
    }

    /**
     * @param monoDrawable icon already at hand; when non-null the fallback chain uses it
     *                     instead of loading the raw icon. May be null.
     */
    public static Result resolve(Context ctx, ComponentName cn, ActivityInfo ai,
                                 Rules rules, Files files, Drawable monoDrawable) {
        // A null rule skips straight to the fallback chain. The final scale multiplies the global
        // factor by the rule's own, e.g. 0.9 × 0.8 = 0.72; with no rule it is the global factor
        // alone.
        String pkg = cn.getPackageName(); String act = cn.getClassName(); Rules.Rule rule = rules.find(pkg, act);
        float scale = rules.scale * (rule != null ? rule.scale : 1f);
        PackageManager pm = ctx.getPackageManager();
        Resources res = ctx.getResources();
        // rawLoaded stops the fallback chain from loading the icon a second time; a
        // caller-supplied drawable counts as loaded, though NATIVE and GENERATED rules below
        // reload it from ai.
        boolean rawLoaded = monoDrawable != null;
        Drawable raw = monoDrawable; Drawable glyph; Source src;//raw 原始图标
        if (rule != null) {
            switch (rule.kind) {
                case NONE:
                    // NONE returns at once without trying any fallback.
                    return new Result(null, Source.ORIGINAL, rule, scale);
                case PKG:
                    // Rule glyphs are cached by the rule's source key, so each target is looked up
                    // once until clearCache, failed lookups included.
                    glyph = cached(rule.sourceKey(), res, new RuleLoader(pm, rule));
                    src = Source.RULE_PKG;
                    break;
                case REDRAW:
                    // A null activity limits the search to the plain monochrome.png in the rule
                    // package's directories.
                    glyph = systemRedraw(res, rule.pkg, null);
                    src = Source.RULE_REDRAW;
                    break;
                case FILE:
                    glyph = bitmap(res, files.load(rule.file));
                    src = Source.RULE_FILE;
                    break;
                case NATIVE:
                    raw = rawIcon(pm, ai);
                    rawLoaded = true;
                    glyph = nativeMono(pm, ai, raw);
                    src = Source.NATIVE;
                    break;
                case SYSTEM:
                    glyph = systemRedraw(res, pkg, act);
                    src = Source.SYSTEM;
                    break;
                case GENERATED:
                    raw = rawIcon(pm, ai);
                    rawLoaded = true;
                    // A mode set on the rule overrides the global generator mode.
                    glyph = generated(res, raw, rule.mode != null ? rule.mode : rules.genMode);
                    src = Source.GENERATED;
                    break;
                default:
                    glyph = null; src = null; break;
            }
            // Any rule kind whose glyph came back null falls through to the retries below; NONE
            // never reaches here.
            if (glyph != null) return new Result(scaled(glyph, scale), src, rule, scale);
            //fallback：查 library 里的本地 png
            if (rule.kind == Rules.Kind.PKG || rule.kind == Rules.Kind.REDRAW) {
                // Only PKG and REDRAW rules get this library retry; a missing entry or unreadable
                // file leaves the fallback chain to run next.
                String lib = rules.libraryFile(pkg, act);
                Drawable libGlyph = lib == null ? null : bitmap(res, files.load(lib));
                if (libGlyph != null)
                    return new Result(scaled(libGlyph, scale), Source.LIBRARY, rule, scale);
            }
        }
        // Ordered fallback chain.
        for (Rules.Stage stage : rules.chain) {
            // Stages run in configured order and the first non-null glyph wins; the raw icon is
            // loaded at most once across NATIVE and GENERATED stages.
            switch (stage) {
                case NATIVE: {
                    if (!rawLoaded)
                        raw = rawIcon(pm, ai);
                    rawLoaded = true;
                    glyph = nativeMono(pm, ai, raw);
                    break;
                }
                case SYSTEM: {
                    glyph = systemRedraw(res, pkg, act);
                    break;
                }
                case GENERATED:
                // Any stage without its own case is treated as GENERATED, both here and in
                // sourceOf.
                default: {
                    if (!rawLoaded)
                        raw = rawIcon(pm, ai);
                    rawLoaded = true;
                    glyph = generated(res, raw, rules.genMode);
                    break;
                }
                case LIBRARY: {
                    String lib = rules.libraryFile(pkg, act);
                    glyph = lib == null ? null : bitmap(res, files.load(lib));
                }
            }
            // The Source reported comes from the stage, not the rule, so a rule whose own lookup
            // failed can still end as e.g. NATIVE.
            if (glyph != null) return new Result(scaled(glyph, scale), sourceOf(stage), rule, scale);
        }
        // Nothing found: pass the original icon through.
        return new Result(null, Source.ORIGINAL, rule, scale);
    }

    /**
     * Searched in this order for each candidate name; the directory for a target is
     * HashCombiner.combine of an entry and the package name.
     */
    public static final String[] REDRAW_DIRS = {
            "/data/oplus/uxicons/",
            "/my_product/media/theme/uxicons/hdpi/",
    };

    /** Best recolourable glyph for the target, or null if none is on the device. */
    public static File systemRedrawFile(String pkg, String act) {
        String[] names;
        // With no activity only monochrome.png is sought; otherwise the activity-specific name
        // comes first, e.g. act Main gives Main_monochrome.png, then monochrome.png. Contacts'
        // Dialtacts activities get dialer_monochrome.png in between.
        if (act == null) names = new String[]{"monochrome.png"};
        else if ("com.android.contacts".equals(pkg) && act.contains("Dialtacts"))
            names = new String[]{act + "_monochrome.png", "dialer_monochrome.png", "monochrome.png"};
        else names = new String[]{act + "_monochrome.png", "monochrome.png"};
        // Names form the outer loop, so a more specific name in the second directory beats
        // monochrome.png in the first.
        for (String n : names)
            for (String d : REDRAW_DIRS) {
                File f = new File(HashCombiner.combine(d, pkg), n);
                if (f.isFile()) return f;
            }
        return null;
    }

    /** Framework pre-generated monochrome for the target, or null when absent. */
    public static Drawable systemRedraw(Resources res, String pkg, String act) {
        File f = systemRedrawFile(pkg, act);
        // A file BitmapFactory cannot decode yields null rather than an empty drawable.
        return f == null ? null : bitmap(res, BitmapFactory.decodeFile(f.getPath()));
    }

    /**
     * Day of month in the default time zone, 1 to 31; it indexes calendar icon arrays and tags
     * dayPart keys.
     */
    public static int day() { return Calendar.getInstance().get(Calendar.DAY_OF_MONTH); }

    private static Source sourceOf(Rules.Stage stage) {
        switch (stage) {
            case LIBRARY: return Source.LIBRARY;
            case NATIVE: return Source.NATIVE;
            case SYSTEM: return Source.SYSTEM;
            default: return Source.GENERATED;
        }
    }

    /**
     * Sentinel for keys whose lookup produced no glyph, since ConcurrentHashMap rejects null
     * values and a null get must mean not yet tried.
     */
    private static final Object MISSING = new Object();
    /**
     * Maps rule source keys to a Drawable.ConstantState or MISSING.
     */
    private static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    /**
     * Maps package names to the calendar icon array resource id from metadata, 0 when the package
     * has none.
     */
    private static final ConcurrentHashMap<String, Integer> dayIcons = new ConcurrentHashMap<>();

    /**
     * Kept for dayPart, which receives only a package name; rawIcon overwrites it on every call,
     * usePackageManager only fills it when empty.
     */
    private static volatile PackageManager lastPm;

    public static void usePackageManager(PackageManager pm) {
        if (lastPm == null && pm != null) lastPm = pm;
    }

    private static Drawable bitmap(Resources res, Bitmap bmp) {
        return bmp == null ? null : new BitmapDrawable(res, bmp);
    }

    private static Drawable scaled(Drawable glyph, float scale) {
        // Scale 1 returns the glyph unwrapped.
        if (scale == 1f) return glyph;
        // The fraction is inset on every side, e.g. scale 0.8 gives 0.1 per side so the glyph
        // fills the middle 80%.
        return new InsetDrawable(glyph, (1f - scale) / 2f);
    }

    private static Drawable cached(String key, Resources res, Loader loader) {
        Object cached = cache.get(key);
        if (cached == null) {
            Drawable glyph = null;
            // Any exception, such as NameNotFoundException for an uninstalled package, is
            // swallowed and stored as MISSING.
            try { glyph = ruleIcon(((RuleLoader) loader).packageManager, ((RuleLoader) loader).rule); } catch (Throwable ignored) {}
            // Only the constant state is stored so each caller gets a fresh drawable; a glyph
            // without one counts as missing.
            Object state = glyph == null ? null : glyph.getConstantState();
            cached = state == null ? MISSING : state;
            cache.put(key, cached);
        }
        // newDrawable plus mutate lets each caller tint or bound its copy without changing other
        // copies from the same state.
        return cached == MISSING ? null : ((Drawable.ConstantState) cached).newDrawable(res).mutate();
    }

    /**
     * Forgets rule glyphs only; dayIcons and manifestRound keep their entries.
     */
    public static void clearCache() {
        cache.clear();
    }

    /** Monochrome glyph of the package and activity a rule points at. */
    public static Drawable ruleIcon(PackageManager pm, Rules.Rule rule) throws PackageManager.NameNotFoundException {
        // Uses only rule.pkg and rule.act, not the rule kind.
        return ruleMono(pm, rule);
    }

    private static Drawable ruleMono(PackageManager pm, Rules.Rule rule) throws PackageManager.NameNotFoundException {
        return foreignMono(pm, rule.pkg, rule.act);
    }

    /** Transplant another package's launcher monochrome, or nearest adaptive icon. */
    public static Drawable foreignMono(PackageManager pm, String pkg, String act) throws PackageManager.NameNotFoundException {
        ActivityInfo target = null;
        if (act != null) {
            // A named activity that does not exist throws NameNotFoundException instead of falling
            // back to the application icon.
            target = pm.getActivityInfo(new ComponentName(pkg, act), 0);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            List<ResolveInfo> results = pm.queryIntentActivities(intent, 0);
            // With no activity named, the first launcher activity the package manager returns is
            // used.
            if (results != null && !results.isEmpty()) target = results.get(0).activityInfo;
        }
        // This path reads the activity's raw icon, so calendar day icons and the round icon apply
        // here too.
        if (target != null) return nativeMono(pm, target);
        ApplicationInfo app = pm.getApplicationInfo(pkg, 0);
        // Reached only when no activity was found; an application without an icon gives null.
        if (app.icon == 0) return null;
        return mono(pm.getResourcesForApplication(app).getDrawable(app.icon, null));
    }

    /** Monochrome layer of an adaptive icon (API 33+), or null. */
    private static Drawable mono(Drawable icon) {
        // Below API 33 every icon yields null here; an adaptive icon with no monochrome layer also
        // gives null.
        if (Build.VERSION.SDK_INT >= 33 && icon instanceof AdaptiveIconDrawable)
            return ((AdaptiveIconDrawable) icon).getMonochrome();
        return null;
    }

    public static boolean anyDayIcons() {
        // True once any looked-up package has a calendar icon array; packages not yet queried do
        // not count.
        for (Integer count : dayIcons.values()) if (count != null && count != 0) return true;
        return false;
    }

    public static int dayIconsArray(PackageManager pm, ActivityInfo ai) {
        // Keyed by package alone, so the first activity queried for a package decides the answer
        // for all its activities.
        Integer cached = dayIcons.get(ai.packageName);
        if (cached != null) return cached;
        int res = 0;
        try {
            BaseBundle meta = ai.metaData;
            // Only packages whose name contains calendar are re-queried with GET_META_DATA when
            // the given ActivityInfo carries no metadata.
            if (meta == null && ai.packageName.contains("calendar"))
                meta = pm.getActivityInfo(new ComponentName(ai.packageName, ai.name), PackageManager.GET_META_DATA).metaData;
            // The metadata key is the package name plus .dynamic_icons, and its int value is the
            // array resource id.
            if (meta != null) res = meta.getInt(ai.packageName + ".dynamic_icons", 0);
        } catch (Throwable ignored) {}
        // Failures are stored as 0 too, so they are not retried.
        dayIcons.put(ai.packageName, res);
        return res;
    }

    public static Drawable dayIcon(PackageManager pm, ActivityInfo ai, int day) {
        int array = dayIconsArray(pm, ai);
        if (array == 0) return null;
        try {
            Resources res = pm.getResourcesForApplication(ai.applicationInfo);
            TypedArray entries = res.obtainTypedArray(array);
            try {
                // Day d reads index d-1, e.g. the 31st reads index 30; an array shorter than the
                // day gives no icon.
                int id = entries.length() >= day ? entries.getResourceId(day - 1, 0) : 0;
                return id == 0 ? null : res.getDrawable(id, null);
            } finally {
                // The TypedArray is recycled even when getDrawable throws.
                entries.recycle();
            }
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static Drawable dayMono(PackageManager pm, ActivityInfo ai, int day) {
        Drawable icon = dayIcon(pm, ai, day);
        Drawable mono = icon == null ? null : mono(icon);
        // mutate keeps later tinting from changing the drawable shared through the package's
        // resources.
        return mono == null ? null : mono.mutate();
    }

    /** Cache-key part storing the currently rendered calendar day. */
    public static String dayPart(String pkg) {
        // The empty string leaves a cache key unchanged.
        if (pkg == null) return "";
        Integer count = dayIcons.get(pkg);
        // A calendar package not yet seen is looked up through its launch activity using lastPm;
        // with no PackageManager stored the key stays plain.
        if (count == null && pkg.contains("calendar")) {
            PackageManager pm = lastPm;
            if (pm != null) {
                try {
                    Intent launch = pm.getLaunchIntentForPackage(pkg);
                    ComponentName component = launch == null ? null : launch.getComponent();
                    if (component != null)
                        count = dayIconsArray(pm, pm.getActivityInfo(component, PackageManager.GET_META_DATA));
                } catch (Throwable ignored) {}
            }
        }
        // E.g. on the 7th a package with a day array gives -d7, so a key built on the 6th no
        // longer matches.
        return count == null || count == 0 ? "" : "-d" + day();
    }

    /** Native monochrome of the activity's icon, or of the application's round icon. */
    public static Drawable nativeMono(PackageManager pm, ActivityInfo ai) {
        // Loads the raw icon itself, including today's calendar icon.
        return nativeMono(pm, ai, rawIcon(pm, ai));
    }

    public static Drawable rawIcon(PackageManager pm, ActivityInfo ai) {
        lastPm = pm;
        // Today's calendar icon takes priority over the manifest icon.
        Drawable dayIcon = dayIcon(pm, ai, day());
        if (dayIcon != null) return dayIcon;
        try {
            // getIconResource falls back to the application icon when the activity sets none.
            int iconRes = ai.getIconResource();
            return iconRes == 0 ? null : pm.getResourcesForApplication(ai.applicationInfo).getDrawable(iconRes, null);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Drawable nativeMono(PackageManager pm, ActivityInfo ai, Drawable raw) {
        try {
            Drawable mono = mono(raw);
            // The round icon is tried only when the raw icon has no monochrome layer.
            if (mono == null) mono = mono(roundIcon(pm, ai));
            return mono == null ? null : mono.mutate();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /** Generates a monochrome glyph from an icon. */
    private static Drawable generated(Resources res, Drawable icon, GenMode mode) {
        try {
            // A MonoGenerator failure or null bitmap gives null, letting the next stage run.
            return bitmap(res, MonoGenerator.fromDrawable(icon, mode));
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Set after the first reflection failure so later calls go straight to manifest parsing.
     */
    private static volatile boolean roundFieldBlocked;
    /**
     * Field handle looked up once and reused across calls.
     */
    private static volatile Field roundIconRes;
    /**
     * Package name to round icon id parsed from the manifest, 0 when absent or unreadable.
     */
    private static final ConcurrentHashMap<String, Integer> manifestRound = new ConcurrentHashMap<>();

    /** The application's round icon, or null when not available. */
    private static Drawable roundIcon(PackageManager pm, ActivityInfo ai) throws PackageManager.NameNotFoundException {
        ApplicationInfo app = ai.applicationInfo;
        int own = ai.icon;
        // Only use the application's round icon when the activity shows the application icon.
        if (own != 0 && own != app.icon) return null;
        int res = roundIconRes(pm, app);
        if (res == 0) return null;
        return pm.getResourcesForApplication(app).getDrawable(res, null);
    }

    /** Round icon resource, read by reflection or from the manifest; manifest results are cached, 0 included. */
    private static int roundIconRes(PackageManager pm, ApplicationInfo app) {
        if (!roundFieldBlocked) {
            try {
                Field field = roundIconRes;
                if (field == null) {
                    field = ApplicationInfo.class.getDeclaredField("roundIconRes");//私有字段逻辑, 允许失败
                    field.setAccessible(true);
                    roundIconRes = field;
                }
                // Reflection reads the id straight from ApplicationInfo, so this path needs no
                // per-package cache.
                return field.getInt(app);
            } catch (Throwable ignored) {
                roundFieldBlocked = true;
            }
        }
        Integer cached = manifestRound.get(app.packageName);
        if (cached != null) return cached;
        int res = 0;
        try (XmlResourceParser xml = pm.getResourcesForApplication(app).getAssets()
                .openXmlResourceParser("AndroidManifest.xml")) {
            // Scans to the first application tag, matches the roundIcon attribute by resource id
            // rather than by name, then stops.
            for (int ev; (ev = xml.next()) != XmlPullParser.END_DOCUMENT; )
                if (ev == XmlPullParser.START_TAG && "application".equals(xml.getName())) {
                    for (int i = 0; i < xml.getAttributeCount(); i++)
                        if (xml.getAttributeNameResource(i) == android.R.attr.roundIcon)
                            res = xml.getAttributeResourceValue(i, 0);
                    break;
                }
        } catch (Throwable ignored) { }
        // The 0 for a missing or unparsable manifest is cached as well, so each package is parsed
        // once.
        manifestRound.put(app.packageName, res);
        return res;
    }

}
