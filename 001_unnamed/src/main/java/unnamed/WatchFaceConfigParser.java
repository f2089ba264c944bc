/*
 * Turns a JSON config into a PackExtras built from nine sections: fallback, calendars, components,
 * mono calendars, categories, layers, clocks, specials and date backgrounds. parseConfig reads
 * each section in turn from its own top-level key, and a missing or wrongly typed key gives an
 * empty collection or a null fallback. Clock, date-background and component keys must come out of
 * InputSanitizer.normalizeRepoPath unchanged, while file ids are checked with
 * ConfigJsonCodec.isCoverId or the isMaskId format. parseIdMap, parseLayerRefs and hasTimeHand are
 * the helpers for the calendar and clock sections.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a theme config object into PackExtras. Every collection has a hard cap, so oversized input
 * is cut short rather than rejected. Entries that fail validation are dropped silently, never
 * reported.
 */
public final class WatchFaceConfigParser {
    /**
     * The sections share no counters, so reaching the cap in one never limits another; only the
     * totals inside categories and components span several entries.
     */
    public final PackExtras parseConfig(JSONObject json) {
        Fallback fallback;
        JSONObject fallbackJson = json.optJSONObject("fallback");
        if (fallbackJson != null) {
            JSONArray backsJson = fallbackJson.optJSONArray("backs");
            Iterable backs;
            if (backsJson != null) {
                // Only the first 32 back entries are read, and each index in range adds one
                // string, so before filtering the list holds min(length, 32) entries.
                IntRange backRange = RangesKt.until(0, Math.min(backsJson.length(), 32));
                ArrayList backList = new ArrayList(CollectionsKt.collectionSizeOrDefault(backRange, 10));
                Iterator<Integer> it = backRange.iterator();
                while (it.hasNext()) {
                    backList.add(backsJson.optString(((IntIterator) it).nextInt()));
                }
                backs = backList;
            } else {
                backs = null;
            }
            if (backs == null) {
                backs = EmptyList.INSTANCE;
            }
            ArrayList colorBacks = new ArrayList();
            Iterator it2 = backs.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // backIds keeps only the entries that isCoverId accepts, in their original order;
                // e.g. 40 entries with 5 invalid among the first 32 leave 27 ids.
                if (ConfigJsonCodec.isCoverId((String) next)) {
                    colorBacks.add(next);
                }
            }
            List backIds = CollectionsKt.toList(colorBacks);
            String mask = fallbackJson.optString("mask");
            // Mask and upon are each kept only when they pass isCoverId; otherwise they become
            // null.
            if (!ConfigJsonCodec.isCoverId(mask)) {
                mask = null;
            }
            String upon = fallbackJson.optString("upon");
            if (!ConfigJsonCodec.isCoverId(upon)) {
                upon = null;
            }
            // Scale defaults to 1.0 when absent. A value outside 0.01 to 2.0, or NaN, is replaced
            // by 1.0 instead of discarding the fallback; e.g. 3.5 becomes 1.0 while 0.5 stays.
            float scale = (float) fallbackJson.optDouble("scale", 1.0d);
            Float scaleValue = Float.valueOf(scale);
            if (!(scale >= 0.01f) || !(scale <= 2.0f)) {
                scaleValue = null;
            }
            Fallback candidate = new Fallback(backIds, mask, upon, scaleValue != null ? scaleValue.floatValue() : 1.0f);
            // The fallback survives only with at least one back id, a mask or an upon id; a valid
            // scale alone is not enough.
            fallback = backIds.isEmpty() && mask == null && upon == null ? null : candidate;
        } else {
            fallback = null;
        }
        // Calendars keep entries whose 31 values all pass the isColorId reference; mono calendars
        // use the isMaskId reference instead.
        LinkedHashMap calendars = parseIdMap(json, "calendars", new ReflectiveMapFunction(1, Config.defaultSerializer, ConfigJsonCodec.class, "isColorId", "isColorId(Ljava/lang/String;)Z", 0, (byte) 7));
        LinkedHashMap monoCalendars = parseIdMap(json, "monoCalendars", new ReflectiveMapFunction(1, this, WatchFaceConfigParser.class, "isMaskId", "isMaskId(Ljava/lang/String;)Z", 0, (byte) 8));
        ArrayList categories = new ArrayList();
        JSONArray categoriesJson = json.optJSONArray("categories");
        if (categoriesJson != null) {
            // At most 500 categories are examined, and fileTotal caps accepted files at 60000
            // across all of them together. Once the cap is reached, the file loop of every later
            // category ends at once, leaving those categories empty so they are dropped.
            int categoryCount = Math.min(categoriesJson.length(), 500);
            int fileTotal = 0;
            for (int i2 = 0; i2 < categoryCount; i2++) {
                JSONObject categoryJson = categoriesJson.optJSONObject(i2);
                if (categoryJson != null) {
                    JSONArray filesJson = categoryJson.optJSONArray("files");
                    if (filesJson != null) {
                        ArrayList files = new ArrayList();
                        int length = filesJson.length();
                        fileLoop:
                        for (int i3 = 0; i3 < length && fileTotal < 60000; i3++) {
                            String file = filesJson.optString(i3);
                            // A file passes if isCoverId accepts it or if it has the mask-id form.
                            // Repeats are not filtered, and each accepted file counts toward
                            // fileTotal.
                            if (!ConfigJsonCodec.isCoverId(file)) {
                                // otherwise only 'i' followed by 40 lowercase hex digits is accepted
                                if (file == null || file.length() != 41 || file.charAt(0) != 'i') {
                                    continue;
                                }
                                String hex = StringsKt.drop(file, 1);
                                for (int i4 = 0; i4 < hex.length(); i4++) {
                                    char cCharAt = hex.charAt(i4);
                                    // Any character outside '0'-'9' and 'a'-'f' rejects the file
                                    // through the labeled continue, skipping the add below.
                                    if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')) {
                                        continue fileLoop;
                                    }
                                }
                            }
                            files.add(file);
                            fileTotal++;
                        }
                        // A category is kept only if it has at least one file; its title goes
                        // through condenseAndTruncate with limit 80 and flag false.
                        if (!files.isEmpty()) {
                            String title = InputSanitizer.condenseAndTruncate(80, categoryJson.optString("title"), false);
                            categories.add(new Category(title, files));
                        }
                    }
                }
            }
        }
        Map components = new LinkedHashMap();
        JSONObject componentsJson = json.optJSONObject("components");
        if (componentsJson != null) {
            Iterator<String> keys = componentsJson.keys();
            // componentTotal counts names over all labels. When it reaches 60000 the inner loop
            // stops, the names gathered so far are still stored, and the break ends the key loop.
            int componentTotal = 0;
            while (keys.hasNext()) {
                String label = keys.next();
                // Keys that fail isValidLabel are skipped along with their arrays.
                if (InputSanitizer.isValidLabel(label)) {
                    JSONArray namesJson = componentsJson.optJSONArray(label);
                    if (namesJson != null) {
                        ArrayList names = new ArrayList();
                        int length = namesJson.length();
                        for (int i6 = 0; i6 < length && componentTotal < 60000; i6++) {
                            String name = namesJson.optString(i6);
                            // A name is kept only if label/name is already in normalized form and
                            // the name is not repeated within this label; a repeat is skipped and
                            // does not count toward the total.
                            if (Intrinsics.areEqual(InputSanitizer.normalizeRepoPath(label + "/" + name), label + "/" + name) && !names.contains(name)) {
                                names.add(name);
                                componentTotal++;
                            }
                        }
                        if (!names.isEmpty()) {
                            components.put(label, names);
                        }
                        if (componentTotal >= 60000) {
                            break;
                        }
                    }
                }
            }
        }
        LinkedHashMap layers = new LinkedHashMap();
        JSONObject layersJson = json.optJSONObject("layers");
        if (layersJson != null) {
            Iterator<String> keys = layersJson.keys();
            while (keys.hasNext()) {
                String layerId = keys.next();
                // The cap is checked before each key, so at most 20000 layers are stored and later
                // keys are never read.
                if (layers.size() >= 20000) {
                    break;
                }
                if (ConfigJsonCodec.isCoverId(layerId)) {
                    JSONObject layerJson = layersJson.optJSONObject(layerId);
                    if (layerJson != null) {
                        // Foreground and background each become null unless isCoverId accepts
                        // them.
                        String foreground = layerJson.optString("foreground");
                        if (!ConfigJsonCodec.isCoverId(foreground)) {
                            foreground = null;
                        }
                        String background = layerJson.optString("background");
                        if (!ConfigJsonCodec.isCoverId(background)) {
                            background = null;
                        }
                        Layer backgroundSpec = new Layer(foreground, background);
                        // A layer is stored only if its Layer reports at least one layer.
                        if (backgroundSpec.values().isEmpty()) {
                            backgroundSpec = null;
                        }
                        if (backgroundSpec != null) {
                            layers.put(layerId, backgroundSpec);
                        }
                    }
                }
            }
        }
        LinkedHashMap clocks = new LinkedHashMap();
        JSONObject clocksJson = json.optJSONObject("clocks");
        if (clocksJson != null) {
            Iterator<String> keys = clocksJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // At most 64 clocks are stored.
                if (clocks.size() >= 64) {
                    break;
                }
                // A key is used only if normalizeRepoPath returns it unchanged; a null or
                // rewritten result skips the clock.
                String clockId = InputSanitizer.normalizeRepoPath(key);
                if (clockId != null) {
                    if (!clockId.equals(key)) {
                        clockId = null;
                    }
                    if (clockId != null) {
                        JSONObject clockJson = clocksJson.optJSONObject(key);
                        if (clockJson != null) {
                            JSONArray defaults = clockJson.optJSONArray("default");
                            // A null from parseLayerRefs, meaning an invalid array, becomes an
                            // empty list, so the clock can still be kept when its other list holds
                            // a time hand.
                            List clockLayers = parseLayerRefs(clockJson, "layers", new ReflectiveMapFunction(1, Config.defaultSerializer, ConfigJsonCodec.class, "isColorId", "isColorId(Ljava/lang/String;)Z", 0, (byte) 5));
                            if (clockLayers == null) {
                                clockLayers = EmptyList.INSTANCE;
                            }
                            List monoLayers = parseLayerRefs(clockJson, "monoLayers", new ReflectiveMapFunction(1, PackExtras.Companion, WatchFaceConfigParser.class, "isMaskId", "isMaskId(Ljava/lang/String;)Z", 0, (byte) 6));
                            if (monoLayers == null) {
                                monoLayers = EmptyList.INSTANCE;
                            }
                            // The first three ints of the default array are reduced with floorMod
                            // by 12, 60 and 60, with 0 used for a missing array or entry; e.g. -1
                            // at index 0 becomes 11, and 75 at index 1 becomes 15.
                            ClockState clock = new ClockState(clockLayers, monoLayers, Math.floorMod(defaults != null ? defaults.optInt(0) : 0, 12), Math.floorMod(defaults != null ? defaults.optInt(1) : 0, 60), Math.floorMod(defaults != null ? defaults.optInt(2) : 0, 60));
                            // Clocks with no frame whose role is HOUR, MINUTE or SECOND are
                            // dropped.
                            if (hasTimeHand(clock)) {
                                clocks.put(clockId, clock);
                            }
                        }
                    }
                }
            }
        }
        LinkedHashMap specials = new LinkedHashMap();
        JSONObject specialJson = json.optJSONObject("special");
        if (specialJson != null) {
            Iterator<String> keys = specialJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // At most 200 specials are stored, and each key must match
                // IconPackLoader2.specialPattern.
                if (specials.size() >= 200) {
                    break;
                }
                if (IconPackLoader2.specialPattern.matches2(key)) {
                    JSONArray valuesJson = specialJson.optJSONArray(key);
                    if (valuesJson != null) {
                        // Only the first two values are read, and each must pass isCoverId or have
                        // the mask-id form. One invalid and one valid value therefore leave a
                        // single-value list, and a key with no value left is dropped.
                        IntRange valueRange = RangesKt.until(0, Math.min(valuesJson.length(), 2));
                        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(valueRange, 10));
                        Iterator<Integer> rangeIt = valueRange.iterator();
                        while (rangeIt.hasNext()) {
                            values.add(valuesJson.optString(((IntIterator) rangeIt).nextInt()));
                        }
                        ArrayList validValues = new ArrayList();
                        Iterator valueIt = values.iterator();
                        valueLoop:
                        while (valueIt.hasNext()) {
                            Object next = valueIt.next();
                            String value = (String) next;
                            if (!ConfigJsonCodec.isCoverId(value)) {
                                // otherwise only 'i' followed by 40 lowercase hex digits is accepted
                                if (value == null || value.length() != 41 || value.charAt(0) != 'i') {
                                    continue;
                                }
                                String hex = StringsKt.drop(value, 1);
                                for (int i7 = 0; i7 < hex.length(); i7++) {
                                    char cCharAt = hex.charAt(i7);
                                    if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')) {
                                        continue valueLoop;
                                    }
                                }
                            }
                            validValues.add(next);
                        }
                        List validList = CollectionsKt.toList(validValues);
                        if (validList.isEmpty()) {
                            validList = null;
                        }
                        if (validList != null) {
                            specials.put(key, validList);
                        }
                    }
                }
            }
        }
        LinkedHashMap dateBackgrounds = new LinkedHashMap();
        JSONObject dateBackgroundsJson = json.optJSONObject("dateBackgrounds");
        if (dateBackgroundsJson != null) {
            Iterator<String> keys = dateBackgroundsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // At most 256 date backgrounds are stored; each key must be unchanged by
                // normalizeRepoPath and each value must pass isCoverId.
                if (dateBackgrounds.size() >= 256) {
                    break;
                }
                String dateId = InputSanitizer.normalizeRepoPath(key);
                if (dateId != null) {
                    if (!dateId.equals(key)) {
                        dateId = null;
                    }
                    if (dateId != null) {
                        String background = dateBackgroundsJson.optString(key);
                        if (!ConfigJsonCodec.isCoverId(background)) {
                            background = null;
                        }
                        if (background != null) {
                            dateBackgrounds.put(dateId, background);
                        }
                    }
                }
            }
        }
        // The constructor takes components before monoCalendars, unlike the parse order above.
        return new PackExtras(fallback, calendars, components, monoCalendars, categories, layers, clocks, specials, dateBackgrounds);
    }

    /**
     * Builds an insertion-ordered map of at most 256 entries from the object at key. The only key
     * check is that normalizeRepoPath returns non-null, and the normalized id is what gets stored.
     * Two raw keys that normalize to the same id therefore share one entry: the later array
     * replaces the earlier one, and the cap counts the entry once.
     */
    public static final LinkedHashMap parseIdMap(JSONObject json, String key, Function1 predicate) {
        LinkedHashMap result = new LinkedHashMap();
        JSONObject mapJson = json.optJSONObject(key);
        if (mapJson != null) {
            Iterator<String> keys = mapJson.keys();
            while (keys.hasNext()) {
                String entryKey = keys.next();
                if (result.size() >= 256) {
                    break;
                }
                String entryId = InputSanitizer.normalizeRepoPath(entryKey);
                if (entryId != null) {
                    JSONArray valuesJson = mapJson.optJSONArray(entryKey);
                    if (valuesJson != null) {
                        // Reading stops at 31, so a longer array is cut to its first 31 values and
                        // can still be kept, while a shorter one fails the size check; e.g. 40
                        // values keep 31, and 30 values drop the entry.
                        IntRange valueRange = RangesKt.until(0, Math.min(valuesJson.length(), 31));
                        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(valueRange, 10));
                        Iterator<Integer> it = valueRange.iterator();
                        while (it.hasNext()) {
                            values.add(valuesJson.optString(((IntIterator) it).nextInt()));
                        }
                        // only entries with exactly 31 values that all pass the predicate are kept
                        if (values.size() == 31) {
                            boolean allValid = true;
                            if (!values.isEmpty()) {
                                Iterator it2 = values.iterator();
                                while (it2.hasNext()) {
                                    // The first value that fails predicate stops the scan and
                                    // rejects the whole entry.
                                    if (!((Boolean) predicate.invoke(it2.next())).booleanValue()) {
                                        allValid = false;
                                        break;
                                    }
                                }
                            }
                            if (allValid) {
                                result.put(entryId, values);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * All-or-nothing parse of up to 16 layer references. An absent key gives an empty list. More
     * than 16 entries gives null, as does any entry that is not an object, whose file predicate
     * rejects, or whose role findEntryById cannot resolve. Otherwise one ClockFrame per entry is
     * returned in array order.
     */
    public static final List parseLayerRefs(JSONObject json, String key, Function1 predicate) {
        JSONArray layersJson = json.optJSONArray(key);
        if (layersJson == null) {
            return EmptyList.INSTANCE;
        }
        if (layersJson.length() > 16) {
            return null;
        }
        IntRange layerRange = RangesKt.until(0, layersJson.length());
        ArrayList layers = new ArrayList(CollectionsKt.collectionSizeOrDefault(layerRange, 10));
        Iterator<Integer> it = layerRange.iterator();
        while (it.hasNext()) {
            JSONObject layerJson = layersJson.optJSONObject(((IntIterator) it).nextInt());
            if (layerJson == null) {
                return null;
            }
            String file = layerJson.optString("file");
            if (!((Boolean) predicate.invoke(file)).booleanValue()) {
                file = null;
            }
            if (file == null) {
                return null;
            }
            String roleName = layerJson.optString("role");
            ClockHand role = AppTextHelper.findEntryById(roleName);
            if (role == null) {
                return null;
            }
            layers.add(new ClockFrame(role, file));
        }
        return layers;
    }

    /**
     * True as soon as any frame in layers, then in monoLayers, has role HOUR, MINUTE or SECOND; an
     * empty combination gives false.
     */
    public static boolean hasTimeHand(ClockState clock) {
        List listPlus = CollectionsKt.plus(clock.layers, clock.monoLayers);
        if (listPlus.isEmpty()) {
            return false;
        }
        Iterator it = listPlus.iterator();
        while (it.hasNext()) {
            ClockHand ref = ((ClockFrame) it.next()).role;
            if (ref == ClockHand.HOUR || ref == ClockHand.MINUTE || ref == ClockHand.SECOND) {
                return true;
            }
        }
        return false;
    }

    /** isMaskId under the name ReflectiveMapFunction's kinds 6 and 8 (its "isMaskId" references) call. */
    public static boolean isValidResourceId(String str) {
        return isMaskId(str);
    }

    // 'i' followed by 40 lowercase hex digits
    public static boolean isMaskId(String str) {
        // Null and any length other than 41 fail before the hex scan.
        if (str != null && str.length() == 41 && str.charAt(0) == 'i') {
            String hex = StringsKt.drop(str, 1);
            for (int i = 0; i < hex.length(); i++) {
                char cCharAt = hex.charAt(i);
                if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
