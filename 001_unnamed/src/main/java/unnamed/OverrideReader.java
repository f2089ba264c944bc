/*
 * Migrates per-app icon overrides from supported third-party launchers into the theme
 * configuration. getInstalledLaunchers and getUnmigratedLaunchers list the launchers from the
 * fixed package table that are installed, the latter leaving out those already flagged as read in
 * the "migrate" preferences. loadOverrides copies a launcher's database into a temporary cache
 * directory with a shell script and parses it with readIconOverrides or readCustomIcons, depending
 * on the storage kind. resolveOverrides then matches each parsed entry to an installed launcher
 * activity, builds icon and color rules, and applies them to ThemeRepository in one update. It
 * returns the counts and a snapshot of the rules it replaced.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import moe.dratenix.hometint.core.Rules;

import org.json.JSONObject;

public abstract class OverrideReader {
    /**
     * Maps every supported launcher package name to the database layout it uses; iteration follows
     * insertion order, so getInstalledLaunchers reports launchers in this order. loadOverrides
     * refuses an entry whose storage differs from the one registered here.
     */
    public static final LinkedHashMap<String, StorageName> launcherPackages;
    public static final Object lock;

    static {
        StorageName lawnchair = StorageName.LAWNCHAIR;
        StorageName neo = StorageName.NEO;
        StorageName kvaesitso = StorageName.KVAESITSO;

        launcherPackages = MapsKt.linkedMapOf(new Pair("app.lawnchair", lawnchair), new Pair("app.lawnchair.play", lawnchair), new Pair("app.lawnchair.nightly", lawnchair), new Pair("com.saggitt.omega", neo), new Pair("com.saggitt.omega.neo", neo), new Pair("com.saggitt.omega.alpha", neo), new Pair("de.mm20.launcher2.release", kvaesitso), new Pair("de.mm20.launcher2.nightly", kvaesitso));
        lock = new Object();
    }

    /**
     * Starts the skipped count from readState.skipped and adds one for each entry that matches no
     * launcher activity or whose target can't be turned into a rule. Entries that resolve write
     * into linkedHashMap (icon rules) and linkedHashMap2 (color previews) under the same key; a
     * later entry for the same key overwrites an earlier one. Returning null for an unknown target
     * type happens before ThemeRepository is touched.
     */
    public static ResolvedOverrides resolveOverrides(Context context, ReadState readState) {
        Iterable listLoadLauncherActivities = BitmapUtil.loadLauncherActivities(context, false);
        ThemeRepository themeRepository = ThemeRepository.INSTANCE;
        Config libraryState = ThemeRepository.config;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        int count = readState.skipped;
        List<OverrideEntry> list = readState.entries;
        for (OverrideEntry overrideEntry : list) {
            String str = overrideEntry.packageName;
            // The package part, or the whole name when there is no '/'. For example
            // "com.a/com.a.Main" gives "com.a" and "com.a" gives "com.a".
            String strSubstringAfterLast = StringsKt.substringBefore(str, '/', str);
            // Exact match first, else a single match on the package part
            Object gallery = null;
            Iterator galleryIterator = listLoadLauncherActivities.iterator();
            while (galleryIterator.hasNext()) {
                Object next = galleryIterator.next();
                if (((Gallery) next).key().equals(overrideEntry.packageName)) {
                    gallery = next;
                    break;
                }
            }
            Gallery gallery2 = (Gallery) gallery;
            if (gallery2 == null) {
                ArrayList candidates = new ArrayList();
                for (Object element : listLoadLauncherActivities) {
                    if (((Gallery) element).packageName().equals(strSubstringAfterLast)) {
                        candidates.add(element);
                    }
                }
                // A package-part match counts only when it is unique: if two activities share
                // package "com.a" and none has the exact key, candidates has size 2, gallery2
                // stays null and the entry is skipped.
                gallery2 = (Gallery) (candidates.size() == 1 ? candidates.get(0) : null);
            }
            if (gallery2 == null) {
                count++;
            } else {
                // Decides the rule key. With no cached activity list the bare package name is
                // used; otherwise the activities sharing gallery2's package are counted, so one
                // activity gives the package name and two or more give the full key.
                List listLauncherActivities = BitmapUtil.launcherActivities;
                String key;
                if (listLauncherActivities == null) {
                    key = gallery2.packageName();
                } else {
                    int sameLabel = 0;
                    if (!listLauncherActivities.isEmpty()) {
                        Iterator it = listLauncherActivities.iterator();
                        while (it.hasNext()) {
                            // Counts activities whose package equals gallery2's; the negative
                            // check only guards against int overflow of the counter.
                            if (((Gallery) it.next()).packageName().equals(gallery2.packageName()) && ++sameLabel < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                    // An ambiguous label falls back to the full name
                    if (sameLabel > 1) {
                        key = gallery2.key();
                    } else {
                        key = gallery2.packageName();
                    }
                }
                // The scale carried into the new rule comes from the existing rule for the full
                // key, then from the package-level rule, and is 1.0 when neither exists.
                AppRule rule = (AppRule) libraryState.rules.get(gallery2.key());
                if (rule == null) {
                    rule = (AppRule) libraryState.rules.get(gallery2.packageName());
                }
                float scale = rule != null ? rule.scale : 1.0f;
                OverrideTarget tgt = overrideEntry.target;
                boolean resolved;
                // A drawable starting with "@app:" names a component rather than a drawable: it is
                // looked up in the pack's appfilter items, and the matching item's drawable is
                // used. For example "@app:com.b/com.b.Main" looks for package "com.b" with
                // activity "com.b.Main".
                if (tgt instanceof PackDrawableKey) {
                    PackDrawableKey p = (PackDrawableKey) tgt;
                    boolean isAppReference = StringsKt.startsWith(p.drawable, "@app:", false);
                    String drawableName = p.drawable;
                    if (isAppReference) {
                        String str2 = StringsKt.removePrefix(drawableName, "@app:");
                        String pack = p.pack;
                        // Appfilter items are cached per pack in map2, so each pack is read at
                        // most once per call; a failed read caches an empty list, and later
                        // references to that pack simply find no match.
                        Object list2 = map2.get(pack);
                        if (list2 == null) {
                            Object items;
                            try {
                                IconPackLoader iconPackLoader = IconPackLoader.instance;
                                String packName = ((PackDrawableKey) tgt).pack;
                                items = IconPackLoader.readAppFilter(IconPackLoader.getPackageResources(context, packName), packName).items;
                            } catch (Throwable th) {
                                items = new Result.Failure(th);
                            }
                            if (items instanceof Result.Failure) {
                                items = EmptyList.INSTANCE;
                            }
                            list2 = (List) items;
                            map2.put(pack, list2);
                        }
                        Object match = null;
                        Iterator it3 = ((List) list2).iterator();
                        while (it3.hasNext()) {
                            Object next3 = it3.next();
                            ComponentItem item = (ComponentItem) next3;
                            IconPackLoader iconPackLoader = IconPackLoader.instance;
                            // The reference is split at the first '/': package before it, activity
                            // after; an empty activity becomes null. "com.b" alone gives package
                            // "com.b" with a null activity.
                            String strSubstringAfterLast2 = StringsKt.substringBefore(str2, '/', str2);
                            String strSubstringAfter = StringsKt.substringAfter(str2, '/', "");
                            if (strSubstringAfter.length() == 0) {
                                strSubstringAfter = null;
                            }
                            if (IconPackLoader.componentMatches(item, strSubstringAfterLast2, strSubstringAfter)) {
                                match = next3;
                                break;
                            }
                        }
                        ComponentItem componentItem = (ComponentItem) match;
                        // No matching appfilter item leaves drawableName null, which lands in the
                        // unresolved branch below.
                        drawableName = componentItem != null ? componentItem.drawable : null;
                    }
                    if (drawableName != null) {
                        IconPackLoader iconPackLoader2 = IconPackLoader.instance;
                        // A null result from createMonoIcon means no rule was built, so the entry
                        // is counted as skipped even though the drawable name was known.
                        AppRule rulesCreateMonoIcon = IconPackLoader.createMonoIcon(context, p.pack, drawableName, libraryState.genMode, scale);
                        if (rulesCreateMonoIcon != null) {
                            linkedHashMap.put(key, rulesCreateMonoIcon);
                            resolved = true;
                        } else {
                            resolved = false;
                        }
                        String pack3 = p.pack;
                        // map caches per pack whether its pack info marks it as mono; a pack
                        // without info counts as not mono.
                        Object obj = map.get(pack3);
                        if (obj == null) {
                            ModuleMeta pi = IconPackLoader.getPackInfo(context, p.pack);
                            obj = Boolean.valueOf(pi != null && pi.mono);
                            map.put(pack3, obj);
                        }
                        boolean pMono = ((Boolean) obj).booleanValue();
                        // A colored preview is added only for packs not flagged mono and only
                        // after the icon rule was stored, so every key in linkedHashMap2 is also a
                        // key in linkedHashMap.
                        if (!pMono && resolved) {
                            ColorRule colorRuleCreatePackPreview = IconPackLoader.createPackPreview(context, p.pack, drawableName, IconShape.KEEP);
                            if (colorRuleCreatePackPreview != null) {
                                linkedHashMap2.put(key, colorRuleCreatePackPreview);
                            }
                        }
                    } else {
                        resolved = false;
                    }
                } else if (tgt instanceof PackageTarget) {
                    Object target = null;
                    Iterator tgtIterator = listLoadLauncherActivities.iterator();
                    while (tgtIterator.hasNext()) {
                        Object next4 = tgtIterator.next();
                        if (((Gallery) next4).key().equals(((PackageTarget) tgt).packageName)) {
                            target = next4;
                            break;
                        }
                    }
                    Gallery tgtGallery = (Gallery) target;
                    if (tgtGallery == null) {
                        Iterator labelIterator = listLoadLauncherActivities.iterator();
                        while (labelIterator.hasNext()) {
                            Object next5 = labelIterator.next();
                            String targetName = ((PackageTarget) tgt).packageName;
                            if (((Gallery) next5).packageName().equals(StringsKt.substringBefore(targetName, '/', targetName))) {
                                target = next5;
                                break;
                            }
                        }
                        tgtGallery = (Gallery) target;
                    }
                    if (tgtGallery != null && SourceResolver.hasNativeSource(context, tgtGallery)) {
                        linkedHashMap.put(key, new AppRule(Rules.Kind.PKG, tgtGallery.key(), null, scale, 20));
                        resolved = true;
                    } else {
                        resolved = false;
                    }
                } else if (tgt.equals(GeneratedTarget.INSTANCE)) {
                    linkedHashMap.put(key, new AppRule(Rules.Kind.GENERATED, null, null, scale, 22));
                    resolved = true;
                } else if (tgt.equals(NoneTarget.INSTANCE)) {
                    linkedHashMap.put(key, new AppRule(Rules.Kind.NONE, null, null, scale, 22));
                    resolved = true;
                } else {
                    // Any other target type ends the whole call with null, dropping everything
                    // resolved so far.
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
                }
                // Matched entries whose target produced no rule still add to the skipped count.
                if (!resolved) {
                    count++;
                }
            }
        }
        // overridden is the union of both key sets; its size is the first count in the result.
        // Because duplicate keys collapse, two entries for the same app count once.
        LinkedHashSet overridden = (LinkedHashSet) kotlin.collections.SetsKt.plus(linkedHashMap.keySet(), (Iterable) linkedHashMap2.keySet());
        // Snapshot of the current rules for every key that gets overridden
        Iterable ruleKeys = linkedHashMap.keySet();
        // Both snapshot maps are sized from the key count with a floor of 16. Values are null for
        // keys that had no rule before this update.
        int minCapacity = 16;
        int ruleCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ruleKeys, 10));
        LinkedHashMap previousRules = new LinkedHashMap(ruleCapacity < minCapacity ? minCapacity : ruleCapacity);
        for (Object element : ruleKeys) {
            previousRules.put(element, (AppRule) libraryState.rules.get((String) element));
        }
        Iterable colorKeys = linkedHashMap2.keySet();
        int colorCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(colorKeys, 10));
        LinkedHashMap previousColors = new LinkedHashMap(colorCapacity >= minCapacity ? colorCapacity : minCapacity);
        for (Object element : colorKeys) {
            previousColors.put(element, (ColorRule) libraryState.colorRules.get((String) element));
        }
        ThemeOverride previous = new ThemeOverride(previousRules, previousColors);
        // The repository is updated only when at least one rule was produced; extendDeadline runs
        // before the update.
        if (!overridden.isEmpty()) {
            ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
            ThemeRepository.extendDeadline();
            themeRepository2.update(new OverrideUpdate(linkedHashMap, linkedHashMap2, (byte) 0));
        }
        return new ResolvedOverrides(overridden.size(), count, previous);
    }

    /**
     * Asks the PackageManager about each table entry in turn; any failure, such as the package not
     * being installed, drops that entry instead of aborting. Each result carries the app's loaded
     * label and its storage kind.
     */
    public static ArrayList getInstalledLaunchers(Context context) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, StorageName> entry : launcherPackages.entrySet()) {
            String pkg = entry.getKey();
            StorageName storageName = entry.getValue();
            Object result;
            try {
                PackageItemInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkg, 0);
                result = new PackageEntry(pkg, applicationInfo.loadLabel(context.getPackageManager()).toString(), storageName);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            if (result instanceof Result.Failure) {
                result = null;
            }
            PackageEntry packageEntry = (PackageEntry) result;
            if (packageEntry != null) {
                arrayList.add(packageEntry);
            }
        }
        return arrayList;
    }

    /**
     * Returns an empty state with zero skipped when the IconOverride table is absent. Reads at
     * most 5000 rows; each row that parseNormalIcon rejects adds one to skipped rather than
     * stopping the read.
     */
    public static ReadState readIconOverrides(SQLiteDatabase database) throws IOException {
        // The user handle's hash is used as the user number, as in the paths built by
        // loadOverrides.
        int uid = android.os.Process.myUserHandle().hashCode();
        ArrayList arrayList = new ArrayList();
        Cursor c = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"IconOverride"});
        boolean tableExists;
        try {
            tableExists = c.moveToFirst();
        } catch (Throwable th) {
            CloseableKt.closeFinally(c, th);
            throw th;
        }
        c.close();
        if (!tableExists) {
            return new ReadState(0, arrayList);
        }
        Cursor c2 = database.rawQuery("SELECT target, packPackageName, drawableName, type FROM IconOverride LIMIT 5000", null);
        int skipped = 0;
        try {
            while (c2.moveToNext()) {
                TempFilePattern pattern = IconUriParser.VALID_NAME_PATTERN;
                OverrideEntry uriOrNull = IconUriParser.parseNormalIcon(c2.getString(0), c2.getString(1), c2.getString(2), c2.getString(3), uid);
                if (uriOrNull != null) {
                    arrayList.add(uriOrNull);
                } else {
                    skipped++;
                }
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(c2, th);
            throw th;
        }
        c2.close();
        return new ReadState(skipped, arrayList);
    }

    /**
     * Keeps the installed launchers whose "read:" flag for their package is absent or false in the
     * "migrate" preferences, in table order.
     */
    public static ArrayList getUnmigratedLaunchers(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("migrate", 0);
        ArrayList launchers = getInstalledLaunchers(context);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int count = launchers.size();
        while (i < count) {
            Object element = launchers.get(i);
            i++;
            if (!prefs.getBoolean("read:" + ((PackageEntry) element).packageName, false)) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Returns NoOverrideState without copying anything when the entry's storage is not the one
     * registered for its package.
     */
    public static ResultState loadOverrides(Context context, PackageEntry packageEntry) throws IOException {
        String str2 = packageEntry.packageName;
        StorageName registered = launcherPackages.get(str2);
        StorageName storageName = packageEntry.storage;
        ResultState noOverrideState = NoOverrideState.INSTANCE;
        if (registered != storageName) {
            return noOverrideState;
        }
        String str3 = storageName.storageName;
        // System.nanoTime keeps the directory name unique per call; both files are created
        // beforehand, and the finally block deletes the whole directory on every exit, including
        // the early returns.
        File directory = new File(context.getCacheDir(), "overrides-" + System.nanoTime());
        directory.mkdirs();
        File overrideFileDb = new File(directory, "db");
        overrideFileDb.createNewFile();
        File overrideFileWal = new File(directory, "db-wal");
        overrideFileWal.createNewFile();
        try {
            int user = android.os.Process.myUserHandle().hashCode();
            // Copies the launcher database (and its WAL) into the cache directory, refusing links and oversized files
            ShellResult shell = Helpers.runShell(kotlin.text.StringsKt.trimIndent("\n                for d in /data/user/" + user + "/" + str2 + " /data_mirror/data_ce/null/" + user + "/" + str2 + " /data/data/" + str2 + "; do\n                  f=\"$d/databases/" + str3 + "\"\n                  [ -L \"$d/databases\" ] && continue\n                  [ -f \"$f\" ] || continue\n                  { [ -L \"$f\" ] || [ -L \"$f-wal\" ]; } && { echo \"link\"; exit 0; }\n                  s=$(stat -L -c %s \"$f\" 2>/dev/null || echo 0)\n                  w=0; [ -f \"$f-wal\" ] && w=$(stat -L -c %s \"$f-wal\" 2>/dev/null || echo 0)\n                  [ $((s + w)) -le 67108864 ] || { echo \"large\"; exit 0; }\n                  head -c 67108864 \"$f\" > '" + overrideFileDb.getPath() + "' || exit 3\n                  if [ -f \"$f-wal\" ]; then head -c 67108864 \"$f-wal\" > '" + overrideFileWal.getPath() + "' || exit 3; fi\n                  echo \"found\"; exit 0\n                done\n                echo \"none\"\n            "), 30000L);
            // Null output gives TimedOutState when the shell timed out, else NoOverrideState.
            // Otherwise only the first trimmed line counts: "found" opens the copy, "none" yields
            // a finished empty result with zero skipped, and "link", "large" or anything else
            // gives NoOverrideState.
            String str4 = shell.output;
            if (str4 == null) {
                if (shell.timedOut) {
                    noOverrideState = TimedOutState.INSTANCE;
                }
                return noOverrideState;
            }
            java.util.Iterator lines = kotlin.text.StringsKt.lineSequence(str4).iterator();
            String str = (String) (!lines.hasNext() ? null : lines.next());
            String strTrim = str != null ? StringsKt.trim(str).toString() : null;
            if (!Intrinsics.areEqual(strTrim, "found")) {
                if (Intrinsics.areEqual(strTrim, "none")) {
                    return new DoneResult(new ReadState(0, EmptyList.INSTANCE));
                }
                return noOverrideState;
            }
            // The copied WAL lies next to the database as "db-wal", so SQLite finds it as that
            // database's write-ahead log when opening.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(overrideFileDb.getPath(), null, 0);
            ReadState readState;
            try {
                // Ordinals 0 and 1 use the IconOverride table, ordinal 2 uses CustomAttributes,
                // and any other value throws; the outer catch turns that into NoOverrideState.
                int ordinal = storageName.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnknownKindException();
                    }
                    readState = readCustomIcons(db);
                } else {
                    readState = readIconOverrides(db);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(db, th);
                throw th;
            }
            CloseableKt.closeFinally(db, null);
            return new DoneResult(readState);
        } catch (Throwable th) {
            Log.w("HomeTint", "overrides: reading " + str2 + " failed", th);
            return noOverrideState;
        } finally {
            kotlin.io.FilesKt.deleteRecursively(directory);
        }
    }

    /**
     * Returns an empty state when the CustomAttributes table is absent, and reads at most 5000
     * rows of type 'icon'. Each value is parsed as JSON; a null value becomes "", which JSONObject
     * rejects. Any parse failure counts the row as skipped rather than aborting the read.
     */
    public static ReadState readCustomIcons(SQLiteDatabase database) throws IOException {
        ArrayList arrayList = new ArrayList();
        Cursor c = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"CustomAttributes"});
        boolean tableExists;
        try {
            tableExists = c.moveToFirst();
        } catch (Throwable th) {
            CloseableKt.closeFinally(c, th);
            throw th;
        }
        c.close();
        if (!tableExists) {
            return new ReadState(0, arrayList);
        }
        Cursor c2 = database.rawQuery("SELECT key, value FROM CustomAttributes WHERE type = 'icon' LIMIT 5000", null);
        int skipped = 0;
        try {
            while (c2.moveToNext()) {
                Object result;
                try {
                    String value = c2.getString(1);
                    JSONObject jo = new JSONObject(value == null ? "" : value);
                    TempFilePattern pattern = IconUriParser.VALID_NAME_PATTERN;
                    result = IconUriParser.parseIconSpec(c2.getString(0), jo.optString("type"), new ObfuscatedDispatcher((Object) jo, (byte) 13));
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                if (result instanceof Result.Failure) {
                    result = null;
                }
                OverrideEntry uriOrNull = (OverrideEntry) result;
                if (uriOrNull != null) {
                    arrayList.add(uriOrNull);
                } else {
                    skipped++;
                }
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(c2, th);
            throw th;
        }
        c2.close();
        return new ReadState(skipped, arrayList);
    }
}
