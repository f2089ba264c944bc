/*
 * Records automatic library updates in library_updates.json and carries out the updates
 * themselves. updateLibraries holds the static lock while installAll asks the community source for
 * newer versions and hands each one whose actionFor result is INSTALL to installOne, which applies
 * the download and stores a record of the library's before and after rules. Records are read
 * through readUpdatesJson, loadRecords and loadRecent, converted with parseRecord and toJson, and
 * written by saveRecords, which keeps the first 20 and posts a task to the main thread. Instance
 * methods that load and rewrite the records synchronize on the single instance, so their
 * load-modify-save steps don't interleave.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.core.Rules;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryUpdates {
    public static final MutableIntState updateQueue = SnapshotIntStateKt.mutableIntStateOf(0);

    public static final LibraryUpdates instance = new LibraryUpdates();
    /** The same object as instance, under the name other callers read. */
    public static final LibraryUpdates INSTANCE = instance;

    /**
     * Set by every readUpdatesJson call, so it reflects only the latest read: true after an
     * UnreadableResult, false after any other result; volatile so a value written on one thread is
     * seen on another.
     */
    public static volatile boolean loadFailed = false;
    public static final MutableState pendingJob = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Handler on the main looper; saveRecords posts to it after each write.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Taken only by updateLibraries; the record methods lock the instance, not this object.
     */
    public static final Object lock = new Object();

    /**
     * Returns how many libraries installAll updated; concurrent callers run one after another
     * because of lock.
     */
    public static int updateLibraries(Context ctx, boolean updateIndices) {
        int count;

        synchronized (lock) { count = instance.installAll(ctx, updateIndices); }

        return count;
    }

    // Keeps the oldest known "from" value of each key and the newest "to" value.
    public static LinkedHashMap mergeRecords(LinkedHashMap base, LinkedHashMap next) {
        // Starts from a copy of base, so keys that next lacks keep base's pair. Example: base
        // {a=(1,2)} and next {a=(3,4), b=(null,5)} give {a=(1,4), b=(null,5)}.
        LinkedHashMap merged = new LinkedHashMap(base);

        for (Object obj : next.entrySet()) {
            Map.Entry stringPair2Entry = (Map.Entry) obj;
            String key = (String) stringPair2Entry.getKey();
            Pair jsValue_from_to = (Pair) stringPair2Entry.getValue();
            Pair previous = (Pair) base.get(key);
            Object from;

            // A key absent from base, or a null first value there, falls back to next's first
            // value.
            if (previous == null || (from = previous.getFirst()) == null) {
                from = jsValue_from_to.getFirst();
            }

            merged.put(key, new Pair(from, jsValue_from_to.getSecond()));
        }

        return merged;
    }

    public static UpdateAction actionFor(LibraryRef library, String newerVersion) {
        boolean shouldAutoUpdate = library.autoUpdate;
        String currentVersion = library.version;

        // An empty offer, or the version stored in library.ignored, never leads to an action.
        if(newerVersion.isEmpty() || newerVersion.equals(library.ignored)) {
            return UpdateAction.NONE;
        }

        // Falls back to plain inequality when the versions can't be compared
        Integer comparison = VersionUtil.compareVersions(newerVersion, currentVersion);
        // A non-null comparison of 0 or below means the offer isn't newer; with a null comparison
        // only an exact string match stops it, so any differing string counts as an update.
        if(comparison != null ? comparison.intValue() <= 0 : newerVersion.equals(currentVersion)) {
            return UpdateAction.NONE;
        } else if(shouldAutoUpdate && library.community != null) {
            return UpdateAction.INSTALL;
        } else {
            return UpdateAction.SHOW;
        }
    }

    public static JSONObject readUpdatesJson(Context context) {
        // Reads through FileBytesKt.readWithBackup; the result is an OkResult holding the parsed
        // object, MissingResult or UnreadableResult.
        LoadResult result = FileBytesKt.readWithBackup(new File(context.getFilesDir(), "library_updates.json"), new Sanitizer((byte) 3));

        // Updated before the branch, so after this call callers can tell whether the file was
        // unreadable.
        loadFailed = result instanceof UnreadableResult;

        if(result instanceof OkResult) {
            return (JSONObject) ((OkResult)result).value;
        } else if(result.equals(MissingResult.INSTANCE)) {
            // A missing file counts as an empty record set, so loading gives no records and a
            // first save may proceed.
            return new JSONObject();
        } else if (result.equals(UnreadableResult.INSTANCE)) {
            // null marks an unreadable file: loadRecords turns it into an empty list and
            // saveRecords into an IOException.
            return null;
        } else {
            // Any other result type ends here through CoroutineErrors.unreachable.
            CoroutineErrors.unreachable();
            return null;
        }
    }

    /**
     * Keeps the entries from emptyMap() when the community source is disabled or the lookup throws.
     * Otherwise the keys are the lookup's keys and the values are the offered versions.
     */
    public static LinkedHashMap selectUpdatable(Context ctx, List<LibraryRef> libraries) {
        Map updates = kotlin.collections.MapsKt.emptyMap();

        if (UiSettings.isCommunityEnabled()) {
            Object found;
            try {
                // Maps each local library id to a pair of bundle id and LibraryStrings, the same
                // shape installAll reads.
                Map bundles = CommunityApi.findUpdates(ctx, libraries);
                LinkedHashMap versions = new LinkedHashMap(MapsKt.mapCapacity(bundles.size()));
                found = versions;

                for (Object obj2 : bundles.entrySet()) {
                    Map.Entry bundleId_library = (Map.Entry) obj2;
                    Pair jsValue_localId_library = (Pair) bundleId_library.getValue();
                    LibraryStrings library = (LibraryStrings) jsValue_localId_library.getSecond();

                    // Only the offered version string is kept, under the same key.
                    versions.put(bundleId_library.getKey(), library.version);
                }
            } catch(Throwable th) {
                // Any throwable from the lookup or the loop leaves updates as the empty map.
                found = new Result.Failure(th);
            }

            if (!(found instanceof Result.Failure)) {
                updates = (Map) found;
            }
        }

        LinkedHashMap selected = new LinkedHashMap();

        Iterator iter = updates.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String libraryId = (String) entry.getKey();
            String newerVersion = (String) entry.getValue();

            // Linear search for the first library whose libraryId equals the key.
            Iterator iter2 = libraries.iterator();
            Object match;
            while(true) {

                if (!iter2.hasNext()) {
                    match = null;
                    break;
                }

                Object obj2 = iter2.next();
                if (Intrinsics.areEqual(((LibraryRef)obj2).libraryId, libraryId)) {
                    match = obj2;
                    break;
                }
            }

            // With no matching library the action is null, which isn't NONE, so such an entry is
            // kept too; kept entries are those with INSTALL, SHOW or no match.
            UpdateAction action = (match != null) ? actionFor((LibraryRef) match, newerVersion) : null;
            if(action != UpdateAction.NONE) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }

        return selected;
    }

    /**
     * Reads at most 20 records and skips entries that are missing or fail to parse. An unreadable
     * file or any exception gives emptyList(), and loadFailed tells an unreadable file apart from an
     * empty one.
     */
    public static List loadRecords(Context ctx) {
        Object records;

        try {
            JSONObject json = readUpdatesJson(ctx);

            if(json == null) {
                return kotlin.collections.CollectionsKt.emptyList();
            }

            // The records live in the "auto" array; a missing array gives an empty list without
            // setting loadFailed.
            JSONArray auto = json.optJSONArray("auto");
            if(auto == null) {
                return kotlin.collections.CollectionsKt.emptyList();
            }

            // Only the first 20 slots are read, the same number saveRecords writes.
            Iterable iter = RangesKt.until(0, Math.min(auto.length(), 20));

            ArrayList temp = new ArrayList();
            records = temp;

            Iterator iter2 = iter.iterator();
            while(iter2.hasNext()) {
                // optJSONObject gives null for a slot that isn't an object, and such slots are
                // skipped like records parseRecord rejects.
                JSONObject record = auto.optJSONObject(((IntIterator)iter2).nextInt());

                Choice item;
                if(record == null) {
                    item = null;
                } else {
                    item = parseRecord(record);
                }

                if (item != null) {
                    temp.add(item);
                }
            }
        } catch(Throwable th) {
            // Any throwable, including one from parseRecord, discards the partial list and yields
            // an empty one.
            records = new Result.Failure(th);
        }

        return (List) (!(records instanceof Result.Failure) ? records : kotlin.collections.CollectionsKt.emptyList());
    }

    public static Choice parseRecord(JSONObject json) {
        // A "lib" value that ConfigJsonCodec.isLibraryId rejects makes the whole record null.
        String libraryId = json.optString("lib");
        if(!ConfigJsonCodec.isLibraryId(libraryId)) {
            libraryId = null;
        }

        if(libraryId == null) {
            return null;
        } else {
            // "before" is required, while a missing "after" parses as an empty config, so every
            // key's after side is null.
            JSONObject jsonBefore = json.optJSONObject("before");
            if(jsonBefore == null) {
                return null;
            } else {
                Object found;

                Config before = ConfigJsonCodec.parseConfig(jsonBefore);
                Map rulesBefore = before.rules;
                Map colorsBefore = before.colorRules;

                JSONObject jsonAfter = json.optJSONObject("after");
                if(jsonAfter == null) {
                    jsonAfter = new JSONObject();
                }

                Config after = ConfigJsonCodec.parseConfig(jsonAfter);
                Map rulesAfter = after.rules;
                Map colorsAfter = after.colorRules;

                // The record's LibraryRef is looked up by id in the before config's libraries,
                // which toJson fills with request.library; without it the record is dropped.
                Iterator iter = before.libraries.iterator();
                while(true) {
                    if(!iter.hasNext()) {
                        found = null;
                        break;
                    }

                    Object obj = iter.next();
                    if(Intrinsics.areEqual(((LibraryRef)obj).libraryId, libraryId)) {
                        found = obj;

                        break;
                    }
                }
                LibraryRef info = (LibraryRef) found;
                if (info == null) {
                    return null;
                } else {
                    JSONArray jarraykeys = json.optJSONArray("keys");
                    Iterable keyList;
                    if(jarraykeys == null) {
                        keyList = null;
                    } else {
                        // At most 5000 entries are read from "keys".
                        Iterable range = RangesKt.until(0, Math.min(jarraykeys.length(), 5000));
                        ArrayList temp = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator rangeIter = range.iterator();
                        while(rangeIter.hasNext()) {
                            temp.add(jarraykeys.optString(((IntIterator)rangeIter).nextInt()));
                        }
                        keyList = temp;
                    }

                    // Without a "keys" array both change maps stay empty, even if before and after
                    // hold rules.
                    Iterable keys = (Iterable) (keyList == null ? kotlin.collections.CollectionsKt.emptyList() : keyList);

                    ArrayList temp = new ArrayList();
                    // A key is kept when either side has a rule for it, giving pairs such as (old,
                    // null) for a removed rule or (null, new) for an added one.
                    for(Object key : keys) {

                        if (!rulesBefore.containsKey((String)key)) {
                            if (!rulesAfter.containsKey((String)key)) {
                                continue;
                            }
                        }

                        temp.add(key);
                    }

                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(temp, 10));
                    // mapCapacity of the kept key count, raised to at least 16.
                    LinkedHashMap ruleChanges = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                    for(Object key : temp) {
                        ruleChanges.put(key, new Pair(rulesBefore.get((String)key), rulesAfter.get((String)key)));
                    }

                    temp = new ArrayList();
                    // The same key list is filtered again against the color rules, so one "keys"
                    // array serves both maps.
                    for(Object key : keys) {

                        if (!colorsBefore.containsKey((String)key)) {
                            if (!colorsAfter.containsKey((String)key)) {
                                continue;
                            }
                        }

                        temp.add(key);
                    }

                    int colorCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(temp, 10));
                    LinkedHashMap colorChanges = new LinkedHashMap(colorCapacity < 16 ? 16 : colorCapacity);

                    for(Object key : temp) {
                        colorChanges.put(key, new Pair(colorsBefore.get((String)key), colorsAfter.get((String)key)));
                    }

                    JSONObject iconsJson = json.optJSONObject("icons");
                    if(iconsJson == null) {
                        iconsJson = new JSONObject();
                    }
                    List icons = ConfigJsonCodec.parseIcons(iconsJson);

                    // Both versions go through condenseAndTruncate with the limit 20.
                    String from = InputSanitizer.condenseAndTruncate(20, json.optString("from"), false);
                    String to = InputSanitizer.condenseAndTruncate(20, json.optString("to"), false);
                    // optLong gives 0 for a missing "at", and loadRecent then drops the record as
                    // older than three days.
                    long at = json.optLong("at");

                    JSONObject extrasJson = json.optJSONObject("extras");
                    PackExtras extras;
                    // extras become null when absent or when the parsed value reports isEmpty3.
                    if(extrasJson == null || (extras = PackExtras.Companion.parseConfig(extrasJson)).isEmpty3()) {
                        extras = null;
                    }

                    CommitRequest request = new CommitRequest(info, icons, ruleChanges, colorChanges, null, extras);
                    // Records without "seen" count as unseen.
                    boolean seen = json.optBoolean("seen", false);

                    Choice updateState = new Choice(libraryId, from, to, at, request, seen);

                    return updateState;
                }
            }
        }
    }

    public static JSONObject toJson(Choice state) throws JSONException {
        // The written "keys" array is the union of rule and color keys, the list parseRecord
        // filters for both maps.
        Set ruleKeys = state.request.rules.keySet();
        CommitRequest request = state.request;

        LinkedHashSet union = (LinkedHashSet) SetsKt.plus(ruleKeys, (Iterable) request.colorRules.keySet());

        // The library goes only into the before config, where parseRecord looks it up.
        List list = CollectionsKt.listOf(request.library);

        // Each Sanitizer is applied to every (before, after) pair, and entries it maps to null are
        // left out of the written config.
        Map beforeRules = toFileMap(state, new Sanitizer((byte) 4));
        Map beforeColors = toRefMap(state, new Sanitizer((byte) 5));

        JSONObject prev = new Config(null, beforeRules, list, beforeColors, 335).toJson();

        JSONObject next = new Config(null, toFileMap(state, new Sanitizer((byte) 6)),
                null, toRefMap(state, new Sanitizer((byte) 7)), 367).toJson();

        JSONObject ret = new JSONObject()
                .put("lib", state.libraryId)
                .put("from", state.from)
                .put("to", state.to)
                .put("at", state.timestamp)
                .put("seen", state.seen)
                .put("keys", new JSONArray(CollectionsKt.toList(union)))
                .put("before", prev)
                .put("after", next)
                .put("icons", ConfigJsonCodec.encodeIcons(request.icons));

        // extras are written only when present; parseRecord reads a missing "extras" back as null.
        PackExtras extras = request.extras;
        if(extras != null) {
            ret.put("extras", extras.toJson());
        }

        return ret;
    }

    /**
     * Builds a new map from colorRules by passing each (before, after) pair through map; keys
     * whose result is null are dropped, so the result holds no null values.
     */
    public static final Map toRefMap(final Choice choice, final Function1 map) {
        final LinkedHashMap colorRules = choice.request.colorRules;
        final ArrayList list = new ArrayList();

        for (final Object next : colorRules.entrySet()) {
            final Map.Entry entry = (Map.Entry) next;
            final String key = (String) entry.getKey();
            final ColorRule asJs = (ColorRule) map.invoke((Pair) entry.getValue());
            Pair apply;
            if (asJs != null) {
                apply = new Pair(key, asJs);
            }
            else {
                apply = null;
            }
            if (apply != null) {
                list.add(apply);
            }
        }
        return MapsKt.toMap(list);
    }

    /**
     * Works like toRefMap, for the rules map and AppRule values.
     */
    public static final Map toFileMap(final Choice choice, final Function1 map) {
        final LinkedHashMap rules = choice.request.rules;
        final ArrayList list = new ArrayList();
        for (final Object next : rules.entrySet()) {
            final Map.Entry entry = (Map.Entry) next;
            final String key = (String) entry.getKey();
            final AppRule asJs = (AppRule) map.invoke((Pair) entry.getValue());
            Pair apply;
            if (asJs != null) {
                apply = new Pair(key, asJs);
            }
            else {
                apply = null;
            }
            if (apply != null) {
                list.add(apply);
            }
        }
        return MapsKt.toMap(list);
    }

    /**
     * Returns the number of libraries installOne reported as applied; 0 when the community source
     * is off, no library has a community source, or the lookup fails.
     */
    public final int installAll(Context ctx, boolean updateThemeListings) {
        int count = 0;

        if (UiSettings.isCommunityEnabled()) {
            List libraries = ThemeRepository.config.libraries;
            if(libraries != null && !(libraries.isEmpty())) {
                // Nothing to do unless some library comes from a community source
                Iterator iter = libraries.iterator();
                // Scans for the first library with a community source and returns 0 if none has
                // one.
                do {
                    if (!iter.hasNext()) {
                        return count;
                    }
                } while (((LibraryRef)iter.next()).community == null);

                if(updateThemeListings) {
                    // The HashSet collapses libraries that share a source, so each catalog is
                    // loaded once.
                    HashSet sources = new HashSet();

                    Iterator iter8 = libraries.iterator();
                    while(iter8.hasNext()) {
                        String community = ((LibraryRef)iter8.next()).community;
                        if(community != null) {
                            sources.add(community);
                        }
                    }

                    // The setting is checked again before loading catalogs.
                    if (UiSettings.isCommunityEnabled()) {
                        Iterator iter14 = ((List) CommunityApi.filterSourcesWithLibraries(ctx, sources)).iterator();
                        while(iter14.hasNext()) {
                            String source = (String) iter14.next();

                            Object catalog;

                            try {
                                catalog = CommunityApi.INSTANCE.loadCatalog(ctx, source);
                            } catch(Throwable th) {
                                catalog = new Result.Failure(th);
                            }

                            // A catalog that fails to load is logged and the loop moves on to the
                            // next source.
                            Throwable throwable = catalog instanceof Result.Failure ? ((Result.Failure) catalog).exception : null;
                            if(throwable != null) {
                                Log.w("HomeTint", "community: catalog unavailable", throwable);
                            }
                        }
                    }
                }

                // The config's library list is read again here instead of reusing the list above.
                List currentLibraries = ThemeRepository.config.libraries;

                Map updates = kotlin.collections.MapsKt.emptyMap();

                if (UiSettings.isCommunityEnabled()) {
                    Object found;
                    try {
                        found = CommunityApi.findUpdates(ctx, currentLibraries);
                    } catch(Throwable th) {
                        found = new Result.Failure(th);
                    }

                    // On a failed lookup updates stays empty, so nothing is installed and count
                    // stays 0.
                    if(!(found instanceof Result.Failure)) {
                        updates = (Map) found;
                    }
                }

                Iterator iter9 = updates.entrySet().iterator();
                while(iter9.hasNext()) {
                    Map.Entry elem = (Map.Entry) iter9.next();
                    String localId = (String) elem.getKey();
                    Pair jsValueUpdates = (Pair) elem.getValue();

                    Object match = null;

                    // Libraries are matched by id against the config as it stands at this entry.
                    Iterator iter10 = ThemeRepository.config.libraries.iterator();
                    while(iter10.hasNext()) {
                        Object candidate = iter10.next();
                        if(Intrinsics.areEqual(((LibraryRef)candidate).libraryId, localId)) {
                            match = candidate;
                            break;
                        }
                    }
                    LibraryRef libraryOrNull = (LibraryRef) match;

                    if(libraryOrNull != null) {
                        // The pair's first value is the bundle id for the download, the second the
                        // offered library with its version.
                        String bundleId = (String) jsValueUpdates.getFirst();
                        LibraryStrings newLibrary = (LibraryStrings) jsValueUpdates.getSecond();

                        // Only INSTALL leads to an install; SHOW entries are skipped here.
                        if(actionFor(libraryOrNull, newLibrary.version) == UpdateAction.INSTALL) {
                            Object outcome;

                            try {
                                if (installOne(ctx, libraryOrNull, bundleId, newLibrary)) {
                                    count++;
                                }

                                outcome = Unit.INSTANCE;
                            } catch(Throwable th) {
                                outcome = new Result.Failure(th);
                            }

                            Throwable throwable = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                            if(throwable != null) {
                                Log.w("HomeTint", "library updates: " + libraryOrNull.libraryId + " not updated", throwable);
                            }
                        }
                    }
                }
            }
        }

        return count;
    }

    // Files still referenced by recent update records: display files first, illustration files second.
    public final synchronized Pair collectUsedPaths(Context ctx) {
        // Any throwable is rethrown through sneakyThrow, so the IOException below leaves the
        // method though it isn't declared.
        try {
            Set displayFiles = new HashSet();
            Set illustrationFiles = new HashSet();

            ArrayList records = loadRecent(ctx);
            // loadRecent gives an empty list both for an empty file and for an unreadable one;
            // loadFailed tells them apart, and an unreadable file raises instead of returning two
            // empty sets.
            if (loadFailed) {
                throw new IOException("library update records can't be read");
            }

            for (Object recordObj : records) {
                Choice updateState = (Choice) recordObj;
                Iterator iter = updateState.request.icons.iterator();

                while(iter.hasNext()) {
                    LibraryIcon icon = (LibraryIcon) iter.next();

                    // Icons whose color flag is set go to the illustration set, the rest to the
                    // display set.
                    if (!icon.color) {
                        displayFiles.add(icon.file);
                    } else {
                        illustrationFiles.add(icon.file);
                    }
                }

                String cover = (String) updateState.request.library.cover;
                if(cover != null) {
                    illustrationFiles.add(cover);
                }

                Iterator iter2 = updateState.request.rules.values().iterator();
                while(iter2.hasNext()) {
                    Pair rulePair = (Pair) iter2.next();

                    // Only before-side rules of kind FILE count, through their arg.
                    AppRule rule = (AppRule) rulePair.getFirst();
                    if(rule != null) {
                        rule = rule.kind == Rules.Kind.FILE ? rule : null;
                    }
                    if(rule != null) {
                        String callback = rule.arg;
                        if(callback != null) {
                            displayFiles.add(callback);
                        }
                    }
                }

                Iterator iter3 = updateState.request.colorRules.values().iterator();
                while(iter3.hasNext()) {
                    Pair colorPair = (Pair) iter3.next();

                    // Only before-side color rules count, through their file.
                    ColorRule colorRule = (ColorRule) colorPair.getFirst();
                    if(colorRule != null) {
                        String colorFile = colorRule.file;
                        if(colorFile != null) {
                            illustrationFiles.add(colorFile);
                        }
                    }
                }

                PackExtras themeData = updateState.request.extras;
                if(themeData != null) {
                    List iter4 = themeData.collectFiles();

                    Iterator iter5 = iter4.iterator();
                    while(iter5.hasNext()) {
                        String element = (String) iter5.next();

                        // Extras files are split by ConfigJsonCodec.isCoverId.
                        if (ConfigJsonCodec.isCoverId(element)) {
                            illustrationFiles.add(element);
                        } else {
                            displayFiles.add(element);
                        }
                    }
                }
            }

            return new Pair(displayFiles, illustrationFiles);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true only when the downloaded library was applied and its record saved. A download
     * that isn't the same library, or that arrives while a theme is being installed, has its imported files
     * deleted.
     */
    public final boolean installOne(Context ctx, LibraryRef library, String bundleId, LibraryStrings newLibrary) throws IOException, JSONException {
        Object existing = null;
        File drawnFile = null;

        if(UiSettings.isCommunityEnabled()) {
            // With the community source off no download happens and the method returns false.
            drawnFile = CommunityApi.INSTANCE.downloadArchive(ctx, bundleId, newLibrary, new NoopTransformer((byte) 2));
        }

        if(drawnFile != null) {
            IconSet parsed = LibraryStore.receiveFile(ctx, drawnFile, newLibrary.name);

            Pair reference = LibraryStore.findLibrary(parsed.identity, parsed.title, newLibrary.id, null);

            // The imported files stay only when findLibrary gives a pair whose second value is
            // true and whose library has the libraryId being updated.
            if(reference == null || !(Boolean) reference.getSecond() || !Intrinsics.areEqual(((LibraryRef)reference.getFirst()).libraryId, library.libraryId)) {
                LibraryStore.deleteLibraryFiles(parsed);
                return false;
            }

            Pair loaded;
            // Checked before taking LibraryStore.LOCK; while an install runs the import is removed
            // and false is returned.
            if (HomeTintInstaller.isInstalling()) {
                LibraryStore.deleteLibraryFiles(parsed);
                loaded = null;
            } else {
                synchronized (LibraryStore.LOCK) {
                    // runCounted returns the loaded library with the CommitRequest describing the
                    // change, or null, which leads to false.
                    loaded = (Pair) ThemeRepository.runCounted(new RepositoryAction(ctx, parsed, newLibrary.id, library.libraryId, (byte) 9));
                }
            }

            if (loaded != null) {
                LibraryRef loadedLibrary = (LibraryRef) loaded.getFirst();
                CommitRequest diffData = (CommitRequest) loaded.getSecond();

                // The record runs from the old version to the loaded one, stamped now and unseen.
                Choice updateRecord = new Choice(library.libraryId, library.version, loadedLibrary.version, System.currentTimeMillis(), diffData, false);

                // Locks the instance like the other record methods, so the load, merge and save
                // below don't interleave with markSeen or removeRecord.
                synchronized(this) {
                    ArrayList storedRecords = loadRecent(ctx);

                    // An unseen record of the same library is merged with the new one
                    Iterator iter3 = storedRecords.iterator();
                    while(iter3.hasNext()) {
                        Object storedRecord = iter3.next();

                        // Only an unseen record of the same library is merged; a seen one is
                        // dropped below and replaced.
                        if(Intrinsics.areEqual(((Choice)storedRecord).libraryId, updateRecord.libraryId) && !((Choice)storedRecord).seen) {
                            existing = storedRecord;
                            break;
                        }
                    }

                    Choice existingRecord = (Choice) existing;

                    // A merge keeps the existing record's from, library, icons and extras and
                    // takes the new to and time. Example: unseen 1.0 to 1.1 followed by 1.1 to 1.2
                    // becomes one record from 1.0 to 1.2, each rule keeping its oldest before
                    // value.
                    List nextRecords = CollectionsKt.listOf(existingRecord == null ? updateRecord
                            : new Choice(updateRecord.libraryId, existingRecord.from, updateRecord.to, updateRecord.timestamp,
                            new CommitRequest(existingRecord.request.library, existingRecord.request.icons,
                                    mergeRecords(existingRecord.request.rules, updateRecord.request.rules),
                                    mergeRecords(existingRecord.request.colorRules, updateRecord.request.colorRules),
                                    null, existingRecord.request.extras), false));

                    ArrayList filteredRecords = new ArrayList();

                    Iterator iter4 = storedRecords.iterator();
                    while(iter4.hasNext()) {
                        Object record = iter4.next();

                        // Every stored record of this library is removed, seen or not, so the
                        // library ends with a single record.
                        if(Intrinsics.areEqual(((Choice)record).libraryId, updateRecord.libraryId)) {
                            continue;
                        }

                        filteredRecords.add(record);
                    }

                    // The new record goes first, so when saveRecords keeps 20 the records cut are
                    // those at the end of the stored list.
                    saveRecords(ctx, (ArrayList) CollectionsKt.plus(nextRecords, filteredRecords));

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Marks as seen each record matching both libraryId and timestamp; failures are logged, not
     * thrown.
     */
    public final synchronized void markSeen(Context ctx, final String libraryId, final long timestamp) {
        try {
            // loadRecent already drops records older than three days, so saving here also prunes
            // them from the file.
            ArrayList keys = instance.loadRecent(ctx);

            ArrayList temp = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));

            Iterator iter2 = keys.iterator();
            while(iter2.hasNext()) {
                Object element = iter2.next();
                Choice state = (Choice) element;

                if(Intrinsics.areEqual(state.libraryId, libraryId) && state.timestamp==timestamp) {
                    element = new Choice(state.libraryId, state.from, state.to, state.timestamp, state.request, true);
                }

                temp.add(element);
            }

            // saveRecords throws when the file is unreadable, and that lands in the catch below.
            instance.saveRecords(ctx, temp);
        } catch(Throwable th) {
            Log.w("HomeTint", "library update records not saved", th);
        }
    }

    public final synchronized ArrayList loadRecent(Context ctx) {
        // Each call takes its own current time as the reference point.
        long timestamp = System.currentTimeMillis();

        Iterable iter = loadRecords(ctx);

        ArrayList temp = new ArrayList();

        Iterator iter2 = iter.iterator();
        while(iter2.hasNext()) {
            Object element = iter2.next();
            Choice record = (Choice) element;

            // Records are kept for at most three days
            long diff = timestamp - record.timestamp;
            // A negative diff, from a record stamped later than now, is dropped too, as is a
            // record stamped 0.
            if(0 <= diff && diff < 259200001L) {
                temp.add(element);
            }
        }

        return temp;
    }

    public final void removeRecord(Context ctx, Choice state) {
        // LibraryStore.sync and the repository update run under LibraryStore.LOCK, which is
        // released before the instance lock is taken, so the two are never held together here.
        synchronized (LibraryStore.LOCK) {
            LibraryStore.sync(state.request);
            ThemeRepository.INSTANCE.update(new ObfuscatedDispatcher((Object) state, (byte) 24));
        }

        String libraryId = state.libraryId;
        long timestamp = state.timestamp;

        // Removes only the record whose libraryId and timestamp both match; others of the same
        // library stay, while loadRecent prunes expired ones.
        synchronized(this) {
            try {
                ArrayList updateRecords = instance.loadRecent(ctx);

                ArrayList temp = new ArrayList();
                Iterator iter3 = updateRecords.iterator();
                while(iter3.hasNext()) {
                    Object element = iter3.next();
                    Choice updateState2 = (Choice) element;

                    if(Intrinsics.areEqual(updateState2.libraryId, libraryId)) {
                        if(updateState2.timestamp==timestamp) {
                            continue;
                        }
                    }

                    temp.add(element);
                }

                instance.saveRecords(ctx, temp);
            } catch(Throwable th) {
                Log.w("HomeTint", "library update records not saved", th);
            }
        }
    }

    public final synchronized void saveRecords(Context ctx, ArrayList records) throws IOException, JSONException {
        // An unreadable file makes this throw before anything is written, so such a file is never
        // replaced; this read also updates loadFailed.
        if(readUpdatesJson(ctx) == null) {
            throw new IOException("library update records can't be read");
        }

        JSONObject wrapper = new JSONObject();
        JSONArray array = new JSONArray();

        // At most the first 20 records are written.
        Iterator iter = CollectionsKt.take(records, 20).iterator();

        while(iter.hasNext()) {
            Choice element = (Choice) iter.next();
            array.put(toJson(element));
        }

        String jsonData = wrapper.put("auto", array).toString();

        File file = new File(ctx.getFilesDir(), "library_updates.json");
        byte[] jsonBytes = jsonData.getBytes(Charsets.UTF_8);

        FileBytesKt.writeWithBackup(file, jsonBytes);

        // A task is posted to the main thread after every successful write.
        mainHandler.post(new BackgroundTask2((byte) 4));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged; the return type
        // lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
