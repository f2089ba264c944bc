/*
 * Keeps the launcher theming state on disk and pushes it to the Xposed framework. The state has
 * four parts: a JSON config, per-library icon lists and packs, content-hashed PNG folders and
 * imported theme files. The current Config lives in a static volatile field, which is swapped
 * under the repository object's monitor by update and saveConfig; each change raises generation
 * and posts refresh tasks to the main thread. Libraries and packs are read lazily through caches,
 * and a file that can't be read marks its library as broken. publish and pruneStaleFiles derive
 * their sets of used files from the same config walk (rules, enabled libraries, colour rules), so
 * a change to how one counts a file should be matched in the other.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import io.github.libxposed.service.XposedService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.core.Rules;

import org.json.JSONException;

public final class ThemeRepository {

    /**
     * Set elsewhere before any of the directory or preference helpers run; every files-dir path
     * and the launcher query go through it.
     */
    public static Context appContext;
    /**
     * Raised in scheduleRefresh under the monitor and passed into Rules.parse by buildRules, so
     * rules built after a refresh carry a newer number.
     */
    public static volatile long generation;
    /**
     * Wall-clock deadline set by extendDeadline; until it passes, pruneStaleFiles does nothing.
     */
    public static volatile long quietUntil;
    public static boolean dirtyFlag;
    /**
     * Written by rearmGuard: true exactly when no framework service was bound at that call.
     */
    public static boolean unavailable;
    public static final ThemeRepository INSTANCE = new ThemeRepository();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    /**
     * Library id to its icon list; also holds in-memory libraries from register and empty lists
     * for missing files, but never entries for broken ones.
     */
    public static final ConcurrentHashMap libraryCache = new ConcurrentHashMap<>();
    /**
     * A single thread, so tasks handed to it run one at a time in submission order.
     */
    public static final ExecutorService executor;
    public static volatile Config config;
    /**
     * Null in the normal state; isUnreadable compares it with ConfigLoadState.UNREADABLE, and
     * saveConfig resets it to null after a successful write.
     */
    public static final MutableState loadState;
    public static final MutableState needsRebuild;
    /**
     * Ids whose library or pack file failed to read; loadLibrary answers empty for them, and
     * publish cleanup and pruning check it before deleting anything.
     */
    public static final ConcurrentHashMap.KeySetView brokenLibraries;
    public static final MutableIntState lock;
    /** lock under the name its readers use: the counter raised on every refresh (BackgroundTask2 kind 9). */
    public static final MutableIntState revision;
    public static final ThumbnailerHolder bitmapCache;
    public static final Log2 store;
    /**
     * A synchronized HashMap, so null values are allowed; a null stored for an id means the id was
     * checked and has no pack, which loadPack tells apart from a missing key.
     */
    public static final Map packCache;
    public static final BackgroundTask2 quickFlushTask;
    public static final BackgroundTask2 idleFlushTask;
    public static final Object monitor;
    /**
     * Count of blocks running inside runCounted; pruneStaleFiles returns early while it is above
     * zero.
     */
    public static final AtomicInteger activeLoads;

    static {
        executor = Executors.newSingleThreadExecutor(new HomeTintThreadFactory((byte) 0));
        config = new Config(null, null, null, null, 511);
        loadState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        needsRebuild = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        brokenLibraries = ConcurrentHashMap.newKeySet();
        lock = SnapshotIntStateKt.mutableIntStateOf(0);
        revision = lock;
        bitmapCache = new ThumbnailerHolder(8388608, (byte) 1);
        store = new Log2((byte) 0);
        packCache = Collections.synchronizedMap(new HashMap<>());
        quickFlushTask = new BackgroundTask2((byte) 11);
        idleFlushTask = new BackgroundTask2((byte) 12);
        monitor = new Object();
        activeLoads = new AtomicInteger();
    }

    /**
     * Passes all libraries through collectNames with no package filter, unlike publish, which
     * limits them to launcher packages.
     */
    public static Rules buildRules(Config config) {
        String text = config.formatRules();
        Set collectNames = collectNames(config, null).entrySet();
        Rules rules = Rules.parse(text, CollectionsKt.joinToString((Iterable) collectNames, "\n", "", "", -1, "...", new TypedConverter((byte) 16)), config.enabledChainString(), config.scale, config.genMode.id, false, ThemeRepository.generation);
        return rules;
    }

    // Pushes rules and images to the framework when the published digest is outdated or a rebuild is forced.
    public static boolean publish(boolean force) {
        if (!isUnreadable()) {
            XposedService bridge = LSPosedBridge.service;
            if (bridge != null) {
                Config scheme = ThemeRepository.config;
                try {
                    // Only apps with a launcher activity are considered, so library and colour
                    // entries for other packages are neither sent nor counted in the digest.
                    HashSet packages = launcherPackages();
                    LinkedHashMap names = collectNames(scheme, packages);
                    LinkedHashMap lib = collectLibraryKeys(scheme, packages);
                    Set set = lib.entrySet();
                    String colors = CollectionsKt.joinToString((Iterable) set, "\n", "", "", -1, "...", new TypedConverter((byte) 17));
                    Collection collection = lib.values();
                    // A "-" value marks a colour rule without a file, so it has no image to send.
                    ArrayList assigned = new ArrayList();
                    for (Object element : collection) {
                        String value = (String) element;
                        if (!Intrinsics.areEqual(value, "-")) {
                            assigned.add(element);
                        }
                    }
                    LinkedHashSet bundledFileIds = new LinkedHashSet();
                    for (Object item : assigned) {
                        String it = (String) item;
                        bundledFileIds.add(StringsKt.substringBefore(it, ':', it));
                    }
                    LinkedHashSet referenced = new LinkedHashSet();
                    // Mono images that must exist remotely: arguments of FILE rules plus every
                    // file id chosen by collectNames.
                    for (AppRule rule : (Collection<AppRule>) scheme.rules.values()) {
                        if (rule.kind == Rules.Kind.FILE && rule.arg != null) {
                            referenced.add(rule.arg);
                        }
                    }
                    Collection collection2 = names.values();
                    CollectionsKt.addAll(referenced, (Iterable) collection2);
                    String rulesText = scheme.formatRules();
                    String library = CollectionsKt.joinToString((Iterable) names.entrySet(), "\n", "", "", -1, "...", new TypedConverter((byte) 18));
                    String chain = scheme.enabledChainString();
                    // One string built from the list's toString; a change to any of these nine
                    // values changes the digest and defeats the early return below.
                    String signature = ArraysKt.asList(new Object[]{rulesText, library, chain, scheme.scale, scheme.genMode.id, scheme.debug, scheme.scope.id, colors, CollectionsKt.toList(referenced)}).toString();
                    SharedPreferences hash = bridge.getRemotePreferences("hometint");
                    SharedPreferences local = appContext.getSharedPreferences("publish", 0);
                    // The push is skipped only when the digest matches and the remote stamp equals
                    // the stamp saved locally at the last push. If the remote preferences are
                    // cleared, the remote reads 0 and the local a real time, so the push happens
                    // again.
                    if (Intrinsics.areEqual(local.getString("digest", null), signature) && hash.getLong("stamp", 0L) == local.getLong("stamp", -1L) && !force) {
                        return true;
                    }
                    // Only ids missing remotely are uploaded; ids made by the cache methods are
                    // SHA-1 hashes of the bytes, so an id already present names the same image.
                    String[] ids = bridge.listRemoteFiles();
                    HashSet existing = new HashSet(MapsKt.mapCapacity(ids.length));
                    for (String id : ids) {
                        existing.add(id);
                    }
                    pushFiles(bridge, SetsKt.minus(referenced, existing), iconsDir());
                    pushFiles(bridge, SetsKt.minus(bundledFileIds, existing), colorsDir());
                    long time = System.currentTimeMillis();
                    // A forced call records a new rebuild time; otherwise the last recorded one is
                    // sent again unchanged.
                    long rebuildStamp = force ? time : local.getLong("rebuild", 0L);
                    SharedPreferences.Editor editor = hash.edit();
                    editor.putString("rules", rulesText);
                    editor.putString("library", library);
                    editor.putString("chain", chain);
                    editor.putFloat("scale", scheme.scale);
                    editor.putString("gen_mode", scheme.genMode.id);
                    editor.putString("themed_scope", scheme.scope.id);
                    editor.putString("colors", colors);
                    editor.putBoolean("debug", scheme.debug);
                    editor.putLong("stamp", time);
                    editor.putLong("rebuild", rebuildStamp);
                    // The remote side is committed before the local digest is stored, so an
                    // exception in between leaves the old digest and the next call publishes
                    // again.
                    editor.commit();
                    local.edit().putString("digest", signature).putLong("stamp", time).putLong("rebuild", rebuildStamp).apply();
                    List libraries = scheme.libraries;
                    for (LibraryRef ref : (List<LibraryRef>) libraries) {
                        // When any enabled library is broken, publishing still succeeds, but
                        // remote files are not deleted, since that library's files are absent from
                        // the referenced sets.
                        if (ref.enabled && brokenLibraries.contains(ref.libraryId)) {
                            return true;
                        }
                    }
                    // A remote id is deleted when it is a file id outside referenced or a cover id
                    // outside bundledFileIds; ids of neither kind are left alone.
                    for (Object element : existing) {
                        String id = (String) element;
                        if (!Keys.isFileId(id) || referenced.contains(id)) {
                            ConfigJsonCodec configJsonCodec = Config.defaultSerializer;
                            if (!ConfigJsonCodec.isCoverId(id) || bundledFileIds.contains(id)) {
                                continue;
                            }
                        }
                        try {
                            // The call goes to the bound service object directly, so a
                            // RemoteException is wrapped here in the library's ServiceException
                            // before it reaches the outer catch.
                            bridge.service.deleteRemoteFile(id);
                        } catch (Exception e) {
                            if (e instanceof RemoteException) {
                                throw new XposedService.ServiceException((RemoteException) e);
                            }
                            throw e;
                        }
                    }
                    return true;
                } catch (Throwable t) {
                    Log.w("HomeTint", "publish failed", t);
                    return false;
                }
            }
        }
        return false;
    }

    public final void saveConfig(Config config) throws IOException, JSONException {
        String text = config.toJson().toString(1);
        byte[] data = text.getBytes(Charsets.UTF_8);
        // With an unreadable config, both the file and its backup are moved aside before new ones
        // are written. A failed backup write removes the partial backup instead of failing the
        // save.
        if (isUnreadable()) {
            FileBytesKt.moveToBroken(configFile());
            FileBytesKt.moveToBroken(FileBytesKt.backupFileOf(configFile()));
            writeAtomically(configFile(), data);
            File backup = FileBytesKt.backupFileOf(configFile());
            Object outcome;
            try {
                writeAtomically(backup, data);
                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                outcome = new Result.Failure(e);
            }
            if (outcome instanceof Result.Failure) {
                backup.delete();
            }
        } else {
            FileBytesKt.writeWithBackup(configFile(), data);
        }
        // The new config becomes visible only after the file is on disk, so an I/O failure above
        // leaves memory and disk on the old config.
        synchronized (this) {
            ThemeRepository.config = config;
        }
        // Clears UNREADABLE, so ensureLoaded and the other isUnreadable checks pass again.
        loadState.setValue(null);
        MutableState rebuild = needsRebuild;
        if ((Boolean) rebuild.getValue()) {
            rebuild.setValue(Boolean.FALSE);
        }
        // Both library caches are dropped so every library is read again from disk and gets a
        // fresh chance after being marked broken.
        libraryCache.clear();
        brokenLibraries.clear();
        scheduleRefresh();
        mainHandler.post(new BackgroundTask2((byte) 10));
    }

    public final void restoreSnapshot(ColorCacheHolder snapshot) throws IOException, JSONException {
        // Starts the quiet window first, so pruning can't delete images of restored libraries
        // before the config that refers to them is saved last.
        extendDeadline();
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.lightCache.entrySet()) {
            saveLibrary((String) entry.getKey(), (List) entry.getValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.darkCache.entrySet()) {
            savePack((String) entry.getKey(), (PackExtras) entry.getValue());
        }
        saveConfig(snapshot.scheme);
    }

    /**
     * Raises generation and posts the kind-9 task like scheduleRefresh, then posts a kind-6 task
     * as well.
     */
    public final void refresh() {
        scheduleRefresh();
        mainHandler.post(new BackgroundTask2((byte) 6));
    }

    /**
     * The block gets the current config and returns the new one; a result equal to the current
     * config returns early with no tasks posted. The block runs while the monitor is held.
     */
    public final void update(Function1 block) {
        synchronized (this) {
            Object result = block.invoke(ThemeRepository.config);
            if (Intrinsics.areEqual(result, ThemeRepository.config)) {
                return;
            }
            ThemeRepository.config = (Config) result;
        }
        executor.execute(new BackgroundTask2((byte) 7));
        scheduleRefresh();
        // Each update removes and re-posts both delayed tasks, so a burst of edits restarts the
        // 500 ms and 30 s timers, and they fire only after edits pause.
        mainHandler.removeCallbacks(idleFlushTask);
        mainHandler.postDelayed(idleFlushTask, 30000L);
        mainHandler.removeCallbacks(quickFlushTask);
        mainHandler.postDelayed(quickFlushTask, 500L);
    }

    public final void scheduleRefresh() {
        synchronized (this) {
            // Incremented under the monitor so that two refreshes never read the same value before
            // writing.
            ThemeRepository.generation += 1L;
        }
        mainHandler.post(new BackgroundTask2((byte) 9));
    }

    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] byteArray = out.toByteArray();
        return byteArray;
    }

    public static void moveToThemes(File uri, String baseName) {
        if (uri.isFile()) {
            // The result of renameTo is ignored, so a failed move leaves the source where it was
            // without any error.
            uri.renameTo(new File(themesDir(), baseName.concat(".hwt")));
        }
    }

    public static File findThemeFile(String name) {
        File file = new File(themesDir(), name.concat(".hwt"));
        // Returns null when the theme file is missing or is a directory.
        return !file.isFile() ? null : file;
    }

    public static void rearmGuard() {
        XposedService bridge = LSPosedBridge.service;
        unavailable = bridge == null;
        if (bridge != null) {
            Object outcome;
            try {
                SharedPreferences preferences = bridge.getRemotePreferences("hometint");
                SharedPreferences.Editor editor = preferences.edit();
                // The stored value rises on every call even if the clock goes back: a previous
                // 1000 with a current time of 900 stores 1001, while a current time of 5000 stores
                // 5000.
                editor.putLong("guard_reset", Math.max(preferences.getLong("guard_reset", 0L) + 1L, System.currentTimeMillis()));
                editor.commit();
                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                outcome = new Result.Failure(e);
            }
            Throwable it = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
            if (it != null) {
                Log.w("HomeTint", "re-arm failed", it);
            }
        }
    }

    /**
     * Content-addressed: the id is 'c' plus the SHA-1 hex of the bytes, so saving the same PNG
     * twice gives the same file.
     */
    public static String cacheColorImage(byte[] png) {
        String hash = hashKey('c', png);
        writeIfMissing(new File(colorsDir(), hash.concat(".png")), png);
        return hash;
    }

    public static String cacheIconImage(byte[] png) {
        String hash = hashKey('i', png);
        writeIfMissing(new File(iconsDir(), hash.concat(".png")), png);
        return hash;
    }

    public static String cacheSourceImage(byte[] png) {
        String hash = hashKey('s', png);
        writeIfMissing(new File(sourcesDir(), hash.concat(".png")), png);
        return hash;
    }

    /**
     * Results are cached under the cache folder by the given hash, and a cached file is used only
     * when it is not empty.
     */
    public static byte[] loadMinifiedPng(Function0 source, String hash) {
        File dir = new File(appContext.getCacheDir(), "png-min");
        dir.mkdirs();
        File file = new File(dir, hash);
        if (file.isFile() && file.length() > 0L) {
            return FilesKt.readBytes(file);
        }
        byte[] original = (byte[]) source.invoke();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Without premultiplication, the colour values of transparent pixels stay as stored, so
        // the re-encoded image keeps them.
        options.inPremultiplied = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(original, 0, original.length, options);
        // Bytes that can't be decoded are returned as they are and not cached, so the source is
        // invoked again on the next call.
        if (bitmap == null) {
            return original;
        }
        int width = bitmap.getWidth();
        int[] pixels = new int[bitmap.getHeight() * width];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Object encoded;
        try {
            encoded = EqualityPolicy.encodePng(bitmap.getWidth(), bitmap.getHeight(), pixels);
        } catch (Throwable e) {
            encoded = new Result.Failure(e);
        }
        byte[] candidate = (byte[]) (!(encoded instanceof Result.Failure) ? encoded : null);
        bitmap.recycle();
        byte[] minified = original;
        // The smaller version wins: a 12 000-byte original with a 9 000-byte re-encode returns and
        // caches the 9 000 bytes. A failed or larger encode keeps the original.
        if (candidate != null && candidate.length < original.length) {
            minified = candidate;
        }
        try {
            // A failed cache write is ignored; the caller still gets the bytes.
            writeAtomically(file, minified);
        } catch (Throwable throwable) {
        }
        return minified;
    }

    public static ColorCacheHolder createSnapshot() {
        // Holds off pruning for five minutes while the snapshot's file ids are in use.
        extendDeadline();
        Config current = ThemeRepository.config;
        Iterable libraries = current.libraries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(libraries, 10));
        // mapCapacity sizes the map for its entry count, and the size is never set below 16.
        LinkedHashMap icons = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (LibraryRef ref : (Iterable<LibraryRef>) libraries) {
            String libId = ref.libraryId;
            icons.put(libId, loadLibrary(libId));
        }
        Iterable libraries2 = current.libraries;
        int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(libraries2, 10));
        LinkedHashMap packs = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
        for (LibraryRef ref : (Iterable<LibraryRef>) libraries2) {
            String libId = ref.libraryId;
            packs.put(libId, loadPack(libId));
        }
        return new ColorCacheHolder(current, icons, packs);
    }

    /**
     * Reduces collectEntries to target to image file id, dropping the library id of each pair.
     */
    public static LinkedHashMap collectNames(Config config, HashSet hashSet) {
        LinkedHashMap entries = collectEntries(config, hashSet);
        LinkedHashMap names = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            names.put(entry.getKey(), (String) ((Pair) entry.getValue()).getSecond());
        }
        return names;
    }

    /**
     * Walks enabled libraries in config order and keeps only mono icons. putIfAbsent lets the
     * first library that names a target win.
     */
    public static LinkedHashMap collectEntries(Config config, HashSet hashSet) {
        LinkedHashMap entries = new LinkedHashMap();
        for (LibraryRef ref : (List<LibraryRef>) config.libraries) {
            if (ref.enabled) {
                String libId = ref.libraryId;
                for (LibraryIcon icon : (List<LibraryIcon>) loadLibrary(libId)) {
                    if (!icon.color) {
                        String target = icon.target;
                        // The package is the part of the target before the first '/';
                        // "com.example/.Main" is filtered as "com.example", and a target with no
                        // slash is used whole.
                        if (target != null && (hashSet == null || hashSet.contains(StringsKt.substringBefore(target, '/', target)))) {
                            String source = icon.source;
                            if (source != null) {
                                AppRule rule = (AppRule) config.rules.get(target);
                                String spec = null;
                                if (rule != null) {
                                    // An icon that names a source is used only when the app's rule
                                    // spec, up to its first space, equals that source. An app with
                                    // no rule has a null spec, so such icons are skipped.
                                    String full = rule.toSpec();
                                    spec = StringsKt.substringBefore(full, ' ', full);
                                }
                                if (!Intrinsics.areEqual(spec, source)) {
                                    continue;
                                }
                            }
                            entries.putIfAbsent(target, new Pair(libId, icon.file));
                        }
                    }
                }
            }
        }
        return entries;
    }

    /**
     * Explicit colour rules come first, and their keys are recorded in seen; a rule with no file
     * maps to "-".
     */
    public static LinkedHashMap collectLibraryKeys(Config config, HashSet hashSet) {
        LinkedHashMap keys = new LinkedHashMap();
        HashSet seen = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) config.colorRules.entrySet()) {
            String key = (String) entry.getKey();
            ColorRule colorRule = (ColorRule) entry.getValue();
            if (hashSet != null && !hashSet.contains(StringsKt.substringBefore(key, '/', key))) {
                continue;
            }
            seen.add(key);
            String file = colorRule.file;
            keys.put(key, file != null ? HashCombiner.concatThree(file, ":", colorRule.shape.key) : "-");
        }
        for (LibraryRef ref : (List<LibraryRef>) config.libraries) {
            // Libraries with a colour of 0 add no colour entries. A library colour icon is skipped
            // when its exact target or its package already has an explicit rule.
            if (ref.enabled && ref.color != 0) {
                for (LibraryIcon icon : (List<LibraryIcon>) loadLibrary(ref.libraryId)) {
                    if (icon.color) {
                        String target = icon.target;
                        if (target != null && (hashSet == null || hashSet.contains(StringsKt.substringBefore(target, '/', target)))
                                && !seen.contains(target) && !seen.contains(StringsKt.substringBefore(target, '/', target))) {
                            keys.putIfAbsent(target, icon.file + ":" + ref.shape.key);
                        }
                    }
                }
            }
        }
        return keys;
    }

    /**
     * hashSet must not be null here, unlike in the other collectors. A library is listed only when
     * it is the first to claim some target in the set, with mono and colour targets claimed
     * separately. Libraries named by a rule's library origin are added too.
     */
    public static ArrayList selectChangedLibraries(Config config, HashSet hashSet) {
        LinkedHashSet ids = new LinkedHashSet();
        HashSet imagePkgs = new HashSet();
        HashSet colorPkgs = new HashSet();
        List libraries = config.libraries;
        for (LibraryRef ref : (List<LibraryRef>) libraries) {
            String libId = ref.libraryId;
            if (ref.enabled) {
                for (LibraryIcon icon : (List<LibraryIcon>) loadLibrary(libId)) {
                    String target = icon.target;
                    if (target != null && hashSet.contains(StringsKt.substringBefore(target, '/', target))
                            && (icon.color ? colorPkgs.add(target) : imagePkgs.add(target))) {
                        ids.add(libId);
                    }
                }
            }
        }
        for (AppRule rule : (Collection<AppRule>) config.rules.values()) {
            IconOrigin origin = rule.origin;
            String libraryName = null;
            if (origin != null) {
                if (!Intrinsics.areEqual(origin.kind, "library")) {
                    origin = null;
                }
                if (origin != null) {
                    libraryName = origin.libraryName;
                }
            }
            if (libraryName != null) {
                ids.add(libraryName);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(libraries, 10));
        // Ids with no matching configured library, such as an origin naming a removed library, are
        // dropped in the lookup below. The result follows the order in which ids were first added.
        LinkedHashMap byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : libraries) {
            byId.put(((LibraryRef) element).libraryId, element);
        }
        ArrayList result = new ArrayList();
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            LibraryRef ref = (LibraryRef) byId.get((String) iterator.next());
            if (ref != null) {
                result.add(ref);
            }
        }
        return result;
    }

    public static void saveLibrary(String id, List icons) {
        File file = new File(librariesDir(), id.concat(".json"));
        // A library that was marked broken has its old file moved aside before being overwritten,
        // and its broken mark is cleared.
        if (brokenLibraries.remove(id)) {
            FileBytesKt.moveToBroken(file);
        }
        ConfigJsonCodec configJsonCodec = Config.defaultSerializer;
        String text = ConfigJsonCodec.encodeIcons(icons).toString();
        byte[] data = text.getBytes(Charsets.UTF_8);
        writeAtomically(file, data);
        libraryCache.put(id, icons);
    }

    public static void savePack(String id, PackExtras pack) {
        File file = new File(librariesDir(), id.concat(".pack"));
        // A null or empty pack deletes the file and caches null, so loadPack won't read the disk
        // again for this id.
        if (pack != null && !pack.isEmpty3()) {
            String text = pack.toJson().toString();
            byte[] data = text.getBytes(Charsets.UTF_8);
            writeAtomically(file, data);
        } else {
            file.delete();
        }
        PackExtras stored = pack == null || pack.isEmpty3() ? null : pack;
        packCache.put(id, stored);
    }

    public static HashSet launcherPackages() {
        // Activities matching MAIN with the LAUNCHER category; the set keeps a package once even
        // when it has several such activities.
        List activities = appContext.getPackageManager().queryIntentActivities(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER"), 0);
        HashSet packages = new HashSet();
        for (ResolveInfo it : (Iterable<ResolveInfo>) activities) {
            packages.add(it.activityInfo.packageName);
        }
        return packages;
    }

    public static Bitmap loadIconBitmap(String fileId) {
        // Ids that are not file ids give null without touching the disk; decodeFile also gives
        // null for a missing or undecodable file.
        if (Keys.isFileId(fileId)) {
            return BitmapFactory.decodeFile(new File(iconsDir(), HashCombiner.append(fileId, ".png")).getPath());
        }
        return null;
    }

    public static Bitmap loadColorBitmap(String coverId) {
        ConfigJsonCodec configJsonCodec = Config.defaultSerializer;
        if (ConfigJsonCodec.isCoverId(coverId)) {
            return BitmapFactory.decodeFile(new File(colorsDir(), HashCombiner.append(coverId, ".png")).getPath());
        }
        return null;
    }

    // A library held in memory only (UiAction kind 11: an imported set while its pack is built):
    // loadLibrary and loadPack answer from the caches, nothing is written, and unregister drops it.
    public static void register(String id, List icons) {
        libraryCache.put(id, icons);
    }

    public static void registerExtra(String id, PackExtras extras) {
        // Empty extras are stored as null, as savePack and loadPack do.
        packCache.put(id, extras == null || extras.isEmpty3() ? null : extras);
    }

    public static void unregister(String id) {
        libraryCache.remove(id);
        packCache.remove(id);
    }

    /** A stored image by its id: a cover id reads the colour folder, a file id the mono one. */
    public static Bitmap loadBitmap(String id) {
        Bitmap color = loadColorBitmap(id);
        return color != null ? color : loadIconBitmap(id);
    }

    /**
     * Clears caches and both files, but not the broken mark or a theme file; pruning removes a
     * leftover theme file once the library is gone from the config.
     */
    public static void deleteLibrary(String id) {
        libraryCache.remove(id);
        new File(librariesDir(), id.concat(".json")).delete();
        new File(librariesDir(), id.concat(".pack")).delete();
        packCache.remove(id);
    }

    public static void pruneStaleFiles(Config config) {
        // Pruning waits for the quiet window, and it never runs against a config that could not be
        // read.
        if (System.currentTimeMillis() < quietUntil || isUnreadable()) {
            return;
        }
        // A non-zero count means runCounted blocks are still writing images that no config names
        // yet.
        if (activeLoads.get() > 0) {
            return;
        }
        HashSet image = new HashSet();
        HashSet palette = new HashSet();
        for (AppRule rule : (Collection<AppRule>) config.rules.values()) {
            if (rule.kind == Rules.Kind.FILE && rule.arg != null) {
                image.add(rule.arg);
            }
            IconOrigin origin = rule.origin;
            if (origin != null && origin.source != null) {
                palette.add(origin.source);
            }
        }
        HashSet libraryCovers = new HashSet();
        for (LibraryRef libRef : (List<LibraryRef>) config.libraries) {
            for (LibraryIcon icon : (List<LibraryIcon>) loadLibrary(libRef.libraryId)) {
                if (icon.color) {
                    libraryCovers.add(icon.file);
                } else {
                    image.add(icon.file);
                }
            }
            if (libRef.cover != null) {
                libraryCovers.add(libRef.cover);
            }
            PackExtras pack = loadPack(libRef.libraryId);
            if (pack != null) {
                // Pack files are sorted by id kind: cover ids go to the colour set, all others to
                // the mono set.
                for (Object element : pack.collectFiles()) {
                    String it = (String) element;
                    ConfigJsonCodec configJsonCodec = Config.defaultSerializer;
                    if (ConfigJsonCodec.isCoverId(it)) {
                        libraryCovers.add(it);
                    } else {
                        image.add(it);
                    }
                }
            }
        }
        for (ColorRule colorRule : (Collection<ColorRule>) config.colorRules.values()) {
            if (colorRule.file != null) {
                libraryCovers.add(colorRule.file);
            }
        }
        // A broken library loads as empty, so its files would be missing from the keep sets above
        // and would be deleted.
        for (LibraryRef ref : (List<LibraryRef>) config.libraries) {
            if (brokenLibraries.contains(ref.libraryId)) {
                return;
            }
        }
        Object outcome;
        try {
            outcome = LibraryUpdates.instance.collectUsedPaths(appContext);
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        Pair ours = (Pair) (!(outcome instanceof Result.Failure) ? outcome : null);
        // If collecting the extra used paths throws, nothing is deleted.
        if (ours == null) {
            return;
        }
        Set used = (Set) ours.getFirst();
        Set usedLib = (Set) ours.getSecond();
        CollectionsKt.addAll(image, (Iterable) used);
        CollectionsKt.addAll(libraryCovers, (Iterable) usedLib);
        long now = System.currentTimeMillis();
        deleteStaleFiles(now, iconsDir(), ".png", image);
        deleteStaleFiles(now, sourcesDir(), ".png", palette);
        deleteStaleFiles(now, colorsDir(), ".png", libraryCovers);
        File libDir = librariesDir();
        HashSet libraryFiles = new HashSet();
        for (LibraryRef ref : (Iterable<LibraryRef>) config.libraries) {
            String[] elements = new String[2];
            elements[0] = ref.libraryId;
            // In the libraries folder, "lib.json" loses ".json" and matches "lib". "lib.pack"
            // doesn't end in ".json" and stays "lib.pack", so both names go in the keep set.
            elements[1] = HashCombiner.append(ref.libraryId, ".pack");
            CollectionsKt.addAll(libraryFiles, ArraysKt.asList(elements));
        }
        deleteStaleFiles(now, libDir, ".json", libraryFiles);
        File themeDir = themesDir();
        HashSet themeIds = new HashSet();
        for (LibraryRef ref : (Iterable<LibraryRef>) config.libraries) {
            themeIds.add(ref.libraryId);
        }
        deleteStaleFiles(now, themeDir, ".hwt", themeIds);
    }

    /**
     * A file is deleted only when its name, minus the extension, is not in used and it is more
     * than ten minutes old. Files moved aside as broken are never touched.
     */
    public static void deleteStaleFiles(long now, File dir, String extension, HashSet used) {
        File[] listFiles2 = dir.listFiles();
        if (listFiles2 == null) {
            return;
        }
        for (File f : listFiles2) {
            String name = f.getName();
            if (!StringsKt.contains(name, ".broken-", false)) {
                String name2 = f.getName();
                // The ten-minute age keeps images that were just written but are not yet named by
                // a saved config; writeIfMissing refreshes this time on reuse.
                if (!used.contains(StringsKt.removeSuffix(name2, extension)) && now - f.lastModified() > 600000L) {
                    f.delete();
                }
            }
        }
    }

    public static File colorsDir() {
        File dir = new File(appContext.getFilesDir(), "colors");
        dir.mkdirs();
        return dir;
    }

    /**
     * Called before a library or the config is written: the config read at start must be the one
     * on disk. While config.json can't be read (UNREADABLE) nothing may be saved over it, so this
     * throws until a backup is restored or the settings are reset.
     */
    public static void ensureLoaded() {
        if (isUnreadable()) {
            throw new IllegalStateException("config.json can't be read");
        }
    }

    public static File configFile() {
        return new File(appContext.getFilesDir(), "config.json");
    }

    /**
     * True only while the load state is UNREADABLE; the null normal state counts as readable.
     */
    public static boolean isUnreadable() {
        return ((ConfigLoadState) loadState.getValue()) == ConfigLoadState.UNREADABLE;
    }

    public static File iconsDir() {
        File dir = new File(appContext.getFilesDir(), "icons");
        dir.mkdirs();
        return dir;
    }

    public static File librariesDir() {
        File dir = new File(appContext.getFilesDir(), "libraries");
        dir.mkdirs();
        return dir;
    }

    public static File sourcesDir() {
        File dir = new File(appContext.getFilesDir(), "sources");
        dir.mkdirs();
        return dir;
    }

    public static File themesDir() {
        File dir = new File(appContext.getFilesDir(), "themes");
        dir.mkdirs();
        return dir;
    }

    // Ids of configured libraries that failed to load.
    public static LinkedHashSet brokenLibraryIds() {
        LinkedHashSet ids = new LinkedHashSet();
        for (LibraryRef ref : (Iterable<LibraryRef>) config.libraries) {
            String id = ref.libraryId;
            if (!brokenLibraries.contains(id)) {
                id = null;
            }
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    public static String hashKey(char prefix, byte[] bytes) {
        try {
            // SHA-1 gives 20 bytes, so the key is the prefix plus 40 lowercase hex digits; %02x
            // formats a byte as 8 bits, so -1 becomes "ff".
            byte[] byteArray = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            for (byte b : byteArray) {
                if (++count > 1) {
                    builder.append("");
                }
                builder.append(String.format("%02x", b));
            }
            builder.append("");
            return prefix + builder.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The counter is lowered in finally, so a block that throws can't leave pruning disabled.
     */
    public static Object runCounted(Function0 block) {
        AtomicInteger counter = activeLoads;
        counter.incrementAndGet();
        try {
            return block.invoke();
        } finally {
            counter.decrementAndGet();
        }
    }

    public static void writeIfMissing(File file, byte[] bytes) {
        // A non-empty file is kept and its modified time refreshed so pruning sees it as new. If
        // the file is missing, empty or its time can't be set, it is written again.
        if (file.length() > 0L && file.setLastModified(System.currentTimeMillis())) {
            return;
        }
        writeAtomically(file, bytes);
    }

    public static void extendDeadline() {
        quietUntil = System.currentTimeMillis() + 300000L;
    }

    /**
     * Order of answers: cache, then empty for a broken id (not cached), then the file or its
     * backup. A missing file is cached as empty; an unreadable one is logged, marked broken and
     * not cached.
     */
    public static List loadLibrary(String id) {
        List list = (List) libraryCache.get(id);
        if (list != null) {
            return list;
        }
        boolean broken = brokenLibraries.contains(id);
        EmptyList empty = EmptyList.INSTANCE;
        if (broken) {
            return empty;
        }
        LoadResult readWithBackup = FileBytesKt.readWithBackup(new File(librariesDir(), id.concat(".json")), new TypedConverter((byte) 20));
        if (readWithBackup instanceof OkResult) {
            List icons = (List) ((OkResult) readWithBackup).value;
            libraryCache.put(id, icons);
            return icons;
        }
        if (readWithBackup.equals(MissingResult.INSTANCE)) {
            libraryCache.put(id, empty);
            return empty;
        }
        if (readWithBackup.equals(UnreadableResult.INSTANCE)) {
            Log.e("HomeTint", "library " + id + " can't be read");
            brokenLibraries.add(id);
            return empty;
        }
        CoroutineErrors.noWhenBranch();
        return null;
    }

    public static PackExtras loadPack(String id) {
        Map map = packCache;
        // containsKey separates "checked, no pack" (a cached null) from "never checked".
        if (map.containsKey(id)) {
            return (PackExtras) map.get(id);
        }
        LoadResult load = FileBytesKt.readWithBackup(new File(librariesDir(), id.concat(".pack")), new TypedConverter((byte) 19));
        // An unreadable pack is not cached. It is marked broken instead, which also blocks
        // publishing cleanup and pruning.
        if (load.equals(UnreadableResult.INSTANCE)) {
            Log.e("HomeTint", "pack " + id + " can't be read");
            // The library's own icons are read (and cached) first: a broken mark makes an
            // uncached library read as empty.
            loadLibrary(id);
            brokenLibraries.add(id);
            return null;
        }
        PackExtras themeData = null;
        // A missing file and an empty pack are both cached as null.
        OkResult ok = load instanceof OkResult ? (OkResult) load : null;
        if (ok != null) {
            PackExtras data = (PackExtras) ok.value;
            if (data != null && !data.isEmpty3()) {
                themeData = data;
            }
        }
        map.put(id, themeData);
        return themeData;
    }

    /**
     * Ids with no local PNG in dir are skipped without error. A failure on any id stops the loop
     * and is rethrown, which publish turns into a false result.
     */
    public static void pushFiles(XposedService bridge, Set ids, File dir) {
        try {
            for (String id : (Set<String>) ids) {
                File file = new File(dir, HashCombiner.append(id, ".png"));
                if (file.isFile()) {
                    ParcelFileDescriptor descriptor;
                    try {
                        descriptor = bridge.service.openRemoteFile(id);
                        if (descriptor == null) {
                            throw new XposedService.ServiceException("Framework returns null");
                        }
                    } catch (RemoteException e) {
                        throw new XposedService.ServiceException(e);
                    }
                    Throwable failure = null;
                    try {
                        FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor());
                        Throwable streamFailure = null;
                        try {
                            // The remote file is emptied before writing, so a shorter image
                            // doesn't leave trailing bytes from an older one.
                            stream.getChannel().truncate(0L);
                            stream.write(FilesKt.readBytes(file));
                        } catch (Throwable e) {
                            streamFailure = e;
                            throw e;
                        } finally {
                            // The stream is closed before the descriptor; closeFinally attaches a
                            // close error to an earlier failure rather than hiding it.
                            CloseableKt.closeFinally(stream, streamFailure);
                        }
                    } catch (Throwable e) {
                        failure = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(descriptor, failure);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void writeAtomically(File file, byte[] bytes) {
        try {
            // The temp file sits in the target's folder, so the move stays within one file system
            // and can be done as an atomic rename.
            File temp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
            try {
                FilesKt.writeBytes(temp, bytes);
                try {
                    Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                } catch (IOException e) {
                    // A failed move is accepted when the target already has the expected length;
                    // otherwise it fails with the file name.
                    if (file.length() != bytes.length) {
                        throw new IOException("not saved: " + file.getName(), e);
                    }
                }
            } finally {
                // After a successful move the temp path no longer exists and this delete does
                // nothing; after a failure it removes the leftover.
                temp.delete();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
