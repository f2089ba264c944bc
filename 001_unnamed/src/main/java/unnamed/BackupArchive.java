/*
 * Packs the current theme setup into a ZIP backup and restores one from a ZIP stream. writeBackup
 * gathers the bitmap ids referenced by the config's rules, by each library's entries and pack, and
 * by color rules. It then writes the JSON entries, followed by the PNG files found in the colors,
 * icons and sources directories. restoreBackup reads every entry into memory under per-entry and
 * total size limits, and imports the images on a thread pool. It then rewrites each image
 * reference to the id it has on this device, and saves libraries, packs and the config in that
 * order. remapName and hasLocalImage share one rule: an id counts as present when its PNG already
 * exists in the directory that the id's form selects.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.core.Rules;

import org.json.JSONArray;
import org.json.JSONObject;

// Writes and restores backup archives: config.json, ui.json, per-library
// entries and packs, plus the PNG bitmaps they reference.
public abstract class BackupArchive {
    /**
     * Id form accepted for source images: the letter s followed by 40 lowercase hex digits. Ids in
     * sources/ entries that do not match are ignored on restore, and hasLocalImage uses the same
     * test to pick the sources directory.
     */
    public static final TempFilePattern sha1IdPattern = new TempFilePattern("s[0-9a-f]{40}");

    /**
     * Writes the whole backup and closes output through the ZipOutputStream. Any exception,
     * checked or not, reaches the caller unchanged via sneakyThrow. Ids are gathered in sets, so a
     * bitmap used by several rules or libraries is written once.
     */
    public static void writeBackup(OutputStream output) {
        try {
            Config cfg = ThemeRepository.config;
            // Bitmap ids the current config points at.
            HashSet<String> fileIds = new HashSet<String>();
            // Source ids come from rule origins and are written under sources/ at the end.
            HashSet<String> originSources = new HashSet<String>();
            for (AppRule rules : (Collection<AppRule>) cfg.rules.values()) {
                // Only FILE rules point at an icon bitmap; other kinds keep their arg as is.
                if (rules.kind == Rules.Kind.FILE && rules.arg != null) fileIds.add(rules.arg);
                if (rules.origin != null && rules.origin.source != null)
                    originSources.add(rules.origin.source);
            }
            try (ZipOutputStream zip = new ZipOutputStream(output)) {
                // config.json is written first, so isBackupStream, which scans only the first
                // eight entries, finds it.
                writeEntry(zip, "config.json", cfg.toJson().toString(1).getBytes(Charsets.UTF_8));
                writeEntry(zip, "ui.json", UiSettings.toJson().toString(1).getBytes(Charsets.UTF_8));
                HashSet<String> colorCovers = new HashSet<String>();
                for (LibraryRef lib : (List<LibraryRef>) cfg.libraries) {
                    List<LibraryIcon> entries = ThemeRepository.loadLibrary(lib.libraryId);
                    writeEntry(zip, "libraries/" + lib.libraryId + ".json", ConfigJsonCodec.encodeIcons(entries).toString().getBytes(Charsets.UTF_8));
                    for (LibraryIcon entry : entries) {
                        // Color entries name a cover stored under colors/, the rest an icon stored
                        // under icons/.
                        if (entry.color) colorCovers.add(entry.file); else fileIds.add(entry.file);
                    }
                    // A library's cover image is stored with the color bitmaps.
                    if (lib.cover != null) colorCovers.add(lib.cover);
                    // Theme packs are stored per library; their bitmaps
                    // split into colors and icons like the library's.
                    PackExtras pack = ThemeRepository.loadPack(lib.libraryId);
                    if (pack != null) {
                        writeEntry(zip, "libraries/" + lib.libraryId + ".pack", pack.toJson().toString().getBytes(Charsets.UTF_8));
                        for (String file : (List<String>) pack.collectFiles()) {
                            if (ConfigJsonCodec.isCoverId(file)) colorCovers.add(file); else fileIds.add(file);
                        }
                    }
                }
                // Color rules add their files to the same set, so a cover shared with a library is
                // written once.
                for (ColorRule rule : (Collection<ColorRule>) cfg.colorRules.values()) {
                    if (rule.file != null) colorCovers.add(rule.file);
                }
                for (String covId : colorCovers) {
                    File f = new File(ThemeRepository.colorsDir(), covId + ".png");
                    // A referenced bitmap that is missing on disk is skipped silently; on restore,
                    // remapName keeps or drops its references depending on whether that device has
                    // it.
                    File file = f.isFile() ? f : null;
                    if (file != null) {
                        writeEntry(zip, "colors/" + covId + ".png", FilesKt.readBytes(file));
                    }
                }
                for (String fileId : fileIds) {
                    File f = new File(ThemeRepository.iconsDir(), fileId + ".png");
                    File file = f.isFile() ? f : null;
                    if (file != null) {
                        writeEntry(zip, "icons/" + fileId + ".png", FilesKt.readBytes(file));
                    }
                }
                for (String sourceId : originSources) {
                    File f = new File(ThemeRepository.sourcesDir(), sourceId + ".png");
                    File file = f.isFile() ? f : null;
                    if (file != null) {
                        writeEntry(zip, "sources/" + sourceId + ".png", FilesKt.readBytes(file));
                    }
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Stores one complete entry using the stream's default method; the previous entry must already
     * be closed, which each call here ensures.
     */
    public static final void writeEntry(ZipOutputStream out, String name, byte[] data) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        out.write(data);
        out.closeEntry();
    }

    /**
     * Reads a backup, replaces the saved config, libraries and packs, and returns how many rules
     * plus linked libraries were restored. onProgress receives a fraction in (0, 1] once per
     * image. uiHandler receives the parsed ui.json only after the config is saved, and is not
     * called if that entry was absent or unparsable.
     */
    public static int restoreBackup(InputStream stream, DispatchFunction2 onProgress, boolean keepMatching, ActionHandler uiHandler) {
        try {
            HashMap<String, List<LibraryIcon>> libraryEntries = new HashMap<String, List<LibraryIcon>>();
            HashMap<String, PackExtras> packEntries = new HashMap<String, PackExtras>();
            HashMap<String, byte[]> iconBitmaps = new HashMap<String, byte[]>();
            HashMap<String, byte[]> pendingColors = new HashMap<String, byte[]>();
            HashMap<String, byte[]> pendingSources = new HashMap<String, byte[]>();
            Config backupCfg = null;
            JSONObject uiJson = null;
            // Cap on bytes read across all entries, counted after decompression: 512 MiB.
            long totalBudget = 512L * 1024 * 1024;
            int entryCount = 0;
            long written = 0;
            // All entries are held in memory until the archive ends; nothing on the device changes
            // during this phase.
            try (ZipInputStream zin = new ZipInputStream(stream)) {
                while (true) {
                    ZipEntry entry;
                    try {
                        // A malformed archive structure is turned into the exception
                        // InputSanitizer builds, which ends the restore.
                        if ((entry = zin.getNextEntry()) == null) break;
                    } catch (ZipException bad) {
                        throw InputSanitizer.wrapZipException(bad);
                    }
                    // Names with a parent segment are refused before the directory check, so even
                    // a directory entry with one aborts the restore.
                    if (InputSanitizer.hasParentSegment(entry.getName())) throw new UnsafeEntryException(0);
                    if (entry.isDirectory()) continue;
                    // Directory entries are skipped before counting, so they do not count toward
                    // the 50,000-file cap.
                    if (++entryCount > 50_000) throw new BackupTooLargeException("backup too large: more than 50000 files");
                    String tag = entryKind(entry.getName());
                    if (tag == null) {
                        // Unknown entries are skipped, but their bytes still count.
                        long remaining = totalBudget - written;
                        byte[] skipChunk = new byte[16384];
                        long skipped;
                        int read;
                        // Reads until the entry ends or the skipped count passes what is left of
                        // the budget, so skipped can overshoot by up to one chunk. For example,
                        // with 100 bytes left and a large entry, the first 16384-byte read ends
                        // the loop and the check below throws.
                        for (skipped = 0L; skipped <= remaining; skipped += read) {
                            read = zin.read(skipChunk);
                            if (read < 0) break;
                        }
                        written += skipped;
                        if (written > totalBudget) throw new BackupTooLargeException("backup too large: more than 512 MB");
                        continue;
                    }
                    // The 4 MiB default is never kept, because entryKind returns only the seven
                    // tags listed here.
                    int limit = 4 * 1024 * 1024;
                    switch (tag) {
                        case "config.json": limit = 16 * 1024 * 1024; break;
                        case "libraries": limit = 30_720_000; break;
                        case "packs": limit = 8 * 1024 * 1024; break;
                        case "icons": limit = 4 * 1024 * 1024; break;
                        case "colors": limit = 4 * 1024 * 1024; break;
                        case "sources": limit = 4 * 1024 * 1024; break;
                        case "ui.json": limit = 4 * 1024; break;
                    }
                    // Reads the entry whole, or null once it exceeds its limit.
                    byte[] b;
                    var buf = new ByteArrayOutputStream();
                    var chunk = new byte[16384];
                    int n;
                    while ((n = zin.read(chunk)) >= 0) {
                        // An entry exactly at its limit is accepted and one byte more discards the
                        // buffer: for ui.json a 4096-byte entry is read, a 4097-byte one gives
                        // null.
                        if (buf.size() + n > limit) {
                            buf = null;
                            break;
                        }
                        buf.write(chunk, 0, n);
                    }
                    b = buf != null ? buf.toByteArray() : null;
                    if (b == null) {
                        // Every oversized kind except ui.json aborts the whole restore.
                        if (!"ui.json".equals(tag)) throw new BackupTooLargeException("backup too large: " + entry.getName());
                        // Oversized UI prefs: skip, bytes still
                        // count, restore continues.
                        written += 4096;
                    } else {
                        // written holds the sum of every entry kept or skipped so far, so the 512
                        // MiB check covers the archive as a whole.
                        if ((written += b.length) > totalBudget) throw new BackupTooLargeException("backup too large: more than 512 MB");
                        switch (tag) {
                            case "config.json":
                                // A later config.json entry replaces an earlier one. A parse
                                // failure here aborts the restore, unlike ui.json and packs.
                                backupCfg = ConfigJsonCodec.parseConfig(new JSONObject(new String(b, Charsets.UTF_8)));
                                break;
                            case "colors":
                                String covId = StringsKt.removeSuffix(StringsKt.removePrefix(entry.getName(), "colors/"), ".png");
                                // Only ids isCoverId accepts are kept, and a repeated name
                                // overwrites the earlier bytes.
                                if (ConfigJsonCodec.isCoverId(covId)) pendingColors.put(covId, b);
                                break;
                            case "ui.json":
                                try {
                                    uiJson = new JSONObject(new String(b, Charsets.UTF_8));
                                } catch (Throwable bad) {
                                    uiJson = null;
                                }
                                break;
                            case "libraries":
                                String libId = StringsKt.removeSuffix(StringsKt.removePrefix(entry.getName(), "libraries/"), ".json");
                                if (ConfigJsonCodec.isLibraryId(libId)) {
                                    JSONObject libJson = new JSONObject(new String(b, Charsets.UTF_8));
                                    JSONArray iconsArr = libJson.optJSONArray("icons");
                                    // The icon count is checked on the raw JSON before parseIcons
                                    // builds entries; more than 20,000 aborts the restore.
                                    if ((iconsArr != null ? iconsArr.length() : 0) > 20_000) throw new BackupTooLargeException("backup too large: " + entry.getName());
                                    libraryEntries.put(libId, ConfigJsonCodec.parseIcons(libJson));
                                }
                                break;
                            case "packs":
                                // Pack entries share the libraries/ prefix and differ only by the
                                // .pack suffix, which entryKind has already told apart.
                                String packId = StringsKt.removeSuffix(StringsKt.removePrefix(entry.getName(), "libraries/"), ".pack");
                                if (ConfigJsonCodec.isLibraryId(packId)) {
                                    PackExtras pack;
                                    try {
                                        pack = PackExtras.Companion.parseConfig(new JSONObject(new String(b, Charsets.UTF_8)));
                                    } catch (Throwable bad) {
                                        pack = null;
                                    }
                                    // A pack that fails to parse is dropped without failing the
                                    // restore, and its library is restored without one.
                                    if (pack != null) packEntries.put(packId, pack);
                                }
                                break;
                            case "icons":
                                String fileId = StringsKt.removeSuffix(StringsKt.removePrefix(entry.getName(), "icons/"), ".png");
                                // Icon ids must pass Keys.isFileId, or their bytes are dropped.
                                if (Keys.isFileId(fileId)) iconBitmaps.put(fileId, b);
                                break;
                            case "sources":
                                String srcId = StringsKt.removeSuffix(StringsKt.removePrefix(entry.getName(), "sources/"), ".png");
                                if (sha1IdPattern.matches(srcId)) pendingSources.put(srcId, b);
                                break;
                        }
                    }
                }
            }
            // A backup counts as valid only when config.json was present and parsed; at this point
            // nothing has been saved yet.
            if (backupCfg == null) throw new InvalidBackupException("not a HomeTint backup");
            // Images are imported in parallel; each archive id maps to the
            // id it is stored under on this device.
            long restoreStart = System.nanoTime();
            HashMap<String, String> imageIds = new HashMap<String, String>();
            // total counts every pending image, including ones later found on the device, so
            // progress reaches 1 with the last one.
            int total = iconBitmaps.size() + pendingColors.size() + pendingSources.size();
            AtomicInteger converted = new AtomicInteger();
            ArrayList<Pair<String, Function0>> signTasks = new ArrayList<Pair<String, Function0>>(total);
            for (var iconEntry : iconBitmaps.entrySet()) {
                String id = iconEntry.getKey();
                byte[] bytes = iconEntry.getValue();
                // Each of the three loops passes its own kind byte (0, 1, 2), together with the
                // same keepMatching flag and the shared counter.
                var sign = new CachedImageLoader(id, bytes, keepMatching, converted, (byte) 0);
                signTasks.add(new Pair<String, Function0>(id, sign));
            }
            for (var colorEntry : pendingColors.entrySet()) {
                String id = colorEntry.getKey();
                byte[] bytes = colorEntry.getValue();
                var sign = new CachedImageLoader(id, bytes, keepMatching, converted, (byte) 1);
                signTasks.add(new Pair<String, Function0>(id, sign));
            }
            for (var sourceEntry : pendingSources.entrySet()) {
                String id = sourceEntry.getKey();
                byte[] bytes = sourceEntry.getValue();
                var sign = new CachedImageLoader(id, bytes, keepMatching, converted, (byte) 2);
                signTasks.add(new Pair<String, Function0>(id, sign));
            }
            // Thread count is the processor count clamped to 2..8: 1 core gives 2 threads, 4 cores
            // give 4, 16 give 8.
            int width = Math.max(2, Math.min(8, Runtime.getRuntime().availableProcessors()));
            ExecutorService pool = Executors.newFixedThreadPool(width);
            int alreadyHere = 0;
            try {
                ArrayList<Pair<String, Future<String>>> submitted = new ArrayList<Pair<String, Future<String>>>(CollectionsKt.collectionSizeOrDefault(signTasks, 10));
                for (Pair<String, Function0> t : signTasks) {
                    String id = t.getFirst();
                    Function0 sign = t.getSecond();
                    // Images already on this device are not imported again.
                    Future<String> future = hasLocalImage(id) ? null : pool.submit(() -> (String) sign.invoke());
                    submitted.add(new Pair<String, Future<String>>(id, future));
                }
                int done = 0;
                // Results are awaited in submission order, so progress advances in that order even
                // when later tasks finish first. With no images the loop never runs, so no
                // fraction is reported and there is no division by zero.
                for (var submit : submitted) {
                    String id = submit.getFirst();
                    Future<String> future = submit.getSecond();
                    String key;
                    if (future == null) {
                        imageIds.put(id, id);
                        alreadyHere++;
                    } else {
                        try {
                            key = future.get();
                        } catch (ExecutionException error) {
                            Throwable cause = error.getCause();
                            // The task's own exception is rethrown, and the finally block then
                            // stops the remaining tasks.
                            throw cause != null ? cause : error;
                        }
                        // A null key leaves the id unmapped, so remapName later keeps it only if
                        // the device already has that image.
                        if (key != null) imageIds.put(id, key);
                    }
                    done++;
                    float fraction = (float) done / total;
                    onProgress.invoke(fraction);
                }
            } finally {
                // shutdownNow interrupts tasks still running when a failure leaves the loop early.
                pool.shutdownNow();
            }
            Log.i("HomeTint", "restore: " + total + " images (" + alreadyHere + " already here, " + converted.get() + " kept as they are) in " + ((System.nanoTime() - restoreStart) / 1000000) + " ms");
            // Remap references; file rules whose image is missing are dropped.
            LinkedHashMap<String, AppRule> remapped = new LinkedHashMap<String, AppRule>();
            for (Map.Entry<String, AppRule> ruleEntry : ((Map<String, AppRule>) backupCfg.rules).entrySet()) {
                String key = ruleEntry.getKey();
                AppRule rules = ruleEntry.getValue();
                // Non-FILE rules keep their arg unchanged. An origin whose source cannot be
                // resolved keeps its other fields, with a null source.
                String arg = rules.kind == Rules.Kind.FILE ? remapName(imageIds, rules.arg) : rules.arg;
                if (rules.kind == Rules.Kind.FILE && arg == null) continue;
                IconOrigin mapped = rules.origin != null ? IconOrigin.copy(rules.origin, remapName(imageIds, rules.origin.source), null, 29) : null;
                remapped.put(key, AppRule.copyWith(rules, arg, null, 0.0f, mapped, 13));
            }
            for (var libraryEntry : libraryEntries.entrySet()) {
                String libId = libraryEntry.getKey();
                List<LibraryIcon> entries = libraryEntry.getValue();
                ArrayList<LibraryIcon> ok = new ArrayList<LibraryIcon>();
                for (LibraryIcon entry : entries) {
                    String file = remapName(imageIds, entry.file);
                    // Library entries whose image cannot be resolved are dropped rather than kept
                    // with an id that points nowhere.
                    LibraryIcon remappedEntry = file != null ? LibraryIcon.copy(entry, file, null, 61) : null;
                    if (remappedEntry != null) ok.add(remappedEntry);
                }
                ThemeRepository.saveLibrary(libId, ok);
            }
            // Every restored library gets a savePack call, with null when the backup carried no
            // pack for it; pack image ids go through the same map via IdLookupFunction.
            for (String libId : libraryEntries.keySet()) {
                PackExtras pack = packEntries.get(libId);
                ThemeRepository.savePack(libId, pack != null ? pack.transform(new IdLookupFunction(imageIds)) : null);
            }
            // Only libraries whose entries came with the backup are linked.
            ArrayList<LibraryRef> libs = new ArrayList<LibraryRef>();
            for (LibraryRef library : (List<LibraryRef>) backupCfg.libraries) {
                if (libraryEntries.containsKey(library.libraryId)) libs.add(library);
            }
            ArrayList<LibraryRef> merged = new ArrayList<LibraryRef>(CollectionsKt.collectionSizeOrDefault(libs, 10));
            for (LibraryRef entry : libs) {
                // Only the cover is remapped; an unresolvable cover becomes null and the library
                // is still linked.
                merged.add(LibraryRef.copyWith(entry, null, null, false, 0, 0, false, null, null, null, 0, remapName(imageIds, entry.cover), null, null, null, null, null, null, null, false, false, null, null, null, 8387583));
            }
            // Color rules whose cover is missing are skipped.
            LinkedHashMap<String, ColorRule> colors = new LinkedHashMap<String, ColorRule>();
            for (Map.Entry<String, ColorRule> colorRuleEntry : ((Map<String, ColorRule>) backupCfg.colorRules).entrySet()) {
                String key2 = colorRuleEntry.getKey();
                ColorRule rule = colorRuleEntry.getValue();
                ColorRule c = rule;
                // Rules without a file pass through unchanged.
                if (rule.file != null) {
                    String cover = remapName(imageIds, rule.file);
                    c = cover != null ? ColorRule.copy(rule, cover, null, 14) : null;
                }
                if (c != null) colors.put(key2, c);
            }
            // The backup's config is saved with the remapped rules, libraries and color rules,
            // while systemIcons is taken from the current device config instead of the backup.
            ThemeRepository.INSTANCE.saveConfig(Config.copy(backupCfg, null, 0.0f, null, false, remapped, merged, null, colors, ThemeRepository.config.systemIcons, 79));
            if (uiJson != null) uiHandler.invoke(uiJson);
            // Color rules and library contents do not count toward the result.
            return remapped.size() + merged.size();
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Keeps a PNG as it is when its content hash matches its id; null otherwise.
    public static final String convertImage(boolean keepMatching, AtomicInteger converted, char kind, String id, byte[] bytes) {
        // Without keepMatching, or when the bytes are not at least 9 long and do not start with
        // the PNG signature bytes 0x89 'P' 'N' 'G', the method returns null. The counter grows
        // only on a hash match, and it is what the restore log reports as kept.
        if (keepMatching && bytes.length > 8 && bytes[0] == -119 && bytes[1] == 80 && bytes[2] == 78 && bytes[3] == 71) {
            String key = ThemeRepository.hashKey(kind, bytes);
            if (key.equals(id)) {
                converted.incrementAndGet();
                // 'c' caches into colors, 'i' into icons, and any other kind into sources; the
                // cache call's result is the id handed back.
                return switch (kind) {
                    case 'c' -> ThemeRepository.cacheColorImage(bytes);
                    case 'i' -> ThemeRepository.cacheIconImage(bytes);
                    default -> ThemeRepository.cacheSourceImage(bytes);
                };
            }
        }
        return null;
    }

    /**
     * Resolution order: the import result first, then the unchanged name if its PNG exists
     * locally, otherwise null. For example, a name imported under a different id maps to that id,
     * while a name neither imported nor on disk gives null.
     */
    public static final String remapName(HashMap<String, String> imageIds, String name) {
        if (name == null) return null;
        String mapped = imageIds.get(name);
        return mapped != null ? mapped : hasLocalImage(name) ? name : null;
    }

    /**
     * Looks at most at the first eight entries for one named exactly config.json. The stream is
     * read and then closed, so a restore needs a fresh stream.
     */
    public static boolean isBackupStream(InputStream stream) {
        // Any failure while reading counts as not a backup.
        try (ZipInputStream zin = new ZipInputStream(stream)) {
            ZipEntry entry;
            for (int read = 0; read < 8 && (entry = zin.getNextEntry()) != null; read++) {
                if (Intrinsics.areEqual(entry.getName(), "config.json")) {
                    return true;
                }
            }
            return false;
        } catch (Throwable failure) {
            return false;
        }
    }

    public static boolean hasLocalImage(String name) {
        // The checks run in this order, so an id several forms accept is looked up only in the
        // first matching directory. A name of no known form is never present.
        if (Keys.isFileId(name)) {
            return new File(ThemeRepository.iconsDir(), HashCombiner.append(name, ".png")).isFile();
        }
        if (ConfigJsonCodec.isCoverId(name)) {
            return new File(ThemeRepository.colorsDir(), HashCombiner.append(name, ".png")).isFile();
        }
        if (sha1IdPattern.matches(name)) {
            return new File(ThemeRepository.sourcesDir(), name.concat(".png")).isFile();
        }
        return false;
    }

    /**
     * Maps an entry name to the tag restoreBackup switches on. Matching is case-sensitive, and
     * names outside these patterns give null and are skipped.
     */
    public static String entryKind(String name) {
        if (name.equals("config.json")) {
            return "config.json";
        }
        if (name.equals("ui.json")) {
            return "ui.json";
        }
        if (StringsKt.startsWith(name, "libraries/", false) && StringsKt.endsWith(name, ".json", false)) {
            return "libraries";
        }
        if (StringsKt.startsWith(name, "libraries/", false) && StringsKt.endsWith(name, ".pack", false)) {
            return "packs";
        }
        if (StringsKt.startsWith(name, "icons/", false) && StringsKt.endsWith(name, ".png", false)) {
            return "icons";
        }
        if (StringsKt.startsWith(name, "colors/", false) && StringsKt.endsWith(name, ".png", false)) {
            return "colors";
        }
        if (StringsKt.startsWith(name, "sources/", false) && StringsKt.endsWith(name, ".png", false)) {
            return "sources";
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so a checked exception passes through
        // unwrapped. The method never returns; its RuntimeException return type only lets callers
        // write throw sneakyThrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
