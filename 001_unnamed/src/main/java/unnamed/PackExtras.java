/*
 * Holds a pack's extras: an optional fallback, plus maps and lists of strings for calendars,
 * components, mono calendars, categories, layers, clocks, special entries and date backgrounds.
 * toJson writes every non-empty part as JSON. collectFiles gathers each referenced name into one
 * list. transform sends each name through a Transformer2, drops whatever maps to null, and returns
 * null when nothing survives. transform relies on remapLists for the calendar maps and on isEmpty3
 * for its final check, while equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PackExtras {
    /**
     * This is the only field allowed to be null. toJson omits it, isEmpty3 counts null as empty,
     * and transform yields null here when no back, mask or upon survives.
     */
    public final Fallback fallback;
    /**
     * Each key maps to a list of names; after transform, only keys whose list kept exactly 31
     * entries remain.
     */
    public final Map<String, List<String>> calendars;
    /**
     * transform carries this map over untouched and collectFiles never reads it, so its strings
     * are neither remapped nor listed.
     */
    public final Map<String, List<String>> components;
    public final Map<String, List<String>> monoCalendars;
    public final List<Category> categories;
    /**
     * The key is itself treated as a name. collectFiles lists it before the layer's values, and
     * transform remaps it and drops the layer if it maps to null.
     */
    public final Map<String, Layer> layers;
    public final Map<String, ClockState> clocks;
    public final Map<String, List<String>> special;
    public final Map<String, String> dateBackgrounds;

    /**
     * Stores each reference as given. All collections must be non-null, because toJson, isEmpty3
     * and hashCode call into them without checks.
     */
    public PackExtras(Fallback fallback, Map<String, List<String>> calendars, Map<String, List<String>> components, Map<String, List<String>> monoCalendars, List<Category> categories, Map<String, Layer> layers, Map<String, ClockState> clocks, Map<String, List<String>> special, Map<String, String> dateBackgrounds) {
        this.fallback = fallback;
        this.calendars = calendars;
        this.components = components;
        this.monoCalendars = monoCalendars;
        this.categories = categories;
        this.layers = layers;
        this.clocks = clocks;
        this.special = special;
        this.dateBackgrounds = dateBackgrounds;
    }

    /**
     * Builds one JSON key per non-empty part, in field order. Empty collections are left out
     * entirely, so extras with a null fallback and only empty collections give {}. Any
     * JSONException is thrown on unchecked through rethrow.
     */
    public JSONObject toJson() {
        try {
            JSONObject obj = new JSONObject();

            if (this.fallback != null) {
                JSONObject fo = new JSONObject();
                // backs is written even when empty, while a null mask or upon is simply omitted.
                fo.put("backs", new JSONArray(this.fallback.backs));
                if (this.fallback.mask != null) fo.put("mask", this.fallback.mask);
                if (this.fallback.upon != null) fo.put("upon", this.fallback.upon);
                // Going through String.valueOf makes the stored double match the printed decimal
                // of scale. For a float 0.1f that gives 0.1, where plain widening would give
                // 0.10000000149011612.
                fo.put("scale", Double.parseDouble(String.valueOf(this.fallback.scale)));

                obj.put("fallback", fo);
            }

            if (!this.calendars.isEmpty()) {
                JSONObject co = new JSONObject();
                for (java.util.Map.Entry<String, List<String>> entry : this.calendars.entrySet()) {
                    co.put(entry.getKey(), new JSONArray(entry.getValue()));
                }

                obj.put("calendars", co);
            }

            if (!this.components.isEmpty()) {
                JSONObject co = new JSONObject();
                for (java.util.Map.Entry<String, List<String>> entry : this.components.entrySet()) {
                    co.put(entry.getKey(), new JSONArray(entry.getValue()));
                }

                obj.put("components", co);
            }

            if (!this.monoCalendars.isEmpty()) {
                JSONObject mo = new JSONObject();
                for (java.util.Map.Entry<String, List<String>> entry : this.monoCalendars.entrySet()) {
                    mo.put(entry.getKey(), new JSONArray(entry.getValue()));
                }

                obj.put("monoCalendars", mo);
            }

            if (!this.categories.isEmpty()) {
                JSONArray catArr = new JSONArray();
                for (Category c : this.categories) {
                    // Each category becomes an object with "title" and "files", and categories
                    // stay in list order even when titles repeat.
                    catArr.put(new JSONObject().put("title", c.title).put("files", new JSONArray(c.files)));
                }

                obj.put("categories", catArr);
            }

            if (!this.layers.isEmpty()) {
                JSONObject lo = new JSONObject();
                for (java.util.Map.Entry<String, Layer> entry : this.layers.entrySet()) {
                    Layer l = entry.getValue();
                    JSONObject lj = new JSONObject();
                    // A layer with neither side set is still written, as an empty object.
                    if (l.foreground != null) lj.put("foreground", l.foreground);
                    if (l.background != null) lj.put("background", l.background);

                    lo.put(entry.getKey(), lj);
                }

                obj.put("layers", lo);
            }

            if (!this.clocks.isEmpty()) {
                JSONObject co = new JSONObject();
                for (java.util.Map.Entry<String, ClockState> entry : this.clocks.entrySet()) {
                    ClockState c = entry.getValue();
                    // Both layer lists are always written, even when empty. The three defaults
                    // form one array in the order defaultA, defaultB, defaultC.
                    JSONObject cj = new JSONObject()
                            .put("layers", toJsonArray(c.layers))
                            .put("monoLayers", toJsonArray(c.monoLayers))
                            .put("default", new JSONArray(CollectionsKt.listOf(new Integer[] { c.hour, c.minute, c.second })));
                    co.put(entry.getKey(), cj);
                }

                obj.put("clocks", co);
            }

            if (!this.special.isEmpty()) {
                JSONObject so = new JSONObject();
                for (java.util.Map.Entry<String, List<String>> entry : this.special.entrySet()) {
                    so.put(entry.getKey(), new JSONArray(entry.getValue()));
                }

                obj.put("special", so);
            }

            if (!this.dateBackgrounds.isEmpty()) {
                JSONObject db = new JSONObject();
                for (java.util.Map.Entry<String, String> entry : this.dateBackgrounds.entrySet()) {
                    db.put(entry.getKey(), entry.getValue());
                }

                obj.put("dateBackgrounds", db);
            }

            return obj;
        } catch (JSONException e) {
            // rethrow never returns; the throw here only lets the method end without a value on
            // this path.
            throw rethrow(e);
        }
    }

    /**
     * Writes each ClockFrame as an object of role.id and file, in list order. A null list or a
     * null role throws NullPointerException.
     */
    public static final JSONArray toJsonArray(List<ClockFrame> list) throws JSONException {
        JSONArray arr = new JSONArray();
        for (ClockFrame l : list) {
            arr.put(new JSONObject().put("role", l.role.id).put("file", l.file));
        }

        return arr;
    }

    /**
     * Lists names in a fixed order: fallback backs, then mask and upon, calendars, mono calendars
     * and category files. Then come layer keys, each followed by that layer's values, and each
     * clock's layer files followed by its mono-layer files. Special lists and date-background
     * values come last. components is not included.
     */
    public final ArrayList collectFiles() {
        Collection fallbackFiles = null;
        if (this.fallback != null) {
            Fallback fb = this.fallback;
            fallbackFiles = CollectionsKt.plus(
                    fb.backs, CollectionsKt.listOfNotNull(new String[] { fb.mask, fb.upon })
            );
        }

        // With no fallback, an EmptyList starts the chain, so the result then begins with calendar
        // names.
        ArrayList calFiles = (ArrayList) CollectionsKt.plus(fallbackFiles == null ? EmptyList.INSTANCE : fallbackFiles,
                CollectionsKt.flatten((Iterable) this.calendars.values()));
        ArrayList monoCalFiles = (ArrayList) CollectionsKt.plus(calFiles, CollectionsKt.flatten((Iterable) this.monoCalendars.values()));
        ArrayList categoryFiles = new ArrayList();
        for (Category c : this.categories) {
            CollectionsKt.addAll(categoryFiles, c.files);
        }

        ArrayList plusCats = (ArrayList) CollectionsKt.plus(monoCalFiles, categoryFiles);
        ArrayList layerFiles = new ArrayList();
        for (java.util.Map.Entry<String, Layer> entry : this.layers.entrySet()) {
            String key = entry.getKey();
            Layer layer = entry.getValue();
            // The key is added ahead of the layer's values, matching transform, which treats the
            // key as a name to remap.
            CollectionsKt.addAll(layerFiles, CollectionsKt.plus(CollectionsKt.listOf(key), layer.values()));
        }

        ArrayList plusLayers = (ArrayList) CollectionsKt.plus(plusCats, layerFiles);
        Iterable clockFiles = (Iterable) this.clocks.values();
        ArrayList clockFilesList = new ArrayList();
        for (ClockState c : (Iterable<ClockState>) clockFiles) {
            Iterable<ClockFrame> allLayers = c.layers;
            // sizeOrDefault only presizes the list; for each clock layer only its file is
            // collected, never its role.
            ArrayList layerRoles = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLayers, 10));
            for (ClockFrame l : (Iterable<ClockFrame>) allLayers) {
                layerRoles.add(l.file);
            }

            allLayers = c.monoLayers;
            ArrayList monoLayerRoles = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLayers, 10));
            for (ClockFrame l : (Iterable<ClockFrame>) allLayers) {
                monoLayerRoles.add(l.file);
            }

            CollectionsKt.addAll(clockFilesList, CollectionsKt.plus(layerRoles, monoLayerRoles));
        }

        ArrayList plusClocks = (ArrayList) CollectionsKt.plus(plusLayers, clockFilesList);
        ArrayList plusSpecial = (ArrayList) CollectionsKt.plus(plusClocks, CollectionsKt.flatten((Iterable) this.special.values()));
        return (ArrayList) CollectionsKt.plus(plusSpecial, (Iterable) this.dateBackgrounds.values());
    }

    /**
     * Runs transform over every name of every list and keeps the non-null results in order. A key
     * survives only when its list ends with 31 names, and keys keep the input order. Example: a
     * 31-name list where one name maps to null leaves 30, so that key is missing from the result.
     * A 30-name input list is dropped even when nothing maps to null.
     */
    public static final LinkedHashMap remapLists(
            Function1 transform,
            Map<String, List<String>> map
    ) {
        LinkedHashMap<String, List<String>> result = new LinkedHashMap<>();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<String>> entry = (Map.Entry) it.next();
            String key = entry.getKey();
            Iterator it2 = ((Iterable) entry.getValue()).iterator();
            ArrayList kept = new ArrayList();
            while (it2.hasNext()) {
                Object o = transform.invoke(it2.next());
                if (o != null) {
                    kept.add(o);
                }
            }

            // only lists that still hold all 31 entries are kept
            if (kept.size() == 31) {
                result.put(key, kept);
            }
        }

        return result;
    }

    /**
     * True only when fallback is null and all eight collections are empty; transform returns null
     * in that case.
     */
    public final boolean isEmpty3() {
        return this.fallback == null && this.calendars.isEmpty() && this.components.isEmpty() && this.monoCalendars.isEmpty() &&
                this.categories.isEmpty() && this.layers.isEmpty() && this.clocks.isEmpty() && this.special.isEmpty() && this.dateBackgrounds.isEmpty();
    }

    /**
     * Builds a remapped copy in which every stored name goes through transformer. A null result
     * drops that name, or the larger entry around it, as each section below decides. components is
     * passed through unchanged. Returns null when isEmpty3 finds the remapped extras empty.
     */
    public final PackExtras transform(Function1 transformer) {
        Fallback fb = this.fallback;
        Fallback newFallback = null;

        if (fb != null) {
            ArrayList backs = new ArrayList();
            for (Object b : (Iterable) fb.backs) {
                Object o = transformer.invoke(b);
                if (o != null) {
                    backs.add(o);
                }
            }

            // mask and upon are remapped only when present, and the transformer may still turn
            // either into null.
            String mask = fb.mask != null ? (String) transformer.invoke(fb.mask) : null;
            String upon = fb.upon != null ? (String) transformer.invoke(fb.upon) : null;
            Fallback candidate = new Fallback(backs, mask, upon, fb.scale);
            // scale alone never keeps a fallback. Example: backs [a] with mask and upon null,
            // where a maps to null, leaves newFallback null.
            if (!backs.isEmpty() || mask != null || upon != null) {
                newFallback = candidate;
            }
        }

        Iterable<Category> sourceCats = this.categories;
        ArrayList<Category> mappedCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceCats, 10));
        for (Category c : sourceCats) {
            String t = c.title;
            ArrayList keptFiles = new ArrayList();
            for (Object f : (Iterable) c.files) {
                Object o = transformer.invoke(f);
                if (o != null) {
                    keptFiles.add(o);
                }
            }

            // The title is copied unchanged; only the category's files are remapped.
            mappedCategories.add(new Category(t, keptFiles));
        }

        // Categories whose files all mapped to null are dropped here, and the rest keep their
        // order.
        ArrayList<Category> keptCategories = new ArrayList<>();
        for (Category it : mappedCategories) {
            if (!it.files.isEmpty()) {
                keptCategories.add(it);
            }
        }

        LinkedHashMap<String, Layer> remappedLayers = new LinkedHashMap<>();
        for (java.util.Map.Entry<String, Layer> entry : (Iterable<java.util.Map.Entry<String, Layer>>) this.layers.entrySet()) {
            String role = entry.getKey();
            Layer v = entry.getValue();
            // A null remapped key drops the whole layer, whatever its foreground and background
            // map to.
            String r = (String) transformer.invoke(role);
            if (r == null) {
                continue;
            }

            Layer remapped = new Layer(
                    v.foreground != null ? (String) transformer.invoke(v.foreground) : null,
                    v.background != null ? (String) transformer.invoke(v.background) : null
            );
            // A layer whose values() comes back empty after remapping is dropped as well.
            if (remapped.values().isEmpty()) {
                remapped = null;
            }

            if (remapped != null) {
                remappedLayers.put(r, remapped);
            }
        }

        LinkedHashMap<String, ClockState> remappedClocks = new LinkedHashMap<>();
        for (java.util.Map.Entry<String, ClockState> entry : (Iterable<java.util.Map.Entry<String, ClockState>>) this.clocks.entrySet()) {
            String key = entry.getKey();
            Iterable<ClockFrame> layers = entry.getValue().layers;
            ArrayList<ClockFrame> layerList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layers, 10));
            for (ClockFrame l : layers) {
                ClockHand r = l.role;
                String r2 = (String) transformer.invoke(l.file);
                // A null entry marks a dropped file so the scan below can spot it; the role is
                // kept unchanged.
                layerList.add(r2 == null ? null : new ClockFrame(r, r2));
            }

            Iterable<ClockFrame> monoSource = entry.getValue().monoLayers;
            ArrayList<ClockFrame> monoLayersList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monoSource, 10));
            for (ClockFrame l : monoSource) {
                ClockHand r = l.role;
                String r2 = (String) transformer.invoke(l.file);
                monoLayersList.add(r2 == null ? null : new ClockFrame(r, r2));
            }

            // a layer list with any dropped file is replaced by an empty list
            boolean layersHaveNull = false;
            for (ClockFrame l : layerList) {
                if (l == null) {
                    layersHaveNull = true;
                    break;
                }
            }
            List safeLayers = layersHaveNull ? EmptyList.INSTANCE : CollectionsKt.toList(layerList);

            boolean monoLayersHaveNull = false;
            for (ClockFrame l : monoLayersList) {
                if (l == null) {
                    monoLayersHaveNull = true;
                    break;
                }
            }
            List monoSafeLayers = monoLayersHaveNull ? EmptyList.INSTANCE : CollectionsKt.toList(monoLayersList);

            ClockState remapped = new ClockState(
                    safeLayers,
                    monoSafeLayers,
                    entry.getValue().hour,
                    entry.getValue().minute,
                    entry.getValue().second
            );
            // The defaults are copied unchanged. The clock, with its possibly emptied lists, is
            // kept only if WatchFaceConfigParser.hasTimeHand accepts it.
            if (!WatchFaceConfigParser.hasTimeHand(remapped)) {
                remapped = null;
            }

            if (remapped != null) {
                remappedClocks.put(key, remapped);
            }
        }

        // Special lists lose only the names that map to null, with no length rule like the one for
        // calendars. A list left empty is removed in the second pass below.
        Map<String, List<String>> remappedSpecial = new LinkedHashMap<>(MapsKt.mapCapacity(this.special.size()));
        for (java.util.Map.Entry<String, List<String>> entry : this.special.entrySet()) {
            String key = entry.getKey();
            ArrayList remapped = new ArrayList();
            for (Object f : (Iterable) entry.getValue()) {
                Object it = transformer.invoke(f);
                if (it != null) {
                    remapped.add(it);
                }
            }

            remappedSpecial.put(key, remapped);
        }

        Map<String, List<String>> remappedSpecial2 = new LinkedHashMap<>();
        for (java.util.Map.Entry<String, List<String>> entry : remappedSpecial.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                remappedSpecial2.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList<Pair> remappedDateBackgrounds = new ArrayList<>();
        for (java.util.Map.Entry<String, String> db : this.dateBackgrounds.entrySet()) {
            String key = db.getKey();
            String file = db.getValue();
            // Each date background keeps its key and remaps its single file. A null result drops
            // the entry, and MapUtils.toMap turns the surviving pairs into the new map.
            String n = (String) transformer.invoke(file);

            Pair pair = null;
            if (n != null) {
                pair = new Pair(key, n);
            }
            if (pair != null) {
                remappedDateBackgrounds.add(pair);
            }
        }

        Map<String, String> dateBackgroundMap = MapsKt.toMap((Iterable) remappedDateBackgrounds);
        // calendars and monoCalendars both go through remapLists, so a single dropped name removes
        // the whole key.
        Map<String, List<String>> remappedCalendars = remapLists(transformer, this.calendars);

        Map<String, List<String>> remappedMonoCalendars = remapLists(transformer, this.monoCalendars);
        PackExtras themeExtras = new PackExtras(newFallback, remappedCalendars, this.components, remappedMonoCalendars, keptCategories, remappedLayers, remappedClocks, remappedSpecial2, dateBackgroundMap);

        return themeExtras.isEmpty3() ? null : themeExtras;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares field by field through ObjectEquality.equal, in the same field order that
        // hashCode combines.
        if (this == object) return true;
        else if (!(object instanceof PackExtras)) return false;

        PackExtras pack1 = (PackExtras) object;

        if (!Intrinsics.areEqual(this.fallback, pack1.fallback)) return false;
        else if (!Intrinsics.areEqual(this.calendars, pack1.calendars)) return false;
        else if (!Intrinsics.areEqual(this.components, pack1.components)) return false;
        else if (!Intrinsics.areEqual(this.monoCalendars, pack1.monoCalendars)) return false;
        else if (!Intrinsics.areEqual(this.categories, pack1.categories)) return false;
        else if (!Intrinsics.areEqual(this.layers, pack1.layers)) return false;
        else if (!Intrinsics.areEqual(this.clocks, pack1.clocks)) return false;
        else if (!Intrinsics.areEqual(this.special, pack1.special)) return false;
        else return Intrinsics.areEqual(this.dateBackgrounds, pack1.dateBackgrounds);
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in equals' order with multiplier 31, a null fallback counting as
        // 0; int overflow simply wraps.
        int result = (this.fallback == null ? 0 : this.fallback.hashCode()) * 31;
        result = (result + this.calendars.hashCode()) * 31;
        result = (result + this.components.hashCode()) * 31;
        result = (result + this.monoCalendars.hashCode()) * 31;
        result = (result + this.categories.hashCode()) * 31;
        result = (result + this.layers.hashCode()) * 31;
        result = (result + this.clocks.hashCode()) * 31;
        result = (result + this.special.hashCode()) * 31;
        return result + this.dateBackgrounds.hashCode();
    }

    @Override
    public final String toString() {
        return "PackExtras(fallback=" + this.fallback + ", calendars=" + this.calendars + ", components=" + this.components +
                ", monoCalendars=" + this.monoCalendars + ", categories=" + this.categories + ", layers=" + this.layers + ", clocks=" + this.clocks +
                ", special=" + this.special + ", dateBackgrounds=" + this.dateBackgrounds + ")";
    }

    public static final WatchFaceConfigParser Companion = new WatchFaceConfigParser();

    /**
     * Bit 1 drops fb to null and bit 4 replaces components with EmptyMap. Every other field is an
     * empty map or list whatever the flags, since both branches of each choice are the same.
     * Example: flags 0 keeps fb and components, while flags 5 yields an instance that isEmpty3
     * reports empty.
     */
    public PackExtras(Fallback fb, LinkedHashMap components, int flags) {
        this(
                ((flags & 1) != 0 ? null : fb), MapsKt.emptyMap(), ((flags & 4) != 0 ? MapsKt.emptyMap() : components),
                (flags & 8) != 0 ? MapsKt.emptyMap() : MapsKt.emptyMap(), (flags & 0x10) != 0 ? EmptyList.INSTANCE : EmptyList.INSTANCE, (flags & 0x20) != 0 ? MapsKt.emptyMap() : MapsKt.emptyMap(),
                (flags & 0x40) != 0 ? MapsKt.emptyMap() : MapsKt.emptyMap(), (flags & 0x80) != 0 ? MapsKt.emptyMap() : MapsKt.emptyMap(), (flags & 0x100) != 0 ? MapsKt.emptyMap() : MapsKt.emptyMap()
        );
    }

    /**
     * fallback and components always come from extras, and calendars, monoCalendars and clocks
     * always come from the arguments. Bits 0x10, 0x20, 0x80 and 0x100 take categories, layers,
     * special and dateBackgrounds from extras instead. Example: flags 0x30 keeps extras'
     * categories and layers and uses the given special and dateBackgrounds.
     */
    public static PackExtras copy(
            PackExtras extras,
            Map calendars,
            Map monoCalendars,
            ArrayList categories,
            LinkedHashMap<String, Layer> layers,
            Map clocks,
            LinkedHashMap special,
            Map dateBackgrounds,
            int flags
    ) {
        Fallback fallback = extras.fallback;
        Map components = extras.components;
        List newCategories = (flags & 0x10) != 0 ? extras.categories : categories;
        Map newLayers = (flags & 0x20) != 0 ? extras.layers : layers;
        Map newSpecial = (flags & 0x80) != 0 ? extras.special : special;
        Map newDateBackgrounds = (flags & 0x100) != 0 ? extras.dateBackgrounds : dateBackgrounds;

        // Each getClass call throws NullPointerException when the chosen value is null, so copy
        // fails before building an instance that holds a null collection. calendars, monoCalendars
        // and clocks are not checked.
        components.getClass();
        newCategories.getClass();
        newLayers.getClass();
        newSpecial.getClass();
        newDateBackgrounds.getClass();

        return new PackExtras(
                fallback, calendars, components, monoCalendars, newCategories, newLayers, clocks, newSpecial, newDateBackgrounds
        );
    }

    /**
     * The cast to the erased type parameter lets the original Throwable, checked or not, leave
     * unchanged and unwrapped. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
