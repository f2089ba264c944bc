/*
 * Turns a library's icon entries into an icon-theme zip written to a caller's stream. exportTheme
 * groups the library's entries by target name and needs at least one name with an icon file name.
 * If the library has a theme file, that archive is rewritten as a template through writeThemeZip.
 * Otherwise writeThemePackage builds a new package with a description, unlock screen, nested icons
 * archive and preview images. Icon bytes come from loadIconBytes, which either reads a cached PNG
 * by id or thumbnails a loaded bitmap, both at 192 pixels. Both writers throw EmptyThemeException
 * when nothing usable results, and any other failure passes through to the caller.
 */
package unnamed;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public abstract class ThemeExporter {

    /**
     * A linkedMapOf keeps insertion order, so iteration always runs hour, minute, second.
     */
    public static final LinkedHashMap clockHandIcons = MapsKt.linkedMapOf(new Pair(ClockHand.HOUR, "ic_deskclock_hour"), new Pair(ClockHand.MINUTE, "ic_deskclock_minute"), new Pair(ClockHand.SECOND, "ic_deskclock_second"));

    // clockHandIcons under the name MultiActionTask's theme writer reads.
    public static final LinkedHashMap handFiles = clockHandIcons;
    public static final Set previewImagePaths = SetsKt.setOf(new String[]{"preview/cover.jpg", "preview/icon_small.jpg", "preview/icon_small_1.jpg", "preview/preview_icons_0.jpg"});

    // Groups entries by their target name; groups with several candidates are sorted.
    public static LinkedHashMap groupByName(List entries) {
        // Entries with a null target are skipped. Keys keep their first-seen order. For example,
        // targets a, b, a give {a: [first, third], b: [second]}.
        LinkedHashMap map = new LinkedHashMap();
        for (LibraryIcon entry : (List<LibraryIcon>) entries) {
            String target = entry.target;
            if (target != null) {
                Object theList = map.get(target);
                if (theList == null) {
                    theList = new ArrayList(2);
                    map.put(target, theList);
                }
                ((Collection) theList).add(entry);
            }
        }

        for (Object group : map.values()) {
            List list = (List) group;
            // Single-entry groups need no ordering, so only groups of two or more are sorted.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new IconOrder((byte) 14));
            }
        }

        return map;
    }

    /** loadCachedPng under the name MultiActionTask's theme writer calls it by. */
    public static byte[] readBytes(String file) {
        return loadCachedPng(file);
    }

    public static byte[] loadCachedPng(String file) {
        ConfigJsonCodec defaults = Config.defaultSerializer;
        // Only ids that ConfigJsonCodec.isCoverId accepts are looked up; every other id returns
        // null without touching the disk.
        boolean isCover = ConfigJsonCodec.isCoverId(file);
        byte[] bytes = null;
        Object result = null;
        if (isCover) {
            ThemeRepository config = ThemeRepository.INSTANCE;
            File dir = ThemeRepository.colorsDir();
            // The id names a file "<id>.png" in the colours directory. A missing path or a
            // directory yields null.
            File f = new File(dir, HashCombiner.concat(file, ".png"));
            File file2 = f.isFile() ? f : null;
            if (file2 != null) {
                Object read;
                try {
                    read = FilesKt.readBytes(file2);
                } catch (Throwable t) {
                    // Any read failure, including errors, becomes a Result.Failure, so callers see
                    // null rather than an exception.
                    read = new Result.Failure(t);
                }
                // result stays null on failure, so the cast below gives null, not a Failure
                // object.
                if (!(read instanceof Result.Failure)) {
                    result = read;
                }
                bytes = (byte[]) result;
            }
        }
        return bytes;
    }

    /** buildExportFileName under the name UiAction's export launcher calls it by. */
    public static String fileNameOf(LibraryRef root) {
        return buildExportFileName(root);
    }

    public static String buildExportFileName(LibraryRef root) {
        LinkedHashMap clockIcons = HomeTintPacker.CLOCK_LAYERS;
        String name = root.name;

        // Locale.ROOT keeps the eight digits (year, month, day) in ASCII whatever the device
        // locale is.
        String date = (new SimpleDateFormat("yyyyMMdd", Locale.ROOT)).format(new Date());
        return HomeTintPacker.outputFileName(name, date);
    }

    /** loadIconBytes under the name MultiActionTask's theme writer calls it by. */
    public static byte[] readIcon(Context context, String source, boolean cached) {
        return loadIconBytes(context, source, cached);
    }

    public static byte[] loadIconBytes(Context context, String source, boolean cached) {
        // With cached true the source is a cached PNG id; with false it is passed to
        // ThemeRepository.loadIconBitmap instead.
        if (cached) {
            byte[] byteArray = loadCachedPng(source);
            if (byteArray != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads the size without allocating pixels. A zero or
                // negative size means undecodable bytes, and the method returns null.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                int width = options.outWidth;
                if (width > 0) {
                    int height = options.outHeight;
                    if (height > 0) {
                        // Images whose shorter side is already at least 192 are returned as the
                        // original bytes. A 256x128 image has a shorter side of 128, so it is
                        // decoded and stretched to 192x192, losing its aspect ratio.
                        if (Math.min(width, height) >= 192) {
                            return byteArray;
                        }

                        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        if (bitmap != null) {
                            ThemeRepository config = ThemeRepository.INSTANCE;
                            // Scale smaller icons up to 192x192.
                            if (bitmap.getWidth() != 192 || bitmap.getHeight() != 192) {
                                Bitmap bitmap2 = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
                                // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the
                                // upscale. A null source rectangle draws the whole bitmap.
                                new Canvas(bitmap2).drawBitmap(bitmap, null, new RectF(0.0F, 0.0F, 192.0F, 192.0F), new Paint(2));
                                bitmap = bitmap2;
                            }

                            return ThemeRepository.toPngBytes(bitmap);
                        }
                    }
                }
            }
        } else {
            ThemeRepository config = ThemeRepository.INSTANCE;
            Bitmap bitmap = ThemeRepository.loadIconBitmap(source);
            if (bitmap != null) {
                ThumbnailerHolder thumbnailer = Thumbnailer.instance;
                Resources resources = context.getResources();
                // The thumbnail is made at 192 pixels, and a null thumbnail gives null.
                Bitmap thumbnail = Thumbnailer.createThumbnail(context, new BitmapDrawable(resources, bitmap), 192, false);
                if (thumbnail != null) {
                    byte[] bytes = ThemeRepository.toPngBytes(thumbnail);
                    // The thumbnail is recycled only after its PNG bytes exist, so it must not be
                    // touched afterwards.
                    thumbnail.recycle();
                    return bytes;
                }
            }
        }
        return null;
    }

    public static void writeLayerImages(PackExtras theme, String widgetId, String targetFilePath, Function2 onImageRead) {
        // Looks up the layer stored under widgetId. A null theme, layer map or layer writes
        // nothing.
        if (theme != null) {
            Map layers = theme.layers;
            if (layers != null) {
                Layer background = (Layer) layers.get(widgetId);
                if (background != null) {
                    String fgId = background.foreground;
                    if (fgId != null) {
                        byte[] bytes2 = loadCachedPng(fgId);
                        if (bytes2 != null) {
                            // With targetFilePath "clock", the callback receives
                            // "clock/foreground.png". Each half is written only when its id is
                            // non-null and its cached PNG loads, so either file may be missing.
                            onImageRead.invoke(targetFilePath + "/foreground.png", bytes2);
                        }
                    }

                    String bgId = background.background;
                    if (bgId != null) {
                        byte[] bgBytes = loadCachedPng(bgId);
                        if (bgBytes != null) {
                            onImageRead.invoke(targetFilePath + "/background.png", bgBytes);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes an icon pack from an existing theme zip used as a template. The result is the sum of
     * the two values replaceIcons returns, and zero is treated as an empty theme.
     */
    public static int writeThemeZip(Context context, File sourceTemplate, LinkedHashMap iconEntriesByName, PackExtras theme, FileOutputStream out) throws IOException {
        // Re-keys the groups by icon file stem. A name whose file name is "a.png" becomes "a", and
        // names with no file name are dropped. putIfAbsent keeps the first group when two names
        // share a stem.
        LinkedHashMap iconsByTarget = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) iconEntriesByName.entrySet()) {
            String iconName = (String) entry.getKey();
            List entries = (List) entry.getValue();
            String fileName = HomeTintPacker.iconFileName(iconName);
            if (fileName != null) {
                iconsByTarget.putIfAbsent(StringsKt.removeSuffix(fileName, ".png"), entries);
            }
        }

        // Checked before the template is opened, so an unusable library fails without reading the
        // zip.
        if (iconsByTarget.isEmpty()) {
            throw new EmptyThemeException();
        }
        // The same two maps go to all three callbacks passed to replaceIcons, so entries one
        // callback stores are visible to the others.
        LinkedHashMap iconsByStem = new LinkedHashMap();
        HashMap stemBytes = new HashMap();
        ZipFile sourceZip = IconPackLoader2.openZip(sourceTemplate);
        ConversionResult sizes;
        try {
            sizes = HomeTintPacker.replaceIcons(sourceZip, out, new IconResolver(stemBytes, iconsByStem, iconsByTarget, context), new IconResolver(iconsByStem, iconsByTarget, context, stemBytes), new LambdaBlock(iconsByTarget, iconsByStem, stemBytes, theme, context, (byte) 3));
        } catch (Throwable t) {
            // On failure the template zip is closed with the failure attached and the throwable is
            // rethrown unchanged; on success it is closed just after.
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(sourceZip, t);
            }
        }
        sourceZip.close();

        int total = sizes.replaced + sizes.added;
        // A zero total still throws, even though replaceIcons may already have written to out.
        if (total == 0) {
            throw new EmptyThemeException();
        }
        return total;
    }

    public static void exportThemeZip(Context context, File source, LibraryRef root, FileOutputStream out) throws IOException {
        ThemeRepository repository = ThemeRepository.INSTANCE;
        String libraryId = root.libraryId;
        // Uses the caller's template file rather than the library's own theme file.
        writeThemeZip(context, source, groupByName(ThemeRepository.loadLibrary(libraryId)), ThemeRepository.loadPack(libraryId), out);
    }

    /**
     * Tries the stem's candidates in list order, which is sorted for multi-entry groups, and
     * returns the first entry whose bytes load, paired with those bytes. It returns null for an
     * unknown stem or when no candidate loads.
     */
    public static final Pair findFirstIcon(LinkedHashMap index, Context context, String stem) {
        List candidates = (List) index.get(stem);
        if (candidates != null) {
            for (LibraryIcon entry : (List<LibraryIcon>) candidates) {
                // entry.color is passed as the cached flag, so it decides which of the two loading
                // paths this entry uses.
                byte[] bytes = loadIconBytes(context, entry.file, entry.color);
                Pair pair;
                if (bytes != null) {
                    pair = new Pair(entry, bytes);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    return pair;
                }
            }
        }

        return null;
    }

    /**
     * Memoizes per stem in iconCache. A miss is stored as a null value, so containsKey separates
     * "tried and failed" from "not tried", and a failed stem returns false later without another
     * load.
     */
    public static final boolean resolveIcon(LinkedHashMap iconCache, LinkedHashMap iconsByStem, Context context, HashMap iconBytes, String stem) {
        if (!iconCache.containsKey(stem)) {
            Pair pair = findFirstIcon(iconsByStem, context, stem);
            LibraryIcon entry;
            if (pair != null) {
                // Bytes are stored only on success, so iconBytes holds a stem exactly when its
                // cached entry is non-null.
                iconBytes.put(stem, pair.getSecond());
                entry = (LibraryIcon) pair.getFirst();
            } else {
                entry = null;
            }

            iconCache.put(stem, entry);
        }

        return iconCache.get(stem) != null;
    }

    public static void exportTheme(Context context, LibraryRef root, FileOutputStream out) throws IOException {
        ThemeRepository repository = ThemeRepository.INSTANCE;
        String libraryId = root.libraryId;
        LinkedHashMap iconEntriesByName = groupByName(ThemeRepository.loadLibrary(libraryId));
        Set keys = iconEntriesByName.keySet();
        boolean hasIconEntries = false;

        // Stops at the first name with an icon file name. If none has one, EmptyThemeException is
        // thrown before anything is written to out.
        for (String name : (Set<String>) keys) {
            if (HomeTintPacker.iconFileName(name) != null) {
                hasIconEntries = true;
                break;
            }
        }

        if (!hasIconEntries) {
            throw new EmptyThemeException();
        }
        ThemeRepository config = ThemeRepository.INSTANCE;
        PackExtras theme = ThemeRepository.loadPack(libraryId);
        File sourceFile = ThemeRepository.findThemeFile(libraryId);
        // A library with its own theme file is exported by rewriting that archive, and the
        // metadata below is not used.
        if (sourceFile != null) {
            writeThemeZip(context, sourceFile, iconEntriesByName, theme, out);
            return;
        }
        String author = root.author;
        // An empty author becomes "HomeTint". An empty designer then falls back to that resolved
        // author, so both empty gives "HomeTint" twice.
        String authorName = author.length() == 0 ? "HomeTint" : author;
        String title = root.name;
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        String localizedTitle = root.localizedName(locale);
        String designer = root.designer;
        String designerName = designer.length() == 0 ? authorName : designer;
        String version = HomeTintPacker.normalizeVersion(root.version);
        String description = root.description;
        DescriptionInfo info = new DescriptionInfo(title, localizedTitle, authorName, designerName, version, description);
        writeThemePackage(context, info, iconEntriesByName, theme, out, new ByteLimit((byte) 22));
    }

    public static int writeThemePackage(Context context, DescriptionInfo info, LinkedHashMap iconEntriesByName, PackExtras theme, FileOutputStream out, Function1 iconEntryFilter) {
        try {
            // Both preview colours come from the system accent palettes.
            int color1 = context.getColor(android.R.color.system_accent1_100);
            int color2 = context.getColor(android.R.color.system_accent3_200);
            ArrayList iconEntries = new ArrayList();
            Ref.IntRef counter = new Ref.IntRef();
            LinkedHashMap clockIcons = HomeTintPacker.CLOCK_LAYERS;
            // collectIconEntries fills iconEntries and counter as it writes icons, and
            // writePreviewImage reads iconEntries. Previews must therefore be written after the
            // icons.
            MultiActionTask collectIconEntries = new MultiActionTask(iconEntriesByName, counter, iconEntryFilter, iconEntries, theme, context, (byte) 6);
            GradientMosaicFunction writePreviewImage = new GradientMosaicFunction(iconEntries, color1, color2);
            // Output is buffered in 64 KiB blocks, and level 9 requests maximum deflate
            // compression.
            ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(out, 65536));
            try {
                zip.setLevel(9);
                // The image directories are written first, as entries with no data.
                for (String prefix : (List<String>) HomeTintPacker.IMAGE_DIRECTORIES) {
                    zip.putNextEntry(new ZipEntry(prefix));
                    zip.closeEntry();
                }

                String descriptionXml = HomeTintPacker.buildDescription(info);
                Charset charset = Charsets.UTF_8;
                byte[] descriptionBytes = descriptionXml.getBytes(charset);
                HomeTintPacker.writeEntry(zip, "description.xml", descriptionBytes);
                byte[] unlockBytes = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<HWTheme>\n  <item style=\"slide\"/>\n</HWTheme>\n".getBytes(charset);
                HomeTintPacker.writeEntry(zip, "unlock/theme.xml", unlockBytes);
                // The "icons" entry is itself a nested zip archive.
                zip.putNextEntry(new ZipEntry("icons"));
                // The inner archive writes into the open "icons" entry through a
                // NonClosingOutputStream wrapper. Closing it before closeEntry puts its central
                // directory inside that entry.
                ZipOutputStream iconsZip = new ZipOutputStream(new NonClosingOutputStream(zip, (byte) 2));
                HashSet written = new HashSet();
                collectIconEntries.invoke(new ComposeBlockLambda(written, iconsZip, (byte) 0));
                iconsZip.close();
                zip.closeEntry();

                // One preview image is written for each key of HomeTintPacker.IMAGE_SIZES.
                for (String previewPath : (Set<String>) HomeTintPacker.IMAGE_SIZES.keySet()) {
                    HomeTintPacker.writeEntry(zip, previewPath, (byte[]) writePreviewImage.invoke(previewPath));
                }
            } catch (Throwable t) {
                // On failure the outer zip is closed with the failure attached and the throwable
                // is rethrown.
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(zip, t);
                }
            }
            zip.close();

            // counter is read only after the archive is closed. Zero raises EmptyThemeException
            // even though out already holds a complete archive.
            int count = counter.element;
            if (count == 0) {
                throw new EmptyThemeException();
            }
            return count;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the compiler lets a checked exception escape undeclared.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
