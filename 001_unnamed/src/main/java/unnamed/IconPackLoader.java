package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.text.StringsKt;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.MonoGenerator;
import moe.dratenix.hometint.core.Rules;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads icon packs: the installed ones (found by the icon-pack intent launchers query) and pack
 * files registered by path (loadedPacks, keyed by package name, which take precedence over an
 * installed pack of the same name). Gives a pack's app filter, its drawable list, its themed-icon
 * map, its drawables and bitmaps, its ModuleMeta, and the rules made from one of its drawables.
 */
public final class IconPackLoader {
    public static final IconPackLoader INSTANCE = new IconPackLoader();
    public static final IconPackLoader instance = INSTANCE;
    /** The action icon packs declare for launchers to find them. */
    public static final String ACTION_THEMES = "org.adw.launcher.THEMES";
    /** Pack files registered by registerPack or importPack, by package name. */
    public static final ConcurrentHashMap loadedPacks = new ConcurrentHashMap();

    private IconPackLoader() {
    }

    /** The installed icon packs, one per package, sorted by label. */
    public static List findIconPacks(Context context) {
        PackageManager pm = context.getPackageManager();
        LinkedHashMap byPackage = new LinkedHashMap();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(ACTION_THEMES), 0)) {
            String packageName = info.activityInfo.packageName;
            if (!byPackage.containsKey(packageName)) {
                CharSequence label = info.activityInfo.applicationInfo.loadLabel(pm);
                byPackage.put(packageName, new Pack(packageName, label != null ? label.toString() : packageName));
            }
        }
        ArrayList packs = new ArrayList(byPackage.values());
        Collections.sort(packs, (a, b) -> ((Pack) a).label.compareToIgnoreCase(((Pack) b).label));
        return packs;
    }

    /** The installed icon packs whose package is not in known, each with its ModuleMeta. */
    public static List findUnlistedPacks(Context context, Set known) {
        ArrayList result = new ArrayList();
        for (Object o : findIconPacks(context)) {
            Pack pack = (Pack) o;
            if (known.contains(pack.packageName)) {
                continue;
            }
            ModuleMeta meta = getPackInfo(context, pack.packageName);
            if (meta != null) {
                result.add(new Pair(pack, meta));
            }
        }
        return result;
    }

    /** The resources of a registered pack file, else of the installed package. */
    public static Resources getPackageResources(Context context, String packageName) {
        LoadedPack loaded = (LoadedPack) loadedPacks.get(packageName);
        if (loaded != null) {
            return loaded.resources;
        }
        try {
            return context.getPackageManager().getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException("icon pack " + packageName + " is not installed", e);
        }
    }

    /** The same resources read at the highest density, so that icons come at their largest. */
    public static Resources getScaledResources(Resources resources) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setTo(resources.getDisplayMetrics());
        metrics.densityDpi = DisplayMetrics.DENSITY_XXXHIGH;
        metrics.density = DisplayMetrics.DENSITY_XXXHIGH / (float) DisplayMetrics.DENSITY_DEFAULT;
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.densityDpi = DisplayMetrics.DENSITY_XXXHIGH;
        return new Resources(resources.getAssets(), metrics, configuration);
    }

    /** The pack's app filter: res/xml/appfilter, else res/raw/ht_appfilter, else assets/appfilter.xml. */
    public static XmlPullParser openAppFilter(Context context, String packageName) {
        return openAppFilter(getPackageResources(context, packageName), packageName);
    }

    private static XmlPullParser openAppFilter(Resources resources, String packageName) {
        try {
            return openAppFilterXml(resources, packageName);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot open the app filter of " + packageName, e);
        }
    }

    private static XmlPullParser openAppFilterXml(Resources resources, String packageName) throws Exception {
        int xml = resources.getIdentifier("appfilter", "xml", packageName);
        if (xml != 0) {
            return resources.getXml(xml);
        }
        int raw = resources.getIdentifier("ht_appfilter", "raw", packageName);
        InputStream stream = raw != 0 ? resources.openRawResource(raw) : resources.getAssets().open("appfilter.xml");
        byte[] bytes;
        try {
            bytes = IconPackLoader2.readLimited(stream, 16777216);
        } finally {
            stream.close();
        }
        if (bytes == null) {
            throw new IllegalStateException("app filter of " + packageName + " is too large");
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new ByteArrayInputStream(bytes), "UTF-8");
        return parser;
    }

    public static AppFilterData readAppFilter(Resources resources, String packageName) {
        XmlPullParser parser = openAppFilter(resources, packageName);
        try {
            return parseAppFilter(parser, packageName);
        } finally {
            if (parser instanceof XmlResourceParser) {
                ((XmlResourceParser) parser).close();
            }
        }
    }

    /**
     * Reads item (component, drawable, name), calendar (component, prefix), iconback (img1…),
     * iconmask, iconupon and scale (factor) tags. Items that share a drawable become one
     * ComponentItem, named by the first name given, and calendars that share a prefix one
     * calendar; the fallback scale defaults to 1.
     */
    public static AppFilterData parseAppFilter(XmlPullParser parser, String packageName) {
        try {
            return parseAppFilterXml(parser);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the app filter of " + packageName, e);
        }
    }

    /** An integer attribute of the current tag, or the fallback when it is missing or no integer. */
    private static int intAttribute(XmlPullParser parser, String name, int fallback) {
        String value = parser.getAttributeValue(null, name);
        Integer parsed = value != null ? StringsKt.toIntOrNull(StringsKt.trim(value).toString()) : null;
        return parsed != null ? parsed : fallback;
    }

    private static AppFilterData parseAppFilterXml(XmlPullParser parser) throws Exception {
        LinkedHashMap byDrawable = new LinkedHashMap();
        LinkedHashMap byPrefix = new LinkedHashMap();
        LinkedHashMap names = new LinkedHashMap();
        ArrayList backs = new ArrayList();
        String mask = null;
        String upon = null;
        float scale = 1.0f;
        LinkedHashMap clocks = new LinkedHashMap();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (tag.equals("item") || tag.equals("calendar")) {
                boolean calendar = tag.equals("calendar");
                String component = parser.getAttributeValue(null, "component");
                String drawable = parser.getAttributeValue(null, calendar ? "prefix" : "drawable");
                if (component == null || drawable == null || drawable.length() == 0) {
                    continue;
                }
                LinkedHashMap groups = calendar ? byPrefix : byDrawable;
                List components = (List) groups.get(drawable);
                if (components == null) {
                    components = new ArrayList();
                    groups.put(drawable, components);
                }
                components.add(component);
                if (calendar) {
                    continue;
                }
                String name = parser.getAttributeValue(null, "name");
                if (name != null && name.length() > 0 && !names.containsKey(drawable)) {
                    names.put(drawable, name);
                }
            } else if (tag.equals("iconback")) {
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    if (parser.getAttributeName(i).startsWith("img")) {
                        backs.add(parser.getAttributeValue(i));
                    }
                }
            } else if (tag.equals("iconmask")) {
                mask = parser.getAttributeValue(null, "img1");
            } else if (tag.equals("iconupon")) {
                upon = parser.getAttributeValue(null, "img1");
            } else if (tag.equals("dynamic-clock")) {
                // As the app filter's own parser reads it: the drawable (a leading "@drawable/"
                // removed), layer indexes (-1: no such layer, at least one needed) and default
                // times wrapped into 0..11, 0..59 and 0..59; the first tag of a drawable wins.
                String value = parser.getAttributeValue(null, "drawable");
                String drawable = value != null ? StringsKt.removePrefix(StringsKt.trim(value).toString(), "@drawable/") : null;
                if (drawable == null || !Fallback.NAME_PATTERN.matches(drawable) || clocks.containsKey(drawable)
                        || clocks.size() >= 256) {
                    continue;
                }
                int hourLayer = intAttribute(parser, "hourLayerIndex", -1);
                int minuteLayer = intAttribute(parser, "minuteLayerIndex", -1);
                int secondLayer = intAttribute(parser, "secondLayerIndex", -1);
                if (hourLayer >= 0 || minuteLayer >= 0 || secondLayer >= 0) {
                    clocks.put(drawable, new ClockTag(drawable, hourLayer, minuteLayer, secondLayer,
                            Math.floorMod(intAttribute(parser, "defaultHour", 0), 12),
                            Math.floorMod(intAttribute(parser, "defaultMinute", 0), 60),
                            Math.floorMod(intAttribute(parser, "defaultSecond", 0), 60)));
                }
            } else if (tag.equals("scale")) {
                String factor = parser.getAttributeValue(null, "factor");
                Float value = factor != null ? StringsKt.toFloatOrNull(factor) : null;
                if (value != null && value > 0f) {
                    scale = value;
                }
            }
        }
        ArrayList items = new ArrayList();
        for (Object key : byDrawable.keySet()) {
            String drawable = (String) key;
            items.add(new ComponentItem(drawable, (List) byDrawable.get(drawable), (String) names.get(drawable)));
        }
        ArrayList calendars = new ArrayList();
        for (Object key : byPrefix.keySet()) {
            calendars.add(new ComponentItem((String) key, (List) byPrefix.get(key), null));
        }
        Fallback fallback = backs.isEmpty() && mask == null && upon == null ? null : new Fallback(backs, mask, upon, scale);
        return new AppFilterData(items, calendars, fallback, new ArrayList(clocks.values()));
    }

    /**
     * True when one of the item's components is the activity packageName/className, or, for a
     * null className, belongs to packageName; an item listed for the bare package matches each
     * of its activities.
     */
    public static boolean componentMatches(ComponentItem item, String packageName, String className) {
        for (Object o : item.components) {
            String component = IconPackGenerator.normalizeComponentName((String) o);
            if (component == null) {
                continue;
            }
            if (component.equals(packageName)) {
                return true;
            }
            if (className == null ? StringsKt.substringBefore(component, '/', component).equals(packageName) : component.equals(packageName + "/" + className)) {
                return true;
            }
        }
        return false;
    }

    /** The pack's drawable list (res/xml/drawable): its item tags, each under the category above it. */
    public final List loadDrawableList(Context context, String packageName) {
        ArrayList items = new ArrayList();
        XmlResourceParser parser = null;
        try {
            Resources resources = getPackageResources(context, packageName);
            int id = resources.getIdentifier("drawable", "xml", packageName);
            if (id == 0) {
                return items;
            }
            parser = resources.getXml(id);
            String category = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("category")) {
                    String title = parser.getAttributeValue(null, "title");
                    category = title != null ? title : "";
                } else if (parser.getName().equals("item")) {
                    String drawable = parser.getAttributeValue(null, "drawable");
                    if (drawable != null && drawable.length() > 0) {
                        items.add(new PickableItem(drawable, category, parser.getAttributeValue(null, "name")));
                    }
                }
            }
        } catch (Throwable t) {
            // An unreadable list gives the drawables read so far.
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return items;
    }

    /**
     * The pack's themed-icon map (res/xml/grayscale_icon_map): icon tags (package, drawable,
     * optional component and name), calendar tags (package, prefix: the drawables prefix1 to
     * prefix31, one a day) and clock tags (package, drawable and the layer indexes and default
     * time of its hands). Empty when the pack has none.
     */
    public static List loadEntries(Context context, String packageName) {
        ArrayList entries = new ArrayList();
        XmlResourceParser parser = null;
        try {
            Resources resources = getPackageResources(context, packageName);
            int id = resources.getIdentifier("grayscale_icon_map", "xml", packageName);
            if (id == 0) {
                return entries;
            }
            parser = resources.getXml(id);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                String target = parser.getAttributeValue(null, "package");
                if (target == null || target.length() == 0) {
                    continue;
                }
                String component = parser.getAttributeValue(null, "component");
                String name = parser.getAttributeValue(null, "name");
                if (tag.equals("calendar")) {
                    String prefix = parser.getAttributeValue(null, "prefix");
                    if (prefix == null) {
                        continue;
                    }
                    ArrayList days = new ArrayList();
                    for (int day = 1; day <= 31; day++) {
                        int dayId = resources.getIdentifier(prefix + day, "drawable", packageName);
                        if (dayId == 0) {
                            break;
                        }
                        days.add(dayId);
                    }
                    if (days.size() == 31) {
                        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                        entries.add(new ThemeSpec(target, (Integer) days.get(today - 1), name, component, days, null));
                    }
                } else if (tag.equals("icon") || tag.equals("clock")) {
                    int drawableId = drawableAttribute(parser, resources, packageName);
                    if (drawableId == 0) {
                        continue;
                    }
                    ClockTag clock = null;
                    if (tag.equals("clock")) {
                        clock = new ClockTag(resources.getResourceEntryName(drawableId),
                                parser.getAttributeIntValue(null, "hourLayerIndex", -1),
                                parser.getAttributeIntValue(null, "minuteLayerIndex", -1),
                                parser.getAttributeIntValue(null, "secondLayerIndex", -1),
                                parser.getAttributeIntValue(null, "defaultHour", 0),
                                parser.getAttributeIntValue(null, "defaultMinute", 0),
                                parser.getAttributeIntValue(null, "defaultSecond", 0));
                    }
                    entries.add(new ThemeSpec(target, drawableId, name, component, Collections.emptyList(), clock));
                }
            }
        } catch (Throwable t) {
            // An unreadable map gives the entries read so far.
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return entries;
    }

    private static int drawableAttribute(XmlResourceParser parser, Resources resources, String packageName) {
        int id = parser.getAttributeResourceValue(null, "drawable", 0);
        if (id != 0) {
            return id;
        }
        String value = parser.getAttributeValue(null, "drawable");
        if (value == null) {
            return 0;
        }
        return resources.getIdentifier(StringsKt.substringAfterLast(value, '/', value), "drawable", packageName);
    }

    /** Entries by "package/component", or by package for an entry without one; the first listed wins. */
    public static LinkedHashMap groupByKey(List entries) {
        LinkedHashMap byKey = new LinkedHashMap();
        for (Object o : entries) {
            ThemeSpec spec = (ThemeSpec) o;
            String key = spec.component != null ? spec.packageName + "/" + spec.component : spec.packageName;
            if (!byKey.containsKey(key)) {
                byKey.put(key, spec);
            }
        }
        return byKey;
    }

    /** The drawable named name in the pack's resources, at the highest density; null if none. */
    public static Drawable loadDrawableFromResources(Resources resources, String packageName, String name) {
        try {
            int id = resources.getIdentifier(name, "drawable", packageName);
            if (id == 0) {
                id = resources.getIdentifier(name, "mipmap", packageName);
            }
            return id != 0 ? getScaledResources(resources).getDrawable(id, null) : null;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Drawable loadDrawable(Context context, String packageName, String name) {
        try {
            return loadDrawableFromResources(getPackageResources(context, packageName), packageName, name);
        } catch (Throwable t) {
            return null;
        }
    }

    /** The icon the picker shows for iconKey, the drawable's name in the pack. */
    public static Drawable loadIcon(Context context, String packageName, String iconKey) {
        return loadDrawable(context, packageName, iconKey);
    }

    public static Drawable getDrawableById(int id, Context context, String packageName) {
        try {
            return getScaledResources(getPackageResources(context, packageName)).getDrawable(id, null);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The side of a square bitmap for the drawable: its larger intrinsic side within min and max,
     * or max when it has no intrinsic size.
     */
    public static int pickIconSize(Drawable drawable, int min, int max) {
        int size = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (size <= 0) {
            return max;
        }
        return Math.max(min, Math.min(max, size));
    }

    public static Bitmap loadBitmap(Context context, String packageName, String name) {
        Drawable drawable = loadDrawable(context, packageName, name);
        if (drawable == null) {
            return null;
        }
        int size = pickIconSize(drawable, 512, 512);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The monochrome icon made from the pack's drawable in mode, as a FILE rule whose origin is
     * the pack (the drawable itself is kept as the source image); null when there is none.
     */
    public static AppRule createMonoIcon(Context context, String packageName, String drawableName, GenMode mode, float scale) {
        Bitmap bitmap = loadBitmap(context, packageName, drawableName);
        if (bitmap == null) {
            return null;
        }
        Bitmap mono = MonoGenerator.fromBitmap(bitmap, mode);
        if (mono == null) {
            return null;
        }
        String source = ThemeRepository.cacheSourceImage(ThemeRepository.toPngBytes(bitmap));
        String file = ThemeRepository.cacheIconImage(ThemeRepository.toPngBytes(mono));
        IconOrigin origin = new IconOrigin("pack", source, packageName, null, drawableName);
        return new AppRule(Rules.Kind.FILE, file, mode, scale, origin);
    }

    /** The pack's drawable as a colour image rule in shape; null when there is none. */
    public static ColorRule createPackPreview(Context context, String packageName, String drawableName, IconShape shape) {
        Bitmap bitmap = loadBitmap(context, packageName, drawableName);
        if (bitmap == null) {
            return null;
        }
        return new ColorRule(ThemeRepository.cacheColorImage(ThemeRepository.toPngBytes(bitmap)), shape, "pack", drawableName);
    }

    /**
     * The pack's ModuleMeta: its label, version and the hometint_* values a pack made here
     * carries (author, description, homepage, license, monet); null when it is neither
     * registered nor installed.
     */
    public static ModuleMeta getPackInfo(Context context, String packageName) {
        LoadedPack loaded = (LoadedPack) loadedPacks.get(packageName);
        if (loaded != null) {
            return loaded.info;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            Resources resources = pm.getResourcesForApplication(packageName);
            String label = info.applicationInfo.loadLabel(pm).toString();
            return readMeta(resources, packageName, label, info.versionName, info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static ModuleMeta readMeta(Resources resources, String packageName, String label, String version, long versionCode) {
        String homepage = packString(resources, packageName, "hometint_homepage");
        int monet = resources.getIdentifier("hometint_monet", "bool", packageName);
        boolean hometint = resources.getIdentifier("hometint_made_with", "string", packageName) != 0;
        return new ModuleMeta(label, version != null ? version : "", versionCode,
                orEmpty(packString(resources, packageName, "hometint_author")),
                orEmpty(packString(resources, packageName, "hometint_description")),
                homepage != null && homepage.length() > 0 ? homepage : null,
                orEmpty(packString(resources, packageName, "hometint_license")),
                monet != 0 && resources.getBoolean(monet), hometint);
    }

    private static String packString(Resources resources, String packageName, String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id != 0 ? resources.getString(id) : null;
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /** Reads a pack file as a package archive; null when it is none. */
    public static LoadedPack loadPack(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        String path = file.getPath();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = info.applicationInfo;
        app.sourceDir = path;
        app.publicSourceDir = path;
        Resources resources;
        try {
            resources = pm.getResourcesForApplication(app);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        CharSequence loadedLabel = app.loadLabel(pm);
        String label = loadedLabel != null ? loadedLabel.toString() : info.packageName;
        ModuleMeta meta = readMeta(resources, info.packageName, label, info.versionName, info.getLongVersionCode());
        return new LoadedPack(info.packageName, file, resources, app.icon, label, meta);
    }

    /** Registers the pack file under its package name (kept when that file is registered already). */
    public final LoadedPack registerPack(Context context, File file) {
        for (Object o : loadedPacks.values()) {
            LoadedPack loaded = (LoadedPack) o;
            if (loaded.file.getPath().equals(file.getPath())) {
                return loaded;
            }
        }
        LoadedPack pack = loadPack(context, file);
        if (pack != null) {
            loadedPacks.put(pack.packageName, pack);
        }
        return pack;
    }

    /**
     * Copies the file behind uri into the cache (ThemeImporter's copy: a BadArgumentException past
     * its size cap) and registers it as a pack.
     */
    public final LoadedPack importPack(Context context, Uri uri) throws Exception {
        File dir = new File(context.getCacheDir(), "packs");
        dir.mkdirs();
        File file = new File(dir, "pack-" + System.nanoTime() + ".apk");
        try {
            ThemeImporter.copyUriToFile(context, uri, file);
        } catch (Throwable e) {
            file.delete();
            throw e;
        }
        LoadedPack pack = registerPack(context, file);
        if (pack == null) {
            file.delete();
            throw new IllegalArgumentException("not an icon pack");
        }
        return pack;
    }
}
