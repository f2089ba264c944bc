/*
 * Turns an installed icon pack into a library import. It uses either a prebuilt JSON payload from
 * the pack's assets, or icons rendered from the pack's app filter, drawables and theme specs.
 * buildPackData is the entry point: it first tries loadPackFromAssets, and otherwise feeds app
 * filter entries through addComponentEntry. With the whole option that means every entry; without
 * it, only the given apps. addComponentEntry renders colour icons, monochrome icons, day-of-month
 * calendars and clock layers into maps owned by the caller. The HashMaps passed down are caches
 * keyed by drawable name that also store null results, so a drawable looked up through them is
 * rendered or checked once per import. Rendered images go to the ThemeRepository caches and are
 * referenced by the returned file strings; the remaining methods resolve rule glyphs, find library
 * entries and detect pack updates.
 */
package unnamed;

import kotlin.Triple;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.MonoGenerator;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IconPackGenerator {
    /**
     * Maps each app filter target to a (label, item) pair, keyed by package name or, for a second
     * distinct drawable of an already keyed package, by full component. The first component seen
     * for a package always takes the bare package key, even when it names an activity. Example:
     * item drawable "a" lists com.x/.Main and item drawable "b" lists com.x/.Other, giving keys
     * "com.x" (a) and "com.x/com.x.Other" (b). Had b also used drawable "a", its component would
     * be dropped.
     */
    public static LinkedHashMap mergeComponentEntries(List items, LinkedHashMap specsByPackage) {
        LinkedHashMap merged = new LinkedHashMap<>();
        for (ComponentItem item : (List<ComponentItem>) items) {
            Iterable components = item.components;
            String drawable = item.drawable;
            // Components that fail normalizeComponentName are dropped here, so an item with no
            // valid component contributes nothing to the result.
            ArrayList normalized = new ArrayList<>();
            for (String component : (Iterable<String>) components) {
                String normalizedName = normalizeComponentName(component);
                if (normalizedName != null) {
                    normalized.add(normalizedName);
                }
            }
            int size = normalized.size();
            int index = 0;
            while (index < size) {
                Object o = normalized.get(index);
                index++;
                String component = (String) o;
                // Without a slash the whole string is the package, because substringBefore returns
                // its default value, the component itself.
                String packageName = StringsKt.substringBefore(component, '/', component);
                String label = item.name;
                // Items without a display name fall back to their drawable name, condensed and cut
                // to 120 characters by InputSanitizer.
                if (label == null) {
                    label = InputSanitizer.condenseAndTruncate(120, drawable, false);
                }
                // The LinkedHashMap keeps insertion order, so the returned entries follow app
                // filter order, with spec-only packages appended after them.
                if (!merged.containsKey(packageName)) {
                    merged.put(packageName, new Pair(label, item));
                    continue;
                }
                // Component-level keys are added only under a package that already has a key, and
                // only once per component; a package-only component repeated in a later item is
                // ignored.
                if (StringsKt.contains(component, '/', false) && !merged.containsKey(component)) {
                    Pair existing = (Pair) merged.get(packageName);
                    ComponentItem existingItem;
                    String existingDrawable;
                    // The comparison is against the drawable of the package-level entry, not
                    // against other component entries of that package. During this loop every
                    // stored pair carries an item, so the null branch only guards the cast.
                    if (existing != null && (existingItem = (ComponentItem) existing.getSecond()) != null) {
                        existingDrawable = existingItem.drawable;
                    } else {
                        existingDrawable = null;
                    }
                    if (!Intrinsics.areEqual(existingDrawable, drawable)) {
                        merged.put(component, new Pair(label, item));
                    }
                }
            }
        }
        // Package-only specs fill packages that no item produced; their label is the spec name or
        // else the package key, and the null second value tells the caller that there is no item
        // drawable.
        for (Map.Entry entry : (Set<Map.Entry>) specsByPackage.entrySet()) {
            String key = (String) entry.getKey();
            ThemeSpec spec = (ThemeSpec) entry.getValue();
            if (!merged.containsKey(key)) {
                String name = spec.name;
                if (name == null) {
                    name = key;
                }
                merged.put(key, new Pair(name, null));
            }
        }
        return merged;
    }

    /**
     * Draws one layer into a square ARGB bitmap and stores it through encodeBitmap, returning the
     * cached file or null when anything throws or encoding fails. With an adaptive icon the layer
     * is centred with a half-width of 0.75 × size. For size 512: center 256, half 384, bounds
     * −128..640. A 768-pixel square is drawn, and its middle 512 pixels land on the canvas.
     */
    public static final String renderLayerToString(int size, AdaptiveIconDrawable adaptiveIconDrawable, Drawable layer) {
        Object result;
        try {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            if (adaptiveIconDrawable != null) {
                // Adaptive layers are drawn larger than the visible area, so they are centred and scaled up.
                int center = size / 2;
                // size / 1.3333334F is 0.75 × size truncated to int; for example 500 gives 375.
                int half = (int) (size / 1.3333334F);
                int start = center - half;
                int end = center + half;
                layer.setBounds(start, start, end, end);
                DrawableWrapper wrapper;
                // Only InsetDrawable wrappers are inspected; other wrappers keep whatever bounds
                // their inner drawable already had.
                if (layer instanceof InsetDrawable) {
                    wrapper = (InsetDrawable) layer;
                } else {
                    wrapper = null;
                }
                if (wrapper != null) {
                    Drawable inner = wrapper.getDrawable();
                    if (inner != null) {
                        Rect bounds = inner.getBounds();
                        // An inner drawable whose bounds sit exactly one pixel outside the canvas
                        // on every side, (−1, −1, size+1, size+1), is reset to (0, 0, size, size).
                        // Any other inner bounds are left unchanged.
                        if (bounds.left == -1 && bounds.top == -1) {
                            int right = bounds.right;
                            int outside = size + 1;
                            if (right == outside && bounds.bottom == outside) {
                                inner.setBounds(0, 0, size, size);
                            }
                        }
                    }
                }
            } else {
                layer.setBounds(0, 0, size, size);
            }
            // setBounds changed the passed layer itself, so callers that draw the same layer again
            // see these bounds afterwards.
            layer.draw(new Canvas(bitmap));
            result = encodeBitmap(bitmap);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Result.Failure stands in for a caught throwable, so a failed draw gives null here.
        return (String) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * Unwraps an adaptive icon to its foreground and returns it as a LayerDrawable when it has at
     * most 16 layers; otherwise it returns null. As a side effect, each layer's level is set from
     * the clock tag. These are the drawable's own layers, so drawing the original drawable
     * afterwards shows the hands at the tag's time. Several callers use the return value only as a
     * success check before drawing the original.
     */
    public static LayerDrawable toLayerDrawable(Drawable drawable, ClockTag clockTag) {
        AdaptiveIconDrawable adaptiveIconDrawable;
        if (drawable instanceof AdaptiveIconDrawable) {
            adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
        } else {
            adaptiveIconDrawable = null;
        }
        if (adaptiveIconDrawable != null) {
            Drawable foreground = adaptiveIconDrawable.getForeground();
            // An adaptive icon with a null foreground falls through as itself, which is not a
            // LayerDrawable, so the result is null.
            if (foreground != null) {
                drawable = foreground;
            }
        }
        LayerDrawable layerDrawable;
        if (drawable instanceof LayerDrawable) {
            layerDrawable = (LayerDrawable) drawable;
        } else {
            layerDrawable = null;
        }
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() <= 16) {
            // Padding mode 1 is LayerDrawable.PADDING_MODE_STACK: layer paddings are not nested,
            // so every layer is drawn in the same bounds.
            layerDrawable.setPaddingMode(1);
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < numberOfLayers; i++) {
                Drawable layer = layerDrawable.getDrawable(i);
                if (layer != null) {
                    int ordinal = layerKindAt(clockTag, i).ordinal();
                    // The level depends on the ordinal of the layer kind: ordinal 2 gets
                    // clockTag.minute, ordinal 3 gets clockTag.hour × 60, and every other kind
                    // gets 0. Example: with hour 10 and minute 7, the ordinal-3 layer gets level
                    // 600 and the ordinal-2 layer gets 7.
                    layer.setLevel(ordinal != 2 ? ordinal != 3 ? 0 : clockTag.hour * 60 : clockTag.minute);
                }
            }
            return layerDrawable;
        }
        return null;
    }

    /**
     * Classifies layer index i by the tag's hour, minute and second indices, checked in that
     * order, so if two indices coincide the earlier role wins. Any other index is STATIC.
     */
    public static ClockHand layerKindAt(ClockTag clockTag, int i) {
        if (i == clockTag.hourIndex) {
            return ClockHand.HOUR;
        }
        if (i == clockTag.minuteIndex) {
            return ClockHand.MINUTE;
        }
        if (i == clockTag.secondIndex) {
            return ClockHand.SECOND;
        }
        return ClockHand.STATIC;
    }

    /**
     * Builds the icon list, extras and deferred entry task for importing one pack. An asset
     * payload, if present, is returned at once. Otherwise the app filter drives a component pass,
     * which uses every merged entry in whole mode or each given app in per-app mode. Whole mode
     * then adds a category pass over the pack's drawable list and special entries. After that come
     * the declared activities, the re-encoded fallback images and the pack's own cover icon.
     * progress is invoked with the current icon count.
     */
    public static ImportResult buildPackData(Context context, LibraryInfo2 libraryInfo, PackColorMode colorMode,
            PackOptions packOptions, List apps, Function1 progress) {
        List empty = EmptyList.INSTANCE;
        String pack = packOptions.pack;
        // The version is the install's lastUpdateTime when the pack is installed, else the meta
        // versionCode, else 0; findPackUpdates later compares lastUpdateTime against this stored
        // value.
        PackageInfo packInfo = findPackInfo(context, pack);
        long version;
        if (packInfo != null) {
            version = packInfo.lastUpdateTime;
        } else {
            ModuleMeta meta = IconPackLoader.getPackInfo(context, pack);
            version = meta != null ? meta.versionCode : 0L;
        }
        boolean monoEnabled = colorMode.monoEnabled;
        boolean colorEnabled = colorMode.colorEnabled;
        boolean whole = packOptions.whole;
        boolean direct = packOptions.direct;
        // The kind "pack" and the pack name stored in this source are what findPackUpdates reads
        // back.
        LibrarySource source = new LibrarySource("pack", pack, version, monoEnabled, colorEnabled, whole, direct);
        Set launchable = LibraryStore.launchableActivities(context).keySet();
        ModuleMeta packMeta = IconPackLoader.getPackInfo(context, pack);
        boolean hometintPack;
        // The pack meta is read again here because the earlier read only happened when the pack
        // was not installed.
        if (packMeta != null && packMeta.hometint) {
            hometintPack = true;
        } else {
            hometintPack = false;
        }
        boolean directMode;
        // Direct mode applies only when the option is set and the pack meta flag is not.
        if (packOptions.direct && !hometintPack) {
            directMode = true;
        } else {
            directMode = false;
        }
        // A prebuilt asset payload skips everything below: its entries and extras, already
        // filtered by mode and app set, are returned as they are.
        PackPayload assetPack = loadPackFromAssets(context, pack, colorMode, packOptions, apps);
        if (assetPack != null) {
            ArrayList entries = assetPack.entries;
            PackExtras extras = assetPack.extras;
            AssetPackEntryTask task = new AssetPackEntryTask(libraryInfo, assetPack, source, launchable, (byte) 16);
            return new ImportResult(entries, null, extras, task, 14);
        }
        // From here on, icons are rendered from the pack's own resources using the parsed app
        // filter.
        AppFilterData appFilter = IconPackLoader.readAppFilter(IconPackLoader.getPackageResources(context, pack), pack);
        ArrayList items = appFilter.items;
        ComponentIndex itemScope = new ComponentIndex(items);
        Fallback fallback = appFilter.fallback;
        // The fallback back, mask and upon images compose full-colour icons, so they are kept only
        // in colour mode.
        if (fallback == null || !colorMode.colorEnabled) {
            fallback = null;
        }
        List specs;
        // Theme specs only feed monochrome output, so with mono off the empty list leaves every
        // spec map below empty.
        if (colorMode.monoEnabled) {
            specs = IconPackLoader.loadEntries(context, pack);
        } else {
            specs = empty;
        }
        LinkedHashMap specsByKey = IconPackLoader.groupByKey(specs);
        Iterable specValues = (Iterable) specsByKey.values();
        // Specs without a component apply to a whole package; when two share a package, the later
        // one wins in specsByPackage.
        ArrayList packageOnlySpecs = new ArrayList<>();
        for (Object o : specValues) {
            if (((ThemeSpec) o).component == null) {
                packageOnlySpecs.add(o);
            }
        }
        // The initial capacity is derived from the element count and is at least 16.
        int packageCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(packageOnlySpecs, 10));
        int packageInitial = packageCapacity < 16 ? 16 : packageCapacity;
        LinkedHashMap specsByPackage = new LinkedHashMap<>(packageInitial);
        int packageSpecCount = packageOnlySpecs.size();
        int packageSpecIndex = 0;
        while (packageSpecIndex < packageSpecCount) {
            Object o = packageOnlySpecs.get(packageSpecIndex);
            packageSpecIndex++;
            specsByPackage.put(((ThemeSpec) o).packageName, o);
        }
        ArrayList calendarSpecs = new ArrayList<>();
        Iterator specIterator = specs.iterator();
        while (specIterator.hasNext()) {
            Object o = specIterator.next();
            // Only specs with exactly 31 day entries count as calendars. They are keyed by package
            // or by package/component, the same forms addComponentEntry looks up.
            if (((ThemeSpec) o).days.size() == 31) {
                calendarSpecs.add(o);
            }
        }
        Iterable calendarSpecList = CollectionsKt.toList(calendarSpecs);
        int calendarCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(calendarSpecList, 10));
        int calendarInitial = calendarCapacity < 16 ? 16 : calendarCapacity;
        LinkedHashMap calendarSpecsByKey = new LinkedHashMap<>(calendarInitial);
        for (Object o : calendarSpecList) {
            ThemeSpec spec = (ThemeSpec) o;
            String component = spec.component;
            String key = spec.packageName;
            if (component != null) {
                key = key + "/" + component;
            }
            calendarSpecsByKey.put(key, o);
        }
        // Clock tags are indexed by drawable name; a later tag for the same drawable replaces an
        // earlier one.
        ArrayList clockTags = appFilter.clocks;
        int clockCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(clockTags, 10));
        int clockInitial = clockCapacity >= 16 ? clockCapacity : 16;
        LinkedHashMap clocksByDrawable = new LinkedHashMap<>(clockInitial);
        int clockTagCount = clockTags.size();
        int clockTagIndex = 0;
        while (clockTagIndex < clockTagCount) {
            Object o = clockTags.get(clockTagIndex);
            clockTagIndex++;
            clocksByDrawable.put(((ClockTag) o).drawable, o);
        }
        // The generation mode is read once from the shared config, so every mono render of this
        // import uses the same mode.
        GenMode genMode = ThemeRepository.config.genMode;
        // icons collects every LibraryIcon produced. activitiesByPackage records, per package, the
        // activity classes that received an icon. The calendar, clock and adaptive-layer maps end
        // up in the extras.
        ArrayList icons = new ArrayList<>();
        LinkedHashMap activitiesByPackage = new LinkedHashMap<>();
        Map colorCalendars = new LinkedHashMap<>();
        LinkedHashMap monoCalendars = new LinkedHashMap<>();
        LinkedHashMap clocks = new LinkedHashMap<>();
        LinkedHashMap adaptiveLayers = new LinkedHashMap<>();
        ComponentIndex colorCalendarScope;
        // Calendar scopes exist only when their mode is on and the app filter declares calendars;
        // a null scope disables the calendar lookups in the per-app pass.
        if (colorMode.colorEnabled && !appFilter.calendars.isEmpty()) {
            ArrayList calendars = appFilter.calendars;
            colorCalendarScope = new ComponentIndex(calendars);
        } else {
            colorCalendarScope = null;
        }
        // The three caches map a drawable name to the colour file, the mono file, or the
        // monochrome check result. Because they store nulls too, a failing drawable is not
        // retried.
        HashMap colorImageCache = new HashMap<>();
        HashMap monoImageCache = new HashMap<>();
        HashMap monoCheckCache = new HashMap<>();
        ViewLinkAction loaderAction = new ViewLinkAction(context, (byte) 10);
        AppFilterCache appFilterCache = new AppFilterCache(loaderAction);
        ComponentIndex monoCalendarScope;
        if (colorMode.monoEnabled && !appFilter.calendars.isEmpty()) {
            ArrayList calendars = appFilter.calendars;
            monoCalendarScope = new ComponentIndex(calendars);
        } else {
            monoCalendarScope = null;
        }
        // monoByDrawable remembers the first mono file produced for each item drawable, so the
        // category and special passes can reuse it instead of rendering again.
        HashMap monoByDrawable = new HashMap<>();
        // Whole mode imports every merged app filter entry; otherwise only the apps passed in are
        // matched against the filter.
        if (packOptions.whole) {
            int processed = 0;
            for (Map.Entry entry : (Set<Map.Entry>) mergeComponentEntries(items, specsByPackage).entrySet()) {
                String key = (String) entry.getKey();
                Pair value = (Pair) entry.getValue();
                String label = (String) value.getFirst();
                ComponentItem item = (ComponentItem) value.getSecond();
                // Keys without a slash are package keys, so addComponentEntry may fall back to
                // package-level specs for them; target and key are the same string in this pass.
                boolean packageOnly = !StringsKt.contains(key, '/', false);
                String target = key;
                addComponentEntry(specsByKey, colorMode, calendarSpecsByKey, monoCalendars, clocksByDrawable,
                        monoCheckCache, context, pack, appFilterCache, colorImageCache, icons, adaptiveLayers, genMode,
                        monoImageCache, hometintPack, directMode, monoByDrawable, clocks, target, label, item,
                        packageOnly, key);
                // Each merged key registers its package with an empty activity set, so the
                // components extra later lists the pack's declared activities for that package.
                String packageName = StringsKt.substringBefore(target, '/', target);
                if (activitiesByPackage.get(packageName) == null) {
                    activitiesByPackage.put(packageName, new LinkedHashSet<>());
                }
                processed++;
                // Progress is reported every 25 merged entries, with the icon count so far.
                if (processed % 25 == 0) {
                    progress.invoke(icons.size());
                }
                // The pass stops once 19998 icons exist, the same cap that addIconOnce enforces.
                if (icons.size() >= 19998) {
                    break;
                }
            }
            // Colour calendars are attached only to targets that already received a colour icon.
            if (colorCalendarScope != null) {
                ArrayList colorIcons = new ArrayList<>();
                int iconCount = icons.size();
                int iconIndex = 0;
                while (iconIndex < iconCount) {
                    Object o = icons.get(iconIndex);
                    iconIndex++;
                    if (((LibraryIcon) o).color) {
                        colorIcons.add(o);
                    }
                }
                HashSet colorTargets = new HashSet<>();
                int colorIconCount = colorIcons.size();
                int colorIconIndex = 0;
                while (colorIconIndex < colorIconCount) {
                    Object o = colorIcons.get(colorIconIndex);
                    colorIconIndex++;
                    String target = ((LibraryIcon) o).target;
                    if (target != null) {
                        colorTargets.add(target);
                    }
                }
                ArrayList calendars = appFilter.calendars;
                int calendarCount = calendars.size();
                int calendarIndex = 0;
                while (calendarIndex < calendarCount) {
                    Object o = calendars.get(calendarIndex);
                    calendarIndex++;
                    ComponentItem item = (ComponentItem) o;
                    // Only the first component of each calendar item that normalizes is
                    // considered, because every path ends the loop after it. The full component is
                    // tried as a target first, then its package; when neither has a colour icon,
                    // the item is skipped.
                    Iterator componentIterator = item.components.iterator();
                    while (true) {
                        String component;
                        if (componentIterator.hasNext()) {
                            component = normalizeComponentName((String) componentIterator.next());
                            if (component == null) {
                                continue;
                            }
                        } else {
                            component = null;
                        }
                        if (component != null) {
                            String target;
                            if (colorTargets.contains(component)) {
                                target = component;
                            } else {
                                target = null;
                            }
                            if (target == null) {
                                target = StringsKt.substringBefore(component, '/', component);
                                if (!colorTargets.contains(target)) {
                                    target = null;
                                }
                                if (target == null) {
                                    break;
                                }
                            }
                            // The first calendar item for a target wins. collectLayerImages
                            // returns null unless all 31 day images load, and then nothing is
                            // stored.
                            if (!colorCalendars.containsKey(target)) {
                                ArrayList images = collectLayerImages(colorImageCache, clocksByDrawable, context, pack,
                                        item.drawable);
                                if (images != null) {
                                    colorCalendars.put(target, images);
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // Mono calendars use the same first-component matching, against targets that have a
            // mono icon, and then go through addSpecialEntry's all-or-nothing rendering.
            if (colorMode.monoEnabled && !appFilter.calendars.isEmpty()) {
                ArrayList monoIcons = new ArrayList<>();
                int iconCount = icons.size();
                int iconIndex = 0;
                while (iconIndex < iconCount) {
                    Object o = icons.get(iconIndex);
                    iconIndex++;
                    if (!((LibraryIcon) o).color) {
                        monoIcons.add(o);
                    }
                }
                HashSet monoTargets = new HashSet<>();
                int monoIconCount = monoIcons.size();
                int monoIconIndex = 0;
                while (monoIconIndex < monoIconCount) {
                    Object o = monoIcons.get(monoIconIndex);
                    monoIconIndex++;
                    String target = ((LibraryIcon) o).target;
                    if (target != null) {
                        monoTargets.add(target);
                    }
                }
                ArrayList calendars = appFilter.calendars;
                int calendarCount = calendars.size();
                int calendarIndex = 0;
                while (calendarIndex < calendarCount) {
                    Object o = calendars.get(calendarIndex);
                    calendarIndex++;
                    ComponentItem item = (ComponentItem) o;
                    Iterator componentIterator = item.components.iterator();
                    String component;
                    // Components that fail normalization are skipped until one succeeds or the
                    // list ends.
                    do {
                        if (!componentIterator.hasNext()) {
                            component = null;
                            break;
                        }
                        component = normalizeComponentName((String) componentIterator.next());
                    } while (component == null);
                    if (component != null) {
                        String target;
                        if (monoTargets.contains(component)) {
                            target = component;
                        } else {
                            target = null;
                        }
                        if (target == null) {
                            target = StringsKt.substringBefore(component, '/', component);
                            if (!monoTargets.contains(target)) {
                                target = null;
                            }
                            if (target == null) {
                                // continue moves on to the next calendar item, since the label
                                // applies to the outer while loop.
                                continue;
                            }
                        }
                        addSpecialEntry(monoCalendars, colorMode, monoCheckCache, context, pack, appFilterCache,
                                monoImageCache, hometintPack, directMode, genMode, target, item.drawable);
                    }
                }
            }
        } else {
            // Per-app mode: each app is matched against the filter by package name and activity
            // class name.
            Iterator appIterator = apps.iterator();
            int appIndex = 0;
            while (appIterator.hasNext()) {
                int nextIndex = appIndex + 1;
                Gallery app = (Gallery) appIterator.next();
                ComponentItem item = itemScope.findItem(app.packageName(), app.component.getClassName());
                // launcherActivities is read from a static field; when it is null, every app is
                // keyed by its package.
                List launcherActivities = BitmapUtil.launcherActivities;
                String target;
                if (launcherActivities == null) {
                    target = app.packageName();
                } else {
                    int samePackage;
                    if (launcherActivities.isEmpty()) {
                        samePackage = 0;
                    } else {
                        Iterator activityIterator = launcherActivities.iterator();
                        samePackage = 0;
                        while (activityIterator.hasNext()) {
                            if (((Gallery) activityIterator.next()).packageName().equals(app.packageName())
                                    && ++samePackage < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Packages with several launcher activities are keyed per component.
                    target = samePackage > 1 ? app.key() : app.packageName();
                }
                // sizeBefore lets the code below tell whether this app produced any icon.
                int sizeBefore = icons.size();
                // An app is processed when the filter has an item for it or a spec exists under
                // its key or its package. Otherwise only the fallback below can give it an icon.
                if (item != null || specsByKey.containsKey(app.key()) || specsByPackage.containsKey(app.packageName())) {
                    addComponentEntry(specsByKey, colorMode, calendarSpecsByKey, monoCalendars, clocksByDrawable,
                            monoCheckCache, context, pack, appFilterCache, colorImageCache, icons, adaptiveLayers,
                            genMode, monoImageCache, hometintPack, directMode, monoByDrawable, clocks, target,
                            app.label, item, true, app.key());
                }
                // Apps that the filter does not cover get a 512-pixel icon composed from the
                // pack's fallback images, when a colour fallback exists.
                if (item == null && fallback != null) {
                    Bitmap bitmap = composeIconBitmap(context, pack, fallback, app, 512);
                    if (bitmap != null) {
                        String label = app.label;
                        String file = ThemeRepository.cacheColorImage(ThemeRepository.toPngBytes(bitmap));
                        icons.add(new LibraryIcon(label, file, target, null, true, null, 40));
                    }
                }
                // Only apps that received at least one icon have their activity class recorded and
                // get calendar lookups.
                if (icons.size() > sizeBefore) {
                    String packageName = app.packageName();
                    Object activities = activitiesByPackage.get(packageName);
                    if (activities == null) {
                        LinkedHashSet created = new LinkedHashSet<>();
                        activitiesByPackage.put(packageName, created);
                        activities = created;
                    }
                    ((Collection) activities).add(app.component.getClassName());
                    if (colorCalendarScope != null) {
                        ComponentItem calendar = colorCalendarScope.findItem(app.packageName(),
                                app.component.getClassName());
                        // colorCalendars is keyed by target, so the first app of a shared target
                        // decides its calendar.
                        if (calendar != null && !colorCalendars.containsKey(target)) {
                            ArrayList images = collectLayerImages(colorImageCache, clocksByDrawable, context, pack,
                                    calendar.drawable);
                            if (images != null) {
                                colorCalendars.put(target, images);
                            }
                        }
                    }
                    // The labelled block is left early unless a mono icon for this target already
                    // exists; only then is a mono calendar looked up.
                    monoCalendar: {
                        if (colorMode.monoEnabled && !icons.isEmpty()) {
                            int iconCount = icons.size();
                            int iconIndex = 0;
                            LibraryIcon icon;
                            do {
                                if (iconIndex >= iconCount) {
                                    break monoCalendar;
                                }
                                Object o = icons.get(iconIndex);
                                iconIndex++;
                                icon = (LibraryIcon) o;
                            } while (icon.color || !Intrinsics.areEqual(icon.target, target));
                            if (monoCalendarScope != null) {
                                ComponentItem calendar = monoCalendarScope.findItem(app.packageName(),
                                        app.component.getClassName());
                                if (calendar != null) {
                                    addSpecialEntry(monoCalendars, colorMode, monoCheckCache, context, pack,
                                            appFilterCache, monoImageCache, hometintPack, directMode, genMode, target,
                                            calendar.drawable);
                                }
                            }
                        }
                    }
                }
                // Progress is reported on the first app and on every tenth after it (appIndex 0,
                // 10, 20, …).
                if (appIndex % 10 == 0) {
                    progress.invoke(icons.size());
                }
                appIndex = nextIndex;
            }
        }
        ArrayList categories = new ArrayList<>();
        LinkedHashMap specials = new LinkedHashMap<>();
        // Whole mode also builds pickable categories from the pack's drawable list and special
        // entries from the app filter.
        if (packOptions.whole) {
            // knownFiles holds every file already in icons, so addIconOnce adds each file at most
            // once.
            HashSet knownFiles = new HashSet<>();
            int iconCount = icons.size();
            int iconIndex = 0;
            while (iconIndex < iconCount) {
                Object o = icons.get(iconIndex);
                iconIndex++;
                knownFiles.add(((LibraryIcon) o).file);
            }
            LinkedHashMap filesByCategory = new LinkedHashMap<>();
            int added = 0;
            for (PickableItem pickable : (List<PickableItem>) IconPackLoader.instance.loadDrawableList(context, pack)) {
                // Stops at 60000 category listings in total, or at the first item of a new
                // category once 500 categories exist. Items of categories already present keep
                // flowing until the listing cap is reached.
                if (added >= 60000 || filesByCategory.size() >= 500 && !filesByCategory.containsKey(pickable.category)) {
                    break;
                }
                String name = pickable.name;
                if (name == null) {
                    name = InputSanitizer.condenseAndTruncate(120, pickable.drawable, false);
                }
                String colorFile;
                // A drawable that passes the monochrome check is treated as mono only and gets no
                // colour file, even in colour mode.
                if (colorMode.colorEnabled && !isMonochromeEnabled(colorMode, monoCheckCache, context, pack,
                        appFilterCache, pickable.drawable)) {
                    String drawableName = pickable.drawable;
                    Object cached;
                    // This is the same cached colour render as in addComponentEntry: a clock is
                    // drawn through its layer drawable at pickIconSize, falling back to the plain
                    // bitmap.
                    if (colorImageCache.containsKey(drawableName)) {
                        cached = colorImageCache.get(drawableName);
                    } else {
                        ClockTag clockTag = (ClockTag) clocksByDrawable.get(drawableName);
                        Bitmap bitmap;
                        if (clockTag != null) {
                            Drawable drawable = IconPackLoader.loadDrawable(context, pack, clockTag.drawable);
                            if (drawable != null && toLayerDrawable(drawable, clockTag) != null) {
                                bitmap = drawToBitmap(drawable, IconPackLoader.pickIconSize(drawable, 512, 512));
                            } else {
                                bitmap = null;
                            }
                            if (bitmap == null) {
                                bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                            }
                        } else {
                            bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                        }
                        String encoded;
                        if (bitmap != null) {
                            encoded = encodeBitmap(bitmap);
                        } else {
                            encoded = null;
                        }
                        colorImageCache.put(drawableName, encoded);
                        cached = encoded;
                    }
                    colorFile = (String) cached;
                    // addIconOnce also returns true for a file already present, so known files
                    // still count toward the category. A false return means the cap was reached,
                    // and the colour file is discarded.
                    if (colorFile != null && addIconOnce(knownFiles, icons, name, colorFile)) {
                        putAdaptiveIcon(adaptiveLayers, clocksByDrawable, context, pack, pickable.drawable, colorFile);
                    } else {
                        colorFile = null;
                    }
                } else {
                    colorFile = null;
                }
                String file;
                if (colorMode.monoEnabled) {
                    // A mono file from the component pass is reused before falling back to the
                    // cached BitmapTask render.
                    file = (String) monoByDrawable.get(pickable.drawable);
                    if (file == null) {
                        String drawableName = pickable.drawable;
                        BitmapTask task = new BitmapTask(context, pack, drawableName, hometintPack, directMode, genMode);
                        Object cached;
                        if (monoImageCache.containsKey(drawableName)) {
                            cached = monoImageCache.get(drawableName);
                        } else {
                            cached = task.invoke();
                            monoImageCache.put(drawableName, cached);
                        }
                        file = (String) cached;
                    }
                    if (file == null || !addIconOnce(knownFiles, icons, name, file)) {
                        file = null;
                    }
                } else {
                    file = null;
                }
                // Colour wins over mono for the category listing: when both exist only the colour
                // file is listed, although both were added to icons. A drawable with neither is
                // skipped.
                if (colorFile == null) {
                    if (file == null) {
                        continue;
                    }
                } else {
                    file = colorFile;
                }
                String category = pickable.category;
                Object categoryFiles = filesByCategory.get(category);
                if (categoryFiles == null) {
                    categoryFiles = new ArrayList<>();
                    filesByCategory.put(category, categoryFiles);
                }
                List files = (List) categoryFiles;
                // A file is listed once per category, and added counts only new listings.
                if (!files.contains(file)) {
                    files.add(file);
                    added++;
                }
            }
            // Categories keep the order in which they were first seen.
            for (Map.Entry entry : (Set<Map.Entry>) filesByCategory.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                categories.add(new Category(key, value));
            }
            // Specials come from app filter components that match IconPackLoader2.specialPattern,
            // up to 200 distinct trimmed components; the first matching item wins.
            int itemCount = items.size();
            int itemIndex = 0;
            while (itemIndex < itemCount) {
                Object o = items.get(itemIndex);
                itemIndex++;
                ComponentItem item = (ComponentItem) o;
                for (String component : (List<String>) item.components) {
                    String trimmed = StringsKt.trim(component).toString();
                    if (IconPackLoader2.specialPattern.matches(trimmed) && !specials.containsKey(trimmed)
                            && specials.size() < 200) {
                        // A fixed prefix is removed from the drawable name before it becomes the
                        // label.
                        String name = InputSanitizer.condenseAndTruncate(120,
                                StringsKt.removePrefix(item.drawable, "ht_sp_"), false);
                        String colorFile;
                        if (colorMode.colorEnabled && !isMonochromeEnabled(colorMode, monoCheckCache, context, pack,
                                appFilterCache, item.drawable)) {
                            String drawableName = item.drawable;
                            Object cached;
                            if (colorImageCache.containsKey(drawableName)) {
                                cached = colorImageCache.get(drawableName);
                            } else {
                                ClockTag clockTag = (ClockTag) clocksByDrawable.get(drawableName);
                                Bitmap bitmap;
                                if (clockTag != null) {
                                    Drawable drawable = IconPackLoader.loadDrawable(context, pack, clockTag.drawable);
                                    if (drawable != null && toLayerDrawable(drawable, clockTag) != null) {
                                        bitmap = drawToBitmap(drawable, IconPackLoader.pickIconSize(drawable, 512, 512));
                                    } else {
                                        bitmap = null;
                                    }
                                    if (bitmap == null) {
                                        bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                                    }
                                } else {
                                    bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                                }
                                String encoded;
                                if (bitmap != null) {
                                    encoded = encodeBitmap(bitmap);
                                } else {
                                    encoded = null;
                                }
                                colorImageCache.put(drawableName, encoded);
                                cached = encoded;
                            }
                            colorFile = (String) cached;
                        } else {
                            colorFile = null;
                        }
                        String monoFile;
                        if (colorMode.monoEnabled) {
                            monoFile = (String) monoByDrawable.get(item.drawable);
                            if (monoFile == null) {
                                String drawableName = item.drawable;
                                BitmapTask task = new BitmapTask(context, pack, drawableName, hometintPack, directMode,
                                        genMode);
                                Object cached;
                                if (monoImageCache.containsKey(drawableName)) {
                                    cached = monoImageCache.get(drawableName);
                                } else {
                                    cached = task.invoke();
                                    monoImageCache.put(drawableName, cached);
                                }
                                monoFile = (String) cached;
                            }
                        } else {
                            monoFile = null;
                        }
                        // Candidates are tried colour first, then mono. Each one addIconOnce
                        // accepts is kept, and a component with none accepted is not stored.
                        ArrayList candidates = CollectionsKt.arrayListOf(new String[]{colorFile, monoFile});
                        ArrayList accepted = new ArrayList<>();
                        int candidateCount = candidates.size();
                        int candidateIndex = 0;
                        while (candidateIndex < candidateCount) {
                            Object candidate = candidates.get(candidateIndex);
                            candidateIndex++;
                            if (candidate != null && addIconOnce(knownFiles, icons, name, (String) candidate)) {
                                accepted.add(candidate);
                            }
                        }
                        if (accepted.isEmpty()) {
                            accepted = null;
                        }
                        if (accepted != null) {
                            specials.put(trimmed, accepted);
                        }
                    }
                }
            }
        }
        // declaredActivities collects, per package, every activity named by any app filter item,
        // without duplicates, as the raw class name after the slash.
        LinkedHashMap declaredActivities = new LinkedHashMap<>();
        int itemTotal = items.size();
        int declaredIndex = 0;
        int declaredCount = 0;
        declared: while (declaredIndex < itemTotal) {
            Object o = items.get(declaredIndex);
            declaredIndex++;
            Iterator componentIterator = ((ComponentItem) o).components.iterator();
            while (true) {
                if (!componentIterator.hasNext()) {
                    continue declared;
                }
                String component = (String) componentIterator.next();
                // Unlike normalizeComponentName, this does not expand relative class names; only
                // trimming, removal of the ComponentInfo wrapper and normalizeRepoPath apply.
                String normalized = InputSanitizer.normalizeRepoPath(StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.trim(component).toString(), "ComponentInfo{"), "}"));
                if (normalized != null && StringsKt.contains(normalized, '/', false)) {
                    String packageName = StringsKt.substringBefore(normalized, '/', normalized);
                    Object existing = declaredActivities.get(packageName);
                    if (existing == null) {
                        existing = new ArrayList<>(1);
                        declaredActivities.put(packageName, existing);
                    }
                    List activities = (List) existing;
                    String activity = StringsKt.substringAfter(normalized, '/', normalized);
                    if (!activities.contains(activity)) {
                        activities.add(activity);
                        // Reaching 60000 declared activities stops both loops.
                        if (++declaredCount >= 60000) {
                            break;
                        }
                    }
                }
            }
            // This is reached only from the inner break, so the outer loop ends as well.
            break;
        }
        Fallback background;
        // The fallback images are re-encoded into the colour cache, and back images that fail to
        // load are dropped. A fallback with no usable image at all becomes null; scale is copied
        // unchanged.
        if (fallback != null) {
            Iterable backs = fallback.backs;
            ArrayList backFiles = new ArrayList<>();
            for (String back : (Iterable<String>) backs) {
                Bitmap bitmap = IconPackLoader.loadBitmap(context, pack, back);
                String encoded;
                if (bitmap != null) {
                    encoded = encodeBitmap(bitmap);
                } else {
                    encoded = null;
                }
                if (encoded != null) {
                    backFiles.add(encoded);
                }
            }
            String mask = fallback.mask;
            Bitmap maskBitmap;
            String maskFile;
            if (mask != null && (maskBitmap = IconPackLoader.loadBitmap(context, pack, mask)) != null) {
                maskFile = encodeBitmap(maskBitmap);
            } else {
                maskFile = null;
            }
            String upon = fallback.upon;
            Bitmap uponBitmap;
            String uponFile;
            if (upon != null && (uponBitmap = IconPackLoader.loadBitmap(context, pack, upon)) != null) {
                uponFile = encodeBitmap(uponBitmap);
            } else {
                uponFile = null;
            }
            float scale = fallback.scale;
            background = new Fallback(backFiles, maskFile, uponFile, scale);
            if (backFiles.isEmpty() && maskFile == null && uponFile == null) {
                background = null;
            }
        } else {
            background = null;
        }
        // components lists, for each package that received an icon, its declared activities first
        // and then those matched in per-app mode, without duplicates. The total is capped at 60000
        // across packages.
        LinkedHashMap components = new LinkedHashMap<>();
        int componentTotal = 0;
        for (Map.Entry entry : (Set<Map.Entry>) activitiesByPackage.entrySet()) {
            String key = (String) entry.getKey();
            Set value = (Set) entry.getValue();
            List declaredList = (List) declaredActivities.get(key);
            if (declaredList == null) {
                declaredList = empty;
            }
            // Example: with componentTotal at 59998, a merged list of five activities is cut to
            // two and the loop ends.
            List merged = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(declaredList, (Iterable) value)),
                    60000 - componentTotal);
            if (!merged.isEmpty()) {
                components.put(key, merged);
            }
            componentTotal += merged.size();
            if (componentTotal >= 60000) {
                break;
            }
        }
        // PackExtras is first built from the fallback and components only, and then copied
        // together with the calendar, category, layer, clock and special maps.
        PackExtras extras = new PackExtras(background, components, 506);
        if (extras.isEmpty3()) {
            extras = null;
        }
        PackExtras noExtras;
        // noExtras is null on both branches, so extras that are still empty after merging are
        // returned as null.
        if (extras == null) {
            noExtras = null;
            extras = new PackExtras(null, null, 511);
        } else {
            noExtras = null;
        }
        PackExtras mergedExtras = PackExtras.copy(extras, colorCalendars, monoCalendars, categories, adaptiveLayers,
                clocks, specials, null, 261);
        Object appIcon;
        try {
            // The pack's own icon comes from its loaded resources when a loaded entry names an
            // icon resource, else from the package manager. Any failure leaves the cover empty.
            LoadedPack loaded = (LoadedPack) IconPackLoader.loadedPacks.get(pack);
            if (loaded != null) {
                int iconResId = loaded.iconResId;
                if (iconResId != 0) {
                    appIcon = IconPackLoader.getScaledResources(loaded.resources).getDrawable(iconResId, null);
                } else {
                    appIcon = null;
                }
                if (appIcon == null) {
                    appIcon = context.getPackageManager().getApplicationIcon(pack);
                }
            } else {
                appIcon = context.getPackageManager().getApplicationIcon(pack);
            }
        } catch (Throwable e) {
            appIcon = new Result.Failure(e);
        }
        Drawable iconDrawable = (Drawable) (appIcon instanceof Result.Failure ? null : appIcon);
        String iconFile;
        if (iconDrawable != null) {
            // The cover is drawn at the size pickIconSize returns for bounds 512 and 512, and is
            // stored in the colour cache.
            Bitmap bitmap = drawToBitmap(iconDrawable, IconPackLoader.pickIconSize(iconDrawable, 512, 512));
            if (bitmap != null) {
                iconFile = encodeBitmap(bitmap);
            } else {
                iconFile = null;
            }
        } else {
            iconFile = null;
        }
        // mergedExtras is checked again because the merged maps may all be empty.
        PackExtras finalExtras = !mergedExtras.isEmpty3() ? mergedExtras : noExtras;
        AssetPackEntryTask task = new AssetPackEntryTask(libraryInfo, icons, source, launchable, iconFile);
        return new ImportResult(icons, null, finalExtras, task, 14);
    }

    /**
     * Loads the 31 day images named prefix + 1 through prefix + 31 through the shared colour cache
     * and returns them in day order. Example: prefix "cal_" gives "cal_1" … "cal_31". A single
     * missing day makes the whole result null, although the days already loaded stay cached.
     */
    public static final ArrayList collectLayerImages(HashMap colorImageCache, LinkedHashMap clocksByDrawable,
            Context context, String pack, String drawablePrefix) {
        IntRange days = new IntRange(1, 31);
        ArrayList images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (true) {
            IntIterator dayIterator = (IntIterator) iterator;
            if (!dayIterator.hasNext()) {
                return images;
            }
            String drawableName = drawablePrefix + dayIterator.nextInt();
            Object cached;
            if (colorImageCache.containsKey(drawableName)) {
                cached = colorImageCache.get(drawableName);
            } else {
                ClockTag clockTag = (ClockTag) clocksByDrawable.get(drawableName);
                Bitmap bitmap;
                // Clock drawables are drawn through their layer drawable so the hands show the
                // tag's time; toLayerDrawable only confirms the structure here.
                if (clockTag != null) {
                    Drawable drawable = IconPackLoader.loadDrawable(context, pack, clockTag.drawable);
                    if (drawable != null && toLayerDrawable(drawable, clockTag) != null) {
                        bitmap = drawToBitmap(drawable, IconPackLoader.pickIconSize(drawable, 512, 512));
                    } else {
                        bitmap = null;
                    }
                    if (bitmap == null) {
                        bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                    }
                } else {
                    bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                }
                String encoded;
                if (bitmap != null) {
                    encoded = encodeBitmap(bitmap);
                } else {
                    encoded = null;
                }
                colorImageCache.put(drawableName, encoded);
                cached = encoded;
            }
            String image = (String) cached;
            if (image == null) {
                return null;
            }
            images.add(image);
        }
    }

    /**
     * Records the foreground and background of an adaptive drawable as separate colour files under
     * the icon's file key. It is skipped when the file already has layers, the map holds 20000
     * entries, or the drawable is a clock, whose layers are kept as a clock instead. Non-adaptive
     * drawables add nothing.
     */
    public static final void putAdaptiveIcon(LinkedHashMap adaptiveLayers, LinkedHashMap clocksByDrawable,
            Context context, String pack, String drawableName, String file) {
        if (!adaptiveLayers.containsKey(file) && adaptiveLayers.size() < 20000
                && !clocksByDrawable.containsKey(drawableName)) {
            Drawable drawable = IconPackLoader.loadDrawable(context, pack, drawableName);
            Layer spec = null;
            AdaptiveIconDrawable adaptiveIconDrawable;
            if (drawable instanceof AdaptiveIconDrawable) {
                adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
            } else {
                adaptiveIconDrawable = null;
            }
            if (adaptiveIconDrawable != null) {
                Drawable foreground = adaptiveIconDrawable.getForeground();
                Bitmap foregroundBitmap;
                String foregroundFile;
                if (foreground != null && (foregroundBitmap = drawToBitmap(foreground,
                        IconPackLoader.pickIconSize(foreground, 512, 512))) != null) {
                    foregroundFile = encodeBitmap(foregroundBitmap);
                } else {
                    foregroundFile = null;
                }
                Drawable background = adaptiveIconDrawable.getBackground();
                Bitmap backgroundBitmap;
                String backgroundFile;
                if (background != null && (backgroundBitmap = drawToBitmap(background,
                        IconPackLoader.pickIconSize(background, 512, 512))) != null) {
                    backgroundFile = encodeBitmap(backgroundBitmap);
                } else {
                    backgroundFile = null;
                }
                Layer candidate = new Layer(foregroundFile, backgroundFile);
                // The Layer is stored only when its values() list is not empty.
                if (!candidate.values().isEmpty()) {
                    spec = candidate;
                }
                if (spec != null) {
                    adaptiveLayers.put(file, spec);
                }
            }
        }
    }

    /**
     * Adds an untargeted icon for file unless the file is already known. It returns true when the
     * file is present afterwards, including when it was present before, and false only when the
     * 19998-icon cap blocks the add.
     */
    public static final boolean addIconOnce(HashSet knownFiles, ArrayList icons, String name, String file) {
        if (knownFiles.contains(file)) {
            return true;
        }
        if (icons.size() >= 19998) {
            return false;
        }
        knownFiles.add(file);
        boolean color = ConfigJsonCodec.isCoverId(file);
        // The colour flag follows the file id's form, as tested by ConfigJsonCodec.isCoverId.
        icons.add(new LibraryIcon(name, file, null, null, color, null, 40));
        return true;
    }

    /**
     * The per-target step shared by both passes of buildPackData. It picks a theme spec and adds a
     * colour icon from the item drawable. It adds a mono icon from the spec or the item, and a
     * mono calendar from a 31-day spec. It builds a clock entry when the item drawable is a clock
     * or the spec has one. Every result goes into the maps passed in; nothing is returned.
     */
    public static final void addComponentEntry(LinkedHashMap specsByKey, PackColorMode colorMode,
            LinkedHashMap calendarSpecsByKey, LinkedHashMap monoCalendars, LinkedHashMap clocksByDrawable,
            HashMap monoCheckCache, Context context, String pack, AppFilterCache appFilterCache,
            HashMap colorImageCache, ArrayList icons, LinkedHashMap adaptiveLayers, GenMode mode,
            HashMap monoImageCache, boolean hometintPack, boolean directMode, HashMap monoByDrawable,
            LinkedHashMap clocks, String target, String label, ComponentItem item, boolean packageFallback,
            String key) {
        String packageName = StringsKt.substringBefore(target, '/', target);
        // Spec lookup order is exact key, then target, then package, and the package match counts
        // only when packageFallback is set. Example: target "com.x/com.x.Main" with a spec only
        // under "com.x" uses it only with packageFallback.
        ThemeSpec spec = (ThemeSpec) specsByKey.get(key);
        if (spec == null) {
            spec = (ThemeSpec) specsByKey.get(target);
            if (spec == null) {
                spec = (ThemeSpec) specsByKey.get(packageName);
                if (spec == null || !packageFallback) {
                    spec = null;
                }
            }
        }
        boolean colorEnabled = colorMode.colorEnabled;
        boolean monoEnabled = colorMode.monoEnabled;
        // Colour output needs colour mode, an item, and a drawable that the monochrome check
        // rejects.
        if (colorEnabled && item != null && !isMonochromeEnabled(colorMode, monoCheckCache, context, pack,
                appFilterCache, item.drawable)) {
            String drawableName = item.drawable;
            Object cached;
            if (colorImageCache.containsKey(drawableName)) {
                cached = colorImageCache.get(drawableName);
            } else {
                ClockTag clockTag = (ClockTag) clocksByDrawable.get(drawableName);
                Bitmap bitmap;
                if (clockTag != null) {
                    Drawable drawable = IconPackLoader.loadDrawable(context, pack, clockTag.drawable);
                    if (drawable != null && toLayerDrawable(drawable, clockTag) != null) {
                        bitmap = drawToBitmap(drawable, IconPackLoader.pickIconSize(drawable, 512, 512));
                    } else {
                        bitmap = null;
                    }
                    if (bitmap == null) {
                        bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                    }
                } else {
                    bitmap = IconPackLoader.loadBitmap(context, pack, drawableName);
                }
                String encoded;
                if (bitmap != null) {
                    encoded = encodeBitmap(bitmap);
                } else {
                    encoded = null;
                }
                colorImageCache.put(drawableName, encoded);
                cached = encoded;
            }
            String colorFile = (String) cached;
            if (colorFile != null) {
                // Colour icons carry the target, unlike the untargeted ones from addIconOnce.
                icons.add(new LibraryIcon(label, colorFile, target, null, true, null, 40));
                putAdaptiveIcon(adaptiveLayers, clocksByDrawable, context, pack, item.drawable, colorFile);
            }
        }
        if (monoEnabled) {
            String monoFile;
            // The spec's drawable id is tried first; the item's cached BitmapTask render is used
            // when there is no spec or the spec fails to render.
            if (spec == null || (monoFile = renderMonoIcon(context, pack, mode, spec.drawable)) == null) {
                if (item != null) {
                    String drawableName = item.drawable;
                    BitmapTask task = new BitmapTask(context, pack, drawableName, hometintPack, directMode, mode);
                    Object cached;
                    if (monoImageCache.containsKey(drawableName)) {
                        cached = monoImageCache.get(drawableName);
                    } else {
                        cached = task.invoke();
                        monoImageCache.put(drawableName, cached);
                    }
                    monoFile = (String) cached;
                } else {
                    monoFile = null;
                }
            }
            if (monoFile != null) {
                icons.add(new LibraryIcon(label, monoFile, target, null, false, null, 56));
                if (item != null) {
                    // putIfAbsent keeps the first mono file for a drawable that several targets
                    // share.
                    monoByDrawable.putIfAbsent(item.drawable, monoFile);
                }
            }
            // The calendar spec is looked up in the same key, target, package order, with the same
            // packageFallback rule.
            ThemeSpec calendarSpec = (ThemeSpec) calendarSpecsByKey.get(key);
            if (calendarSpec == null) {
                calendarSpec = (ThemeSpec) calendarSpecsByKey.get(target);
                if (calendarSpec == null) {
                    calendarSpec = (ThemeSpec) calendarSpecsByKey.get(packageName);
                    if (calendarSpec == null || !packageFallback) {
                        calendarSpec = null;
                    }
                }
            }
            // A calendar is added once per target and only alongside a mono icon. Every day id
            // must render, or the calendar is dropped.
            if (monoFile != null && calendarSpec != null && !monoCalendars.containsKey(target)) {
                Iterable days = calendarSpec.days;
                int capacity = CollectionsKt.collectionSizeOrDefault(days, 10);
                ArrayList dayFiles = new ArrayList<>(capacity);
                for (Number day : (Iterable<Number>) days) {
                    String dayFile = renderMonoIcon(context, pack, mode, day.intValue());
                    dayFiles.add(dayFile);
                }
                allRendered: {
                    if (!dayFiles.isEmpty()) {
                        int count = dayFiles.size();
                        int index = 0;
                        Object dayFile;
                        do {
                            if (index >= count) {
                                break allRendered;
                            }
                            dayFile = dayFiles.get(index);
                            index++;
                        } while ((String) dayFile != null);
                        // Setting dayFiles to null when any day failed means filterNotNull below
                        // only ever receives a complete list.
                        dayFiles = null;
                    }
                }
                if (dayFiles != null) {
                    monoCalendars.put(target, CollectionsKt.filterNotNull(dayFiles));
                }
            }
        }
        // At most 64 clock entries are kept, one per target.
        if ((item != null && clocksByDrawable.containsKey(item.drawable) || (spec != null ? spec.clock : null) != null)
                && !clocks.containsKey(target) && clocks.size() < 64) {
            ClockTag clockTag;
            if (item != null) {
                clockTag = (ClockTag) clocksByDrawable.get(item.drawable);
            } else {
                clockTag = null;
            }
            PackColorMode layerMode;
            // In BOTH mode, a drawable that passes the monochrome check yields only mono clock
            // layers.
            if (colorMode == PackColorMode.BOTH && item != null && isMonochromeEnabled(colorMode, monoCheckCache, context,
                    pack, appFilterCache, item.drawable)) {
                layerMode = PackColorMode.MONO;
            } else {
                layerMode = colorMode;
            }
            List fallbackLayers = EmptyList.INSTANCE;
            Pair layers;
            found: {
                // Any failing layer breaks to noLayers, which discards every layer rendered so
                // far. As with no tag, no drawable or no layer drawable, both lists then end up
                // empty.
                if (clockTag != null) {
                    Drawable drawable = IconPackLoader.loadDrawable(context, pack, clockTag.drawable);
                    rendered: {
                        noLayers: {
                            if (drawable != null) {
                                LayerDrawable layerDrawable = toLayerDrawable(drawable, clockTag);
                                if (layerDrawable != null) {
                                    AdaptiveIconDrawable adaptiveIconDrawable;
                                    if (drawable instanceof AdaptiveIconDrawable) {
                                        adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
                                    } else {
                                        adaptiveIconDrawable = null;
                                    }
                                    int size = IconPackLoader.pickIconSize(drawable, 512, 512);
                                    ArrayList colorLayers = new ArrayList<>();
                                    // Colour layers are the adaptive background first, with the
                                    // BACKGROUND role, and then each layer with its kind from
                                    // layerKindAt, each drawn by renderLayerToString.
                                    if (layerMode.colorEnabled) {
                                        if (adaptiveIconDrawable != null) {
                                            Drawable background = adaptiveIconDrawable.getBackground();
                                            if (background != null) {
                                                String file = renderLayerToString(size, adaptiveIconDrawable, background);
                                                if (file == null) {
                                                    break noLayers;
                                                }
                                                ClockHand role = ClockHand.BACKGROUND;
                                                colorLayers.add(new ClockFrame(role, file));
                                            }
                                        }
                                        int numberOfLayers = layerDrawable.getNumberOfLayers();
                                        for (int i = 0; i < numberOfLayers; i++) {
                                            Drawable layer = layerDrawable.getDrawable(i);
                                            if (layer == null) {
                                                break noLayers;
                                            }
                                            ClockHand role = layerKindAt(clockTag, i);
                                            String file = renderLayerToString(size, adaptiveIconDrawable, layer);
                                            if (file == null) {
                                                break noLayers;
                                            }
                                            colorLayers.add(new ClockFrame(role, file));
                                        }
                                    }
                                    ArrayList monoLayers = new ArrayList<>();
                                    // Mono layers come from the adaptive icon's monochrome
                                    // drawable. They are used only when it has the same layer
                                    // count, so index i keeps the same role in both.
                                    Drawable monochrome = getMonochromeLayer(adaptiveIconDrawable);
                                    LayerDrawable monoLayerDrawable;
                                    if (monochrome instanceof LayerDrawable) {
                                        monoLayerDrawable = (LayerDrawable) monochrome;
                                    } else {
                                        monoLayerDrawable = null;
                                    }
                                    if (monoLayerDrawable != null) {
                                        monoLayerDrawable.setPaddingMode(1);
                                    }
                                    if (layerMode.monoEnabled && monoLayerDrawable != null
                                            && monoLayerDrawable.getNumberOfLayers() == layerDrawable.getNumberOfLayers()) {
                                        // Mono layers are sized with pickIconSize bounds of 288
                                        // and 432, against 512 and 512 for colour.
                                        int monoSize = IconPackLoader.pickIconSize(monoLayerDrawable, 288, 432);
                                        int numberOfLayers = monoLayerDrawable.getNumberOfLayers();
                                        for (int i = 0; i < numberOfLayers; i++) {
                                            Drawable layer = monoLayerDrawable.getDrawable(i);
                                            if (layer == null) {
                                                break noLayers;
                                            }
                                            ColorDrawable colorLayer;
                                            if (layer instanceof ColorDrawable) {
                                                colorLayer = (ColorDrawable) layer;
                                            } else {
                                                colorLayer = null;
                                            }
                                            // Fully transparent colour layers are skipped.
                                            if (colorLayer == null || colorLayer.getAlpha() != 0) {
                                                ClockHand role = layerKindAt(clockTag, i);
                                                int ordinal = role.ordinal();
                                                layer.setLevel(ordinal != 2 ? ordinal != 3 ? 0 : clockTag.hour * 60
                                                        : clockTag.minute);
                                                Object result;
                                                try {
                                                    Bitmap bitmap = Bitmap.createBitmap(monoSize, monoSize,
                                                            Bitmap.Config.ARGB_8888);
                                                    Drawable mutated = layer.mutate();
                                                    PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
                                                    // Colour −1 is opaque white (0xFFFFFFFF); with
                                                    // SRC_IN every drawn pixel turns white and keeps its
                                                    // alpha.
                                                    mutated.setColorFilter(new PorterDuffColorFilter(-1, tintMode));
                                                    layer.setBounds(0, 0, monoSize, monoSize);
                                                    layer.draw(new Canvas(bitmap));
                                                    result = ThemeRepository.toPngBytes(bitmap);
                                                } catch (Throwable e) {
                                                    result = new Result.Failure(e);
                                                }
                                                if (result instanceof Result.Failure) {
                                                    result = null;
                                                }
                                                byte[] bytes = (byte[]) result;
                                                if (bytes == null) {
                                                    break noLayers;
                                                }
                                                String file = ThemeRepository.cacheIconImage(bytes);
                                                monoLayers.add(new ClockFrame(role, file));
                                            }
                                        }
                                    }
                                    layers = new Pair(colorLayers, monoLayers);
                                    break rendered;
                                }
                            }
                        }
                        layers = null;
                    }
                    if (layers != null) {
                        break found;
                    }
                }
                layers = new Pair(fallbackLayers, fallbackLayers);
            }
            List colorLayers = (List) layers.getFirst();
            List monoLayers = (List) layers.getSecond();
            // When the drawable gave no mono layers and mono is on, the spec's clock drawable is
            // tried; otherwise the mono layers from above are used.
            if (monoLayers.isEmpty() && monoEnabled) {
                ArrayList specLayers;
                built: {
                    none: {
                        if (spec != null) {
                            ClockTag specClock = spec.clock;
                            if (specClock != null) {
                                Drawable drawable = IconPackLoader.loadDrawable(context, pack, specClock.drawable);
                                if (drawable != null) {
                                    LayerDrawable layerDrawable = toLayerDrawable(drawable, specClock);
                                    if (layerDrawable != null) {
                                        IntRange range = RangesKt.until(0, layerDrawable.getNumberOfLayers());
                                        int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
                                        specLayers = new ArrayList<>(capacity);
                                        Iterator iterator = range.iterator();
                                        while (true) {
                                            IntIterator layerIterator = (IntIterator) iterator;
                                            if (!layerIterator.hasNext()) {
                                                break built;
                                            }
                                            int index = layerIterator.nextInt();
                                            Drawable layer = layerDrawable.getDrawable(index);
                                            if (layer == null) {
                                                // A null layer ends the loop and discards all spec
                                                // layers.
                                                break;
                                            }
                                            Object result;
                                            try {
                                                // Each spec layer is inset by 30% of the bounds on
                                                // every side, so on the 288-pixel canvas it fills
                                                // roughly the middle 40%, about 115 pixels. It is
                                                // tinted white.
                                                Drawable inset = new InsetDrawable(layer, 0.3F);
                                                Bitmap bitmap = Bitmap.createBitmap(288, 288, Bitmap.Config.ARGB_8888);
                                                Drawable mutated = inset.mutate();
                                                PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
                                                mutated.setColorFilter(new PorterDuffColorFilter(-1, tintMode));
                                                inset.setBounds(0, 0, 288, 288);
                                                inset.draw(new Canvas(bitmap));
                                                result = ThemeRepository.toPngBytes(bitmap);
                                            } catch (Throwable e) {
                                                result = new Result.Failure(e);
                                            }
                                            if (result instanceof Result.Failure) {
                                                result = null;
                                            }
                                            byte[] bytes = (byte[]) result;
                                            if (bytes == null) {
                                                break none;
                                            }
                                            ClockHand role = layerKindAt(specClock, index);
                                            String file = ThemeRepository.cacheIconImage(bytes);
                                            specLayers.add(new ClockFrame(role, file));
                                        }
                                    }
                                }
                                specLayers = null;
                                break built;
                            }
                        }
                    }
                    specLayers = null;
                }
                if (specLayers != null) {
                    fallbackLayers = specLayers;
                }
            } else {
                fallbackLayers = monoLayers;
            }
            // Without an item clock tag the spec's clock supplies the time; with neither, no clock
            // is stored.
            if (clockTag == null) {
                if (spec != null) {
                    clockTag = spec.clock;
                } else {
                    clockTag = null;
                }
                if (clockTag == null) {
                    return;
                }
            }
            int hour = clockTag.hour;
            int minute = clockTag.minute;
            int second = clockTag.second;
            // The time fields come from the item's tag when one exists, even when the mono layers
            // came from the spec's clock.
            ClockState clock = new ClockState(colorLayers, fallbackLayers, hour, minute, second);
            ArrayList allLayers = (ArrayList) CollectionsKt.plus(colorLayers, fallbackLayers);
            animated: {
                if (!allLayers.isEmpty()) {
                    int size = allLayers.size();
                    int index = 0;
                    while (index < size) {
                        Object o = allLayers.get(index);
                        index++;
                        ClockHand role = ((ClockFrame) o).role;
                        if (role == ClockHand.HOUR || role == ClockHand.MINUTE || role == ClockHand.SECOND) {
                            break animated;
                        }
                    }
                }
                // A clock without any moving hand is not kept.
                clock = null;
            }
            if (clock != null) {
                clocks.put(target, clock);
            }
        }
    }

    /**
     * Adds a mono calendar for target from the drawables prefix + 1 through prefix + 31. The
     * target must not have a calendar yet, and every day drawable must pass the monochrome check.
     * The days are then rendered through the mono cache, and the first failed render returns
     * without storing anything. Checking day 1 first avoids building the list when the first day
     * already fails.
     */
    public static final void addSpecialEntry(LinkedHashMap monoCalendars, PackColorMode colorMode, HashMap monoCheckCache,
            Context context, String pack, AppFilterCache appFilterCache, HashMap monoImageCache, boolean hometintPack,
            boolean directMode, GenMode mode, String target, String drawablePrefix) {
        if (!monoCalendars.containsKey(target) && isMonochromeEnabled(colorMode, monoCheckCache, context, pack,
                appFilterCache, drawablePrefix + "1")) {
            IntRange days = new IntRange(1, 31);
            ArrayList drawableNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            Iterator iterator = days.iterator();
            while (true) {
                IntIterator dayIterator = (IntIterator) iterator;
                if (!dayIterator.hasNext()) {
                    break;
                }
                drawableNames.add(drawablePrefix + dayIterator.nextInt());
            }
            // For the fixed range of 31 days the list is never empty; index is reused later as the
            // render loop's counter.
            boolean empty = drawableNames.isEmpty();
            int index = 0;
            if (!empty) {
                int size = drawableNames.size();
                int next;
                for (int checkIndex = 0; checkIndex < size; checkIndex = next) {
                    Object o = drawableNames.get(checkIndex);
                    next = checkIndex + 1;
                    if (!isMonochromeEnabled(colorMode, monoCheckCache, context, pack, appFilterCache, (String) o)) {
                        drawableNames = null;
                        break;
                    }
                }
            }
            ArrayList allMono = drawableNames;
            if (allMono != null) {
                ArrayList files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allMono, 10));
                int size = allMono.size();
                while (index < size) {
                    Object o = allMono.get(index);
                    index++;
                    String drawableName = (String) o;
                    BitmapTask task = new BitmapTask(context, pack, drawableName, hometintPack, directMode, mode);
                    Object cached;
                    if (monoImageCache.containsKey(drawableName)) {
                        cached = monoImageCache.get(drawableName);
                    } else {
                        cached = task.invoke();
                        monoImageCache.put(drawableName, cached);
                    }
                    String file = (String) cached;
                    if (file == null) {
                        return;
                    }
                    files.add(file);
                }
                monoCalendars.put(target, files);
            }
        }
    }

    /**
     * Tells whether drawableName is treated as monochrome. The answer is false whenever mono mode
     * is off; otherwise the cached MonoCacheEntry result decides, and only Boolean.TRUE counts, so
     * a null result is false. The entry object is built on every call but invoked only on a cache
     * miss.
     */
    public static final boolean isMonochromeEnabled(PackColorMode colorMode, HashMap monoCheckCache, Context context,
            String pack, AppFilterCache appFilterCache, String drawableName) {
        if (colorMode.monoEnabled) {
            MonoCacheEntry entry = new MonoCacheEntry(context, pack, drawableName, appFilterCache, (byte) 14);
            Object value;
            if (monoCheckCache.containsKey(drawableName)) {
                value = monoCheckCache.get(drawableName);
            } else {
                value = entry.invoke();
                monoCheckCache.put(drawableName, value);
            }
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renders a mono icon from a pack drawable resource id and stores it with cacheIconImage,
     * returning the file or null. A drawable that findInsetBitmap accepts has its bitmap drawn as
     * a white silhouette at pickIconSize bounds 288 and 432. Anything else goes through
     * renderMonoBitmap's silhouette path, which ignores mode.
     */
    public static final String renderMonoIcon(Context context, String pack, GenMode mode, int drawableId) {
        Drawable drawable = IconPackLoader.getDrawableById(drawableId, context, pack);
        String file = null;
        if (drawable != null) {
            Drawable insetBitmap = findInsetBitmap(drawable);
            if (insetBitmap != null) {
                Object result;
                try {
                    int size = IconPackLoader.pickIconSize(insetBitmap, 288, 432);
                    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    insetBitmap.mutate().setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
                    insetBitmap.setBounds(0, 0, size, size);
                    insetBitmap.draw(new Canvas(bitmap));
                    result = ThemeRepository.toPngBytes(bitmap);
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                byte[] bytes = (byte[]) (result instanceof Result.Failure ? null : result);
                if (bytes != null) {
                    file = ThemeRepository.cacheIconImage(bytes);
                }
                return file;
            }
            Bitmap bitmap = renderMonoBitmap(null, drawable, true, mode);
            if (bitmap != null) {
                return ThemeRepository.cacheIconImage(ThemeRepository.toPngBytes(bitmap));
            }
        }
        return null;
    }

    /** resolveGlyph under the name LambdaBlock's mask pass calls it by. */
    public static Pair resolveRuleIcon(Context context, Gallery app, AppRule rule, Rules rules) {
        return resolveGlyph(context, app, rule, rules);
    }

    /**
     * Produces PNG bytes and their source for an app's glyph. A FILE rule with an argument reads
     * arg + ".png" from the icons directory; a missing file falls through to Resolver.resolve. The
     * resolved drawable is drawn white at 288 pixels. The result is null when the resolver gives
     * no glyph.
     */
    public static Pair resolveGlyph(Context context, Gallery app, AppRule rule, Rules rules) {
        if ((rule != null ? rule.kind : null) == Rules.Kind.FILE) {
            String arg = rule.arg;
            if (arg != null) {
                File directory = ThemeRepository.iconsDir();
                String fileName = arg.concat(".png");
                File file = new File(directory, fileName);
                if (!file.isFile()) {
                    file = null;
                }
                if (file != null) {
                    byte[] bytes = FilesKt.readBytes(file);
                    Resolver.Source source = Resolver.Source.RULE_FILE;
                    return new Pair(bytes, source);
                }
            }
        }
        Resolver.Result result = Resolver.resolve(context, app.component, app.info, rules,
                ThemeRepository.store);
        Drawable glyph = result.glyph;
        if (glyph != null) {
            // When the scale is not 1 and the glyph is an InsetDrawable, its inner drawable is
            // drawn instead, so the glyph fills the whole canvas.
            if (result.scale != 1.0F && glyph instanceof InsetDrawable) {
                glyph = ((InsetDrawable) glyph).getDrawable();
            }
            if (glyph != null) {
                Bitmap bitmap = Bitmap.createBitmap(288, 288, Bitmap.Config.ARGB_8888);
                Drawable mutated = glyph.mutate();
                PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
                mutated.setColorFilter(new PorterDuffColorFilter(-1, tintMode));
                glyph.setBounds(0, 0, 288, 288);
                glyph.draw(new Canvas(bitmap));
                byte[] bytes = ThemeRepository.toPngBytes(bitmap);
                Resolver.Source source = result.source;
                return new Pair(bytes, source);
            }
        }
        return null;
    }

    /**
     * Draws drawable into a new size × size ARGB bitmap and returns null if creating or drawing
     * throws; for example, size 0 makes Bitmap.createBitmap throw. The drawable's bounds stay set
     * to the square.
     */
    public static Bitmap drawToBitmap(Drawable drawable, int size) {
        Object result;
        try {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            result = bitmap;
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (Bitmap) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Reads a prebuilt JSON payload from the pack's assets and turns it into a PackPayload
     * filtered for this import. It returns null when the asset is absent or unreadable, is not
     * format 1, lacks a library id, or yields no entries. File ids are imported into local files
     * and icons and extras are remapped to them. Entries, clocks, calendars, categories, layers
     * and specials are then filtered by mode and, outside whole mode, by the given apps.
     */
    public static PackPayload loadPackFromAssets(Context context, String pack, PackColorMode colorMode,
            PackOptions packOptions, List apps) {
        try {
            Object parsed;
            read: {
                Throwable failure;
                failed: {
                    InputStream stream;
                    // Failures while opening, reading or parsing are caught and become a null
                    // root, so a pack without the asset just returns null.
                    try {
                        stream = IconPackLoader.getPackageResources(context, pack).getAssets().open("hometint-icons.json");
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    byte[] bytes;
                    try {
                        // readLimited is given a cap of 16777216 bytes (16 MiB); a null result
                        // also leads to a null root.
                        bytes = IconPackLoader2.readLimited(stream, 16777216);
                    } catch (Throwable e) {
                        try {
                            // closeFinally closes the stream while keeping the read error as the
                            // primary one, and the rethrow lands in the catch, where it becomes
                            // the failure.
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break failed;
                        }
                    }
                    try {
                        stream.close();
                        if (bytes != null) {
                            Charset charset = Charsets.UTF_8;
                            String text = new String(bytes, charset);
                            parsed = new JSONObject(text);
                            break read;
                        }
                        parsed = null;
                        break read;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                parsed = new Result.Failure(failure);
            }
            JSONObject root = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            if (root != null) {
                PackFileImporter importer = new PackFileImporter(context, pack, (byte) 16);
                PackPayload payload;
                // Only format 1 is accepted; a missing format reads as 0.
                if (root.optInt("format", 0) == 1) {
                    AppTextHelper parser = LibraryInfo.DefaultPadding;
                    JSONObject libraryJson = root.optJSONObject("library");
                    if (libraryJson != null) {
                        String libraryText = libraryJson.toString();
                        if (libraryText != null) {
                            byte[] libraryBytes = libraryText.getBytes(Charsets.UTF_8);
                            // The library object is serialized again and handed to parseMetadata
                            // as UTF-8 bytes; a result without an id rejects the whole payload.
                            LibraryInfo library = parser.parseMetadata(libraryBytes);
                            if (library != null) {
                                if (library.id == null) {
                                    library = null;
                                }
                                if (library != null) {
                                    HashMap files = new HashMap<>();
                                    JSONObject filesJson = root.optJSONObject("files");
                                    if (filesJson != null) {
                                        Iterator<String> keys = filesJson.keys();
                                        nextKey: while (keys.hasNext()) {
                                            String fileId = keys.next();
                                            // At most 80000 file ids are examined; later keys are
                                            // ignored.
                                            if (files.size() >= 80000) {
                                                break;
                                            }
                                            // Colour ids are recognised by
                                            // ConfigJsonCodec.isCoverId; any other id must have
                                            // the mono form, or it is skipped.
                                            boolean color = ConfigJsonCodec.isCoverId(fileId);
                                            if (!color) {
                                                // Mono ids are 'i' followed by 40 lowercase hex digits.
                                                if (fileId == null || fileId.length() != 41 || fileId.charAt(0) != 'i') {
                                                    continue;
                                                }
                                                String hex = StringsKt.drop(fileId, 1);
                                                for (int i = 0; i < hex.length(); i++) {
                                                    char charAt = hex.charAt(i);
                                                    // The range tests accept '0' to '9' (':' follows
                                                    // '9') and 'a' to 'f' ('g' follows 'f'); an
                                                    // uppercase hex letter rejects the key.
                                                    if (('0' > charAt || charAt >= ':')
                                                            && ('a' > charAt || charAt >= 'g')) {
                                                        continue nextKey;
                                                    }
                                                }
                                            }
                                            String drawableName = filesJson.optString(fileId);
                                            // Drawable names that do not match
                                            // Fallback.NAME_PATTERN are skipped, as are those the
                                            // importer returns null for.
                                            if (!Fallback.NAME_PATTERN.matches(drawableName)) {
                                                drawableName = null;
                                            }
                                            if (drawableName != null) {
                                                String imported = (String) importer.importFile(drawableName, color);
                                                if (imported != null) {
                                                    files.put(fileId, imported);
                                                }
                                            }
                                        }
                                    }
                                    JSONObject iconsJson = new JSONObject();
                                    JSONArray iconsArray = root.optJSONArray("icons");
                                    // The icons array is wrapped as {"icons": …} for parseIcons,
                                    // and a missing array becomes empty.
                                    JSONObject wrapped = iconsJson.put("icons", iconsArray == null ? new JSONArray() : iconsArray);
                                    Iterable decoded = ConfigJsonCodec.parseIcons(wrapped);
                                    ArrayList entries = new ArrayList<>();
                                    for (LibraryIcon icon : (Iterable<LibraryIcon>) decoded) {
                                        // Icons whose file id was not imported are dropped; the
                                        // others are copied with the local file.
                                        String file = (String) files.get(icon.file);
                                        LibraryIcon remapped;
                                        if (file != null) {
                                            remapped = LibraryIcon.copy(icon, file, null, 29);
                                        } else {
                                            remapped = null;
                                        }
                                        if (remapped != null) {
                                            entries.add(remapped);
                                        }
                                    }
                                    JSONObject extrasJson = root.optJSONObject("extras");
                                    // Extras are parsed and every file id in them is mapped
                                    // through files.get, so ids that were not imported map to
                                    // null.
                                    PackExtras extras = extrasJson != null
                                            ? PackExtras.Companion.parseConfig(extrasJson)
                                            .transform((Function1) files::get) : null;
                                    // optString returns "" for a missing cover, which counts as
                                    // none. A cover counts only when its id was imported and the
                                    // local file has the colour id form.
                                    String cover = root.optString("cover");
                                    if (cover.length() <= 0) {
                                        cover = null;
                                    }
                                    String coverFile;
                                    if (cover != null) {
                                        coverFile = (String) files.get(cover);
                                        if (coverFile != null) {
                                            if (!ConfigJsonCodec.isCoverId(coverFile)) {
                                                coverFile = null;
                                            }
                                        } else {
                                            coverFile = null;
                                        }
                                    } else {
                                        coverFile = null;
                                    }
                                    payload = new PackPayload(library, entries, extras, coverFile);
                                    // A payload without icon entries is treated as absent, so
                                    // buildPackData renders from resources instead.
                                    if (entries.isEmpty()) {
                                        payload = null;
                                    }
                                } else {
                                    payload = null;
                                }
                            } else {
                                payload = null;
                            }
                        } else {
                            payload = null;
                        }
                    } else {
                        payload = null;
                    }
                } else {
                    payload = null;
                }
                if (payload != null) {
                    HashSet allowed;
                    // allowed is null in whole mode, which means no app filtering. Otherwise it
                    // holds each given app's key and package name, so icons targeted at either
                    // form survive.
                    if (packOptions.whole) {
                        allowed = null;
                    } else {
                        allowed = new HashSet<>();
                        Iterator appIterator = apps.iterator();
                        while (appIterator.hasNext()) {
                            String[] appKeys = new String[2];
                            Gallery app = (Gallery) appIterator.next();
                            appKeys[0] = app.key();
                            appKeys[1] = app.packageName();
                            CollectionsKt.addAll(allowed, appKeys);
                        }
                    }
                    ArrayList entries = payload.entries;
                    ArrayList kept = new ArrayList<>();
                    int entryCount = entries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object o = entries.get(entryIndex);
                        entryIndex++;
                        LibraryIcon icon = (LibraryIcon) o;
                        // An entry stays when its kind's mode is on and, outside whole mode, its
                        // target is in the allowed set.
                        if ((icon.color ? colorMode.colorEnabled : colorMode.monoEnabled)
                                && (allowed == null || CollectionsKt.contains(allowed, icon.target))) {
                            kept.add(o);
                        }
                    }
                    // A null keptTargets means the extras below are not filtered by target.
                    HashSet keptTargets;
                    if (allowed == null) {
                        keptTargets = null;
                    } else {
                        keptTargets = new HashSet<>();
                        int keptCount = kept.size();
                        int keptIndex = 0;
                        while (keptIndex < keptCount) {
                            Object o = kept.get(keptIndex);
                            keptIndex++;
                            String target = ((LibraryIcon) o).target;
                            if (target != null) {
                                keptTargets.add(target);
                            }
                        }
                    }
                    PackExtras sourceExtras = payload.extras;
                    PackExtras extras;
                    if (sourceExtras != null) {
                        boolean monoEnabled = colorMode.monoEnabled;
                        boolean colorEnabled = colorMode.colorEnabled;
                        HashSet keptFiles = new HashSet<>();
                        int keptCount = kept.size();
                        int keptIndex = 0;
                        while (keptIndex < keptCount) {
                            Object o = kept.get(keptIndex);
                            keptIndex++;
                            keptFiles.add(((LibraryIcon) o).file);
                        }
                        Map keptClocks = new LinkedHashMap<>();
                        Iterator clockIterator = sourceExtras.clocks.entrySet().iterator();
                        List categories;
                        // categories is reset to the empty list on every step and doubles as the
                        // empty layer list; after the loop it stays empty unless the whole-mode
                        // branch below replaces it.
                        while (true) {
                            boolean hasNext = clockIterator.hasNext();
                            categories = EmptyList.INSTANCE;
                            if (!hasNext) {
                                break;
                            }
                            Map.Entry entry = (Map.Entry) clockIterator.next();
                            String key = (String) entry.getKey();
                            ClockState value = (ClockState) entry.getValue();
                            // Clocks keep only kept targets and drop the layers of a disabled
                            // mode; a clock left without any hour, minute or second layer is
                            // discarded.
                            if (keptTargets != null && !keptTargets.contains(key)) {
                                continue;
                            }
                            List colorLayers;
                            if (colorEnabled) {
                                colorLayers = value.layers;
                            } else {
                                colorLayers = categories;
                            }
                            List monoLayers = categories;
                            if (monoEnabled) {
                                monoLayers = value.monoLayers;
                            }
                            int hour = value.hour;
                            int minute = value.minute;
                            int second = value.second;
                            ClockState clock = new ClockState(colorLayers, monoLayers, hour, minute, second);
                            ArrayList allLayers = (ArrayList) CollectionsKt.plus(colorLayers, monoLayers);
                            animated: {
                                if (!allLayers.isEmpty()) {
                                    int size = allLayers.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object o = allLayers.get(index);
                                        index++;
                                        ClockHand role = ((ClockFrame) o).role;
                                        if (role == ClockHand.HOUR || role == ClockHand.MINUTE
                                                || role == ClockHand.SECOND) {
                                            break animated;
                                        }
                                    }
                                }
                                clock = null;
                            }
                            if (clock != null) {
                                keptClocks.put(key, clock);
                            }
                        }
                        // Components are keyed by package, so they are filtered by the packages of
                        // the kept targets.
                        HashSet keptPackages;
                        if (keptTargets != null) {
                            keptPackages = new HashSet<>();
                            for (String target : (HashSet<String>) keptTargets) {
                                keptPackages.add(StringsKt.substringBefore(target, '/', target));
                            }
                        } else {
                            keptPackages = null;
                        }
                        Fallback background = sourceExtras.fallback;
                        // The fallback composes colour icons, so it is dropped when colour mode is
                        // off.
                        Fallback keptBackground = colorEnabled ? background : null;
                        Map emptyMap = MapsKt.emptyMap();
                        Map colorCalendars;
                        if (colorEnabled) {
                            Map sourceCalendars = sourceExtras.calendars;
                            AbstractMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) sourceCalendars.entrySet()) {
                                String key = (String) entry.getKey();
                                if (keptTargets != null && !keptTargets.contains(key)) {
                                    continue;
                                }
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                            colorCalendars = filtered;
                        } else {
                            colorCalendars = emptyMap;
                        }
                        Map components = sourceExtras.components;
                        if (keptPackages != null) {
                            AbstractMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) components.entrySet()) {
                                if (keptPackages.contains((String) entry.getKey())) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                            components = filtered;
                        }
                        Map monoCalendars;
                        if (monoEnabled) {
                            Map sourceCalendars = sourceExtras.monoCalendars;
                            AbstractMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) sourceCalendars.entrySet()) {
                                String key = (String) entry.getKey();
                                if (keptTargets != null && !keptTargets.contains(key)) {
                                    continue;
                                }
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                            monoCalendars = filtered;
                        } else {
                            monoCalendars = emptyMap;
                        }
                        // Categories and specials are kept only in whole mode. Each file is kept
                        // or dropped by its colour or mono form, and groups left empty are
                        // removed.
                        if (keptTargets == null) {
                            Iterable sourceCategories = sourceExtras.categories;
                            int capacity = CollectionsKt.collectionSizeOrDefault(sourceCategories, 10);
                            ArrayList filteredCategories = new ArrayList<>(capacity);
                            for (Category category : (Iterable<Category>) sourceCategories) {
                                String name = category.title;
                                Iterable categoryIcons = category.files;
                                ArrayList keptIcons = new ArrayList<>();
                                for (Object o : categoryIcons) {
                                    String file = (String) o;
                                    if (ConfigJsonCodec.isCoverId(file) ? colorEnabled : monoEnabled) {
                                        keptIcons.add(o);
                                    }
                                }
                                filteredCategories.add(new Category(name, keptIcons));
                            }
                            ArrayList nonEmpty = new ArrayList<>();
                            categories = nonEmpty;
                            int categoryCount = filteredCategories.size();
                            int categoryIndex = 0;
                            while (categoryIndex < categoryCount) {
                                Object o = filteredCategories.get(categoryIndex);
                                categoryIndex++;
                                if (!((Category) o).files.isEmpty()) {
                                    nonEmpty.add(o);
                                }
                            }
                        }
                        Map adaptiveLayers;
                        if (colorEnabled) {
                            Map sourceLayers = sourceExtras.layers;
                            AbstractMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) sourceLayers.entrySet()) {
                                // Adaptive layers are keyed by icon file and kept only for files
                                // of kept icons.
                                if (keptFiles.contains((String) entry.getKey())) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                            adaptiveLayers = filtered;
                        } else {
                            adaptiveLayers = emptyMap;
                        }
                        Map specials;
                        if (keptTargets != null) {
                            specials = emptyMap;
                        } else {
                            Map sourceSpecials = sourceExtras.special;
                            int capacity = MapsKt.mapCapacity(sourceSpecials.size());
                            LinkedHashMap byMode = new LinkedHashMap<>(capacity);
                            for (Map.Entry entry : (Set<Map.Entry>) sourceSpecials.entrySet()) {
                                Object key = entry.getKey();
                                Iterable value = (List) entry.getValue();
                                ArrayList keptSpecials = new ArrayList<>();
                                for (Object o : value) {
                                    String file = (String) o;
                                    if (ConfigJsonCodec.isCoverId(file) ? colorEnabled : monoEnabled) {
                                        keptSpecials.add(o);
                                    }
                                }
                                byMode.put(key, keptSpecials);
                            }
                            AbstractMap nonEmpty = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) byMode.entrySet()) {
                                if (!((List) entry.getValue()).isEmpty()) {
                                    nonEmpty.put(entry.getKey(), entry.getValue());
                                }
                            }
                            specials = nonEmpty;
                        }
                        Map overrides = emptyMap;
                        if (colorEnabled) {
                            // Date backgrounds follow colour mode and the target filter, like
                            // colour calendars.
                            Map sourceOverrides = sourceExtras.dateBackgrounds;
                            LinkedHashMap filtered = new LinkedHashMap<>();
                            overrides = filtered;
                            for (Map.Entry entry : (Set<Map.Entry>) sourceOverrides.entrySet()) {
                                String key = (String) entry.getKey();
                                if (keptTargets != null && !keptTargets.contains(key)) {
                                    continue;
                                }
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }
                        extras = new PackExtras(keptBackground, colorCalendars, components, monoCalendars, categories,
                                adaptiveLayers, keptClocks, specials, overrides);
                        // Extras with nothing left become null.
                        if (extras.isEmpty3()) {
                            extras = null;
                        }
                    } else {
                        extras = null;
                    }
                    String cover = payload.cover;
                    LibraryInfo library = payload.library;
                    return new PackPayload(library, kept, extras, cover);
                }
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping it; the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows DrawableWrapper chains to the innermost BitmapDrawable and returns its bitmap. The
     * result is null when the chain ends in another drawable type or a null inner drawable.
     */
    public static Bitmap extractBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof DrawableWrapper) {
            return extractBitmap(((DrawableWrapper) drawable).getDrawable());
        }
        return null;
    }

    /**
     * Builds the library record for an imported pack from mono and colour icon counts and the
     * number of distinct launchable packages among the icon targets. A missing libId is replaced
     * with LibraryStore.randomExportId. Example: targets "com.x", "com.x/com.x.Main" and "com.y"
     * give a package count of 1 when only com.x is launchable.
     */
    public static LibraryRef buildPackInfo(String id, LibraryInfo2 libraryInfo, ArrayList icons, LibrarySource source,
            Set launchable, String cover) {
        String name = libraryInfo.name;
        int monoCount;
        if (icons.isEmpty()) {
            monoCount = 0;
        } else {
            int size = icons.size();
            monoCount = 0;
            int index = 0;
            while (index < size) {
                Object o = icons.get(index);
                index++;
                if (!((LibraryIcon) o).color && ++monoCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        HashSet packages = new HashSet<>();
        int size = icons.size();
        int index = 0;
        while (index < size) {
            Object o = icons.get(index);
            index++;
            String target = ((LibraryIcon) o).target;
            String packageName;
            if (target != null) {
                packageName = StringsKt.substringBefore(target, '/', target);
                if (!launchable.contains(packageName)) {
                    packageName = null;
                }
            } else {
                packageName = null;
            }
            if (packageName != null) {
                packages.add(packageName);
            }
        }
        int packageCount = packages.size();
        String author = libraryInfo.author;
        String description = libraryInfo.description;
        int colorCount = 0;
        String version = libraryInfo.version;
        if (!icons.isEmpty()) {
            int iconCount = icons.size();
            int iconIndex = 0;
            while (iconIndex < iconCount) {
                Object o = icons.get(iconIndex);
                iconIndex++;
                if (((LibraryIcon) o).color && ++colorCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        String license = libraryInfo.license;
        String homepage = libraryInfo.homepage;
        IconShape shape = libraryInfo.shape;
        String libId = libraryInfo.libId;
        if (libId == null) {
            libId = LibraryStore.randomExportId();
        }
        return new LibraryRef(id, name, false, monoCount, packageCount, author, description, version, colorCount,
                cover, shape, null, license, homepage, null, libId, source, null, 8163360);
    }

    /**
     * Composes a fallback icon for an app the pack does not theme. Layers go back image first,
     * then the app's raw icon scaled by fallback.scale and centred, cut by the mask, then the upon
     * image on top. Returns null when the app has no raw icon or any step throws.
     */
    public static Bitmap composeIconBitmap(Context context, String pack, Fallback fallback, Gallery app,
            int size) {
        Drawable icon = Resolver.rawIcon(context.getPackageManager(), app.info);
        Bitmap bitmap = null;
        if (icon != null) {
            String packageName = app.packageName();
            Object result;
            try {
                Resources resources = IconPackLoader.getPackageResources(context, pack);
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap composed = Bitmap.createBitmap(size, size, config);
                result = composed;
                Canvas canvas = new Canvas(composed);
                List backs = fallback.backs;
                if (backs.isEmpty()) {
                    backs = null;
                }
                if (backs != null) {
                    // The back image is picked per package so each app keeps the same one.
                    int count = backs.size();
                    // floorMod keeps the index non-negative for negative hash codes; with 3 back
                    // images, a hash of −7 picks index 2.
                    Drawable back = IconPackLoader.loadDrawableFromResources(resources, pack,
                            (String) backs.get(Math.floorMod(packageName.hashCode(), count)));
                    if (back != null) {
                        back.setBounds(0, 0, size, size);
                        back.draw(canvas);
                    }
                }
                Bitmap iconLayer = Bitmap.createBitmap(size, size, config);
                Canvas iconCanvas = new Canvas(iconLayer);
                // Example: size 512 and scale 0.8 give a 409-pixel icon from 51 to 460; a scale of
                // 0 is clamped to a single pixel.
                int scaled = (int) (size * fallback.scale);
                if (scaled < 1) {
                    scaled = 1;
                }
                int start = (size - scaled) / 2;
                int end = scaled + start;
                icon.setBounds(start, start, end, end);
                icon.draw(iconCanvas);
                String mask = fallback.mask;
                if (mask != null) {
                    Drawable maskDrawable = IconPackLoader.loadDrawableFromResources(resources, pack, mask);
                    if (maskDrawable != null) {
                        Bitmap maskBitmap = Bitmap.createBitmap(size, size, config);
                        maskDrawable.setBounds(0, 0, size, size);
                        maskDrawable.draw(new Canvas(maskBitmap));
                        Paint paint = new Paint();
                        // DST_OUT erases the icon where the mask is opaque and keeps it where the
                        // mask is transparent. Only the separate icon layer is cut, so the back
                        // image stays whole.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        iconCanvas.drawBitmap(maskBitmap, 0.0F, 0.0F, paint);
                    }
                }
                canvas.drawBitmap(iconLayer, 0.0F, 0.0F, null);
                String upon = fallback.upon;
                if (upon != null) {
                    Drawable uponDrawable = IconPackLoader.loadDrawableFromResources(resources, pack, upon);
                    if (uponDrawable != null) {
                        uponDrawable.setBounds(0, 0, size, size);
                        uponDrawable.draw(canvas);
                    }
                }
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            if (!(result instanceof Result.Failure)) {
                bitmap = (Bitmap) result;
            }
        }
        return bitmap;
    }

    /**
     * Returns the adaptive icon's monochrome layer on API 33 and above, where getMonochrome
     * exists. It returns null on older releases, for non-adaptive drawables, and for icons without
     * such a layer.
     */
    public static Drawable getMonochromeLayer(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 33) {
            AdaptiveIconDrawable adaptiveIconDrawable;
            if (drawable instanceof AdaptiveIconDrawable) {
                adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
            } else {
                adaptiveIconDrawable = null;
            }
            if (adaptiveIconDrawable != null) {
                return adaptiveIconDrawable.getMonochrome();
            }
        }
        return null;
    }

    /**
     * Finds the library entry an app's icon came from. With kind ordinal 0, a rule whose origin
     * kind is "library" supplies the library name and the rule arg as file. With ordinal 1,
     * matches supply (library, file) by app key, falling back to the package. Ordinal 2 gives
     * null. The library must be listed in config and not marked saved.
     */
    public static LibraryMeta buildPackEntry(Config config, String key, String packageName, AppRule rule, MaskOrigin kind,
            LinkedHashMap matches, String currentLibrary, List icons) {
        int ordinal = kind.ordinal();
        String iconName = null;
        Triple triple;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    CoroutineErrors.unreachable();
                    return null;
                }
                return null;
            }
            String matchKey;
            // Example: with matches only under "com.x", key "com.x/com.x.Main" falls back to
            // "com.x", which also becomes the lookup target.
            if (matches.containsKey(key)) {
                matchKey = key;
            } else {
                matchKey = packageName;
            }
            Pair match = (Pair) matches.get(matchKey);
            if (match == null) {
                return null;
            }
            String library = (String) match.getFirst();
            String file = (String) match.getSecond();
            triple = new Triple(library, file, matchKey);
        } else {
            if (rule == null) {
                return null;
            }
            IconOrigin origin = rule.origin;
            if (origin == null) {
                return null;
            }
            if (!Intrinsics.areEqual(origin.kind, "library")) {
                origin = null;
            }
            if (origin == null) {
                return null;
            }
            String library = origin.libraryName;
            if (library == null) {
                return null;
            }
            String arg = rule.arg;
            if (arg == null) {
                return null;
            }
            triple = new Triple(library, arg, null);
        }
        String libraryId = (String) triple.getFirst();
        String file = (String) triple.getSecond();
        String target = (String) triple.getThird();
        Iterator iterator = config.libraries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((LibraryRef) found).libraryId, libraryId));
        LibraryRef libraryRef = (LibraryRef) found;
        if (libraryRef != null && !libraryRef.saved) {
            // For another library, that library's icons are loaded and a LibraryMeta is built from
            // the ref and the matched icon. It gets an empty name and the lookup target when no
            // icon matches. For the current library, the caller's icons are searched and the
            // icon's own from value is returned.
            if (!Intrinsics.areEqual(libraryId, currentLibrary)) {
                LibraryIcon icon = findComponentEntry(file, target, key, packageName,
                        ThemeRepository.loadLibrary(libraryId));
                String id = libraryRef.libraryId;
                String libId = libraryRef.libId;
                String community = libraryRef.community;
                String homepage = libraryRef.homepage;
                String resolvedTarget;
                if (icon == null || (resolvedTarget = icon.target) == null) {
                    resolvedTarget = target;
                }
                if (icon != null) {
                    iconName = icon.name;
                }
                String name = iconName == null ? "" : iconName;
                return new LibraryMeta(id, libId, community, homepage, file, resolvedTarget, name);
            }
            LibraryIcon icon = findComponentEntry(file, target, key, packageName, icons);
            if (icon != null) {
                return icon.from;
            }
        }
        return null;
    }

    /**
     * Finds a mono icon with the given file. The first such icon in list order whose target equals
     * target, key or packageName is preferred; otherwise the first mono icon with that file is
     * returned, or null when there is none.
     */
    public static final LibraryIcon findComponentEntry(String file, String target, String key, String packageName,
            List icons) {
        ArrayList monoMatches = new ArrayList<>();
        Iterator iterator = icons.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            LibraryIcon icon = (LibraryIcon) o;
            if (!icon.color && Intrinsics.areEqual(icon.file, file)) {
                monoMatches.add(o);
            }
        }
        int size = monoMatches.size();
        int index = 0;
        Object found;
        String iconTarget;
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = monoMatches.get(index);
            index++;
            iconTarget = ((LibraryIcon) found).target;
        } while (!Intrinsics.areEqual(iconTarget, target) && !Intrinsics.areEqual(iconTarget, key)
                && !Intrinsics.areEqual(iconTarget, packageName));
        LibraryIcon icon = (LibraryIcon) found;
        if (icon == null) {
            return (LibraryIcon) CollectionsKt.firstOrNull(monoMatches);
        }
        return icon;
    }

    /**
     * Has two modes. With silhouette, source is drawn at 384 pixels and put through
     * MonoGenerator's SILHOUETTE mode, ignoring mode. When source is null it is derived from
     * drawable: the monochrome layer on API 33+, else the foreground. Without silhouette, drawable
     * is drawn at 256 pixels with the given mode and source is ignored. Generator failures give
     * null.
     */
    public static Bitmap renderMonoBitmap(Drawable drawable, Drawable source, boolean silhouette, GenMode mode) {
        Bitmap bitmap = null;
        if (silhouette) {
            if (source == null) {
                if (drawable != null) {
                    if (drawable instanceof AdaptiveIconDrawable) {
                        Drawable monochrome;
                        if (Build.VERSION.SDK_INT >= 33) {
                            monochrome = ((AdaptiveIconDrawable) drawable).getMonochrome();
                        } else {
                            monochrome = null;
                        }
                        if (monochrome == null) {
                            monochrome = ((AdaptiveIconDrawable) drawable).getForeground();
                            if (monochrome != null) {
                                drawable = monochrome;
                            }
                        } else {
                            drawable = monochrome;
                        }
                    }
                    source = drawable;
                } else {
                    source = null;
                }
            }
            if (source != null) {
                Bitmap rendered = drawToBitmap(source, 384);
                if (rendered != null) {
                    Object result;
                    try {
                        result = MonoGenerator.fromBitmap(rendered, GenMode.SILHOUETTE);
                    } catch (Throwable e) {
                        result = new Result.Failure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        bitmap = (Bitmap) result;
                    }
                }
            }
        } else if (drawable != null) {
            Bitmap rendered = drawToBitmap(drawable, 256);
            if (rendered != null) {
                Object result;
                try {
                    result = MonoGenerator.fromBitmap(rendered, mode);
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                if (!(result instanceof Result.Failure)) {
                    bitmap = (Bitmap) result;
                }
            }
        }
        return bitmap;
    }

    /**
     * Draws drawable as a white silhouette on a 288-pixel canvas, encodes it as PNG and decodes it
     * back into a new Bitmap; any failure gives null. The drawable's colour filter and bounds are
     * changed on its mutated instance.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Object result;
        try {
            Bitmap bitmap = Bitmap.createBitmap(288, 288, Bitmap.Config.ARGB_8888);
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
            drawable.setBounds(0, 0, 288, 288);
            drawable.draw(new Canvas(bitmap));
            result = ThemeRepository.toPngBytes(bitmap);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        byte[] bytes = (byte[]) (result instanceof Result.Failure ? null : result);
        return bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
    }

    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo findPackInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught; any other error propagates to the caller.
            return null;
        }
    }

    /**
     * Normalizes an app filter component string to "package/class" or just "package", or null when
     * the package fails InputSanitizer.isValidLabel. Example: " ComponentInfo{com.x/.Main} "
     * strips to "com.x/.Main", and the class becomes "com.x.Main". "com.x/com.x.Main" then goes
     * through normalizeRepoPath. If that fails or there is no class, "com.x" is returned.
     */
    public static String normalizeComponentName(String component) {
        String stripped = StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.trim(component).toString(), "ComponentInfo{"), "}");
        String packageName = StringsKt.substringBefore(stripped, '/', stripped);
        if (!InputSanitizer.isValidLabel(packageName)) {
            return null;
        }
        // Without a slash the class part is empty, so only the package is returned.
        String className = StringsKt.substringAfter(stripped, '/', "");
        // Relative class names are resolved against the package.
        if (StringsKt.startsWith(className, ".", false)) {
            className = packageName.concat(className);
        }
        if (className.length() != 0) {
            String normalized = InputSanitizer.normalizeRepoPath(
                    new StringBuilder(packageName).append("/").append(className).toString());
            if (normalized != null) {
                return normalized;
            }
        }
        return packageName;
    }

    /**
     * Maps libraryId to the installed versionName for each library imported from a pack that is
     * installed and whose lastUpdateTime exceeds the stored packVersion. Other source kinds,
     * missing pack names and uninstalled packs are skipped. If two libraries share an id, the
     * later one wins in the map.
     */
    public static Map findPackUpdates(Context context, List libraries) {
        ArrayList updates = new ArrayList<>();
        for (LibraryRef library : (List<LibraryRef>) libraries) {
            LibrarySource source = library.source;
            Pair update = null;
            if (source != null) {
                if (!source.kind.equals("pack")) {
                    source = null;
                }
                if (source != null) {
                    String packName = source.packName;
                    if (packName != null) {
                        PackageInfo packInfo = findPackInfo(context, packName);
                        if (packInfo != null && packInfo.lastUpdateTime > source.packVersion) {
                            String id = library.libraryId;
                            String versionName = packInfo.versionName;
                            update = new Pair(id, versionName);
                        }
                    }
                }
            }
            if (update != null) {
                updates.add(update);
            }
        }
        return MapsKt.toMap((Iterable) updates);
    }

    /**
     * Colour layers, pack drawables, fallback images and the cover all pass through here, so they
     * share one colour cache.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        // The PNG is prepared as a square colour icon and stored in the colour cache. The method
        // returns null when the picture can't be prepared.
        byte[] bytes = LibraryStore.toSquareIcon(ThemeRepository.toPngBytes(bitmap));
        if (bytes != null) {
            return ThemeRepository.cacheColorImage(bytes);
        }
        return null;
    }

    /**
     * Accepts an InsetDrawable wrapping a BitmapDrawable whose intrinsic width is within 3 pixels
     * of 2.5 times the inset drawable's intrinsic width, and returns that inner BitmapDrawable;
     * anything else gives null. Example: an inset width of 108 aims at 270, so a 272-pixel bitmap
     * passes and a 274-pixel one does not.
     */
    public static BitmapDrawable findInsetBitmap(Drawable drawable) {
        DrawableWrapper wrapper;
        if (drawable instanceof InsetDrawable) {
            wrapper = (InsetDrawable) drawable;
        } else {
            wrapper = null;
        }
        Drawable inner;
        if (wrapper != null) {
            inner = wrapper.getDrawable();
        } else {
            inner = null;
        }
        BitmapDrawable bitmapDrawable;
        if (inner instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) inner;
        } else {
            bitmapDrawable = null;
        }
        if (bitmapDrawable != null) {
            int intrinsicWidth = bitmapDrawable.getIntrinsicWidth();
            // A non-positive bitmap width, such as the −1 reported for drawables without an
            // intrinsic size, is rejected.
            if (intrinsicWidth > 0
                    && Math.abs(((InsetDrawable) drawable).getIntrinsicWidth() * 2.5F - intrinsicWidth) <= 3.0F) {
                return bitmapDrawable;
            }
        }
        return null;
    }

    /**
     * Rethrows any Throwable without declaring or wrapping it: the cast to T is unchecked and
     * erased, so checked exceptions pass through as they are. The RuntimeException return type
     * lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
