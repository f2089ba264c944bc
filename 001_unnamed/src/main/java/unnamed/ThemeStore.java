/*
 * Manages .hwt theme files in a user-chosen document tree through the Storage Access Framework,
 * and keeps JSON records about them in the "hwt_themes" SharedPreferences. applyTheme is the write
 * entry point. It builds a theme file in the app cache, either from a library through
 * ThemeExporter, on top of an existing file, or from a pack through ThemeImporter. It then hands
 * the file to publishFile to swap it into the tree and stores a record holding a stamp from
 * computeStamp. listThemes reads the tree back, attaches each file's record and cached
 * description, and, unless importing is set, settles the dot-prefixed .part, .old and .deleted
 * leftovers that publishFile and moveToDeleted create. Record keys depend on the tree saved by
 * persistTree, and revision is bumped after changes that observers should see.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.Charsets;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.DocumentsContract;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ThemeStore {
    /**
     * Package names probed in order; the first one with a launch intent is the one openThemeApp
     * starts.
     */
    public static final List themePackages =
            CollectionsKt.listOf(new String[]{"com.huawei.android.thememanager", "com.hihonor.android.thememanager"});
    /**
     * System property keys read one by one by isHuaweiDevice; any non-blank value settles the
     * check as true.
     */
    public static final List emuiPropKeys =
            CollectionsKt.listOf(new String[]{"ro.build.version.emui", "hw_sc.build.platform.version", "ro.build.version.magic"});
    /**
     * Set by applyTheme after its first listing and cleared in its finally block; listThemes reads
     * it to skip renaming or deleting leftovers, so the .part and .old files of a publish in
     * progress are left alone.
     */
    public static volatile boolean importing;
    /**
     * Compose snapshot counter incremented after renames, deletions, restores and a newly saved
     * tree; composables that read it are recomposed when it changes.
     */
    public static final MutableIntState revision = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Maps a document name to a Pair of (stamp, description) filled by readThemeEntry; a null
     * description is cached too. Guarded by synchronizing on the map itself.
     */
    public static final HashMap themeCache = new HashMap();
    /**
     * Maps a leftover name to the SystemClock.elapsedRealtime value at which moveToDeleted marked
     * it. Held only in memory, so after a process restart no mark exists and such a leftover is
     * deleted on the next cleanup.
     */
    public static final HashMap deletedMarks = new HashMap();
    /**
     * Null until isHuaweiDevice first finishes its probes; volatile so other threads see the
     * result, though two threads may both probe before it is set.
     */
    public static volatile Boolean cachedHuaweiFlag;
    /**
     * The leftovers of ThemeStore's own file moves: "." + a theme's file name (group 1), maybe a
     * folder's " (n)" copy mark, then ".part", ".old" or ".deleted" (group 3).
     */
    public static final Regex nameParser = new Regex("^\\.(.+?)( \\(\\d+\\))?\\.(part|old|deleted)$", RegexOption.IGNORE_CASE);

    // Fingerprint of everything a generated theme depends on, used to tell when it is out of date.
    public static String computeStamp(Context context, LibraryRef library, boolean autoWallpaper) {
        try {
            Context app = context;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String libraryId = library.libraryId;
            // Each library entry adds one line "target|file|color" in list order, so reordering,
            // adding or editing an entry changes the stamp; for example target a, file b.png,
            // color false hashes "a|b.png|false\n".
            List entries = ThemeRepository.loadLibrary(libraryId);
            Iterator iterator = (Iterator<LibraryIcon>) entries.iterator();
            while (iterator.hasNext()) {
                LibraryIcon entry = (LibraryIcon) iterator.next();
                byte[] fieldText = (entry.target + "|" + entry.file + "|" + entry.color + "\n").getBytes(Charsets.UTF_8);
                digest.update(fieldText);
            }
            File issueImage = ThemeRepository.findThemeFile(libraryId);
            // The size line is added only when at least one entry has color false; an empty
            // library, or one whose entries all have color set, skips it, so a change of sizes
            // leaves such stamps unchanged.
            if (!entries.isEmpty()) {
                boolean allColors = true;
                Iterator entryIterator = (Iterator<LibraryIcon>) entries.iterator();
                while (true) {
                    if (!entryIterator.hasNext()) {
                        break;
                    }
                    LibraryIcon entry = (LibraryIcon) entryIterator.next();
                    if (!entry.color) {
                        allColors = false;
                        break;
                    }
                }
                if (!allColors) {
                    // The pair from getSizes is hashed as "m<first>/<second>"; for example 192 and
                    // 256 give "m192/256\n".
                    Pair sizes = Thumbnailer.getSizes(context, false);
                    int iconEdge = ((Number) sizes.getFirst()).intValue();
                    int requestEdge = ((Number) sizes.getSecond()).intValue();
                    byte[] probe = ("m" + iconEdge + '/' + requestEdge + '\n').getBytes(Charsets.UTF_8);
                    digest.update(probe);
                }
            }
            // Only stamps made with autoWallpaper hash the two system accent colors, so a new
            // system palette changes those stamps while others stay put.
            if (autoWallpaper) {
                byte[] accent = ("w" + app.getColor(android.R.color.system_accent1_100)
                        + '/' + app.getColor(android.R.color.system_accent3_200) + '\n').getBytes(Charsets.UTF_8);
                digest.update(accent);
            }
            // When the library has a bundled theme file, its length in bytes is hashed as
            // "o<length>"; its content is not read.
            if (issueImage != null) {
                byte[] overlay = ("o" + issueImage.length() + '\n').getBytes(Charsets.UTF_8);
                digest.update(overlay);
            }
            byte[] bytes = digest.digest();
            // Only the first 12 of the 32 SHA-256 bytes are kept; joinToString with no separator,
            // prefix or postfix and a limit of -1 joins all 12 through the ThemeFunction
            // formatter.
            return ArraysKt.joinToString(Arrays.copyOf(bytes, 12), "", "", "", -1, "...", new ThemeFunction((byte) 26));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * takenLower must hold lowercased names, since matching is case-insensitive. For example,
     * "Ocean.hwt" taken gives "Ocean-2.hwt", then "-3" and upward. If every number is taken,
     * NoSuchElementException is thrown.
     */
    public static String uniqueName(String desiredName, HashSet takenLower) {
        String lower = desiredName.toLowerCase(Locale.ROOT);
        if (!takenLower.contains(lower)) return desiredName;
        // removeSuffix is case-sensitive: for "Ocean.HWT" the stem stays "Ocean.HWT" and the first
        // candidate is "Ocean.HWT-2.hwt".
        String stem = StringsKt.removeSuffix(desiredName, ".hwt");
        // IntRange(2, 999) includes both ends, so 998 candidates are tried.
        Iterator numbers = new IntRange(2, 999).iterator();
        while (numbers.hasNext()) {
            String candidate = new StringBuilder(stem).append('-').append(((Number) numbers.next()).intValue()).append(".hwt").toString();
            String candidateLower = candidate.toLowerCase(Locale.ROOT);
            if (!takenLower.contains(candidateLower)) return candidate;
        }
        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
    }

    /**
     * Rebuilds the theme file of remote from library, writes it over remote in the tree and stores
     * a new record, returning the display name the file ends up with. outFile and baseFile are
     * scratch files that applyTheme deletes afterwards.
     */
    public static String installTheme(Context context, Uri treeUri, ThemeDocument remote, LibraryRef library, File outFile, File baseFile) throws IOException, JSONException {
        Uri sourceUri = remote.uri;
        String libraryId = library.libraryId;
        File bundled = ThemeRepository.findThemeFile(libraryId);
        CacheRecord record = remote.cache;
        String targetName = remote.name;
        // generated stays true only when remote has a record marked generated and the library has
        // no bundled theme file; a record with gen true but a bundled file present gives false.
        boolean generated = true;
        boolean ours = record != null && record.own;
        if (record == null || !record.generated || bundled != null) {
            generated = false;
        }
        // The fresh export below runs when generated is true, or when the record is ours and a
        // bundled file exists; every other case rebuilds on the current file's contents, copied to
        // baseFile first.
        if (!generated && (!ours || bundled == null)) {
            // Rebuild on top of the file currently in the store.
            copyUriToFile(context, sourceUri, baseFile);
            try (FileOutputStream baseStream = new FileOutputStream(outFile)) {
                ThemeExporter.exportThemeZip(context, baseFile, library, baseStream);
            }
        } else {
            try (FileOutputStream stream = new FileOutputStream(outFile)) {
                ThemeExporter.exportTheme(context, library, stream);
            }
        }
        String finalName = publishFile(context, treeUri, targetName, sourceUri, outFile);
        // publishFile may report another display name than the one requested; the record under the
        // requested name is then dropped, and the new one is written under finalName.
        if (!Intrinsics.areEqual(finalName, targetName)) writeStamp(context, targetName, (CacheRecord) null);
        // The stamp uses generated as the autoWallpaper flag, the same flag isThemeOutdated later
        // passes from the stored gen field, so the two stamps are comparable.
        String stamp = computeStamp(context, library, generated);
        long outSize = outFile.length();
        SharedPreferences prefs = context.getSharedPreferences("hwt_themes", 0);
        SharedPreferences.Editor edit = prefs.edit();
        // The size stored here lets listThemes discard the record when the file's size changes
        // outside this class.
        edit.putString(prefKey(context, finalName), new JSONObject().put("lib", libraryId).put("stamp", stamp).put("gen", generated).put("own", ours).put("size", outSize).toString());
        edit.apply();
        return finalName;
    }

    public static boolean isHuaweiBrand(String brand) {
        // Case-insensitive substring test on Build.MANUFACTURER or Build.BRAND; a value containing
        // brand anywhere matches.
        return StringsKt.contains(Build.MANUFACTURER, brand, true) || StringsKt.contains(Build.BRAND, brand, true);
    }

    public static void copyUriToFile(Context context, Uri uri, File destination) throws IOException {
        try {
            InputStream source = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null when the provider yields no stream; that case
            // becomes an IOException.
            if (source == null) throw new IOException("can't read " + uri);
            try (InputStream input = source; FileOutputStream output = new FileOutputStream(destination)) {
                byte[] buffer = new byte[65536];
                long totalRead = 0L;
                while (true) {
                    int count = input.read(buffer);
                    if (count < 0) break;
                    totalRead += count;
                    // The running total is checked before writing, so the chunk that crosses 512
                    // MiB is not written and ThemeTooLargeException propagates; destination keeps
                    // what was written so far.
                    if (totalRead > 536870912L) {
                        throw new ThemeTooLargeException("too large: theme");
                    }
                    output.write(buffer, 0, count);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String getThemesFolder() {
        // Returns one of two relative folder paths, picked by the isHuaweiBrand check.
        return isHuaweiBrand("HONOR") ? "Honor/Themes" : "Huawei/Themes";
    }

    /**
     * listThemes passes the document id as name and "size:lastModified" as stamp, so a file whose
     * size or modification time changes is read again.
     */
    public static DescriptionInfo readThemeEntry(Context context, Uri uri, String name, String stamp) {
        HashMap map = themeCache;
        synchronized (map) {
            Pair cached = (Pair) map.get(name);
            // A cached entry with another stamp is ignored and later replaced. A matching one is
            // returned even when its description is null, so an unreadable file is not reopened
            // until its stamp changes.
            if (cached != null) {
                if (!Intrinsics.areEqual(cached.getFirst(), stamp)) cached = null;
                if (cached != null) return (DescriptionInfo) cached.getSecond();
            }
        }
        // The lock is released while the file is read, so two threads can read the same file at
        // once; the later put wins.
        DescriptionInfo info;
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                info = null;
            } else {
                try (InputStream stream = input) {
                    // The two ThemeFunction objects go to readZipEntry as matcher and reader; any
                    // failure to open or parse, or a file with no matching entry, yields null.
                    info = (DescriptionInfo) readZipEntry(stream, new ThemeFunction((byte) 27), new ThemeFunction((byte) 28));
                }
            }
        } catch (Throwable e) {
            info = null;
        }
        HashMap map2 = themeCache;
        synchronized (map2) {
            map2.put(name, new Pair(stamp, info));
        }
        return info;
    }

    public static Uri getTreeUri(Context context) {
        String treeString = context.getSharedPreferences("hwt_themes", 0).getString("tree", null);
        if (treeString == null) return null;
        Uri uri = Uri.parse(treeString);
        if (uri == null) return null;
        // The saved string alone is not enough: the URI is returned only while a persisted grant
        // for exactly that URI includes write access, so a revoked or read-only grant reads as no
        // tree.
        List permissions = context.getContentResolver().getPersistedUriPermissions();
        if (permissions.isEmpty()) return null;
        Iterator iterator = permissions.iterator();
        while (iterator.hasNext()) {
            UriPermission permission = (UriPermission) iterator.next();
            if (Intrinsics.areEqual(permission.getUri(), uri) && permission.isWritePermission()) return uri;
        }
        return null;
    }

    public static String getTreeId(Context context) {
        String value;
        SharedPreferences prefs = context.getSharedPreferences("hwt_themes", 0);
        String raw = prefs.getString("tree", null);
        String str = null;
        if (raw == null) return null;
        Uri treeUri = Uri.parse(raw);
        if (treeUri == null) return null;
        try {
            String rawId = DocumentsContract.getTreeDocumentId(treeUri);
            // substringAfter with rawId as fallback drops everything up to the first ':', so
            // "primary:Themes" gives "Themes". An id without ':' is kept whole, and "primary:"
            // leaves nothing, which is returned as null.
            value = StringsKt.substringAfter(rawId, ':', rawId);
        } catch (Throwable e) {
            value = null;
        }
        String docId = value;
        if (docId == null) return null;
        if (docId.length() != 0) {
            str = docId;
        }
        return str;
    }

    public static boolean hasThemeAppInstalled(Context context) {
        // True when any of themePackages has a launch intent.
        Iterator iterator = themePackages.iterator();
        while (iterator.hasNext()) {
            String packageName = (String) iterator.next();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) return true;
        }
        return false;
    }

    /**
     * Returns the .hwt files directly in the saved tree, sorted by sortThemes, or null when there
     * is no usable tree or the child query fails or gives no cursor. Unless an import is running,
     * it also settles leftovers and prunes records whose file is gone.
     */
    public static List listThemes(Context context) {
        try {
            Uri treeUri = getTreeUri(context);
            if (treeUri == null) return null;
            ContentResolver cr = context.getContentResolver();
            Uri documentsUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
            ArrayList themes = new ArrayList();
            ArrayList backupDocs = new ArrayList();
            String[] projection = new String[]{"document_id", "_display_name", "_size", "last_modified", "mime_type"};
            // Read before the query, and importing is read again after the scan; cleanup is
            // skipped if it was set at either moment.
            boolean suppressCleanup = importing;
            Map<String, ?> allPrefs = context.getSharedPreferences("hwt_themes", 0).getAll();
            Cursor found;
            try {
                found = cr.query(documentsUri, projection, null, null, null);
            } catch (Throwable e) {
                found = null;
            }
            if (found == null) return null;
            try (Cursor cursor = found) {
                while (cursor.moveToNext()) {
                    String docId = cursor.getString(0);
                    if (docId == null) continue;
                    String name = cursor.getString(1);
                    // Directories are skipped, so only files directly in the tree are listed.
                    if (name == null || Intrinsics.areEqual(cursor.getString(4), "vnd.android.document/directory")) continue;
                    Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                    // Names matching nameParser are set aside for cleanup and are not listed as
                    // themes.
                    MatchResult match = nameParser.matchEntire(name);
                    if (match != null) {
                        backupDocs.add(new Pair(match, docUri));
                        continue;
                    }
                    if (!StringsKt.endsWith(name, ".hwt", true)) continue;
                    long size = cursor.getLong(2);
                    long lastModified = cursor.getLong(3);
                    CacheRecord cache = findCacheRecord(context, name);
                    // A record with a known size (0 or more) that differs from the file's current
                    // size is dropped, so a file changed outside this class shows no record; a
                    // record lacking size reads as -1 and is kept.
                    if (cache != null && cache.size >= 0 && cache.size != size) {
                        cache = null;
                    }
                    // readThemeEntry is keyed by document id and stamped with size and
                    // modification time, for example "2048:5000".
                    ThemeDocument request = new ThemeDocument(Objects.requireNonNull(docUri), name, size, lastModified,
                            readThemeEntry(context, docUri, docId, size + ":" + lastModified), cache);
                    themes.add(request);
                }
            }
            // While importing, the listing is returned without touching leftovers or records.
            if (suppressCleanup || importing) return sortThemes(context, themes);
            HashSet availableLower = new HashSet();
            Iterator themeIterator = themes.iterator();
            while (themeIterator.hasNext()) {
                ThemeDocument theme = (ThemeDocument) themeIterator.next();
                availableLower.add(theme.name.toLowerCase(Locale.ROOT));
            }
            // elapsedRealtime is the clock moveToDeleted stores, so the difference below is
            // milliseconds since the mark; 300000 ms is five minutes.
            long now = SystemClock.elapsedRealtime();
            Iterator backupIterator = backupDocs.iterator();
            while (backupIterator.hasNext()) {
                Pair pair = (Pair) backupIterator.next();
                MatchResult match = (MatchResult) pair.getFirst();
                Uri uri = (Uri) pair.getSecond();
                String full = match.getValue();
                // Group 3 is compared lowercased because nameParser ignores case, so ".X.hwt.OLD"
                // is handled like ".x.hwt.old".
                String action = (String) match.getGroupValues().get(3);
                String lowerAction = action.toLowerCase(Locale.ROOT);
                if (lowerAction.equals("deleted")) {
                    Long timestamp;
                    synchronized (deletedMarks) {
                        timestamp = (Long) deletedMarks.get(full);
                    }
                    // Keep recent deletions around so they can still be undone.
                    if (timestamp != null && now - timestamp < 300000L) continue;
                } else if (lowerAction.equals("old")) {
                    // An .old file is renamed back to group 1 only when no listed theme has that
                    // name. ".Ocean.hwt (1).old" with no Ocean.hwt becomes Ocean.hwt, and the name
                    // joins the set so a second .old for it is deleted instead.
                    String currentName = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                    if (!availableLower.contains(currentName)) {
                        Uri renamedDoc;
                        try {
                            String originalName = (String) match.getGroupValues().get(1);
                            renamedDoc = DocumentsContract.renameDocument(cr, uri, originalName);
                        } catch (Throwable e) {
                            renamedDoc = null;
                        }
                        if (renamedDoc != null) {
                            availableLower.add(((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT));
                            // The restored file is not in the returned list; the revision bump
                            // lets observers list again.
                            revision.setIntValue(revision.getIntValue() + 1);
                            continue;
                        }
                    }
                }
                // Reached by every .part file, by expired or unmarked .deleted files, and by .old
                // files whose name is taken or whose rename failed; a failed delete is ignored,
                // and the next cleanup finds the file again.
                try {
                    DocumentsContract.deleteDocument(cr, uri);
                } catch (Throwable e) {
                }
            }
            // Only themes that still carry a record count as needed, so a record dropped above for
            // a size change is pruned here too.
            String prefix = prefPrefix(context);
            ArrayList themesWithCache = new ArrayList();
            Iterator cachedThemeIterator = themes.iterator();
            while (cachedThemeIterator.hasNext()) {
                ThemeDocument theme = (ThemeDocument) cachedThemeIterator.next();
                if (theme.cache != null) themesWithCache.add(theme);
            }
            HashSet neededKeys = new HashSet();
            Iterator cacheIterator = themesWithCache.iterator();
            while (cacheIterator.hasNext()) {
                neededKeys.add(prefix.concat(((ThemeDocument) cacheIterator.next()).name));
            }
            // Records of this tree, or of no tree, whose file is gone.
            LinkedHashMap stale = new LinkedHashMap();
            for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
                String key = entry.getKey();
                if (StringsKt.startsWith(key, "rec:", false) && !neededKeys.contains(key)
                        && (StringsKt.startsWith(key, prefix, false) || !StringsKt.contains(key, '/', false))) {
                    stale.put(key, entry.getValue());
                }
            }
            if (!stale.isEmpty()) {
                SharedPreferences prefs = context.getSharedPreferences("hwt_themes", 0);
                SharedPreferences.Editor editor = prefs.edit();
                for (Object item : stale.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    // A key is removed only if it still holds the value read at the start, so a
                    // record written in the meantime is kept.
                    if (Intrinsics.areEqual(prefs.getString(key, null), entry.getValue())) {
                        editor.remove(key);
                    }
                }
                editor.apply();
            }
            return sortThemes(context, themes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String queryDisplayName(Context context, Uri uri) {
        String result;
        try {
            // Returns null on any failure, a missing cursor or an empty result; callers fall back
            // to the name they asked for.
            Cursor found = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (found == null) {
                result = null;
            } else {
                try (Cursor cursor = found) {
                    result = cursor.moveToFirst() ? cursor.getString(0) : null;
                }
            }
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    public static void openThemeApp(Context context) {
        Iterator packageIterator = themePackages.iterator();
        Intent intent = null;
        while (packageIterator.hasNext()) {
            String packageName = (String) packageIterator.next();
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) break;
        }
        if (intent == null) return;
        try {
            // FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent.addFlags(0x10000000));
        } catch (Throwable e) {
        }
    }

    /**
     * False when the file has no record or its library is no longer in the config; otherwise the
     * stamp is recomputed with the stored gen flag and compared to the stored stamp.
     */
    public static boolean isThemeOutdated(Context context, ThemeDocument remote) {
        CacheRecord record = remote.cache;
        if (record == null) return false;
        Iterator iterator = ThemeRepository.config.libraries.iterator();
        LibraryRef library = null;
        while (iterator.hasNext()) {
            LibraryRef libraryInfo = (LibraryRef) iterator.next();
            if (Intrinsics.areEqual(libraryInfo.libraryId, record.library)) {
                library = libraryInfo;
                break;
            }
        }
        if (library == null) return false;
        String stamp = computeStamp(context, library, record.generated);
        return !stamp.equals(record.stamp);
    }

    // Writes to a temporary document first and swaps it in by renaming, keeping the old file until that succeeds.
    public static String publishFile(Context context, Uri treeUri, String targetName, Uri existingUri, File sourceFile) throws IOException {
        ContentResolver cr = context.getContentResolver();
        Uri parent = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        // The temp document is named ".<target>.part", which nameParser matches, so one left
        // behind by an interrupted run is deleted by a later listThemes.
        Uri temp = DocumentsContract.createDocument(cr, parent, "application/octet-stream", "." + targetName + ".part");
        if (temp == null) throw new IOException("can't create " + targetName);
        try {
            writeFileTo(cr, temp, sourceFile);
        } catch (Throwable e) {
            try {
                DocumentsContract.deleteDocument(cr, temp);
            } catch (Throwable ignored) {
            }
            throw e;
        }
        // New file: the temp is renamed to targetName. If the provider refuses, the temp is
        // dropped and a document named targetName is created and written directly.
        if (existingUri == null) {
            Uri renamed;
            try {
                renamed = DocumentsContract.renameDocument(cr, temp, targetName);
            } catch (Throwable e) {
                renamed = null;
            }
            if (renamed != null) {
                String uriName = queryDisplayName(context, renamed);
                // The provider may adjust the name on a clash, so the actual display name is
                // returned, falling back to targetName when it can't be read.
                return uriName != null ? uriName : targetName;
            }
            try {
                DocumentsContract.deleteDocument(cr, temp);
            } catch (Throwable e) {
            }
            Uri uri = DocumentsContract.createDocument(cr, parent, "application/octet-stream", targetName);
            if (uri == null) throw new IOException("can't create " + targetName);
            try {
                writeFileTo(cr, uri, sourceFile);
            } catch (Throwable e) {
                try {
                    DocumentsContract.deleteDocument(cr, uri);
                } catch (Throwable ignored) {
                }
                throw e;
            }
            String displayName = queryDisplayName(context, uri);
            return displayName != null ? displayName : targetName;
        }
        Uri oldRenamed;
        try {
            // The current file is moved aside as ".<target>.old"; listThemes renames such a file
            // back if no file with the target name exists.
            oldRenamed = DocumentsContract.renameDocument(cr, existingUri, "." + targetName + ".old");
        } catch (Throwable e) {
            oldRenamed = null;
        }
        if (oldRenamed == null) {
            // The old file can't be moved aside: overwrite it in place, with a local copy to roll back to.
            try {
                DocumentsContract.deleteDocument(cr, temp);
            } catch (Throwable e) {
            }
            // The rollback copy sits next to sourceFile, in the cache folder applyTheme clears of
            // files older than an hour, and the finally block deletes it either way.
            File bkupTemp = new File(sourceFile.getParentFile(), "keep-" + System.nanoTime() + ".hwt");
            try {
                copyUriToFile(context, existingUri, bkupTemp);
                try {
                    writeFileTo(cr, existingUri, sourceFile);
                } catch (Throwable e) {
                    try {
                        // The rollback writes the saved copy back over the document; a failure
                        // there is ignored and the original error rethrown.
                        writeFileTo(cr, existingUri, bkupTemp);
                    } catch (Throwable ignored) {
                    }
                    throw e;
                }
            } finally {
                bkupTemp.delete();
            }
            // On this path the document keeps its URI and name, so targetName is returned without
            // a lookup.
            return targetName;
        }
        Uri newDoc;
        try {
            newDoc = DocumentsContract.renameDocument(cr, temp, targetName);
        } catch (Throwable e) {
            newDoc = null;
        }
        // The swap succeeded, so the .old copy is deleted; if that fails, listThemes deletes it
        // later because a theme with its name exists.
        if (newDoc != null) {
            try {
                DocumentsContract.deleteDocument(cr, oldRenamed);
            } catch (Throwable e) {
            }
            String finalName = queryDisplayName(context, newDoc);
            return finalName != null ? finalName : targetName;
        }
        // The swap failed: the old file is renamed back, the temp is removed and an IOException is
        // thrown; failures in these two steps are ignored.
        try {
            DocumentsContract.renameDocument(cr, oldRenamed, targetName);
        } catch (Throwable e) {
        }
        try {
            DocumentsContract.deleteDocument(cr, temp);
        } catch (Throwable e) {
        }
        throw new IOException("can't put " + targetName + " in place");
    }

    public static final void writeFileTo(ContentResolver resolver, Uri uri, File file) throws IOException {
        try {
            // "wt" opens for writing with truncation, so a shorter file leaves no tail of the
            // previous content; both streams are closed by the try block.
            OutputStream stream = resolver.openOutputStream(uri, "wt");
            if (stream == null) throw new IOException("can't write " + uri);
            try (OutputStream output = stream; FileInputStream inputFile = new FileInputStream(file)) {
                ByteStreamsKt.copyTo(inputFile, output, 65536);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        // Holds the "tree" string and every "rec:" record of this class.
        return context.getSharedPreferences("hwt_themes", 0);
    }

    public static CacheRecord findCacheRecord(Context context, String name) {
        SharedPreferences prefs = getPrefs(context);
        String key = prefKey(context, name);
        String raw = prefs.getString(key, null);
        if (raw == null) return null;
        try {
            // lib is required: getString throws when it is absent, so the record reads as null.
            // The other fields use opt defaults, with size falling back to -1, which listThemes
            // treats as unknown. Malformed JSON also yields null.
            JSONObject json = new JSONObject(raw);
            return new CacheRecord(Objects.requireNonNull(json.getString("lib")),
                    Objects.requireNonNull(json.optString("stamp")), json.optBoolean("gen"),
                    json.optBoolean("own"), json.optLong("size", -1L));
        } catch (Throwable e) {
            return null;
        }
    }

    public static String prefKey(Context context, String name) {
        return prefPrefix(context) + name;
    }

    // Records are kept per tree, under a hash of the tree URI.
    public static String prefPrefix(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String raw = prefs.getString("tree", null);
        if (raw == null) raw = "";
        // String.hashCode in hex: a tree string "ab" hashes to 97*31+98 = 3105 = 0xc21, giving
        // "rec:c21/". A new tree gives a new prefix, so records of the old tree are no longer
        // found.
        String hash = Integer.toHexString(raw.hashCode());
        return "rec:" + hash + "/";
    }

    public static ThemeBackup moveToDeleted(Context context, ThemeDocument request) throws JSONException {
        // The mark is set before the rename, so a listThemes running in between already treats the
        // fresh .deleted file as recent and keeps it.
        String deletedName = "." + request.name + ".deleted";
        synchronized (deletedMarks) {
            deletedMarks.put(deletedName, SystemClock.elapsedRealtime());
        }
        Uri uri;
        try {
            uri = DocumentsContract.renameDocument(context.getContentResolver(), request.uri, deletedName);
        } catch (Throwable throwable) {
            uri = null;
        }
        // If the rename fails, the mark is removed and null is returned; the file stays where it
        // was.
        if (uri == null) {
            synchronized (deletedMarks) {
                deletedMarks.remove(deletedName);
            }
            return null;
        }
        String name = queryDisplayName(context, uri);
        if (name == null) name = deletedName;
        // When the provider gives the file another name, for example with a " (1)" that nameParser
        // allows, that name is marked too.
        if (!name.equals(deletedName)) {
            synchronized (deletedMarks) {
                deletedMarks.put(name, SystemClock.elapsedRealtime());
            }
        }
        CacheRecord record = request.cache;
        // The record is removed from preferences but carried in the returned ThemeBackup so
        // restoreTheme can put it back.
        writeStamp(context, request.name, null);
        revision.setIntValue(revision.getIntValue() + 1);
        return new ThemeBackup(request.name, uri, name, record);
    }

    public static boolean restoreTheme(Context context, ThemeBackup backup) throws JSONException {
        Uri live;
        try {
            // Renames the .deleted file back to its original name and returns false when the
            // rename fails, for example after cleanup has removed the file.
            live = DocumentsContract.renameDocument(context.getContentResolver(), backup.uri, backup.name);
        } catch (Throwable throwable) {
            live = null;
        }
        if (live == null) return false;
        HashMap hashMap = deletedMarks;
        synchronized (hashMap) {
            hashMap.remove(backup.deletedName);
            // Both possible marks are cleared: the name the provider reported and the requested
            // one.
            hashMap.remove("." + backup.name + ".deleted");
        }
        String finalName = queryDisplayName(context, live);
        if (finalName == null) finalName = backup.name;
        if (backup.cache != null) {
            // The record goes under the name the file actually has now, which may differ from the
            // original.
            writeStamp(context, finalName, backup.cache);
        }
        revision.setIntValue(revision.getIntValue() + 1);
        return true;
    }

    /**
     * Carries out one FileEvent and returns the final display name of the published file. Throws
     * MissingTreeException without a usable tree, LibraryRemovedException when a needed library or
     * record is gone, and IOException when the target file has vanished.
     */
    public static String applyTheme(Context context, FileEvent state) throws IOException, JSONException {
        try {
            File cacheDir = new File(context.getCacheDir(), "themes");
            cacheDir.mkdirs();
            long now = System.currentTimeMillis();
            File[] cacheEntries = cacheDir.listFiles();
            if (cacheEntries != null) {
                for (File cachedFile : cacheEntries) {
                    // Leftovers older than an hour.
                    if (now - cachedFile.lastModified() > 3600000L) {
                        cachedFile.delete();
                    }
                }
            }
            // nanoTime in the names gives each run its own scratch files; the finally block
            // removes both.
            File outFile = new File(cacheDir, "out-" + System.nanoTime() + ".hwt");
            File baseFile = new File(cacheDir, "base-" + System.nanoTime() + ".hwt");
            try {
                Uri treeUri = getTreeUri(context);
                if (treeUri == null) throw new MissingTreeException();
                // This listing runs before importing is set, so it may still clean leftovers; its
                // result drives the name checks below.
                List existingThemes = listThemes(context);
                if (existingThemes == null) throw new MissingTreeException();
                // From here until the finally block, listThemes skips cleanup.
                importing = true;
                if (state instanceof InstallingState) {
                    LibraryRef installLibrary = findCatalogEntry(((InstallingState) state).libraryId);
                    ThemeDocument updateTarget = null;
                    Iterator existingThemeIterator = existingThemes.iterator();
                    while (existingThemeIterator.hasNext()) {
                        ThemeDocument candidate = (ThemeDocument) existingThemeIterator.next();
                        String cachedLibrary = candidate.cache != null ? candidate.cache.library : null;
                        // Only a file whose record names this library and is marked own is updated
                        // in place; otherwise a new file is added.
                        if (!Intrinsics.areEqual(cachedLibrary, installLibrary.libraryId)) continue;
                        if (!candidate.cache.own) continue;
                        updateTarget = candidate;
                        break;
                    }
                    if (updateTarget != null) {
                        return installTheme(context, treeUri, updateTarget, installLibrary, outFile, baseFile);
                    }
                    try (FileOutputStream stream = new FileOutputStream(outFile)) {
                        ThemeExporter.exportTheme(context, installLibrary, stream);
                    }
                    String defaultName = ThemeExporter.buildExportFileName(installLibrary);
                    HashSet keys = new HashSet();
                    Iterator nameIterator = existingThemes.iterator();
                    while (nameIterator.hasNext()) {
                        keys.add(((ThemeDocument) nameIterator.next()).name.toLowerCase(Locale.ROOT));
                    }
                    String tempName = publishFile(context, treeUri, uniqueName(defaultName, keys), null, outFile);
                    // gen is true when the library has no bundled theme file, and that same flag
                    // is the stamp's autoWallpaper argument.
                    boolean generated = ThemeRepository.findThemeFile(installLibrary.libraryId) == null;
                    String libraryId = installLibrary.libraryId;
                    String stamp = computeStamp(context, installLibrary, generated);
                    long size = outFile.length();
                    SharedPreferences prefs = context.getSharedPreferences("hwt_themes", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    // A newly created file is recorded with own true, which later lets this branch
                    // update it in place.
                    editor.putString(prefKey(context, tempName), new JSONObject().put("lib", libraryId).put("stamp", stamp).put("gen", generated).put("own", true).put("size", size).toString());
                    editor.apply();
                    return tempName;
                }
                if (state instanceof UpdateFile) {
                    UpdateFile updateFile = (UpdateFile) state;
                    ThemeDocument currentTheme = null;
                    Iterator iterator = existingThemes.iterator();
                    while (iterator.hasNext()) {
                        ThemeDocument candidate = (ThemeDocument) iterator.next();
                        // Exact, case-sensitive name match. A file renamed or removed since the
                        // event gives an IOException, and one without a record gives
                        // LibraryRemovedException.
                        if (candidate.name.equals(updateFile.file)) {
                            currentTheme = candidate;
                            break;
                        }
                    }
                    if (currentTheme == null) throw new IOException("theme removed");
                    CacheRecord currentCache = currentTheme.cache;
                    if (currentCache == null) throw new LibraryRemovedException();
                    return installTheme(context, treeUri, currentTheme, findCatalogEntry(currentCache.library), outFile, baseFile);
                }
                if (state instanceof ReplaceState) {
                    ReplaceState replaceState = (ReplaceState) state;
                    ThemeDocument targetTheme = null;
                    Iterator iterator = existingThemes.iterator();
                    while (iterator.hasNext()) {
                        ThemeDocument candidate = (ThemeDocument) iterator.next();
                        if (candidate.name.equals(replaceState.name)) {
                            targetTheme = candidate;
                            break;
                        }
                    }
                    if (targetTheme == null) throw new IOException("theme removed");
                    LibraryRef library3 = findCatalogEntry(replaceState.libraryId);
                    // The replacement is built on the current file's contents, whichever library
                    // they came from.
                    copyUriToFile(context, targetTheme.uri, baseFile);
                    try (FileOutputStream stream2 = new FileOutputStream(outFile)) {
                        ThemeExporter.exportThemeZip(context, baseFile, library3, stream2);
                    }
                    String tempName = publishFile(context, treeUri, targetTheme.name, targetTheme.uri, outFile);
                    if (!Intrinsics.areEqual(tempName, targetTheme.name)) {
                        writeStamp(context, targetTheme.name, null);
                    }
                    CacheRecord targetCache = targetTheme.cache;
                    // own carries over only when the old record was own and already named the same
                    // library; replacing with another library clears it.
                    boolean targetOwn = targetCache != null && targetCache.own && targetCache.library.equals(library3.libraryId);
                    String stampedLibrary = library3.libraryId;
                    // gen is stored as false, matching the false autoWallpaper flag of this stamp.
                    String stamp = computeStamp(context, library3, false);
                    long replaceSize = outFile.length();
                    SharedPreferences replacePrefs = context.getSharedPreferences("hwt_themes", 0);
                    SharedPreferences.Editor editor = replacePrefs.edit();
                    editor.putString(prefKey(context, tempName), new JSONObject().put("lib", stampedLibrary).put("stamp", stamp).put("gen", false).put("own", targetOwn).put("size", replaceSize).toString());
                    editor.apply();
                    return tempName;
                }
                // Any other FileEvent type ends in NoWhenBranchMatchedException.
                if (!(state instanceof InstallFailedState)) {
                    throw new NoWhenBranchMatchedException();
                }
                InstallFailedState installFailed = (InstallFailedState) state;
                try (FileOutputStream stream3 = new FileOutputStream(outFile)) {
                    // The pack file at path is consumed; the finally block deletes it whether or
                    // not the install succeeds.
                    ThemeImporter.installFromPack(context, new File(installFailed.path), stream3, new ActionLambda((byte) 20));
                }
                // The date part is eight digits, year, month and day, formatted with Locale.ROOT.
                String date = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
                String desiredName = HomeTintPacker.outputFileName(installFailed.title, date);
                HashSet keys = new HashSet();
                Iterator installedIterator = existingThemes.iterator();
                while (installedIterator.hasNext()) {
                    ThemeDocument installed = (ThemeDocument) installedIterator.next();
                    keys.add(installed.name.toLowerCase(Locale.ROOT));
                }
                String installName = uniqueName(desiredName, keys);
                // No record is written for an imported pack, so the file shows no library and
                // isThemeOutdated returns false for it.
                return publishFile(context, treeUri, installName, null, outFile);
            } finally {
                // Runs on every exit path: importing is cleared, the scratch files are deleted
                // and, for InstallFailedState, so is the pack.
                importing = false;
                outFile.delete();
                baseFile.delete();
                if (state instanceof InstallFailedState) {
                    new File(((InstallFailedState) state).path).delete();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final LibraryRef findCatalogEntry(String libraryId) throws LibraryRemovedException {
        // Linear search of ThemeRepository.config.libraries for the first id match; no match gives
        // LibraryRemovedException.
        Iterator iterator = ThemeRepository.config.libraries.iterator();
        LibraryRef matched = null;
        while (iterator.hasNext()) {
            LibraryRef entry = (LibraryRef) iterator.next();
            if (Intrinsics.areEqual(entry.libraryId, libraryId)) {
                matched = entry;
                break;
            }
        }
        if (matched == null) throw new LibraryRemovedException();
        return matched;
    }

    // Returns what reader makes of the first entry that matcher accepts; gives up after 512 MiB of skipped data.
    public static Object readZipEntry(InputStream input, Function1 matcher, Function1 reader) throws IOException {
        Object result = null;
        // The stream is wrapped for buffering unless it already is. Closing the ZipInputStream
        // also closes input, so reader must finish with the entry before it returns.
        try (ZipInputStream zip = new ZipInputStream(input instanceof BufferedInputStream ? (BufferedInputStream) input : new BufferedInputStream(input, 8192))) {
            byte[] skipBuffer = new byte[65536];
            long total = 0L;
            entries:
            while (true) {
                ZipEntry it = zip.getNextEntry();
                if (it == null) break;
                if (!it.isDirectory()) {
                    // Backslashes become slashes before matching, so res\a.png is offered as
                    // "res/a.png"; directory entries are never offered.
                    String entryName = it.getName().replace('\\', '/');
                    if ((Boolean) matcher.invoke(entryName)) {
                        result = reader.invoke(zip);
                        break;
                    }
                }
                // Unmatched entries are read to their end only to count bytes. total runs across
                // all entries, so once more than 512 MiB have been skipped in all, the search
                // stops and null is returned.
                do {
                    int readCount = zip.read(skipBuffer);
                    if (readCount < 0) continue entries;
                    total += readCount;
                } while (total <= 536870912L);
                break;
            }
        }
        return result;
    }

    public static void persistTree(Context context, Uri uriParts) {
        Context appContext = context.getApplicationContext();
        boolean granted;
        try {
            // Flags 3 ask for read and write access; if the grant can't be taken, the old tree
            // stays saved and nothing changes.
            appContext.getContentResolver().takePersistableUriPermission(uriParts, 3);
            granted = true;
        } catch (Throwable throwable) {
            granted = false;
        }
        if (!granted) return;
        String string = appContext.getSharedPreferences("hwt_themes", 0).getString("tree", null);
        if (string != null) {
            Uri previousTree = Uri.parse(string);
            // The previous tree's grant is released only when it is a different URI, so choosing
            // the same tree again keeps its grant.
            if (previousTree != null && !previousTree.equals(uriParts)) {
                try {
                    appContext.getContentResolver().releasePersistableUriPermission(previousTree, 3);
                } catch (Throwable throwable) {
                }
            }
        }
        SharedPreferences preferences = appContext.getSharedPreferences("hwt_themes", 0);
        SharedPreferences.Editor persistEditor = preferences.edit();
        persistEditor.putString("tree", uriParts.toString());
        persistEditor.apply();
        // The record key prefix follows the tree, so records saved under the previous tree no
        // longer match.
        revision.setIntValue(revision.getIntValue() + 1);
    }

    public static void writeStamp(Context context, String name, CacheRecord record) throws JSONException {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        // A null record deletes the entry; otherwise the same five JSON fields that
        // findCacheRecord reads are written.
        if (record == null) {
            editor.remove(prefKey(context, name));
        } else {
            JSONObject recordJson = new JSONObject().put("lib", record.library).put("stamp", record.stamp)
                    .put("gen", record.generated).put("own", record.own).put("size", record.size);
            editor.putString(prefKey(context, name), recordJson.toString());
        }
        editor.apply();
    }

    public static boolean isHuaweiDevice(Context context) {
        // A non-null movedFrom setting overrides detection and is read fresh on each call, not
        // cached.
        Boolean override = (Boolean) UiSettings.movedFrom.getValue();
        if (override != null) {
            return override;
        }
        Boolean cache = cachedHuaweiFlag;
        if (cache != null) {
            return cache;
        }
        Iterator probeIt = emuiPropKeys.iterator();
        while (probeIt.hasNext()) {
            String probeKey = (String) probeIt.next();
            String probeResult;
            try {
                // SystemProperties is reached by reflection; any failure counts as an unset
                // property.
                Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                        .invoke(null, probeKey);
                probeResult = value instanceof String ? (String) value : null;
            } catch (Throwable e) {
                probeResult = null;
            }
            if (probeResult != null && !StringsKt.isBlank(probeResult)) {
                cachedHuaweiFlag = true;
                return true;
            }
        }
        // With no property set, the result falls back to the launch-intent check and the two brand
        // tests, and is cached for later calls.
        boolean isHuawei = hasThemeAppInstalled(context) || isHuaweiBrand("HUAWEI") || isHuaweiBrand("HONOR");
        cachedHuaweiFlag = isHuawei;
        return isHuawei;
    }

    public static List sortThemes(Context context, ArrayList themes) {
        // Only the language of the first configured locale is checked; "zh" picks the other
        // LocaleOrder mode.
        boolean isChinese = "zh".equals((String) context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        return CollectionsKt.sortedWith(themes, new LocaleOrder(isChinese));
    }

    // Lets checked exceptions through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
