/*
 * Moves icon libraries between zip archives and the app's repository. On import, receiveLibrary or
 * receiveFile copies an archive into the cache's "incoming" folder, prepareImport rewrites it when
 * needed, openLibrary parses it into an IconSet registered in CACHE, and importLibrary decodes its
 * pictures into an ImportResult that saveImported or replaceLibrary stores. On export,
 * exportLibrary names a library's stored icons, turns components with identical content into
 * aliases and streams JSON metadata and stored PNG entries, which shareLibrary wraps into a
 * content URI. CACHE links these steps: its files survive cleanup until deleteLibraryFiles removes
 * them.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import moe.dratenix.hometint.core.MonoGenerator;

import org.json.JSONException;
import org.json.JSONObject;

// Imports, exports and stores icon libraries.
public final class LibraryStore {
    /**
     * Shared instance; addIcon is the only instance method and is synchronized on it, so
     * concurrent calls to addIcon run one at a time.
     */
    public static final LibraryStore INSTANCE = new LibraryStore();
    public static final Object LOCK = new Object();
    // Import sets that are still open; their files must survive the incoming-folder cleanup.
    public static final WeakHashMap CACHE = new WeakHashMap<>();
    /**
     * Same validator that collectEntries applies to parent folder names; exportLibrary uses it to
     * decide whether a package name may serve as the folder part of an entry name.
     */
    public static final TempFilePattern PATH_RULE = InputSanitizer.textValidator;
    /**
     * Matches one character that is a backslash, slash, colon, asterisk, question mark, double
     * quote, angle bracket, pipe or a control character from 0 to 31; callers replace every match
     * with an underscore, so "a/b:c" becomes "a_b_c".
     */
    public static final TempFilePattern FILENAME_RULE = new TempFilePattern("[\\\\/:*?\"<>|\\x00-\\x1f]");

    /**
     * Writes the export into a fixed "shared" folder under the cache directory and returns a
     * content URI for it. Clearing the folder first means only the newest shared archive exists,
     * so the file behind a URI from an earlier call is deleted once another share begins.
     */
    public static Uri shareLibrary(LibraryRef library, Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "shared");
        FilesKt.deleteRecursively(dir);
        dir.mkdirs();
        File target = new File(dir, zipFileNameFor(library.name));
        FileOutputStream stream = new FileOutputStream(target);
        try {
            // exportLibrary closes the zip stream it wraps around this FileOutputStream, so the
            // close on the success path runs on a stream that is already closed, which
            // FileOutputStream tolerates. On failure closeFinally closes it with the original
            // exception attached before rethrowing.
            // Nobody follows the progress of a share.
            exportLibrary(library, stream, (Function2) (written, total) -> Unit.INSTANCE);
        } catch (Throwable e) {
            CloseableKt.closeFinally(stream, e);
            throw e;
        }
        stream.close();
        // The URI is built by FileProvider for the target file, under an authority made of the
        // package name plus ".files".
        return FileProvider.getUriForFile(context, context.getPackageName() + ".files", target);
    }

    /**
     * Returns the picture stored under entryName in a zip file, decoded with decodeSampled toward
     * size pixels, or null. Every failure is folded into null: a missing entry, bytes that
     * readLimited refuses, a picture decodeSampled rejects, or any exception from opening or
     * reading the zip.
     */
    public static Bitmap loadZipBitmap(File file, String entryName, int size) {
        Object result;
        try {
            ZipFile zip = new ZipFile(file);
            Bitmap bitmap = null;
            try {
                ZipEntry entry = zip.getEntry(entryName);
                if (entry != null) {
                    InputStream input = zip.getInputStream(entry);
                    byte[] bytes;
                    try {
                        // Reads at most 2097152 bytes (2 MiB); a null result skips decoding and
                        // the method returns null.
                        bytes = IconPackLoader2.readLimited(input, 2097152);
                    } catch (Throwable e) {
                        // The entry stream is closed here with the exception attached before the
                        // outer handler closes the zip, so both resources are released in reverse
                        // order of opening.
                        CloseableKt.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    if (bytes != null) {
                        bitmap = decodeSampled(size, bytes);
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(zip, e);
                throw e;
            }
            zip.close();
            result = bitmap;
        } catch (Throwable e) {
            // Catching Throwable means even an OutOfMemoryError while decoding ends as a
            // Result.Failure, which the return maps to null instead of propagating.
            result = new Result.Failure(e);
        }
        return (Bitmap) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * Persists an import that was prepared earlier. extendDeadline runs before any write; icons,
     * then extras, then the optional kept theme file are stored under the library's id, and only
     * then does update apply the LibraryTask and refresh finish the change, so the library is
     * registered after its files exist.
     */
    public static void saveImported(PendingLibrary pending) {
        ThemeRepository repository = ThemeRepository.INSTANCE;
        ThemeRepository.extendDeadline();
        LibraryRef library = pending.library;
        // The id comes from pending.library, so the LibraryRef must already carry its final id
        // when this is called.
        ThemeRepository.saveLibrary(library.libraryId, pending.icons);
        String id = library.libraryId;
        ThemeRepository.savePack(id, pending.extras);
        File themeFile = pending.themeFile;
        if (themeFile != null) {
            ThemeRepository.moveToThemes(themeFile, id);
        }
        repository.update(new LibraryTask(pending, (byte) 21));
        repository.refresh();
    }

    /**
     * Writes one JSON entry describing the library: fixed format number 2, the name, optional
     * identity and credit fields, shape, translations, the alias map chosen by exportLibrary and
     * the fallback scale. The stream must be between entries when called; the entry is closed
     * before returning so the next putNextEntry can follow.
     */
    public static void writeLibraryJson(ZipOutputStream stream, LibraryRef library, Map aliases, Float scale)
            throws IOException, JSONException {
        Map translations = library.translations;
        stream.putNextEntry(new ZipEntry("hometint-library.json"));
        JSONObject json = new JSONObject();
        json.put("format", 2);
        String name = library.name;
        String license = library.license;
        String version = library.version;
        String description = library.description;
        String designer = library.designer;
        String author = library.author;
        json.put("name", name);
        String packId = library.libId;
        // packId and homepage are written only when non-null, while author, designer, description,
        // version and license are skipped when empty; those five are read through length(), so
        // they must never be null.
        if (packId != null) {
            json.put("id", packId);
        }
        if (author.length() > 0) {
            json.put("author", author);
        }
        if (designer.length() > 0) {
            json.put("designer", designer);
        }
        if (description.length() > 0) {
            json.put("description", description);
        }
        if (version.length() > 0) {
            json.put("version", version);
        }
        if (license.length() > 0) {
            json.put("license", license);
        }
        String homepage = library.homepage;
        if (homepage != null) {
            json.put("homepage", homepage);
        }
        IconShape shape = library.shape;
        // KEEP is the one shape that is not written, so a missing "shape" key stands for it.
        if (shape != IconShape.KEEP) {
            json.put("shape", shape.key);
        }
        // Translations become an object keyed by language code, each holding only the name and
        // description that are non-null; a translation with both null is still written as an empty
        // object.
        if (!translations.isEmpty()) {
            JSONObject translationsJson = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) translations.entrySet()) {
                String language = (String) entry.getKey();
                Translation translation = (Translation) entry.getValue();
                JSONObject translationJson = new JSONObject();
                String translatedName = translation.name;
                if (translatedName != null) {
                    translationJson.put("name", translatedName);
                }
                String translatedDescription = translation.description;
                if (translatedDescription != null) {
                    translationJson.put("description", translatedDescription);
                }
                translationsJson.put(language, translationJson);
            }
            json.put("translations", translationsJson);
        }
        // Each alias maps a component to the earlier component whose icons it reuses, as chosen by
        // exportLibrary.
        if (!aliases.isEmpty()) {
            JSONObject aliasesJson = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) aliases.entrySet()) {
                aliasesJson.put((String) entry.getKey(), (String) entry.getValue());
            }
            json.put("aliases", aliasesJson);
        }
        if (scale != null) {
            float value = scale.floatValue();
            // Going through String.valueOf turns the float into its shortest decimal text before
            // widening to double, so 0.9f is written as 0.9 instead of 0.8999999761581421.
            json.put("fallback", new JSONObject().put("scale", Double.parseDouble(String.valueOf(value))));
        }
        // The producing app's name and version are stamped into every export.
        json.put("app", "HomeTint");
        json.put("app_version", "1.0.4");
        // The text is encoded as UTF-8 and written with the stream's current method, which
        // exportLibrary leaves at the default deflate with level 9.
        byte[] bytes = json.toString().getBytes(Charsets.UTF_8);
        stream.write(bytes);
        stream.closeEntry();
    }

    /**
     * Streams one stored library to output as a zip and returns how many icons had a stored PNG.
     * Icons are named first; then components whose mono key, color key and extras signature equal
     * an earlier component's are dropped and recorded as aliases, within a byte and count budget.
     * Extras are pruned of aliased components, turned into extra image entries and a pack
     * description, and written after the metadata JSON. Image files are read on a thread pool
     * while this thread writes them, reporting progress after each. The caller's output is closed
     * together with the zip.
     */
    public static int exportLibrary(LibraryRef library, OutputStream output, Function2 progress) {
        try {
            // Holds every entry name already chosen, across mono and color icons, so no two
            // entries share a name.
            HashSet usedNames = new HashSet<>();
            ArrayList entries = new ArrayList<>();
            String libraryId = library.libraryId;
            Iterator iterator = ThemeRepository.loadLibrary(libraryId).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // These three locals are reset on every pass: suffix starts as "monochrome" and
                // becomes "icon" for color icons, fallbackName is used when the sanitized label
                // ends up empty, and trimmed must start empty so a label made only of dots and
                // underscores falls back.
                String suffix = "monochrome";
                String fallbackName = "icon";
                CharSequence trimmed = "";
                if (!hasNext) {
                    break;
                }
                LibraryIcon icon = (LibraryIcon) iterator.next();
                boolean color = icon.color;
                String key = icon.file;
                File dir = color ? ThemeRepository.colorsDir() : ThemeRepository.iconsDir();
                String fileName = HashCombiner.append(key, ".png");
                // Icons whose PNG is missing from the color or mono folder are skipped, so they
                // are neither exported nor counted in the returned number.
                if (new File(dir, fileName).isFile()) {
                    if (color) {
                        suffix = "icon";
                    }
                    String component = icon.target;
                    String entryName;
                    named: {
                        // Prefer a name derived from the component it belongs to.
                        if (component != null) {
                            // A component such as "com.example/.Main" splits into package
                            // "com.example" and class ".Main"; the leading dot is then expanded
                            // with the package, giving "com.example.Main". A component without a
                            // slash gives an empty class name.
                            String packageName = StringsKt.substringBefore(component, '/', component);
                            String className = StringsKt.substringAfter(component, '/', "");
                            if (StringsKt.startsWith(className, ".", false)) {
                                className = packageName.concat(className);
                            }
                            StringBuilder builder;
                            // With a class the name is "<package>/<class>_<suffix>.png", for
                            // example "com.example/com.example.Main_icon.png" for a color icon;
                            // without one it is "<package>/<suffix>.png", such as
                            // "com.example/monochrome.png".
                            if (className.length() == 0) {
                                builder = new StringBuilder(packageName);
                                builder.append("/");
                                builder.append(suffix);
                            } else {
                                builder = new StringBuilder(packageName).append("/").append(className).append("_").append(suffix);
                            }
                            entryName = builder.append(".png").toString();
                            // The component name is kept only if the package passes PATH_RULE, the
                            // name is not yet taken and it has at most 240 characters; otherwise
                            // control falls through to the label-based name even though a
                            // component exists.
                            if (PATH_RULE.matches(packageName) && !usedNames.contains(entryName)
                                    && entryName.length() <= 240) {
                                break named;
                            }
                        }
                        // Otherwise fall back to a sanitized, unique label.
                        String safe = FILENAME_RULE.pattern.matcher(icon.name).replaceAll("_");
                        // The label has had every FILENAME_RULE character replaced by an
                        // underscore and is trimmed here; the loop below then drops leading dots
                        // and underscores. For the label " .My:App " the steps give " .My_App ",
                        // ".My_App" and "My_App". A label such as "..." leaves trimmed empty, so
                        // the name becomes "icon".
                        String base = StringsKt.trim(safe).toString();
                        char[] leading = {'.', '_'};
                        int length = base.length();
                        for (int i = 0; i < length; i++) {
                            if (!ArraysKt.contains(leading, base.charAt(i))) {
                                trimmed = base.subSequence(i, base.length());
                                break;
                            }
                        }
                        String stripped = trimmed.toString();
                        if (stripped.length() != 0) {
                            fallbackName = stripped;
                        }
                        // The base is cut to 80 characters before iconEntryName adds the folder,
                        // prefix and suffix.
                        String shortName = StringsKt.take(fallbackName, 80);
                        entryName = iconEntryName(icon, shortName);
                        // Collisions are resolved by numbering from 2: if "icons/My_App.png" is
                        // taken, "icons/My_App (2).png" is tried, then "(3)" and so on until a
                        // free name turns up. The number is appended after the 80-character cut,
                        // so the base part can exceed it.
                        int number = 2;
                        while (usedNames.contains(entryName)) {
                            entryName = iconEntryName(icon,
                                    new StringBuilder(shortName).append(" (").append(number).append(")").toString());
                            number++;
                        }
                    }
                    // Both naming paths reach this point, so every chosen name is reserved before
                    // the next icon is named.
                    usedNames.add(entryName);
                    entries.add(new ExportEntry(entryName, key, color));
                }
            }
            // The count is taken before aliasing removes entries, so the returned number includes
            // icons that end up written only as aliases.
            int count = entries.size();
            PackExtras extras = ThemeRepository.loadPack(libraryId);
            // refs is a parallel copy of entries; alias pruning filters refs, and
            // entries is then filtered to match it.
            ArrayList refs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Object o : entries) {
                ExportEntry entry = (ExportEntry) o;
                refs.add(new ExportEntry(entry.path, entry.key, entry.color));
            }
            // Per-component description of everything besides the plain icons.
            Map signatures;
            // Each component gets one signature: lines starting with "day:", "monoday:", "clock:"
            // or "background:", sorted and joined with newlines so the result does not depend on
            // map iteration order. Two components can only be merged into an alias when these
            // strings are equal.
            if (extras != null) {
                HashMap lines = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras.calendars).entrySet()) {
                    addToList(lines, (String) entry.getKey(),
                            "day:".concat(CollectionsKt.joinToString((List) entry.getValue(), ",", "", "", -1, "...", null)));
                }
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras.monoCalendars).entrySet()) {
                    addToList(lines, (String) entry.getKey(),
                            "monoday:".concat(CollectionsKt.joinToString((List) entry.getValue(), ",", "", "", -1, "...", null)));
                }
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras.clocks).entrySet()) {
                    String key = (String) entry.getKey();
                    ClockState clock = (ClockState) entry.getValue();
                    // A clock line has the form "clock:<layers>;<mono
                    // layers>;<hour>:<minute>:<second>", so clocks that differ only in their
                    // default time still count as different.
                    String layers = CollectionsKt.joinToString(clock.layers, ",", "", "", -1, "...", new ExportMappers((byte) 24));
                    String monoLayers = CollectionsKt.joinToString(clock.monoLayers, ",", "", "", -1, "...",
                            new ExportMappers((byte) 25));
                    int defaultHour = clock.hour;
                    int defaultMinute = clock.minute;
                    int defaultSecond = clock.second;
                    addToList(lines, key,
                            new StringBuilder("clock:").append(layers).append(";").append(monoLayers).append(";").append(defaultHour).append(":")
                            .append(defaultMinute).append(":").append(defaultSecond).toString());
                }
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras.dateBackgrounds).entrySet()) {
                    addToList(lines, (String) entry.getKey(), "background:" + (String) entry.getValue());
                }
                signatures = new LinkedHashMap<>(MapsKt.mapCapacity(lines.size()));
                for (Map.Entry entry : (Set<Map.Entry>) lines.entrySet()) {
                    Object key = entry.getKey();
                    List value = (List) entry.getValue();
                    signatures.put(key, CollectionsKt.joinToString(CollectionsKt.sorted(value), "\n", "", "", -1, "...", null));
                }
            } else {
                signatures = null;
            }
            // Without extras every component's signature is absent, which the duplicate check
            // below treats as an empty string.
            Map empty = MapsKt.emptyMap();
            if (signatures == null) {
                signatures = empty;
            }
            TintTarget mono = TintTarget.MONO;
            TintTarget colorKind = TintTarget.COLOR;
            // Maps each component resolved from an exported entry path to a two-slot array: slot 0
            // holds the first mono key, slot 1 the first color key. Entries whose path resolves to
            // no component, such as label-based names, never take part in aliasing. Insertion
            // order is export order, which decides which component counts as the original.
            LinkedHashMap byComponent = new LinkedHashMap<>();
            for (Object o : refs) {
                ExportEntry ref = (ExportEntry) o;
                int slot = ref.color ? 1 : 0;
                String path = ref.path;
                String component = IconPackLoader2.toComponentName(
                        new ResourceSpec(path, path, slot != 0 ? colorKind : mono), new ExportComponents((byte) 10));
                if (component != null) {
                    Object pair = byComponent.get(component);
                    if (pair == null) {
                        pair = new String[2];
                        byComponent.put(component, pair);
                    }
                    String[] keys = (String[]) pair;
                    if (keys[slot] == null) {
                        keys[slot] = ref.key;
                    }
                }
            }
            // Components whose icons equal an earlier component's are written as aliases instead.
            HashMap seen = new HashMap<>();
            // Sorted by component name, so aliases come out in the same order on every export.
            TreeMap duplicates = new TreeMap<>();
            // A byte budget of 983040 (960 KiB) for the alias JSON: each alias costs the UTF-8
            // lengths of both names plus 6 for quotes, colon and comma, so a 20-byte alias of an
            // 18-byte component takes 44. When the budget runs out or 20000 aliases exist, the
            // loop stops and the remaining duplicates are exported as plain files.
            int budget = 983040;
            for (Map.Entry entry : (Set<Map.Entry>) byComponent.entrySet()) {
                String key = (String) entry.getKey();
                String[] value = (String[]) entry.getValue();
                String monoKey = value[0];
                String colorKey = value[1];
                String signature = (String) signatures.get(key);
                // The identity string joins mono key, color key and signature, with a missing key
                // appearing as "null". putIfAbsent returns the first component seen with the same
                // identity, which becomes the alias target, while the current component becomes
                // the alias.
                String original = (String) seen.putIfAbsent(
                        monoKey + "|" + colorKey + "|" + (signature == null ? "" : signature), key);
                if (original != null) {
                    Charset charset = Charsets.UTF_8;
                    int length = key.getBytes(charset).length;
                    budget -= length + original.getBytes(charset).length + 6;
                    if (budget < 0 || duplicates.size() >= 20000) {
                        break;
                    }
                    duplicates.put(key, original);
                }
            }
            Pair selection;
            if (duplicates.isEmpty()) {
                selection = new Pair(empty, entries);
            } else {
                if (!duplicates.isEmpty()) {
                    ArrayList kept = new ArrayList<>();
                    // Entries whose component became an alias are removed from refs; the component
                    // is resolved exactly as when byComponent was built, so both passes agree on
                    // which paths belong to it.
                    for (Object o : refs) {
                        ExportEntry ref = (ExportEntry) o;
                        String path = ref.path;
                        TintTarget kind = ref.color ? colorKind : mono;
                        String component = IconPackLoader2.toComponentName(new ResourceSpec(path, path, kind),
                                new ExportComponents((byte) 10));
                        if (component != null && duplicates.containsKey(component)) {
                            continue;
                        }
                        kept.add(o);
                    }
                    refs = kept;
                }
                // entries is then narrowed to the paths still present in refs, keeping its order;
                // selection pairs the alias map with the entries to write.
                HashSet keptPaths = new HashSet<>();
                for (Object o : refs) {
                    keptPaths.add(((ExportEntry) o).path);
                }
                ArrayList keptEntries = new ArrayList<>();
                for (Object o : entries) {
                    if (keptPaths.contains(((ExportEntry) o).path)) {
                        keptEntries.add(o);
                    }
                }
                selection = new Pair(duplicates, keptEntries);
            }
            Map aliasMap = (Map) selection.getFirst();
            List exported = (List) selection.getSecond();
            ArrayList files = new ArrayList<>();
            // The cover is taken from the color folder as "cover.png" when its file exists and is
            // placed first among the written files.
            String coverIcon = library.cover;
            if (coverIcon != null) {
                File cover = new File(ThemeRepository.colorsDir(), coverIcon.concat(".png"));
                if (!cover.isFile()) {
                    cover = null;
                }
                if (cover != null) {
                    files.add(new Pair("cover.png", cover));
                }
            }
            for (ExportEntry entry : (List<ExportEntry>) exported) {
                File dir = entry.color ? ThemeRepository.colorsDir() : ThemeRepository.iconsDir();
                files.add(new Pair(entry.path, new File(dir, HashCombiner.append(entry.key, ".png"))));
            }
            // Extras of aliased components are removed once signatures are no longer needed, so an
            // aliased component contributes no day, clock or background images of its own.
            if (extras != null) {
                Set aliased = aliasMap.keySet();
                if (!aliased.isEmpty()) {
                    Iterable keys = aliased;
                    extras = PackExtras.copy(extras, MapsKt.minus(extras.calendars, keys),
                            MapsKt.minus(extras.monoCalendars, keys), null, null, MapsKt.minus(extras.clocks, keys), null,
                            MapsKt.minus(extras.dateBackgrounds, keys), 181);
                }
            }
            // For each stored key, the first exported path that uses it; layers, groups and
            // categories reach icons through this map, so a key that was not exported is silently
            // left out of them.
            HashMap pathByKey = new HashMap<>();
            for (ExportEntry entry : (List<ExportEntry>) exported) {
                pathByKey.putIfAbsent(entry.key, entry.path);
            }
            // Turns a stored key into its image File or null; every extra image goes through it,
            // and a null result leaves that image out.
            ExportMappers resolver = new ExportMappers((byte) 23);
            Iterable extraFiles;
            if (extras == null) {
                extraFiles = EmptyList.INSTANCE;
            } else {
                ArrayList extraEntries = new ArrayList<>();
                Fallback fallback = extras.fallback;
                if (fallback != null) {
                    // Backgrounds are numbered by position, not by how many resolved: for three
                    // backs whose second yields no file, the entries are ".iconback_1.png" and
                    // ".iconback_3.png".
                    int number = 1;
                    for (Object o : fallback.backs) {
                        File file = (File) resolver.resolve((String) o);
                        if (file != null) {
                            extraEntries.add(new Pair(".iconback_" + number + ".png", file));
                        }
                        number++;
                    }
                    String mask = fallback.mask;
                    if (mask != null) {
                        File file = (File) resolver.resolve(mask);
                        if (file != null) {
                            extraEntries.add(new Pair(".iconmask.png", file));
                        }
                    }
                    String upon = fallback.upon;
                    if (upon != null) {
                        File file = (File) resolver.resolve(upon);
                        if (file != null) {
                            extraEntries.add(new Pair(".iconupon.png", file));
                        }
                    }
                }
                // Day icons and their mono counterparts are handled by the same loop, with "icon"
                // or "monochrome" in the name.
                Pair[] daySets = new Pair[2];
                daySets[0] = new Pair(extras.calendars, "icon");
                daySets[1] = new Pair(extras.monoCalendars, "monochrome");
                for (Pair daySet : (List<Pair>) CollectionsKt.listOf(daySets)) {
                    Map icons = (Map) daySet.getFirst();
                    String kind = (String) daySet.getSecond();
                    for (Map.Entry entry : (Set<Map.Entry>) icons.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        String packageName = StringsKt.substringBefore(key, '/', key);
                        String className = StringsKt.substringAfter(key, '/', "");
                        String prefix;
                        // For the key "com.example/com.example.Cal" and kind "icon" the prefix is
                        // "com.example/.com.example.Cal_icon_", so day 1 becomes
                        // "com.example/.com.example.Cal_icon_1.png". A key without a slash gives
                        // "<package>/.icon_".
                        if (className.length() == 0) {
                            prefix = new StringBuilder(packageName).append("/.").append(kind).append("_").toString();
                        } else {
                            prefix = new StringBuilder(packageName).append("/.").append(className).append("_").append(kind).append("_").toString();
                        }
                        // The six extra characters cover a day number of up to two digits plus
                        // ".png", so the longest name, for day 31, stays within 240.
                        if (prefix.length() + 6 <= 240) {
                            ArrayList days = new ArrayList<>(31);
                            // Resolution stops at the first day without a file, so a single gap
                            // discards that component's whole set.
                            for (String dayKey : (List<String>) value) {
                                File file = (File) resolver.resolve(dayKey);
                                if (file == null) {
                                    break;
                                }
                                days.add(file);
                            }
                            // Only complete months are written.
                            if (days.size() == 31) {
                                int day = 1;
                                for (Object o : days) {
                                    extraEntries.add(new Pair(prefix + day + ".png", (File) o));
                                    day++;
                                }
                            }
                        }
                    }
                }
                // Layers are exported only for keys written as icons; parseForegroundBackground derives the
                // foreground and background entry names from that icon's path, and either side may
                // be missing.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras.layers).entrySet()) {
                    String key = (String) entry.getKey();
                    Layer value = (Layer) entry.getValue();
                    String path = (String) pathByKey.get(key);
                    if (path != null) {
                        Pair names = IconPackLoader2.parseForegroundBackground(path);
                        if (names != null) {
                            String backgroundName = (String) names.getSecond();
                            String foregroundName = (String) names.getFirst();
                            String background = value.background;
                            if (background != null) {
                                File file = (File) resolver.resolve(background);
                                if (file != null) {
                                    extraEntries.add(new Pair(backgroundName, file));
                                }
                            }
                            String foreground = value.foreground;
                            if (foreground != null) {
                                File file = (File) resolver.resolve(foreground);
                                if (file != null) {
                                    extraEntries.add(new Pair(foregroundName, file));
                                }
                            }
                        }
                    }
                }
                // The colored and mono layer sets of each clock are handled separately; a set is
                // written only when every layer resolves to a file and gets a resource name,
                // numbered from 1 as "clock_1.png" or "clock_mono_1.png". The continue below skips
                // just that set, not the clock.
                Iterator clocks = extras.clocks.entrySet().iterator();
                while (clocks.hasNext()) {
                    Pair[] layerSets = new Pair[2];
                    Map.Entry entry = (Map.Entry) clocks.next();
                    String key = (String) entry.getKey();
                    ClockState value = (ClockState) entry.getValue();
                    layerSets[0] = new Pair(value.layers, "clock_");
                    layerSets[1] = new Pair(value.monoLayers, "clock_mono_");
                    for (Pair layerSet : (List<Pair>) CollectionsKt.listOf(layerSets)) {
                        List layers = (List) layerSet.getFirst();
                        String prefix = (String) layerSet.getSecond();
                        ArrayList found = new ArrayList<>();
                        Iterator layerIterator = layers.iterator();
                        while (layerIterator.hasNext()) {
                            File file = (File) resolver.resolve(((ClockFrame) layerIterator.next()).file);
                            if (file != null) {
                                found.add(file);
                            }
                        }
                        if (found.size() == layers.size()) {
                            ArrayList names = new ArrayList<>(found.size());
                            for (int index = 0; index < found.size(); index++) {
                                names.add(IconPackLoader2.buildResourceName(key, prefix + (index + 1) + ".png"));
                            }
                            if (names.contains(null)) {
                                continue;
                            }
                            for (int index = 0; index < found.size(); index++) {
                                Object name = names.get(index);
                                extraEntries.add(new Pair(name, (File) found.get(index)));
                            }
                        }
                    }
                }
                // A calendar background is written under the name buildResourceName builds for its
                // component; a null name or an unresolved file drops it.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras.dateBackgrounds).entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    String name = IconPackLoader2.buildResourceName(key, "calendar_background.png");
                    if (name != null) {
                        File file = (File) resolver.resolve(value);
                        if (file != null) {
                            extraEntries.add(new Pair(name, file));
                        }
                    }
                }
                extraFiles = extraEntries;
            }
            // The extra images are appended after the cover and icon files, so files now lists
            // every image in writing order.
            CollectionsKt.addAll(files, extraFiles);
            IconPack packInfo;
            // The pack description is built only from names actually written, so groups,
            // categories and clocks never refer to a missing entry. It stays null when all three
            // parts end up empty, and then no description entry is written.
            if (extras != null) {
                HashSet writtenNames = new HashSet<>();
                for (Object o : files) {
                    writtenNames.add((String) ((Pair) o).getFirst());
                }
                Iterable groups = extras.categories;
                ArrayList groupEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (Category group : (Iterable<Category>) groups) {
                    ArrayList paths = new ArrayList<>();
                    for (String iconKey : (Iterable<String>) group.files) {
                        String path = (String) pathByKey.get(iconKey);
                        if (path != null) {
                            paths.add(path);
                        }
                    }
                    groupEntries.add(new Pair(group.title, paths));
                }
                // Groups and categories whose icons were all dropped or aliased are left out.
                ArrayList nonEmptyGroups = new ArrayList<>();
                for (Object o : groupEntries) {
                    if (!((Collection) ((Pair) o).getSecond()).isEmpty()) {
                        nonEmptyGroups.add(o);
                    }
                }
                Map categories = extras.special;
                LinkedHashMap categoryPaths = new LinkedHashMap<>(MapsKt.mapCapacity(categories.size()));
                for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
                    Object key = entry.getKey();
                    Iterable value = (List) entry.getValue();
                    ArrayList paths = new ArrayList<>();
                    for (String iconKey : (Iterable<String>) value) {
                        String path = (String) pathByKey.get(iconKey);
                        if (path != null) {
                            paths.add(path);
                        }
                    }
                    categoryPaths.put(key, paths);
                }
                LinkedHashMap nonEmptyCategories = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) categoryPaths.entrySet()) {
                    if (!((List) entry.getValue()).isEmpty()) {
                        nonEmptyCategories.put(entry.getKey(), entry.getValue());
                    }
                }
                Map clockSpecs = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras.clocks).entrySet()) {
                    String key = (String) entry.getKey();
                    ClockState value = (ClockState) entry.getValue();
                    // keepClockRoles returns the layer roles only when every numbered image of
                    // that set was written, matching the choice made above; a clock with neither
                    // set left is dropped.
                    List layers = keepClockRoles(writtenNames, key, value.layers, "clock_");
                    List monoLayers = keepClockRoles(writtenNames, key, value.monoLayers, "clock_mono_");
                    if (layers.isEmpty() && monoLayers.isEmpty()) {
                        continue;
                    }
                    clockSpecs.put(key, new ClockState(layers, monoLayers, value.hour, value.minute,
                            value.second));
                }
                packInfo = new IconPack(nonEmptyGroups, nonEmptyCategories, clockSpecs);
                if (nonEmptyGroups.isEmpty() && nonEmptyCategories.isEmpty() && clockSpecs.isEmpty()) {
                    packInfo = null;
                }
            } else {
                packInfo = null;
            }
            // Image files are read in parallel and written in order.
            ExecutorService service = Executors.newFixedThreadPool(
                    RangesKt.coerceIn(Runtime.getRuntime().availableProcessors(), 2, 8));
            ArrayList pending;
            ZipOutputStream zip;
            try {
                // The pool holds between 2 and 8 threads, following the processor count. Every
                // file is submitted before the zip is opened, and if anything here fails the pool
                // is shut down before rethrowing, so no reads stay queued.
                pending = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                for (Object o : files) {
                    Pair file = (Pair) o;
                    String name = (String) file.getFirst();
                    Future future = service.submit(new FileReadTask((File) file.getSecond(), (byte) 1));
                    pending.add(new Pair(name, future));
                }
                zip = new ZipOutputStream(new BufferedOutputStream(output));
            } catch (Throwable e) {
                service.shutdownNow();
                throw e;
            }
            try {
                // Level 9 affects only the deflated JSON entries; image entries below are stored.
                zip.setLevel(9);
                // The fallback scale is written only when it differs from 1 and at least one
                // written entry is a fallback image or parses as a layer, so a scale with no image
                // to apply to is not exported.
                Float scale = null;
                if (extras != null) {
                    Fallback fallback = extras.fallback;
                    if (fallback != null) {
                        float value = fallback.scale;
                        if (value != 1.0F && !files.isEmpty()) {
                            for (Object o : files) {
                                String entryName = (String) ((Pair) o).getFirst();
                                if (IconPackLoader2.parseLayer(entryName) != null || IconPackLoader2.parseExtraIcon(entryName) != null) {
                                    scale = value;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Metadata comes first, then the optional entry points and pack description, so
                // all JSON entries precede every picture.
                writeLibraryJson(zip, library, aliasMap, scale);
                if (extras != null) {
                    Map entryPoints = extras.components;
                    if (entryPoints != null) {
                        // An empty entry-points map is treated like a missing one, so the entry
                        // appears only when it has content.
                        if (entryPoints.isEmpty()) {
                            entryPoints = null;
                        }
                        if (entryPoints != null) {
                            zip.putNextEntry(new ZipEntry("hometint-entry-points.json"));
                            StringBuilder builder = new StringBuilder();
                            FileBytesKt.appendJsonValue(builder, entryPoints);
                            byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
                            zip.write(bytes);
                            zip.closeEntry();
                        }
                    }
                }
                if (packInfo != null) {
                    zip.putNextEntry(new ZipEntry("hometint-icon-pack.json"));
                    byte[] bytes = IconPackLoader2.toJson(packInfo).getBytes(Charsets.UTF_8);
                    zip.write(bytes);
                    zip.closeEntry();
                }
                int written = 0;
                // Waiting on each future in turn blocks until that particular file has been read,
                // even when later reads finished earlier.
                for (Object o : pending) {
                    Pair item = (Pair) o;
                    String name = (String) item.getFirst();
                    Future future = (Future) item.getSecond();
                    byte[] bytes;
                    try {
                        bytes = (byte[]) future.get();
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    // PNGs are already compressed, so they are stored as they are.
                    ZipEntry entry = new ZipEntry(name);
                    // Method 0 is STORED. For stored entries ZipOutputStream requires size,
                    // compressed size and CRC-32 before putNextEntry and throws a ZipException
                    // otherwise, so all three are computed from the bytes first.
                    entry.setMethod(0);
                    entry.setSize(bytes.length);
                    entry.setCompressedSize(bytes.length);
                    CRC32 crc = new CRC32();
                    crc.update(bytes);
                    entry.setCrc(crc.getValue());
                    zip.putNextEntry(entry);
                    zip.write(bytes);
                    zip.closeEntry();
                    written++;
                    // Progress counts written images only, against the number of queued images;
                    // the JSON entries are not counted.
                    progress.invoke(Integer.valueOf(written), Integer.valueOf(pending.size()));
                }
            } catch (Throwable e) {
                // On failure the zip, and through it output, is closed with the exception
                // attached, the pool is stopped and the original exception propagates.
                try {
                    CloseableKt.closeFinally(zip, e);
                    throw e;
                } catch (Throwable e2) {
                    service.shutdownNow();
                    throw e2;
                }
            }
            try {
                zip.close();
            } catch (Throwable e) {
                service.shutdownNow();
                throw e;
            }
            // Every future has been consumed by now, so shutdownNow only releases idle threads.
            service.shutdownNow();
            return count;
        } catch (Throwable e) {
            // sneakyThrow rethrows checked exceptions such as IOException unchanged, although this
            // method declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Turns a parsed library archive into a ParsedTheme of extras, each part matched by entry name
     * and capped: day icon sets at 256 per kind, groups at 500, layered icons at 20000, clocks at
     * 64 and calendar backgrounds at 256. Wherever several entries compete for the same slot, the
     * first in specs order wins. Clock and calendar maps are widened through mergeAliases so
     * aliased components get the same extras as their originals.
     */
    public static ParsedTheme buildThemeData(LibraryData pack) {
        IconPack packInfo = (IconPack) pack.iconPack;
        List dayIcons = CollectionsKt.take(IconPackLoader2.groupDayIcons(pack, false), 256);
        TreeMap backs = new TreeMap<>();
        ArrayList specs = (ArrayList) pack.resources;
        ResourceSpec mask = null;
        ResourceSpec upon = null;
        // Fallback specs are sorted by the layer name parseExtraIcon extracts: the first "mask" and
        // the first "upon" win, and any other name is read as "back_" followed by a number.
        for (Object o : specs) {
            ResourceSpec spec = (ResourceSpec) o;
            if (spec.kind == TintTarget.FALLBACK) {
                String name = IconPackLoader2.parseExtraIcon(spec.path);
                if (name != null) {
                    if (name.equals("mask")) {
                        if (mask == null) {
                            mask = spec;
                        }
                        continue;
                    }
                    if (name.equals("upon")) {
                        if (upon == null) {
                            upon = spec;
                        }
                        continue;
                    }
                    // The TreeMap orders backgrounds numerically, so "back_10", "back_2" and
                    // "back_1" come out as 1, 2, 10; a repeated number keeps the first spec.
                    backs.putIfAbsent(Integer.parseInt(StringsKt.removePrefix(name, "back_")), spec);
                }
            }
        }
        Collection backValues = backs.values();
        List backList = CollectionsKt.toList((Iterable) backValues);
        FallbackSpecs fallback = new FallbackSpecs(backList, mask, upon);
        // A fallback with no background, mask or upon is dropped rather than kept empty.
        if (backList.isEmpty() && mask == null && upon == null) {
            fallback = null;
        }
        float scale = ((LibraryInfo) pack.info).fallbackScale;
        Map entryPoints = (Map) pack.entryPoints;
        List monoDayIcons = CollectionsKt.take(IconPackLoader2.groupDayIcons(pack, true), 256);
        Iterable groups = packInfo.categories;
        ArrayList groupSpecs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Pair group : (Iterable<Pair>) groups) {
            String name = (String) group.getFirst();
            ArrayList ordered = IconPackLoader2.filterByOrder(pack, (List) group.getSecond());
            groupSpecs.add(new Pair(name, ordered));
        }
        ArrayList nonEmptyGroups = new ArrayList<>();
        for (Object o : groupSpecs) {
            if (!((Collection) ((Pair) o).getSecond()).isEmpty()) {
                nonEmptyGroups.add(o);
            }
        }
        List groupList = CollectionsKt.take(nonEmptyGroups, 500);
        // colorByName indexes color icons by entry name with the extension lowered, so
        // "icons/.Maps_icon.PNG" is found as "icons/.Maps_icon.png"; when two names collide after
        // lowering, the later spec replaces the earlier.
        ArrayList colorSpecs = new ArrayList<>();
        for (Object o : specs) {
            if (((ResourceSpec) o).kind == TintTarget.COLOR) {
                colorSpecs.add(o);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(colorSpecs, 10));
        // Capacities below 16 are raised to 16, the HashMap default.
        LinkedHashMap colorByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object o : colorSpecs) {
            ResourceSpec spec = (ResourceSpec) o;
            String name = spec.path;
            String base = StringsKt.substringBeforeLast(name, '.', name);
            String extension = StringsKt.substringAfterLast(spec.path, '.', spec.path).toLowerCase(Locale.ROOT);
            colorByName.put(new StringBuilder(base).append(".").append(extension).toString(), o);
        }
        LinkedHashMap backgrounds = new LinkedHashMap<>();
        LinkedHashMap foregrounds = new LinkedHashMap<>();
        // A layer spec names candidate base icons; the first candidate present among the color
        // icons becomes its base, and the spec is filed as that base's background or foreground,
        // keeping only the first of each side.
        for (Object o : specs) {
            ResourceSpec spec = (ResourceSpec) o;
            if (spec.kind == TintTarget.LAYER) {
                LayerCandidates layerList = IconPackLoader2.parseLayer(spec.path);
                if (layerList != null) {
                    ResourceSpec base = null;
                    for (Object name : (List) layerList.files) {
                        base = (ResourceSpec) colorByName.get((String) name);
                        if (base != null) {
                            break;
                        }
                    }
                    if (base != null) {
                        (!layerList.foreground ? backgrounds : foregrounds).putIfAbsent(base, spec);
                    }
                }
            }
        }
        Set backgroundBases = backgrounds.keySet();
        Set foregroundBases = foregrounds.keySet();
        // Bases with a background, a foreground or both are combined without repeats; LayerSpec
        // gets null for a missing side.
        Iterable bases = CollectionsKt.distinct(CollectionsKt.union(backgroundBases, (Iterable) foregroundBases));
        ArrayList layerSpecs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bases, 10));
        for (ResourceSpec base : (Iterable<ResourceSpec>) bases) {
            ResourceSpec background = (ResourceSpec) backgrounds.get(base);
            ResourceSpec foreground = (ResourceSpec) foregrounds.get(base);
            layerSpecs.add(new LayerSpec(base, background, foreground));
        }
        List layers = CollectionsKt.take(layerSpecs, 20000);
        // Clock layer specs are grouped by component, then by role, separately for colored and
        // mono sets; the first spec per role wins.
        HashMap clockLayers = new HashMap<>();
        HashMap monoClockLayers = new HashMap<>();
        for (Object o : specs) {
            ResourceSpec spec = (ResourceSpec) o;
            TintTarget kind = spec.kind;
            if (kind != TintTarget.CLOCK && kind != TintTarget.MONO_CLOCK) {
                continue;
            }
            ClockLayer clockName = IconPackLoader2.parseClockName(spec.path);
            if (clockName != null) {
                Map target;
                if (clockName.mono) {
                    target = monoClockLayers;
                } else {
                    target = clockLayers;
                }
                String component = clockName.target;
                Object byRole = target.get(component);
                if (byRole == null) {
                    byRole = new HashMap<>();
                    target.put(component, byRole);
                }
                ((HashMap) byRole).putIfAbsent(clockName.number, spec);
            }
        }
        Map clockSpecs = packInfo.clocks;
        ArrayList clocks = new ArrayList<>();
        // resolveLayers matches the roles the pack description lists for a clock with the specs
        // found for that component; a clock where neither set resolves is dropped.
        for (Map.Entry entry : (Set<Map.Entry>) clockSpecs.entrySet()) {
            String key = (String) entry.getKey();
            ClockState value = (ClockState) entry.getValue();
            List resolved = IconPackLoader2.resolveLayers(value.layers, (Map) clockLayers.get(key));
            List resolvedMono = IconPackLoader2.resolveLayers(value.monoLayers, (Map) monoClockLayers.get(key));
            ClockEntry clock;
            if (resolved.isEmpty() && resolvedMono.isEmpty()) {
                clock = null;
            } else {
                clock = new ClockEntry(key, resolved, resolvedMono, value);
            }
            if (clock != null) {
                clocks.add(clock);
            }
        }
        int clockCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(clocks, 10));
        LinkedHashMap clocksByComponent = new LinkedHashMap<>(clockCapacity < 16 ? 16 : clockCapacity);
        for (Object o : clocks) {
            clocksByComponent.put(((ClockEntry) o).component, o);
        }
        // mergeAliases can return an entry under an alias key while the ClockEntry still names the
        // original component; such entries are rebuilt so their component equals the key they are
        // stored under.
        Map mergedClocks = IconPackLoader2.mergeAliases(pack, clocksByComponent);
        ArrayList clockList = new ArrayList<>(mergedClocks.size());
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) mergedClocks).entrySet()) {
            String key = (String) entry.getKey();
            ClockEntry value = (ClockEntry) entry.getValue();
            if (!Intrinsics.areEqual(value.component, key)) {
                value = new ClockEntry(key, value.layers, value.monoLayers, value.spec);
            }
            clockList.add(value);
        }
        List clockEntries = CollectionsKt.take(clockList, 64);
        Map categories = packInfo.special;
        LinkedHashMap categorySpecs = new LinkedHashMap<>(MapsKt.mapCapacity(categories.size()));
        for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
            categorySpecs.put(entry.getKey(), IconPackLoader2.filterByOrder(pack, (List) entry.getValue()));
        }
        LinkedHashMap nonEmptyCategories = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) categorySpecs.entrySet()) {
            if (!((List) entry.getValue()).isEmpty()) {
                nonEmptyCategories.put(entry.getKey(), entry.getValue());
            }
        }
        // Calendar backgrounds are keyed by the component parseCalendarBackground reads from the
        // name; the first per component wins, and aliases are merged in before the cap of 256.
        LinkedHashMap calendarSpecs = new LinkedHashMap<>();
        for (Object o : specs) {
            ResourceSpec spec = (ResourceSpec) o;
            if (spec.kind == TintTarget.DATE_BACKGROUND) {
                String component = IconPackLoader2.parseCalendarBackground(spec.path);
                if (component != null) {
                    calendarSpecs.putIfAbsent(component, spec);
                }
            }
        }
        Iterable calendarEntries = CollectionsKt.take(
                (Iterable) ((LinkedHashMap) IconPackLoader2.mergeAliases(pack, calendarSpecs)).entrySet(), 256);
        int calendarCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(calendarEntries, 10));
        LinkedHashMap calendars = new LinkedHashMap<>(calendarCapacity < 16 ? 16 : calendarCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) calendarEntries) {
            calendars.put(entry.getKey(), entry.getValue());
        }
        return new ParsedTheme(dayIcons, fallback, scale, entryPoints, monoDayIcons, groupList, layers, clockEntries,
                nonEmptyCategories, calendars);
    }

    /**
     * Builds the label-based entry name: a color icon becomes "icons/.<name>_icon.png" and a mono
     * icon "icons/<name>.png", so "Maps" gives "icons/.Maps_icon.png" or "icons/Maps.png".
     */
    public static final String iconEntryName(LibraryIcon icon, String name) {
        String prefix;
        String suffix;
        if (icon.color) {
            prefix = "icons/.";
            suffix = "_icon.png";
        } else {
            prefix = "icons/";
            suffix = ".png";
        }
        return HashCombiner.concatThree(prefix, name, suffix);
    }

    /**
     * Writes a rewritten copy of the archive to target through HomeTintPacker.convert, using the
     * launcher activities to resolve components. A ThemeTooLargeException becomes a BadArgumentException
     * ("too large: theme"); any other failure propagates unchanged. target is not deleted here;
     * prepareImport removes it when this throws.
     */
    public static void rewritePack(File file, File target, LinkedHashMap activities) throws IOException {
        try {
            // Activity name -> its component, or null where several packages share the name.
            HashMap owners = new HashMap<>();
            // Each package's activities go through toSet first, so an activity listed twice within
            // one package does not mark itself ambiguous. If "com.a" and "com.b" both launch
            // "x.Main", the second put stores null for "x.Main", and it stays null for any further
            // package.
            for (Map.Entry entry : (Set<Map.Entry>) activities.entrySet()) {
                String packageName = (String) entry.getKey();
                for (String activity : (Set<String>) CollectionsKt.toSet((List) entry.getValue())) {
                    owners.put(activity, owners.containsKey(activity) ? null : packageName + "/" + activity);
                }
            }
            try {
                ZipFile zip = IconPackLoader2.openZip(file);
                try {
                    // The output stream is closed before the zip, each with the pending exception
                    // attached on failure.
                    FileOutputStream stream = new FileOutputStream(target);
                    try {
                        HomeTintPacker.convert(zip, stream, new FunctionDispatcher(activities, owners, (byte) 9));
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(zip, e);
                    throw e;
                }
                zip.close();
            } catch (ThemeTooLargeException e) {
                throw new BadArgumentException("too large: theme");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the picture decoded with the largest power-of-two sample size that keeps its longer
     * side at or above size, or null; callers pass a positive size. A bounds-only pass first
     * rejects pictures with no readable size or a side above 4096. For a 1024-pixel picture and
     * size 432, sample 2 gives 512, not below 432, while sample 4 would give 256, so it decodes at
     * 2. A picture under twice size decodes at full size.
     */
    public static Bitmap decodeSampled(int size, byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int max = Math.max(bounds.outWidth, bounds.outHeight);
        if (max > 0 && bounds.outWidth <= 4096 && bounds.outHeight <= 4096) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (true) {
                int next = options.inSampleSize << 1;
                if (max / next < size) {
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                }
                options.inSampleSize = next;
            }
        }
        return null;
    }

    /**
     * Returns, for every key whose value differs between the two maps, the pair of old and new
     * value; a missing key counts as null on that side, so a key absent from one map and mapped to
     * null in the other is not reported. Keys keep the order SetOps.union yields.
     */
    public static LinkedHashMap diffMaps(Map before, Map after) {
        Iterable keys = CollectionsKt.union(before.keySet(), (Iterable) after.keySet());
        ArrayList changed = new ArrayList<>();
        for (Object key : keys) {
            String name = (String) key;
            if (!Intrinsics.areEqual(before.get(name), after.get(name))) {
                changed.add(key);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(changed, 10));
        LinkedHashMap result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object key : changed) {
            String name = (String) key;
            Object oldValue = before.get(name);
            Object newValue = after.get(name);
            result.put(key, new Pair(oldValue, newValue));
        }
        return result;
    }

    /**
     * Drops the set from CACHE first, so receiveLibrary's cleanup no longer protects its files,
     * then deletes the archive and, for a rewritten set, the untouched original. Delete results
     * are ignored.
     */
    public static void deleteLibraryFiles(IconSet iconSet) {
        synchronized (CACHE) {
            CACHE.remove(iconSet);
        }
        iconSet.file.delete();
        File original = iconSet.original;
        if (original != null) {
            original.delete();
        }
    }

    /**
     * Sorts an archive's specs into mono and color PathEntry lists with labels and components,
     * records the cover entry and counts what exceeded the budget. Direct icons come first, then
     * alias entries; both draw from one budget of 20000, and anything beyond it only raises
     * leftOut. Every spec of an aliased target component yields an alias entry, filed as color
     * only when the target is a color icon.
     */
    public static ColorEntries collectEntries(LibraryData pack, ComponentSource classMap) {
        ArrayList monoEntries = new ArrayList<>();
        ArrayList colorEntries = new ArrayList<>();
        ArrayList specs = (ArrayList) pack.resources;
        int budget = 20000;
        String cover = null;
        int leftOut = 0;
        TintTarget colorKind = TintTarget.COLOR;
        for (Object o : specs) {
            ResourceSpec spec = (ResourceSpec) o;
            TintTarget kind = spec.kind;
            String entryPath = spec.entry;
            // Ordinals 0 and 1 are the two icon kinds, told apart by colorKind; ordinal 2 supplies
            // the cover, a later spec replacing an earlier one; ordinals 3 to 9 are ignored here.
            switch (kind.ordinal()) {
                case 0:
                case 1: {
                    String entryName = spec.path;
                    // parseExtraIcon yields a tag for specially named entries; that tag, condensed
                    // and cut to 120 characters, becomes the label.
                    String extraTag = IconPackLoader2.parseExtraIcon(entryName);
                    String label;
                    if (extraTag != null) {
                        label = InputSanitizer.condenseAndTruncate(120, extraTag, false);
                    } else {
                        // Otherwise the label is the last non-empty path segment without its
                        // extension: for "a/b/c.png" that is "c", which becomes "b/c" when the
                        // parent "b" passes the validator.
                        Iterable parts = StringsKt.split(entryName, new char[]{'/'}, false, 0);
                        ArrayList segments = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                segments.add(part);
                            }
                        }
                        String leaf = (String) CollectionsKt.last(segments);
                        String name = StringsKt.substringBeforeLast(leaf, '.', leaf);
                        // A parent folder that is a valid name becomes part of the label.
                        String parent = (String) CollectionsKt.getOrNull(segments, segments.size() - 2);
                        if (parent != null && InputSanitizer.textValidator.matches(parent)) {
                            name = HashCombiner.concatThree(parent, "/", name);
                        }
                        label = InputSanitizer.condenseAndTruncate(120, name, false);
                    }
                    String component = IconPackLoader2.toComponentName(spec, classMap);
                    PathEntry entry = new PathEntry(entryPath, label, component);
                    // Label and component are computed even for entries that end up left out.
                    if (budget <= 0) {
                        leftOut++;
                        break;
                    }
                    budget--;
                    if (spec.kind == colorKind) {
                        colorEntries.add(entry);
                        break;
                    }
                    monoEntries.add(entry);
                    break;
                }
                case 2:
                    cover = entryPath;
                    continue;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    break;
                default:
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
            }
        }
        LibraryInfo info = (LibraryInfo) pack.info;
        List aliasRefs;
        // Alias targets are found through the components of all specs, whatever their kind; the
        // 40000 cap on refs is the same limit openLibrary enforces through countAliases before
        // calling here.
        if (!info.aliases.isEmpty()) {
            HashMap byComponent = new HashMap<>();
            for (Object o : specs) {
                ResourceSpec spec = (ResourceSpec) o;
                String component = IconPackLoader2.toComponentName(spec, classMap);
                if (component != null) {
                    Object bucket = byComponent.get(component);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        byComponent.put(component, bucket);
                    }
                    ((Collection) bucket).add(spec);
                }
            }
            ArrayList refs = new ArrayList<>();
            outer:
            for (Map.Entry entry : (Set<Map.Entry>) info.aliases.entrySet()) {
                String alias = (String) entry.getKey();
                List targets = (List) byComponent.get((String) entry.getValue());
                if (targets != null) {
                    for (ResourceSpec target : (List<ResourceSpec>) targets) {
                        // Once the cap is reached, the labeled break leaves both loops, so later
                        // aliases get no entries at all.
                        if (refs.size() < 40000) {
                            refs.add(new Pair(alias, target));
                            continue;
                        }
                        break outer;
                    }
                }
            }
            aliasRefs = refs;
        } else {
            aliasRefs = EmptyList.INSTANCE;
        }
        for (Pair ref : (List<Pair>) aliasRefs) {
            String alias = (String) ref.getFirst();
            ResourceSpec target = (ResourceSpec) ref.getSecond();
            // An alias entry points at the target's archive entry but carries the alias as both
            // its label and its component.
            PathEntry entry = new PathEntry(target.entry, alias, alias);
            if (budget <= 0) {
                leftOut++;
                continue;
            }
            budget--;
            if (target.kind == colorKind) {
                colorEntries.add(entry);
                continue;
            }
            monoEntries.add(entry);
        }
        return new ColorEntries(monoEntries, colorEntries, cover, leftOut);
    }

    /**
     * Finds an existing non-personal library that an incoming pack should update, returning it
     * with TRUE for an exact match or FALSE for a weaker one, or null. Checks run from strongest
     * to weakest: a deep-link source id or entry id, then the pack id, then, only for packs
     * without an id, name and author.
     */
    public static Pair findLibrary(LookupRequest packIdentity, String source, String deepLinkId, String deepLinkEntry) {
        Iterable all = ThemeRepository.config.libraries;
        ArrayList libraries = new ArrayList<>();
        for (Object o : all) {
            if (!((LibraryRef) o).saved) {
                libraries.add(o);
            }
        }
        if (deepLinkId != null) {
            for (Object o : libraries) {
                LibraryRef library = (LibraryRef) o;
                if (Intrinsics.areEqual(library.libId, deepLinkId) || Intrinsics.areEqual(library.libraryId, deepLinkEntry)) {
                    return new Pair(library, Boolean.TRUE);
                }
            }
        }
        String packId = packIdentity.packId;
        if (packId != null) {
            for (Object o : libraries) {
                LibraryRef library = (LibraryRef) o;
                if (Intrinsics.areEqual(library.libId, packId)) {
                    // A pack id match is exact only when the authors agree ignoring case, or
                    // either is empty, and the stored source id agrees with deepLinkId when both
                    // exist; otherwise the library is still returned, marked FALSE.
                    boolean authorMatches = library.author.length() == 0 || packIdentity.author.length() == 0
                            || StringsKt.equals(library.author, packIdentity.author, true);
                    String sourceId = library.libId;
                    boolean packageMatches = deepLinkId == null || sourceId == null || sourceId.equals(deepLinkId);
                    Boolean exact = authorMatches && packageMatches;
                    return new Pair(library, exact);
                }
            }
        }
        // A pack that carries an id never falls back to name matching. Matching by name needs the
        // library to have no pack id, its name to equal source and its author to equal the pack's
        // author, both ignoring case.
        if (packIdentity.packId == null) {
            for (Object o : libraries) {
                LibraryRef library = (LibraryRef) o;
                if (library.libId == null && StringsKt.equals(library.name, source, true)
                        && StringsKt.equals(library.author, packIdentity.author, true)) {
                    return new Pair(library, Boolean.FALSE);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Appends value to the list stored under key, creating the list on first use.
     */
    public static final void addToList(HashMap map, String key, String value) {
        Object list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        ((Collection) list).add(value);
    }

    /**
     * Builds the archive file name from the theme name: forbidden characters become underscores
     * and the result is trimmed, so " My/Theme " gives "My_Theme.zip"; a name that trims to
     * nothing uses a fixed default.
     */
    public static String zipFileNameFor(String themeName) {
        TempFilePattern rule = FILENAME_RULE;
        String safe = rule.pattern.matcher(themeName).replaceAll("_");
        String base = StringsKt.trim(safe).toString();
        return String.valueOf(base.length() == 0 ? "HomeTint" : base) + ".zip";
    }

    public static ImportResult importLibrary(Context context, IconSet iconSet, String displayName, PackColorMode colorMode,
                                             boolean keepPending, Function1 obfuscatedConfig) {
        try {
            boolean tinted = colorMode.monoEnabled;
            // Only package names of launcher activities are kept; they are used at the end to
            // count installed apps the import covers.
            Set installed = launchableActivities(context).keySet();
            ArrayList results = new ArrayList<>();
            Ref.ObjectRef coverRef = new Ref.ObjectRef();
            ArrayList colorEntries;
            ZipFile zip;
            boolean isIconPack;
            try {
                File file = iconSet.file;
                colorEntries = iconSet.colorEntries;
                isIconPack = iconSet.rewritten;
                // If even opening the archive fails, the set's files are deleted before
                // rethrowing.
                zip = new ZipFile(file);
            } catch (Throwable e) {
                deleteLibraryFiles(iconSet);
                throw e;
            }
            PackExtras extras;
            try {
                KeyGenerator source = new KeyGenerator(zip, (byte) 0);
                PictureCache reader = new PictureCache(source);
                // For a rewritten set each color picture can yield a generated mono icon, when
                // generateMono is set, and a color icon, when keepColor is set. perEntry is how
                // many results one entry may add, so with both flags on the loop stops once the
                // total plus 2 would exceed 20000.
                if (isIconPack) {
                    ArrayList monoResults = new ArrayList<>();
                    ArrayList colorResults = new ArrayList<>();
                    boolean keepColor = colorMode.colorEnabled;
                    int perEntry = (tinted ? 1 : 0) + (keepColor ? 1 : 0);
                    for (Object o : colorEntries) {
                        PathEntry entry = (PathEntry) o;
                        if (monoResults.size() + colorResults.size() + perEntry > 20000) {
                            break;
                        }
                        if (tinted) {
                            String path = entry.path;
                            HashMap cache = reader.stringCache;
                            String mono;
                            // Mono encodings are cached by entry path, failures included as null,
                            // so a picture shared by several entries is read and encoded once.
                            if (cache.containsKey(path)) {
                                mono = (String) cache.get(path);
                            } else {
                                byte[] bytes = reader.readPicture(path);
                                if (bytes != null) {
                                    mono = (String) reader.decoder.invoke(bytes);
                                } else {
                                    mono = null;
                                }
                                cache.put(path, mono);
                            }
                            if (mono != null) {
                                // A generated mono icon keeps the label and component of the color
                                // entry it came from.
                                monoResults.add(new LibraryIcon(entry.name, mono, entry.target, null, false, null, 56));
                            }
                        }
                        if (keepColor) {
                            String key = reader.decodeCached(entry.path, true);
                            if (key != null) {
                                colorResults.add(new LibraryIcon(entry.name, key, entry.target, null, true, null, 40));
                            }
                        }
                        // The check runs after every entry, so when an entry adds nothing while
                        // the total sits on a multiple of 25, the same count is reported again.
                        if ((monoResults.size() + colorResults.size()) % 25 == 0) {
                            obfuscatedConfig.invoke(monoResults.size() + colorResults.size());
                        }
                    }
                    // All generated mono icons are placed before all color ones in results.
                    CollectionsKt.addAll(results, monoResults);
                    CollectionsKt.addAll(results, colorResults);
                }
                ArrayList monoEntries = iconSet.monoEntries;
                for (Object o : monoEntries) {
                    PathEntry entry = (PathEntry) o;
                    if (results.size() >= 20000) {
                        break;
                    }
                    String key = reader.decodeCached(entry.path, false);
                    if (key != null) {
                        results.add(new LibraryIcon(entry.name, key, entry.target, null, false, null, 56));
                        if (results.size() % 25 == 0) {
                            obfuscatedConfig.invoke(results.size());
                        }
                    }
                }
                // Color entries of a rewritten set were already handled above, so this loop ends
                // at once for them; for other sets each color picture is imported as it is.
                for (Object o : colorEntries) {
                    PathEntry entry = (PathEntry) o;
                    if (isIconPack || results.size() >= 20000) {
                        break;
                    }
                    String key = reader.decodeCached(entry.path, true);
                    if (key != null) {
                        results.add(new LibraryIcon(entry.name, key, entry.target, null, true, null, 40));
                        if (results.size() % 25 == 0) {
                            obfuscatedConfig.invoke(results.size());
                        }
                    }
                }
                String coverEntry = iconSet.coverEntry;
                // The cover is decoded as a color picture; a missing cover entry or failed decode
                // leaves it null.
                coverRef.element = coverEntry != null ? reader.decodeCached(coverEntry, true) : null;
                ParsedTheme theme = iconSet.theme;
                // Extras are built only when openLibrary kept a non-empty theme.
                extras = theme != null ? buildLibraryData(theme, new LambdaDispatch(reader, (byte) 9)) : null;
            } catch (Throwable e) {
                // On failure the zip is closed with the exception attached and the set's files are
                // deleted before the exception propagates.
                try {
                    CloseableKt.closeFinally(zip, e);
                    throw e;
                } catch (Throwable e2) {
                    deleteLibraryFiles(iconSet);
                    throw e2;
                }
            }
            File pending;
            try {
                zip.close();
                File original = iconSet.original;
                if (original != null) {
                    // The original archive is kept only when the caller asks for it, the set was
                    // rewritten and the file still exists.
                    if (!keepPending || !isIconPack || !original.isFile()) {
                        original = null;
                    }
                    if (original != null) {
                        // The untouched original is kept until the import is applied.
                        pending = new File(ThemeRepository.themesDir(), randomLibraryId() + ".pending");
                        // renameTo can fail, for example across file systems; then the file is
                        // copied instead, and a failed copy only leaves no pending file rather
                        // than failing the import.
                        if (!original.renameTo(pending)) {
                            Object copied;
                            try {
                                FilesKt.copyTo(original, pending, false, 8192);
                                copied = Boolean.TRUE;
                            } catch (Throwable e) {
                                copied = new Result.Failure(e);
                            }
                            if (!(Boolean) (copied instanceof Result.Failure ? Boolean.FALSE : copied)) {
                                pending = null;
                            }
                        }
                    } else {
                        pending = null;
                    }
                } else {
                    pending = null;
                }
            } catch (Throwable e) {
                deleteLibraryFiles(iconSet);
                throw e;
            }
            // From here the incoming files are gone; a kept original now exists only as the
            // pending file.
            deleteLibraryFiles(iconSet);
            // Counts distinct installed packages among the imported components, using the part
            // before the slash.
            HashSet matched = new HashSet<>();
            for (Object o : results) {
                String component = ((LibraryIcon) o).target;
                String packageName;
                if (component != null) {
                    packageName = StringsKt.substringBefore(component, '/', component);
                    if (!installed.contains(packageName)) {
                        packageName = null;
                    }
                } else {
                    packageName = null;
                }
                if (packageName != null) {
                    matched.add(packageName);
                }
            }
            int matchedCount = matched.size();
            // The pending file is handed back wrapped in a LibraryTask, so applying it is left to
            // the caller.
            LibraryTask pendingAction = pending != null ? new LibraryTask(pending, (byte) 22) : null;
            LibraryMetadata action = new LibraryMetadata(iconSet, results, coverRef, matchedCount, displayName);
            return new ImportResult(results, pendingAction, extras, action, 6);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies a picked archive from a content URI into the cache's "incoming" folder under a random
     * name and prepares it with prepareImport. Stale leftovers are swept first; the in-use check
     * holds the CACHE lock so it sees a consistent set of registrations. On any failure the new
     * copy is deleted.
     */
    public static IconSet receiveLibrary(Context context, Uri uri, String name) throws IOException {
        try {
            File dir = new File(context.getCacheDir(), "incoming");
            dir.mkdirs();
            // Leftovers older than an hour go, unless an open import still uses them.
            long now = System.currentTimeMillis();
            File[] files = dir.listFiles();
            if (files != null) {
                for (File old : files) {
                    // Age is measured from each file's last modification time; a folder found here
                    // would only be removed when empty, since File.delete does not recurse.
                    if (now - old.lastModified() > 3600000L) {
                        boolean inUse = false;
                        synchronized (CACHE) {
                            for (Object o : CACHE.keySet()) {
                                IconSet iconSet = (IconSet) o;
                                if (iconSet.file.equals(old) || Intrinsics.areEqual(iconSet.original, old)) {
                                    inUse = true;
                                    break;
                                }
                            }
                        }
                        if (!inUse) {
                            old.delete();
                        }
                    }
                }
            }
            File target = new File(dir, randomLibraryId().concat(".zip"));
            InputStream input;
            try {
                input = context.getContentResolver().openInputStream(uri);
                // ContentResolver.openInputStream can return null, which is reported as an
                // IllegalArgumentException.
                if (input == null) {
                    throw new IllegalArgumentException("unreadable");
                }
            } catch (Throwable e) {
                target.delete();
                throw e;
            }
            try {
                try {
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        // The copy is read in 64 KiB blocks and aborts once more than 268435456
                        // bytes (256 MiB) have been read; the check runs before each write, so at
                        // most 256 MiB ever reaches the file.
                        byte[] buffer = new byte[65536];
                        long total = 0L;
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            total += (long) read;
                            if (total > 268435456L) {
                                throw new IllegalArgumentException("too big");
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
                // Both streams are closed before prepareImport opens the file as a zip.
                return prepareImport(context, target, name);
            } catch (Throwable e) {
                target.delete();
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies a local archive into the "incoming" folder under a random name and prepares it;
     * unlike receiveLibrary it sweeps no leftovers. The copy is deleted when copying or
     * preparation fails.
     */
    public static IconSet receiveFile(Context context, File file, String name) throws IOException {
        File dir = new File(context.getCacheDir(), "incoming");
        dir.mkdirs();
        File target = new File(dir, randomLibraryId().concat(".zip"));
        try {
            FilesKt.copyTo(file, target, false, 8192);
            return prepareImport(context, target, name);
        } catch (Throwable e) {
            target.delete();
            throw e;
        }
    }

    /**
     * Maps each package with a launcher activity to the class names of those activities, in the
     * order the package manager returns them; a package with several launcher activities gets
     * several names.
     */
    public static LinkedHashMap launchableActivities(Context context) {
        Iterable infos = context.getPackageManager()
                .queryIntentActivities(new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.LAUNCHER"), 0);
        LinkedHashMap map = new LinkedHashMap<>();
        for (ResolveInfo info : (Iterable<ResolveInfo>) infos) {
            String packageName = info.activityInfo.packageName;
            Object activities = map.get(packageName);
            if (activities == null) {
                activities = new ArrayList<>();
                map.put(packageName, activities);
            }
            ((List) activities).add(info.activityInfo.name);
        }
        return map;
    }

    /**
     * Returns "L" followed by 16 lowercase hex digits from 8 SecureRandom bytes; "%02x" on a Byte
     * formats its unsigned value, so -1 gives "ff" and every byte takes exactly two digits.
     */
    public static String randomLibraryId() {
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return "L".concat(builder.toString());
    }

    public static String randomExportId() {
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return "hometint-".concat(builder.toString());
    }

    /**
     * Prepares an imported mono picture, decoded toward 432 pixels and rejected below 16 on either
     * side. A square no wider than 432 that already has transparency is encoded unchanged;
     * anything else goes through MonoGenerator.fromImportedMono, and null from either step gives
     * null. A 600×600 picture decodes at full size, since 300 is below 432, and is converted
     * because it is wider than 432.
     */
    public static byte[] toMonoIcon(byte[] bytes) {
        Bitmap bitmap = decodeSampled(432, bytes);
        if (bitmap != null && bitmap.getWidth() >= 16 && bitmap.getHeight() >= 16) {
            if (bitmap.getWidth() == bitmap.getHeight() && bitmap.getWidth() <= 432
                    && MonoGenerator.hasTransparency(bitmap)) {
                return ThemeRepository.toPngBytes(bitmap);
            }
            Bitmap mono = MonoGenerator.fromImportedMono(bitmap);
            if (mono != null) {
                return ThemeRepository.toPngBytes(mono);
            }
        }
        return null;
    }

    /**
     * Prepares an imported color picture as a square PNG of at most 512 pixels. Squares up to 512
     * are encoded as they are; other pictures are scaled to fit a side of min(512, longer side)
     * and centered on a transparent ARGB_8888 square with bitmap filtering, Paint flag 2.
     */
    public static byte[] toSquareIcon(byte[] bytes) {
        Bitmap bitmap = decodeSampled(512, bytes);
        if (bitmap != null && bitmap.getWidth() >= 16 && bitmap.getHeight() >= 16) {
            int side = Math.min(512, Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (bitmap.getWidth() == bitmap.getHeight() && bitmap.getWidth() <= 512) {
                return ThemeRepository.toPngBytes(bitmap);
            }
            // Center non-square images on a transparent square.
            Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            // For 400×200 the side is 400, the scale 1, and the picture lands in the rectangle
            // from (0, 100) to (400, 300). For 800×800, decoded at full size because 400 is below
            // 512, the side is 512 and the scale 0.64.
            float size = side;
            float scale = size / Math.max(bitmap.getWidth(), bitmap.getHeight());
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            new Canvas(square)
                    .drawBitmap(bitmap, null,
                    new RectF((size - width) / 2.0F, (size - height) / 2.0F, (width + size) / 2.0F,
                            (size + height) / 2.0F), new Paint(2));
            return ThemeRepository.toPngBytes(square);
        }
        return null;
    }

    /**
     * Collects the roles of a clock set's layers in order, then checks the names "<prefix>1.png"
     * to "<prefix>N.png" built for component against writtenNames; a null resource name counts as
     * missing. The roles, not the images, are what ClockState stores.
     */
    public static final List keepClockRoles(HashSet writtenNames, String component, List layers, String prefix) {
        ArrayList roles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layers, 10));
        Iterator iterator = layers.iterator();
        while (iterator.hasNext()) {
            roles.add(((ClockFrame) iterator.next()).role);
        }
        // Every layer image must have been written, otherwise the clock is dropped.
        for (int index = 0; index < roles.size(); index++) {
            if (!CollectionsKt.contains(writtenNames, IconPackLoader2.buildResourceName(component,
                    new StringBuilder(prefix).append(index + 1).append(".png").toString()))) {
                return EmptyList.INSTANCE;
            }
        }
        return roles;
    }

    /**
     * Reads the images a ParsedTheme references from the open archive through the loader, turning
     * each into a stored key, and assembles PackExtras from those that decoded. An unreadable
     * image drops only its own part, except that a day set or clock set fails as a whole. Returns
     * null when nothing survives, so callers treat no extras and empty extras alike.
     */
    public static PackExtras buildLibraryData(ParsedTheme theme, LambdaDispatch loader) {
        PictureCache reader = (PictureCache) loader.target;
        FallbackSpecs fallback = theme.fallback;
        Fallback fallbackImages;
        if (fallback != null) {
            Iterable backSpecs = (List) fallback.backs;
            ArrayList backs = new ArrayList<>();
            for (ResourceSpec spec : (Iterable<ResourceSpec>) backSpecs) {
                // loader is called with TRUE for fallback, layer and calendar images, while
                // groups, categories, day icons and clocks decode through reader.decodeCached with
                // their own color flag.
                String key = (String) loader.invoke(spec.entry, Boolean.TRUE);
                if (key != null) {
                    backs.add(key);
                }
            }
            ResourceSpec maskSpec = (ResourceSpec) fallback.mask;
            String mask;
            if (maskSpec != null) {
                mask = (String) loader.invoke(maskSpec.entry, Boolean.TRUE);
            } else {
                mask = null;
            }
            ResourceSpec uponSpec = (ResourceSpec) fallback.upon;
            String upon;
            if (uponSpec != null) {
                upon = (String) loader.invoke(uponSpec.entry, Boolean.TRUE);
            } else {
                upon = null;
            }
            Fallback candidate = new Fallback(backs, mask, upon, theme.scale);
            // A fallback whose images all failed is dropped instead of kept empty; the theme's
            // scale travels with it.
            fallbackImages = backs.isEmpty() && mask == null && upon == null ? null : candidate;
        } else {
            fallbackImages = null;
        }
        ArrayList groups = new ArrayList<>();
        int total = 0;
        TintTarget colorKind = TintTarget.COLOR;
        for (Object o : theme.groups) {
            Pair group = (Pair) o;
            String name = (String) group.getFirst();
            // At most 60000 icons across all groups.
            Iterable specs = CollectionsKt.take((List) group.getSecond(), Math.max(0, 60000 - total));
            ArrayList keys = new ArrayList<>();
            for (ResourceSpec spec : (Iterable<ResourceSpec>) specs) {
                String key = reader.decodeCached(spec.entry, spec.kind == colorKind);
                if (key != null) {
                    keys.add(key);
                }
            }
            // total counts decoded keys, not specs, so failed images leave room for later groups;
            // once 60000 is reached every later group takes nothing and, being empty, is skipped.
            total += keys.size();
            if (!keys.isEmpty()) {
                groups.add(new Category(name, keys));
            }
        }
        Map layers = new LinkedHashMap<>();
        for (LayerSpec spec : (List<LayerSpec>) theme.layers) {
            // Layers are keyed by the base icon's stored key; an icon whose background and
            // foreground both failed is skipped, and the first layer per key wins.
            String key = (String) loader.invoke(spec.icon.entry, Boolean.TRUE);
            if (key != null) {
                ResourceSpec backgroundSpec = spec.background;
                String background = backgroundSpec != null ? (String) loader.invoke(backgroundSpec.entry, Boolean.TRUE) : null;
                ResourceSpec foregroundSpec = spec.foreground;
                String foreground = foregroundSpec != null ? (String) loader.invoke(foregroundSpec.entry, Boolean.TRUE) : null;
                Layer icon = new Layer(foreground, background);
                if (icon.values().isEmpty()) {
                    icon = null;
                }
                if (icon != null) {
                    layers.putIfAbsent(key, icon);
                }
            }
        }
        Map clocks = new LinkedHashMap<>();
        for (ClockEntry clock : (List<ClockEntry>) theme.clocks) {
            List clockLayers = clockLayers(loader, clock.layers, true);
            List monoLayers = clockLayers(loader, clock.monoLayers, false);
            ClockState spec = clock.spec;
            ClockState icon = new ClockState(clockLayers, monoLayers, spec.hour, spec.minute,
                    spec.second);
            // Only clocks with at least one usable set are stored, keyed by their component.
            if (clockLayers.isEmpty() && monoLayers.isEmpty()) {
                continue;
            }
            clocks.put(clock.component, icon);
        }
        LinkedHashMap categories = theme.categories;
        LinkedHashMap categoryKeys = new LinkedHashMap<>(MapsKt.mapCapacity(categories.size()));
        for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
            Object key = entry.getKey();
            Iterable specs = (List) entry.getValue();
            ArrayList keys = new ArrayList<>();
            for (ResourceSpec spec : (Iterable<ResourceSpec>) specs) {
                String iconKey = reader.decodeCached(spec.entry, spec.kind == colorKind);
                if (iconKey != null) {
                    keys.add(iconKey);
                }
            }
            categoryKeys.put(key, keys);
        }
        LinkedHashMap nonEmptyCategories = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) categoryKeys.entrySet()) {
            if (!((List) entry.getValue()).isEmpty()) {
                nonEmptyCategories.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap calendars = theme.calendars;
        ArrayList calendarPairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) calendars.entrySet()) {
            String key = (String) entry.getKey();
            String icon = (String) loader.invoke(((ResourceSpec) entry.getValue()).entry, Boolean.TRUE);
            Pair pair;
            if (icon != null) {
                pair = new Pair(key, icon);
            } else {
                pair = null;
            }
            if (pair != null) {
                calendarPairs.add(pair);
            }
        }
        // Only calendar backgrounds whose image decoded are kept.
        Map calendarMap = MapsKt.toMap(calendarPairs);
        PackExtras extras = new PackExtras(fallbackImages, dayIconMap(loader, theme.dayIcons, true), theme.entryPoints,
                dayIconMap(loader, theme.monoDayIcons, false), groups, layers, clocks, nonEmptyCategories, calendarMap);
        if (!extras.isEmpty3()) {
            return extras;
        }
        return null;
    }

    /**
     * Maps each component to its daily keys. Decoding stops at the first day that fails, so one
     * missing image discards the whole set, and a set with more than 31 days is never kept either.
     */
    public static final LinkedHashMap dayIconMap(LambdaDispatch loader, List sets, boolean color) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (IconCategory set : (List<IconCategory>) sets) {
            ArrayList keys = new ArrayList<>(31);
            for (ResourceSpec spec : (List<ResourceSpec>) set.icons) {
                String key = ((PictureCache) loader.target).decodeCached(spec.entry, color);
                if (key == null) {
                    break;
                }
                keys.add(key);
            }
            // Only complete months are kept.
            if (keys.size() == 31) {
                map.put(set.title, keys);
            }
        }
        return map;
    }

    /**
     * Decodes each layer of one clock set; if any layer fails, the whole set becomes empty, so no
     * partial set is returned.
     */
    public static final List clockLayers(LambdaDispatch loader, List layers, boolean color) {
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layers, 10));
        Iterator iterator = layers.iterator();
        while (iterator.hasNext()) {
            Pair layer = (Pair) iterator.next();
            ClockHand hand = (ClockHand) layer.getFirst();
            String key = ((PictureCache) loader.target).decodeCached(((ResourceSpec) layer.getSecond()).entry, color);
            if (key == null) {
                return EmptyList.INSTANCE;
            }
            result.add(new ClockFrame(hand, key));
        }
        // A clock needs at least one moving hand.
        if (!result.isEmpty()) {
            for (Object o : result) {
                ClockHand hand = ((ClockFrame) o).role;
                if (hand == ClockHand.HOUR || hand == ClockHand.MINUTE || hand == ClockHand.SECOND) {
                    return result;
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Decides whether an incoming archive must be rewritten before it is parsed. The zip is opened
     * only for HomeTintPacker.isConvertible and closed again; a rewritten copy gets its own random
     * name beside the file and is opened with the first file as original, so both stay tracked by
     * the IconSet. If rewriting or parsing the copy fails, the copy is deleted and the first file
     * is left to the caller.
     */
    public static IconSet prepareImport(Context context, File file, String name) throws IOException {
        LinkedHashMap activities = launchableActivities(context);
        ZipFile zip = IconPackLoader2.openZip(file);
        boolean needsRewrite;
        try {
            needsRewrite = HomeTintPacker.isConvertible(zip);
        } catch (Throwable e) {
            CloseableKt.closeFinally(zip, e);
            throw e;
        }
        zip.close();
        if (!needsRewrite) {
            return openLibrary(file, name, activities, false, null);
        }
        File rewritten = new File(file.getParentFile(), randomLibraryId().concat(".zip"));
        try {
            rewritePack(file, rewritten, activities);
            return openLibrary(rewritten, name, activities, true, file);
        } catch (Throwable e) {
            rewritten.delete();
            throw e;
        }
    }

    /**
     * Parses an archive into an IconSet and registers it in CACHE before the zip is closed. It
     * rejects packs with more than 40000 aliases and packs with no mono or color entries, counts
     * installed packages among the entries' components, and takes the archive's own name unless it
     * is null or blank, in which case the given name is used. Exceptions close the zip and
     * propagate; the file is not deleted here.
     */
    public static IconSet openLibrary(File file, String name, LinkedHashMap activities, boolean rewritten,
                                      File original) {
        try {
            Set installed = activities.keySet();
            ZipFile zip = IconPackLoader2.openZip(file);
            IconSet iconSet;
            try {
                LibraryData pack = IconPackLoader2.parseLibrary(zip, new KeyGenerator(zip, (byte) 1));
                LibraryInfo info = (LibraryInfo) pack.info;
                IconShape shape = IconShape.fromKey(info.shape);
                LookupRequest identity = new LookupRequest(info.format, info.name, info.designer, info.description,
                        info.version, info.license, info.homepage, shape, info.translations, info.aliases, info.broken,
                        info.author, info.id);
                ComponentSource classMap = new ComponentSource(activities, (byte) 2);
                if (IconPackLoader2.countEntries(pack, classMap) > 40000L) {
                    throw new BadArgumentException("too large: aliases");
                }
                ColorEntries collected = collectEntries(pack, classMap);
                ArrayList monoEntries = collected.monoEntries;
                ArrayList colorEntries = collected.colorEntries;
                String cover = collected.cover;
                int leftOut = collected.leftOut;
                if (monoEntries.isEmpty() && colorEntries.isEmpty()) {
                    throw new NoIconsException();
                }
                ArrayList monoComponents = new ArrayList<>();
                for (Object o : monoEntries) {
                    String component = ((PathEntry) o).target;
                    if (component != null) {
                        monoComponents.add(component);
                    }
                }
                ArrayList colorComponents = new ArrayList<>();
                for (Object o : colorEntries) {
                    String component = ((PathEntry) o).target;
                    if (component != null) {
                        colorComponents.add(component);
                    }
                }
                ArrayList components = (ArrayList) CollectionsKt.plus(monoComponents, colorComponents);
                HashSet packages = new HashSet<>();
                for (Object o : components) {
                    String component = (String) o;
                    packages.add(StringsKt.substringBefore(component, '/', component));
                }
                int matched = 0;
                for (String packageName : (HashSet<String>) packages) {
                    if (installed.contains(packageName)) {
                        matched++;
                    }
                }
                String title = identity.name;
                if (title != null) {
                    if (StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = name;
                    }
                } else {
                    title = name;
                }
                ParsedTheme theme = buildThemeData(pack);
                ParsedTheme extras = !theme.isEmpty() ? theme : null;
                // leftOut is set after construction; it carries how many entries collectEntries
                // dropped over its budget.
                iconSet = new IconSet(file, title, identity, monoEntries, colorEntries, cover, matched, rewritten,
                        original, extras);
                iconSet.leftOut = leftOut;
                // The map is used as a set, so the value carries no meaning; registration is what
                // keeps receiveLibrary's sweep away from this file.
                synchronized (CACHE) {
                    CACHE.put(iconSet, Unit.INSTANCE);
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(zip, e);
                throw e;
            }
            zip.close();
            return iconSet;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Finds in list an entry of the same color kind as iconEntry, preferring the same non-null
     * component and otherwise the same label; null when neither exists. The component pass covers
     * the whole list before labels are compared, so a component match late in the list beats an
     * earlier label match.
     */
    public static final LibraryIcon findMatchingEntry(List list, LibraryIcon iconEntry) {
        boolean color = iconEntry.color;
        for (Object o : list) {
            LibraryIcon entry = (LibraryIcon) o;
            if (entry.color != color) {
                continue;
            }
            String component = iconEntry.target;
            if (component != null && Intrinsics.areEqual(entry.target, component)) {
                return entry;
            }
        }
        for (Object o : list) {
            LibraryIcon entry = (LibraryIcon) o;
            if (entry.color == color && Intrinsics.areEqual(entry.name, iconEntry.name)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Among entries with the given color kind and stored key res, prefers one whose component
     * equals path, then one whose component equals the package part of path, then the first
     * candidate; null when no entry has that key. For path "com.example/com.example.Main", an
     * entry with component "com.example" is picked in the second pass.
     */
    public static final LibraryIcon findEntry(List entries, String path, String res, boolean color) {
        ArrayList candidates = new ArrayList<>();
        for (Object o : entries) {
            LibraryIcon entry = (LibraryIcon) o;
            if (entry.color == color && Intrinsics.areEqual(entry.file, res)) {
                candidates.add(o);
            }
        }
        for (Object o : candidates) {
            if (Intrinsics.areEqual(((LibraryIcon) o).target, path)) {
                return (LibraryIcon) o;
            }
        }
        for (Object o : candidates) {
            if (Intrinsics.areEqual(((LibraryIcon) o).target, StringsKt.substringBefore(path, '/', path))) {
                return (LibraryIcon) o;
            }
        }
        return (LibraryIcon) CollectionsKt.firstOrNull(candidates);
    }

    /**
     * Swaps the icons and extras of an existing library for those of an import. The old icons and
     * extras are read before the new ones are saved, so ReplaceLibraryAction receives the previous
     * state; it fills updated with the new LibraryRef and previous with the value returned
     * alongside it. An unknown id, or an action that leaves updated empty, is reported through
     * CoroutineErrors.illegalState.
     */
    public static Pair replaceLibrary(String libraryId, ImportResult result) {
        ThemeRepository repository = ThemeRepository.INSTANCE;
        List libraries = ThemeRepository.config.libraries;
        for (Object o : libraries) {
            if (Intrinsics.areEqual(((LibraryRef) o).libraryId, libraryId)) {
                List icons = ThemeRepository.loadLibrary(libraryId);
                PackExtras extras = ThemeRepository.loadPack(libraryId);
                ThemeRepository.extendDeadline();
                ThemeRepository.saveLibrary(libraryId, result.entries);
                ThemeRepository.savePack(libraryId, result.extras);
                Ref.ObjectRef updated = new Ref.ObjectRef();
                Ref.ObjectRef previous = new Ref.ObjectRef();
                repository.update(new MultiActionTask(result, libraryId, icons, updated, previous, extras));
                repository.refresh();
                LibraryRef library = (LibraryRef) updated.element;
                if (library != null) {
                    return new Pair(library, previous.element);
                }
                CoroutineErrors.illegalState("library removed");
                return null;
            }
        }
        CoroutineErrors.illegalState("library removed");
        return null;
    }

    /**
     * Undoes a replacement that replaceLibrary recorded: the library's previous icons and extras
     * are saved again, the config takes back the previous library and every rule still holding
     * the replacement's value (ObfuscatedDispatcher kind 21), and a kept copy of the previous
     * theme file goes back under the library's id.
     */
    public static void sync(CommitRequest request) {
        String libraryId = request.library.libraryId;
        ThemeRepository repository = ThemeRepository.INSTANCE;
        ThemeRepository.extendDeadline();
        ThemeRepository.saveLibrary(libraryId, request.icons);
        ThemeRepository.savePack(libraryId, request.extras);
        repository.update(new ObfuscatedDispatcher((Object) request, (byte) 21));
        File undoFile = request.undoFile;
        if (undoFile != null) {
            ThemeRepository.moveToThemes(undoFile, libraryId);
        }
        repository.refresh();
    }

    /**
     * Adds one picture as a mono icon to the personal library, creating it with a fresh id when
     * none exists, and returns that library's LibraryRef. Being synchronized, two concurrent
     * additions do not read the same icon list and overwrite each other's result. An entry with
     * the same key and component is replaced rather than duplicated, and the new icon always goes
     * to the end.
     */
    public final synchronized LibraryRef addIcon(Context context, String libraryName, String label, String component,
                                                 byte[] bytes, String source) {
        String key = ThemeRepository.cacheIconImage(bytes);
        LibraryRef personal = null;
        for (Object o : ThemeRepository.config.libraries) {
            if (((LibraryRef) o).saved) {
                personal = (LibraryRef) o;
                break;
            }
        }
        String libraryId;
        // A personal library whose id is null gets a fresh id here but is still passed on below as
        // the existing library.
        if (personal == null || (libraryId = personal.libraryId) == null) {
            libraryId = randomLibraryId();
        }
        Iterable existing = ThemeRepository.loadLibrary(libraryId);
        ArrayList kept = new ArrayList<>();
        for (Object o : existing) {
            LibraryIcon entry = (LibraryIcon) o;
            if (Intrinsics.areEqual(entry.file, key) && Intrinsics.areEqual(entry.target, component)) {
                continue;
            }
            kept.add(o);
        }
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
        for (Object o : kept) {
            LibraryIcon entry = (LibraryIcon) o;
            // Mono entries already bound to the same component are passed through
            // LibraryIcon.copy before the new icon is appended; color entries are left as they
            // are.
            if (!entry.color && Intrinsics.areEqual(entry.target, component)) {
                entry = LibraryIcon.copy(entry, null, null, 59);
            }
            updated.add(entry);
        }
        ArrayList icons = (ArrayList) CollectionsKt.plus(updated, new LibraryIcon(label, key, component, source, false, null, 48));
        ThemeRepository.saveLibrary(libraryId, icons);
        // matchedCount is the number of distinct installed packages among all icons of the library
        // after the addition.
        Set installed = launchableActivities(context).keySet();
        HashSet matched = new HashSet<>();
        for (Object o : icons) {
            String iconComponent = ((LibraryIcon) o).target;
            String packageName;
            if (iconComponent != null) {
                packageName = StringsKt.substringBefore(iconComponent, '/', iconComponent);
                if (!installed.contains(packageName)) {
                    packageName = null;
                }
            } else {
                packageName = null;
            }
            if (packageName != null) {
                matched.add(packageName);
            }
        }
        int matchedCount = matched.size();
        Ref.ObjectRef libraryRef = new Ref.ObjectRef();
        libraryRef.element = personal == null
                ? new LibraryRef(libraryId, libraryName, true, 0, 0, null, null, null, 0, null, null, null, null, null,
                null, null, null, null, 8388544) : personal;
        // The icon list is already saved; GroupedUpdate (kind 3) then records the library and the count
        // through update.
        ThemeRepository.INSTANCE.update(new GroupedUpdate(libraryRef, icons, matchedCount, libraryId, (byte) 3));
        return (LibraryRef) libraryRef.element;
    }

    /**
     * Casts the throwable to an inferred unchecked type parameter, so a checked exception passes
     * through methods that do not declare it; it never returns normally, and callers write "throw
     * sneakyThrow(e)" only to satisfy the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
