/*
 * Turns a theme zip into a HomeTint icon library (convert) or copies it with icons swapped and
 * added (replaceIcons), with small helpers that parse and rebuild description.xml and classify
 * icon file names. convert reads description.xml through parseDescription and readTag, then walks
 * the icons twice with forEachIcon and readIconEntry: the first pass only gathers component names,
 * the second hands icon bytes to ThemeAssetImporter, which fills shared maps and writes entries.
 * The maps are then turned into flattened adaptive icons, clock layers, icon shapes and two JSON
 * files, all stored through writeStoredEntry, which keeps a set of written names so each name is
 * written at most once. replaceIcons streams every source entry into a new zip through
 * copyLimited, whose shared byte counter stops the whole copy once the total passes the limit.
 * Per-call Ref holders and sets carry counters and already-used names between these helpers and
 * the callback objects they create.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.IntIterator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public abstract class HomeTintPacker {

    /**
     * Maps each deskclock drawable name to the clock hand it supplies. convert walks values() in
     * this insertion order (dial, hour, minute, second) to number the clock_N.png files, so a
     * clock with only a dial and a minute hand gets the dial as clock_1.png and the minute hand as
     * clock_2.png.
     */
    public static final LinkedHashMap CLOCK_LAYERS = MapsKt.linkedMapOf(
            new Pair("ic_deskclock_dial", ClockHand.BACKGROUND),
            new Pair("ic_deskclock_hour", ClockHand.HOUR),
            new Pair("ic_deskclock_minute", ClockHand.MINUTE),
            new Pair("ic_deskclock_second", ClockHand.SECOND));

    /**
     * Entry paths mapped to (width, height) pairs, kept in a linked map so iteration follows the
     * order they are added below.
     */
    public static final LinkedHashMap IMAGE_SIZES;

    /**
     * Directory prefixes carry a trailing slash, so a prefix test matches entries inside the
     * directory and not a file that merely starts with the same word.
     */
    public static final List IMAGE_DIRECTORIES;

    static {
        // Nine pairs are filled by index before the map is built. The home wallpaper uses
        // fullHeight on both sides (2160 by 2160), while the unlock wallpaper is 1080 by 2160.
        Pair[] pairArr = new Pair[9];
        Integer fullHeight = 2160;
        Integer fullWidth = 1080;
        pairArr[0] = new Pair("wallpaper/home_wallpaper_0.jpg", new Pair(fullHeight, fullHeight));
        pairArr[1] = new Pair("wallpaper/unlock_wallpaper_0.jpg", new Pair(fullWidth, fullHeight));
        Integer coverHeight = 1920;
        pairArr[2] = new Pair("preview/cover.jpg", new Pair(fullWidth, coverHeight));
        Integer smallWidth = 510;
        Integer smallHeight = 340;
        pairArr[3] = new Pair("preview/icon_small.jpg", new Pair(smallWidth, smallHeight));
        Integer squareSize = 640;
        pairArr[4] = new Pair("preview/icon_small_1.jpg", new Pair(squareSize, squareSize));
        pairArr[5] = new Pair("preview/preview_icons_0.jpg", new Pair(fullWidth, fullHeight));
        pairArr[6] = new Pair("preview/preview_unlock_0.jpg", new Pair(fullWidth, fullHeight));
        pairArr[7] = new Pair("preview/preview_widget_0.jpg", new Pair(fullWidth, fullHeight));
        pairArr[8] = new Pair("preview/preview_widget_1.jpg", new Pair(fullWidth, fullHeight));
        IMAGE_SIZES = MapsKt.linkedMapOf(pairArr);
        IMAGE_DIRECTORIES = CollectionsKt.listOf(new String[]{"unlock/", "wallpaper/", "preview/"});
    }

    /**
     * Writes one whole entry with the stream's current level and method. Any failure, checked or
     * not, is rethrown unchanged through sneakyThrow, so callers need not declare IOException.
     */
    public static void writeEntry(ZipOutputStream zipOutputStream, String name, byte[] data) {
        try {
            zipOutputStream.putNextEntry(new ZipEntry(name));
            zipOutputStream.write(data);
            zipOutputStream.closeEntry();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes description.xml, honouring UTF-16 byte order marks and a UTF-8 BOM. */
    public static DescriptionInfo parseDescription(byte[] data) {
        // Java bytes are signed, so -2, -1 is the FE FF big-endian mark and -1, -2 the FF FE
        // little-endian mark. The two mark bytes are skipped by decoding from offset 2.
        String xml;
        if (data.length >= 2 && data[0] == -2 && data[1] == -1) {
            xml = new String(data, 2, data.length - 2, Charsets.UTF_16BE);
        } else if (data.length >= 2 && data[0] == -1 && data[1] == -2) {
            xml = new String(data, 2, data.length - 2, Charsets.UTF_16LE);
        } else {
            // Without a UTF-16 mark the bytes are decoded as UTF-8, and a UTF-8 mark shows up as a
            // leading U+FEFF character, which is removed. A UTF-16 file that lacks its mark is
            // therefore decoded as UTF-8.
            xml = StringsKt.removePrefix(new String(data, Charsets.UTF_8), "\ufeff");
        }
        // Each field gets its own length cap: 80 characters for the names, 20 for the version and
        // 500 for briefinfo. Only briefinfo is read with multiline set to true.
        return new DescriptionInfo(readTag(xml, "title", 80, false), readTag(xml, "title-cn", 80, false),
                readTag(xml, "author", 80, false), readTag(xml, "designer", 80, false),
                readTag(xml, "version", 20, false), readTag(xml, "briefinfo", 500, true));
    }

    /** Returns the sanitized text of the first complete element named {@code tag}, or an empty string. */
    public static final String readTag(String xml, String tag, int maxLength, boolean multiline) {
        // searchFrom moves past each rejected candidate, so every loop turn finds the next "<tag"
        // in the text.
        int searchFrom = 0;
        String content;
        while (true) {
            int open = StringsKt.indexOf(xml, "<".concat(tag), searchFrom, false);
            content = null;
            if (open < 0) {
                break;
            }
            // open is moved past '<', so open + tag.length() is the index just after the name. For
            // "<title>" starting at index 10, open becomes 11 and searchFrom becomes 16, which is
            // the '>'.
            open++;
            searchFrom = open + tag.length();
            Character next;
            if (searchFrom >= 0 && searchFrom < xml.length()) {
                next = xml.charAt(searchFrom);
            } else {
                next = null;
            }
            // A tag name at the very end of the text has nothing after it, and the search ends
            // with no content.
            if (next == null) {
                break;
            }
            char nextChar = next;
            // Only a tag name followed by '>' or whitespace matches; "<title-cn" must not match "title".
            if (nextChar != '>' && !CharsKt.isWhitespace(nextChar)) {
                continue;
            }
            // The first '>' after the name ends the start tag, so attributes are skipped. A
            // self-closing "<title/>" never matches, because the '/' after the name is neither '>'
            // nor whitespace.
            int close = StringsKt.indexOf(xml, '>', searchFrom, false);
            Integer tagEnd = close;
            if (close < 0) {
                tagEnd = null;
            }
            // The body runs up to the first "</tag" that is followed, after optional whitespace,
            // by '>'. "</title-cn>" is passed over when looking for "title", because '-' stops the
            // whitespace scan on a character that is not '>'.
            if (tagEnd != null) {
                int from;
                int bodyStart = from = tagEnd.intValue() + 1;
                while (true) {
                    int end = StringsKt.indexOf(xml, "</".concat(tag), from, false);
                    if (end < 0) {
                        break;
                    }
                    int nameStart = end + 2;
                    int pos;
                    for (pos = tag.length() + nameStart; pos < xml.length() && CharsKt.isWhitespace(xml.charAt(pos)); pos++) {}
                    if (pos < xml.length() && xml.charAt(pos) == '>') {
                        content = xml.substring(bodyStart, end);
                        break;
                    }
                    // The search for a closing tag starts again just after the rejected closing
                    // name.
                    from = tag.length() + nameStart;
                }
            }
            // Only the first start tag whose name matches is tried. If it has no matching close,
            // the method gives up rather than looking for a later element with the same name.
            break;
        }
        if (content != null) {
            StringBuilder builder = new StringBuilder();
            int pos = 0;
            // CDATA sections are copied verbatim, everything else has its entities decoded.
            while (true) {
                int cdataStart = StringsKt.indexOf(content, "<![CDATA[", pos, false);
                if (cdataStart < 0) {
                    break;
                }
                // 9 is the length of "<![CDATA[", so textStart is the first character inside the
                // section.
                int textStart = cdataStart + 9;
                int cdataEnd = StringsKt.indexOf(content, "]]>", textStart, false);
                // An unterminated section ends the loop. The rest of the text, including the
                // "<![CDATA[" marker, is then entity-decoded as plain text.
                if (cdataEnd < 0) {
                    break;
                }
                String plain = content.substring(pos, cdataStart);
                // Only hex references of 1 to 6 digits, decimal references of 1 to 7 digits and
                // the five named entities are matched. Anything else, such as "&nbsp;", is left as
                // written.
                builder.append(new Regex("&(#x[0-9A-Fa-f]{1,6}|#[0-9]{1,7}|lt|gt|amp|quot|apos);")
                        .replace(plain, new EntityDecoder((byte) 23)));
                builder.append(content, textStart, cdataEnd);
                // Adding 3 skips the "]]>" terminator, so plain text resumes right after the
                // section.
                pos = cdataEnd + 3;
            }
            String rest = content.substring(pos);
            // The text after the last CDATA section is decoded and appended, and the joined string
            // is condensed and cut to maxLength in one call.
            return InputSanitizer.condenseAndTruncate(maxLength,
                    builder.append(new Regex("&(#x[0-9A-Fa-f]{1,6}|#[0-9]{1,7}|lt|gt|amp|quot|apos);")
                    .replace(rest, new EntityDecoder((byte) 23))).toString(), multiline);
        }
        // A missing element, or a start tag with no matching close, yields an empty string and
        // never null.
        return "";
    }

    /**
     * Rebuilds description.xml from a DescriptionInfo, passing every value through escapeXml.
     * screen, font and font-cn are fixed values, and briefinfo is written only when it is
     * non-empty.
     */
    public static String buildDescription(DescriptionInfo themeInfo) {
        String briefInfo = themeInfo.brief;
        String author = themeInfo.author;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<HwTheme>\n  <title>");
        String title = themeInfo.title;
        sb.append(escapeXml(title));
        sb.append("</title>\n  <title-cn>");
        String titleCn = themeInfo.titleCn;
        // An empty titleCn is filled from title, so the tag is blank only when both are empty.
        // designer falls back to author the same way two tags below.
        sb.append(escapeXml(titleCn.length() != 0 ? titleCn : title));
        sb.append("</title-cn>\n  <author>");
        sb.append(escapeXml(author));
        sb.append("</author>\n  <designer>");
        String designer = themeInfo.designer;
        sb.append(escapeXml(designer.length() != 0 ? designer : author));
        sb.append("</designer>\n  <screen>FHD</screen>\n  <version>");
        sb.append(escapeXml(themeInfo.version));
        sb.append("</version>\n  <font>Default</font>\n  <font-cn>\u9ed8\u8ba4</font-cn>\n");
        if (briefInfo.length() > 0) {
            sb.append("  <briefinfo>");
            sb.append(escapeXml(briefInfo));
            sb.append("</briefinfo>\n");
        }
        return sb.append("</HwTheme>\n").toString();
    }

    /**
     * Escapes the ampersand, angle brackets and double quote only. A single quote passes through
     * unchanged.
     */
    public static final String escapeXml(String text) {
        // "&" is replaced first so the entities added by the later replacements are not escaped
        // again. "a<b" gives "a&lt;b", not "a&amp;lt;b".
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(text, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false);
    }

    /** Parses "dynamic_icons/&lt;package&gt;/&lt;name&gt;.png" into (package, lower-case name). */
    public static Pair parseDynamicIcon(String path) {
        // Kotlin's split with limit 0 splits on every slash and keeps empty segments, so a leading
        // slash or a doubled slash yields the wrong count or an empty segment, and the path is
        // rejected. "dynamic_icons/org.sample.app/Clock.PNG" gives ("org.sample.app", "clock").
        List parts = StringsKt.split(path, new char[]{'/'}, false, 0);
        // The path needs exactly three segments. The package segment must be a valid package name and
        // keeps its case; only the file name is lower-cased.
        if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "dynamic_icons") && InputSanitizer.isValidLabel((String) parts.get(1))) {
            String fileName = ((String) parts.get(2)).toLowerCase(Locale.ROOT);
            if (StringsKt.endsWith(fileName, ".png", false) || StringsKt.endsWith(fileName, ".webp", false)) {
                Object packageName = parts.get(1);
                // Only the last extension is removed, so "clock.v2.png" becomes "clock.v2".
                String baseName = StringsKt.substringBeforeLast(fileName, '.', fileName);
                return new Pair(packageName, baseName);
            }
        }
        return null;
    }

    /**
     * Classifies an image at the archive root (no slash) by its lower-cased base name. icon_mask
     * and icon_border must match exactly, while any name starting with icon_background, such as
     * "icon_background_2.webp", counts as "back". Every other name, or any nested path, gives
     * null.
     */
    public static String iconShapeKind(String path) {
        String lowerCase = path.toLowerCase(Locale.ROOT);
        if (!StringsKt.contains(lowerCase, '/', false) && (StringsKt.endsWith(lowerCase, ".png", false) || StringsKt.endsWith(lowerCase, ".webp", false))) {
            String baseName = StringsKt.substringBeforeLast(lowerCase, '.', lowerCase);
            if (baseName.equals("icon_mask")) {
                return "mask";
            }
            if (baseName.equals("icon_border")) {
                return "border";
            }
            if (StringsKt.startsWith(baseName, "icon_background", false)) {
                return "back";
            }
        }
        return null;
    }

    /**
     * NFKD splits an accented letter into its base letter and a combining mark, and the mark then
     * joins the non-alphanumeric run that becomes one hyphen. "Café Noir!" gives "Cafe-Noir", so
     * the file is "HomeTint-Cafe-Noir.hwt".
     */
    public static String outputFileName(String title, String fallback) {
        String normalized = Normalizer.normalize(title, Normalizer.Form.NFKD);
        Pattern pattern = Pattern.compile("[^A-Za-z0-9]+");
        String slug = pattern.matcher(normalized).replaceAll("-");
        // Hyphens are trimmed before the cut to 60 characters, so the kept part may end in a
        // hyphen. A title with no ASCII letters or digits becomes empty here and the fallback is
        // used.
        String shortened = StringsKt.take(StringsKt.trim(slug, new char[]{'-'}), 60);
        return "HomeTint-" + (shortened.length() != 0 ? shortened : fallback) + ".hwt";
    }

    /** iconFileName under the name MultiActionTask's theme writer calls it by. */
    public static String targetName(String component) {
        return iconFileName(component);
    }

    /**
     * Null when normalizeRepoPath rejects the component. Otherwise the text after the last '/' is
     * used: a normalized "pkg/Cls" gives "Cls.png", and a value with no slash, or ending in one,
     * is used whole.
     */
    public static String iconFileName(String component) {
        String parsed = InputSanitizer.normalizeRepoPath(component);
        if (parsed == null) {
            return null;
        }
        String className = StringsKt.substringAfterLast(parsed, '/', "");
        return (className.length() != 0 ? className : parsed) + ".png";
    }

    /** True for a theme with description.xml and icons that is not already a HomeTint library. */
    public static boolean isConvertible(ZipFile zipFile) {
        // Backslashes are turned into slashes first, so archives written with Windows separators
        // are judged the same way.
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        boolean hasDescription = false;
        boolean hasIcons = false;
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            String path = entry.getName().replace('\\', '/');
            // An entry whose last segment is hometint-library.json, at any depth, rules the
            // archive out at once, even when description.xml and icons are also present.
            if (StringsKt.substringAfterLast(path, '/', path).equals("hometint-library.json")) {
                return false;
            }
            if (path.equals("description.xml") && !entry.isDirectory()) {
                hasDescription = true;
            }
            // Icons count if a non-directory entry is named exactly "icons" (the nested zip form)
            // or if any entry lies under "icons/".
            if (path.equals("icons") && !entry.isDirectory() || StringsKt.startsWith(path, "icons/", false)) {
                hasIcons = true;
            }
        }
        return hasDescription && hasIcons;
    }

    /**
     * The extension test ignores case, but the returned base name keeps its original case and must
     * match Fallback.NAME_PATTERN in full. Null otherwise.
     */
    public static String matchedResourceName(String fileName) {
        String lowerCase = fileName.toLowerCase(Locale.ROOT);
        if (StringsKt.endsWith(lowerCase, ".png", false) || StringsKt.endsWith(lowerCase, ".webp", false)) {
            String baseName = StringsKt.substringBeforeLast(fileName, '.', fileName);
            if (Fallback.NAME_PATTERN.matches(baseName)) {
                return baseName;
            }
        }
        return null;
    }

    /** Parses "&lt;component&gt;/foreground.png" or ".../background.png" into (component, isForeground). */
    public static Pair parseAdaptiveLayer(String path) {
        // The folder is the text before the first '/', and the lower-cased file name is the text
        // after it. A path with no slash gives an empty folder, and a path with a second slash
        // leaves a slash in fileName. Both are rejected.
        String folder = StringsKt.substringBefore(path, '/', "");
        String fileName = StringsKt.substringAfter(path, '/', "").toLowerCase(Locale.ROOT);
        if (folder.length() != 0 && !StringsKt.contains(fileName, '/', false)) {
            boolean foreground = false;
            if (StringsKt.endsWith(fileName, ".png", false) || StringsKt.endsWith(fileName, ".webp", false)) {
                String baseName = StringsKt.substringBeforeLast(fileName, '.', fileName);
                if (baseName.equals("foreground")) {
                    foreground = true;
                } else if (!baseName.equals("background")) {
                    return null;
                }
                // Appending ".png" runs the folder name through componentFromFileName's checks.
                // "org.app/Foreground.PNG" gives ("org.app", true).
                String component = componentFromFileName(folder.concat(".png"));
                if (component != null) {
                    Boolean isForeground = foreground;
                    return new Pair(component, isForeground);
                }
            }
        }
        return null;
    }

    /**
     * Copies the theme archive, replacing icons from {@code replacements}, dropping adaptive layers of
     * components accepted by {@code exclusions} and letting {@code extraIcons} add further icons.
     */
    public static ConversionResult replaceIcons(ZipFile zipFile, FileOutputStream output, Function1 replacements, Function1 exclusions, LambdaBlock extraIcons) throws IOException {
        try {
            // Ref holders let copyLimited and the callback objects built below update counters in
            // place. totalBytes adds up source bytes read across every copy and drain, so the 512
            // MiB cap applies to the whole archive, not to each entry.
            Ref.LongRef totalBytes = new Ref.LongRef();
            Ref.IntRef addedCount = new Ref.IntRef();
            byte[] buffer = new byte[65536];
            Enumeration enumeration = zipFile.entries();
            ArrayList entries = Collections.list(enumeration);
            // More than 10000 entries aborts before the output stream is even created.
            if (entries.size() > 10000) {
                throw new ThemeTooLargeException();
            }
            // Every name is checked before any output is written, so one unsafe name fails the
            // whole conversion up front.
            for (Object item : entries) {
                ZipEntry entry = (ZipEntry) item;
                if (InputSanitizer.hasParentSegment(entry.getName())) {
                    throw new UnsafeEntryException(0);
                }
            }
            // The icons may be a nested zip file named "icons" or a plain "icons/" folder.
            ZipEntry nestedIcons = null;
            // The first non-directory entry named "icons" is taken as the nested icon zip. When it
            // exists the folder check is skipped, so entries under "icons/" are then copied as
            // ordinary files.
            for (Object item : entries) {
                ZipEntry entry = (ZipEntry) item;
                String path = entry.getName().replace('\\', '/');
                if (path.equals("icons") && !entry.isDirectory()) {
                    nestedIcons = entry;
                    break;
                }
            }
            boolean hasIconFolder = false;
            if (nestedIcons == null) {
                for (Object item : entries) {
                    String path = ((ZipEntry) item).getName().replace('\\', '/');
                    if (StringsKt.startsWith(path, "icons/", false)) {
                        hasIconFolder = true;
                        break;
                    }
                }
            }
            ZipOutputStream zipOutput = new ZipOutputStream(new BufferedOutputStream(output, 65536));
            try {
                // seenNames keeps the first entry of each name and drops later duplicates.
                // usedComponents records every component that already has an icon in the source,
                // whether or not it was replaced, and is handed to IconWriterCallback afterwards.
                HashSet seenNames = new HashSet<>();
                HashSet usedComponents = new HashSet<>();
                int replaced = 0;
                for (Object item : entries) {
                    ZipEntry entry = (ZipEntry) item;
                    String name = entry.getName();
                    if (!seenNames.add(name)) {
                        continue;
                    }
                    // A directory entry is copied as an empty entry and its source data is never
                    // read.
                    if (entry.isDirectory()) {
                        zipOutput.putNextEntry(new ZipEntry(name));
                        zipOutput.closeEntry();
                        continue;
                    }
                    if (entry == nestedIcons) {
                        // "icons" matches none of putEntry's extensions, so the outer entry gets
                        // the default level. The inner archive written into it uses level 9.
                        putEntry(zipOutput, "icons", true);
                        // The inner stream writes through NonClosingOutputStream. The outer entry
                        // must still be open after iconsOutput.close(), because
                        // zipOutput.closeEntry() follows it.
                        ZipOutputStream iconsOutput = new ZipOutputStream(new NonClosingOutputStream(zipOutput, (byte) 0));
                        iconsOutput.setLevel(9);
                        HashSet iconNames = new HashSet<>();
                        // The nested zip is read through a LimitedInputStream given 536870912
                        // bytes (512 MiB), a bound separate from totalBytes.
                        ZipInputStream iconsInput = new ZipInputStream(new LimitedInputStream(Objects.requireNonNull(zipFile.getInputStream(entry)),
                                536870912L));
                        int iconCount = 0;
                        try {
                            while (true) {
                                ZipEntry nextEntry;
                                try {
                                    nextEntry = iconsInput.getNextEntry();
                                } catch (ZipException e) {
                                    // A malformed nested archive surfaces as ZipException here and
                                    // is converted by wrapZipException before it propagates.
                                    throw InputSanitizer.wrapZipException(e);
                                }
                                if (nextEntry == null) {
                                    break;
                                }
                                if (InputSanitizer.hasParentSegment(nextEntry.getName())) {
                                    throw new UnsafeEntryException(0);
                                }
                                // Every nested entry counts, directories included, and the 20001st
                                // aborts the conversion.
                                iconCount++;
                                if (iconCount > 20000) {
                                    throw new ThemeTooLargeException();
                                }
                                if (!nextEntry.isDirectory()) {
                                    // An excluded adaptive layer is drained rather than written.
                                    // That moves the stream to the end of the entry and still
                                    // counts its bytes in totalBytes.
                                    Pair layer = parseAdaptiveLayer(nextEntry.getName());
                                    if (layer != null) {
                                        String component = (String) layer.getFirst();
                                        if (component != null && (Boolean) exclusions.invoke(component)) {
                                            copyLimited(buffer, totalBytes, iconsInput, null);
                                            continue;
                                        }
                                    }
                                }
                                // A repeated inner name is not written. Its data is not read here,
                                // and getNextEntry skips the unread rest on the next turn.
                                if (iconNames.add(nextEntry.getName())) {
                                    iconsOutput.putNextEntry(new ZipEntry(nextEntry.getName()));
                                    if (!nextEntry.isDirectory()) {
                                        // Only a top-level file name yields a component. The
                                        // component is recorded even when the replacements
                                        // function returns null for it.
                                        String component = componentFromFileName(nextEntry.getName());
                                        byte[] replacement;
                                        if (component != null) {
                                            replacement = (byte[]) replacements.invoke(component);
                                        } else {
                                            replacement = null;
                                        }
                                        if (component != null) {
                                            usedComponents.add(component);
                                        }
                                        // A replacement takes the original's place. The original
                                        // is still drained so its size counts and the stream can
                                        // move on.
                                        if (replacement != null) {
                                            iconsOutput.write(replacement);
                                            replaced++;
                                            copyLimited(buffer, totalBytes, iconsInput, null);
                                        } else {
                                            copyLimited(buffer, totalBytes, iconsInput, iconsOutput);
                                        }
                                    }
                                    iconsOutput.closeEntry();
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(iconsInput, e);
                            }
                        }
                        iconsInput.close();
                        // The callback runs only after all original icons are written, into the
                        // same inner archive. It receives usedComponents, iconNames, the inner
                        // stream and addedCount, whose final value becomes ConversionResult's
                        // second number.
                        extraIcons.invoke(new IconWriterCallback(usedComponents, iconNames, iconsOutput, addedCount, (byte) 0));
                        iconsOutput.close();
                        zipOutput.closeEntry();
                        continue;
                    }
                    boolean inIconFolder;
                    // In the folder layout an entry is treated as an icon only if it lies under
                    // "icons/". The prefix is removed before parsing, so
                    // "icons/org.app/foreground.png" is parsed as "org.app/foreground.png".
                    if (hasIconFolder) {
                        String path = name.replace('\\', '/');
                        inIconFolder = StringsKt.startsWith(path, "icons/", false);
                    } else {
                        inIconFolder = false;
                    }
                    if (inIconFolder) {
                        String path = name.replace('\\', '/');
                        Pair layer = parseAdaptiveLayer(StringsKt.removePrefix(path, "icons/"));
                        if (layer != null) {
                            String component = (String) layer.getFirst();
                            if (component != null && (Boolean) exclusions.invoke(component)) {
                                // An excluded layer is not written, and its name is taken back out
                                // of seenNames. That keeps seenNames, which is later handed to the
                                // callback, limited to names written or skipped as duplicates.
                                seenNames.remove(name);
                                continue;
                            }
                        }
                    }
                    String component;
                    if (inIconFolder) {
                        String path = name.replace('\\', '/');
                        // componentFromFileName rejects names that contain a slash, so only direct
                        // children of "icons/" yield a component.
                        component = componentFromFileName(StringsKt.removePrefix(path, "icons/"));
                    } else {
                        component = null;
                    }
                    byte[] replacement;
                    if (component != null) {
                        replacement = (byte[]) replacements.invoke(component);
                    } else {
                        replacement = null;
                    }
                    if (component != null) {
                        usedComponents.add(component);
                    }
                    // putEntry uses level 1 for names with a media, font or zip extension and the
                    // default level for every other name, including replaced icons.
                    putEntry(zipOutput, name, true);
                    if (replacement != null) {
                        zipOutput.write(replacement);
                        replaced++;
                    } else {
                        // An entry that is not replaced is streamed through copyLimited and counts
                        // against the shared 512 MiB total.
                        InputStream input = zipFile.getInputStream(entry);
                        try {
                            copyLimited(buffer, totalBytes, input, zipOutput);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(input, e);
                            }
                        }
                        input.close();
                    }
                    zipOutput.closeEntry();
                }
                // Without a nested zip, added icons go into the outer archive when the "icons/"
                // folder exists, with seenNames as the set of taken names. When the source has no
                // icons at all, a new nested "icons" zip is created just to hold the additions.
                if (nestedIcons == null) {
                    if (hasIconFolder) {
                        extraIcons.invoke(new IconWriterCallback(usedComponents, seenNames, zipOutput, addedCount, (byte) 1));
                    } else {
                        putEntry(zipOutput, "icons", true);
                        // This second inner stream never has setLevel called on it, so it
                        // compresses at the default level.
                        ZipOutputStream iconsOutput = new ZipOutputStream(new NonClosingOutputStream(zipOutput, (byte) 1));
                        HashSet iconNames = new HashSet<>();
                        extraIcons.invoke(new ComposableKindLambda(iconNames, iconsOutput, addedCount, (byte) 13));
                        iconsOutput.close();
                        zipOutput.closeEntry();
                    }
                }
                // Closing writes the outer central directory. The result pairs the number of
                // replaced icons with the count the callback left in addedCount.
                zipOutput.close();
                return new ConversionResult(replaced, addedCount.element);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(zipOutput, e);
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including the size and unsafe-entry exceptions, propagates unchanged
            // and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /** Copies the stream, failing once the archive total exceeds 512 MiB; a null output just drains. */
    public static final void copyLimited(byte[] buffer, Ref.LongRef totalBytes, InputStream inputStream, ZipOutputStream zipOutputStream) throws IOException {
        // The chunk is added to the total before it is written, so the chunk that crosses the cap
        // is never written. With 536870000 bytes counted and 1000 more read, the total of
        // 536871000 exceeds 536870912 and the copy throws.
        while (true) {
            int read = inputStream.read(buffer);
            if (read < 0) {
                return;
            }
            if ((totalBytes.element += (long) read) > 536870912L) {
                break;
            }
            if (zipOutputStream != null) {
                zipOutputStream.write(buffer, 0, read);
            }
        }
        throw new ThemeTooLargeException();
    }

    /** Starts an entry; already compressed media is stored with the fastest level. */
    public static final void putEntry(ZipOutputStream zipOutputStream, String name, boolean checkExtension) throws IOException {
        // Level 1 is the fastest deflate setting and -1 is Deflater's default. setLevel applies to
        // the entries that follow, so it is set before each entry starts, and with checkExtension
        // false every entry gets 1.
        int level;
        if (checkExtension) {
            String lowerCase = name.toLowerCase(Locale.ROOT);
            List extensions = CollectionsKt.listOf(new String[]{".jpg", ".jpeg", ".png", ".webp", ".gif", ".mp4", ".mp3", ".ogg", ".m4a",
                    ".ttf", ".otf", ".zip"});
            level = -1;
            Iterator it = extensions.iterator();
            while (it.hasNext()) {
                // The suffix test runs on the lower-cased name, so "ICON.PNG" and "clip.MP4" both
                // get level 1.
                if (StringsKt.endsWith(lowerCase, (String) it.next(), false)) {
                    level = 1;
                    break;
                }
            }
        } else {
            level = 1;
        }
        zipOutputStream.setLevel(level);
        zipOutputStream.putNextEntry(new ZipEntry(name));
    }

    /** The icon key of an icon file's name: its component (componentFromFileName). */
    public static String iconKeyOf(String fileName) {
        return componentFromFileName(fileName);
    }

    /** Returns the file name without its .png/.webp extension if it names a valid component. */
    public static String componentFromFileName(String fileName) {
        // Names with either kind of slash are rejected. The extension test ignores case, but the
        // returned base keeps its case: "org.app.Main.WEBP" drops 5 characters and gives
        // "org.app.Main".
        if (!StringsKt.contains(fileName, '/', false) && !StringsKt.contains(fileName, '\\', false)) {
            String lowerCase = fileName.toLowerCase(Locale.ROOT);
            int extensionLength;
            if (StringsKt.endsWith(lowerCase, ".png", false)) {
                extensionLength = 4;
            } else {
                if (!StringsKt.endsWith(lowerCase, ".webp", false)) {
                    return null;
                }
                extensionLength = 5;
            }
            int keep = fileName.length() - extensionLength;
            String baseName = StringsKt.take(fileName, keep >= 0 ? keep : 0);
            // The base counts as a component only if normalizeRepoPath accepts it behind a fixed
            // "x.y/" prefix. A null from that call makes the whole method return null.
            if (InputSanitizer.normalizeRepoPath("x.y/".concat(baseName)) != null) {
                return baseName;
            }
        }
        return null;
    }

    /** Converts a theme archive into a HomeTint icon library. */
    public static void convert(ZipFile zipFile, FileOutputStream fileOutputStream, FunctionDispatcher activityIcons) {
        try {
            // Only a root-level, non-directory description.xml is looked for, after backslashes
            // are turned into slashes, and the first match wins.
            Enumeration enumeration = zipFile.entries();
            Iterator it = CollectionsKt.iterator(enumeration);
            ZipEntry descriptionEntry = null;
            while (it.hasNext()) {
                ZipEntry entry = (ZipEntry) it.next();
                String path = entry.getName().replace('\\', '/');
                if (path.equals("description.xml") && !entry.isDirectory()) {
                    descriptionEntry = entry;
                    break;
                }
            }
            DescriptionInfo themeInfo = null;
            if (descriptionEntry != null) {
                InputStream input = zipFile.getInputStream(descriptionEntry);
                byte[] data;
                try {
                    // At most 65536 bytes of description.xml are read. A null result leaves the
                    // empty values of a DescriptionInfo.
                    data = IconPackLoader2.readLimited(input, 65536);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(input, e);
                    }
                }
                input.close();
                if (data != null) {
                    themeInfo = parseDescription(data);
                }
            }
            // A missing or unreadable description leaves every field an empty string, so the
            // library JSON below simply omits them.
            if (themeInfo == null) {
                themeInfo = new DescriptionInfo("", "", "", "", "", "");
            }
            String version = themeInfo.version;
            String briefInfo = themeInfo.brief;
            String designer = themeInfo.designer;
            String titleCn = themeInfo.titleCn;
            LinkedHashSet collected = new LinkedHashSet<>();
            Iterable candidates = new LinkedHashSet<>();
            // First pass: the DispatchLambda2 filter and the LambdaDispatch consumer fill
            // candidates and collected. Then missing keeps the candidates that collected lacks.
            forEachIcon(zipFile, new DispatchLambda2(candidates, collected, (byte) 27), new LambdaDispatch(collected, (byte) 3));
            ArrayList missing = new ArrayList<>();
            for (Object candidate : candidates) {
                if (!collected.contains((String) candidate)) {
                    missing.add(candidate);
                }
            }
            // Kotlin's Set plus returns a linked set, so components lists collected names first
            // and missing ones after, in discovery order. componentSet is a hash copy used for the
            // prefix lookups below.
            Set components = SetsKt.plus(collected, (Iterable) missing);
            HashSet componentSet = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(components, 12)));
            CollectionsKt.toCollection(components, componentSet);
            HashMap iconPaths = new HashMap<>();
            HashSet usedPaths = new HashSet<>();
            // An activityIcons mapping wins when present. Without one, a name whose last dot
            // segment ends in "Activity" gets no path, and any other name gets one only if it
            // passes the prefix test and normalizeRepoPath yields a value without '/'.
            for (String component : (Set<String>) components) {
                String mapped = (String) activityIcons.invoke(component);
                String path = null;
                if (mapped != null) {
                    path = InputSanitizer.normalizeRepoPath(mapped);
                } else if (!StringsKt.endsWith(StringsKt.substringAfterLast(component, '.', component), "Activity", false)) {
                    // Skip names that only extend another listed component.
                    boolean extendsListed = false;
                    // dot walks back through each '.' of the name, testing every shorter prefix.
                    // For "a.b.c" it tests "a.b" and then "a", and then stops when lastIndexOf
                    // returns -1. With "org.app" listed, "org.app.widget" gets no path.
                    for (int dot = StringsKt.lastIndexOf(component, '.', component.length() - 1, false); dot > 0; dot--, dot = StringsKt.lastIndexOf(component, '.', dot, false)) {
                        if (componentSet.contains(component.substring(0, dot))) {
                            extendsListed = true;
                            break;
                        }
                    }
                    if (!extendsListed) {
                        String parsed = InputSanitizer.normalizeRepoPath(component);
                        if (parsed != null && !StringsKt.contains(parsed, '/', false)) {
                            path = parsed;
                        }
                    }
                }
                // usedPaths keeps paths unique: the first component in iteration order to claim a
                // path keeps it, and later ones with the same path get none.
                if (path != null && usedPaths.add(path)) {
                    iconPaths.put(component, path);
                }
            }
            // These collections and holders are filled by the second pass and read afterwards.
            // writtenNames is shared by every writeStoredEntry call, so a name written during the
            // pass is not written again later.
            HashSet writtenAdaptive = new HashSet<>();
            HashSet writtenNames = new HashSet<>();
            LinkedHashMap adaptiveLayers = new LinkedHashMap<>();
            LinkedHashMap clockLayers = new LinkedHashMap<>();
            LinkedHashMap iconMappings = new LinkedHashMap<>();
            ArrayList iconBacks = new ArrayList<>();
            Ref.ObjectRef maskImage = new Ref.ObjectRef();
            Ref.ObjectRef overlayImage = new Ref.ObjectRef();
            // The stream keeps its default method, but every entry written below goes through
            // writeStoredEntry and is stored uncompressed.
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
            try {
                // Second pass: DispatchFunction3 filters entries using iconPaths, writtenAdaptive
                // and collected, and ThemeAssetImporter gathers backs, mask, overlay, adaptive
                // layers, clock layers and mappings, writing entries as it goes.
                forEachIcon(zipFile, new DispatchFunction3(iconPaths, writtenAdaptive, collected, (byte) 17),
                        new ThemeAssetImporter(iconBacks, maskImage, overlayImage, writtenAdaptive, iconPaths, writtenNames, zipOutputStream, collected, adaptiveLayers, clockLayers, iconMappings));
                // Adaptive layers are flattened only after the pass, so both layers of a component
                // are known first. A component already in writtenAdaptive is skipped inside
                // writeAdaptiveIcon.
                for (Map.Entry entry : (Set<Map.Entry>) adaptiveLayers.entrySet()) {
                    writeAdaptiveIcon(writtenAdaptive, iconPaths, writtenNames, zipOutputStream, (String) entry.getKey(), (byte[][]) entry.getValue());
                }
                LinkedHashMap clocks = new LinkedHashMap<>();
                Iterator clockIterator = clockLayers.entrySet().iterator();
                EmptyList empty = EmptyList.INSTANCE;
                while (clockIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) clockIterator.next();
                    String key = (String) entry.getKey();
                    Map layers = (Map) entry.getValue();
                    // Hands are gathered in CLOCK_LAYERS order, keeping only those this clock
                    // supplies.
                    Collection layerValues = CLOCK_LAYERS.values();
                    ArrayList present = new ArrayList<>();
                    for (Object layer : layerValues) {
                        if (layers.containsKey((ClockHand) layer)) {
                            present.add(layer);
                        }
                    }
                    if (present.isEmpty()) {
                        continue;
                    }
                    // A clock made of the dial alone is skipped.
                    boolean hasHand = false;
                    for (Object layer : present) {
                        if ((ClockHand) layer != ClockHand.BACKGROUND) {
                            hasHand = true;
                            break;
                        }
                    }
                    if (!hasHand) {
                        continue;
                    }
                    IntRange indices = CollectionsKt.getIndices(present);
                    ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    Iterator indexIterator = indices.iterator();
                    while (indexIterator.hasNext()) {
                        int index = ((IntIterator) indexIterator).nextInt();
                        // File names come from buildResourceName(key, "clock_N.png"), with N
                        // starting at 1. A null for any layer skips the whole clock, so no partial
                        // clock is written.
                        paths.add(IconPackLoader2.buildResourceName(key, "clock_" + (index + 1) + ".png"));
                    }
                    boolean allResolved = true;
                    for (Object path : paths) {
                        if ((String) path == null) {
                            allResolved = false;
                            break;
                        }
                    }
                    if (!allResolved) {
                        continue;
                    }
                    int index = 0;
                    for (Object layer : present) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Object path = paths.get(index);
                        // present holds only hands that are keys of layers, so getValue cannot
                        // miss here.
                        writeStoredEntry(writtenNames, zipOutputStream, (String) path, (byte[]) MapsKt.getValue(layers, (ClockHand) layer));
                        index = nextIndex;
                    }
                    clocks.put(key, new ClockState(present, empty, 0, 0, 0));
                }
                MutableFallback shapes;
                // Shapes are built only when a back, a mask or an overlay was found. The backs are
                // passed only when an overlay exists, and an empty list is passed otherwise.
                if (iconBacks.isEmpty() && maskImage.element == null && overlayImage.element == null) {
                    shapes = null;
                } else {
                    Object overlay = overlayImage.element;
                    shapes = BitmapUtil.buildIconPackage(overlay != null ? iconBacks : empty, (byte[]) maskImage.element, (byte[]) overlay);
                }
                if (shapes != null) {
                    // At most 32 backs are written, named .iconback_1.png through .iconback_32.png
                    // in source order.
                    Iterator backIterator = CollectionsKt.take(shapes.sources, 32).iterator();
                    int index = 0;
                    while (backIterator.hasNext()) {
                        Object back = backIterator.next();
                        int number = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        writeStoredEntry(writtenNames, zipOutputStream, ".iconback_" + number + ".png", (byte[]) back);
                        index = number;
                    }
                }
                if (shapes != null) {
                    byte[] mask = (byte[]) shapes.mask;
                    if (mask != null) {
                        writeStoredEntry(writtenNames, zipOutputStream, ".iconmask.png", mask);
                    }
                }
                if (shapes != null) {
                    byte[] upon = (byte[]) shapes.upon;
                    if (upon != null) {
                        writeStoredEntry(writtenNames, zipOutputStream, ".iconupon.png", upon);
                    }
                }
                // The icon-pack JSON is written only when there are icon mappings or clocks to
                // describe.
                if (!iconMappings.isEmpty() || !clocks.isEmpty()) {
                    byte[] bytes = IconPackLoader2.toJson(new IconPack(CollectionsKt.emptyList(), iconMappings, clocks)).getBytes(Charsets.UTF_8);
                    writeStoredEntry(writtenNames, zipOutputStream, "hometint-icon-pack.json", bytes);
                }
                // The linked map keeps keys in insertion order for the JSON. name falls back to
                // titleCn and author to designer, and empty values are left out.
                Map library = new LinkedHashMap<>();
                library.put("format", 2);
                String name = themeInfo.title;
                if (name.length() == 0) {
                    name = titleCn;
                }
                if (name.length() > 0) {
                    library.put("name", name);
                }
                String author = themeInfo.author;
                if (author.length() == 0) {
                    author = designer;
                }
                if (author.length() > 0) {
                    library.put("author", author);
                }
                if (designer.length() > 0) {
                    library.put("designer", designer);
                }
                if (briefInfo.length() > 0) {
                    library.put("description", briefInfo);
                }
                if (version.length() > 0) {
                    library.put("version", version);
                }
                // A zh translation is added only when titleCn differs from the chosen name. When
                // title is empty, name already is titleCn, so no translation is added.
                if (titleCn.length() > 0 && !titleCn.equals(name)) {
                    Map translatedName = Collections.singletonMap("name", titleCn);
                    Map translations = Collections.singletonMap("zh", translatedName);
                    library.put("translations", translations);
                }
                if (shapes != null) {
                    float scale = shapes.scale;
                    if (scale != 1.0F) {
                        // The float goes through String.valueOf so the double keeps the float's
                        // short decimal form: 0.9F becomes 0.9 rather than 0.8999999761581421.
                        Map fallback = Collections.singletonMap("scale", Double.parseDouble(String.valueOf(scale)));
                        library.put("fallback", fallback);
                    }
                }
                StringBuilder sb = new StringBuilder();
                FileBytesKt.appendJsonValue(sb, library);
                byte[] libraryBytes = sb.toString().getBytes(Charsets.UTF_8);
                // The library file is written last, after all icon entries.
                writeStoredEntry(writtenNames, zipOutputStream, "hometint-library.json", libraryBytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(zipOutputStream, e);
                }
            }
            zipOutputStream.close();
            writtenAdaptive.size();
            components.size();
            writtenAdaptive.size();
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves convert unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /** "pkg/Cls" becomes "pkg/Cls_icon.png", a bare package becomes "pkg/icon.png". */
    public static final String iconPath(String component) {
        // The package is the text before the first '/' and the class the text after the last '/',
        // so "a/b/c" gives "a/c_icon.png" and "pkg/" gives "pkg/icon.png".
        String packageName = StringsKt.substringBefore(component, '/', component);
        String className = StringsKt.substringAfterLast(component, '/', "");
        if (className.length() == 0) {
            return packageName.concat("/icon.png");
        }
        return new StringBuilder(packageName).append("/").append(className).append("_icon.png").toString();
    }

    /** Flattens foreground and background layers into one PNG of at most 512 pixels. */
    public static final void writeAdaptiveIcon(HashSet writtenAdaptive, HashMap iconPaths, HashSet writtenNames, ZipOutputStream zipOutputStream, String component, byte[][] layers) {
        // Index 0 holds the foreground and index 1 the background. A layer that is null or fails
        // to decode is treated as absent, and if both are absent nothing is written.
        if (!writtenAdaptive.contains(component)) {
            Bitmap foreground = layers[0] != null ? BitmapFactory.decodeByteArray(layers[0], 0, layers[0].length) : null;
            Bitmap background = layers[1] != null ? BitmapFactory.decodeByteArray(layers[1], 0, layers[1].length) : null;
            byte[] png;
            if (foreground == null && background == null) {
                png = null;
            } else {
                int foregroundWidth;
                int foregroundHeight;
                if (foreground == null) {
                    foregroundWidth = 0;
                    foregroundHeight = 0;
                } else {
                    foregroundWidth = foreground.getWidth();
                    foregroundHeight = foreground.getHeight();
                }
                int backgroundWidth;
                int backgroundHeight;
                if (background != null) {
                    backgroundWidth = background.getWidth();
                    backgroundHeight = background.getHeight();
                } else {
                    backgroundWidth = 0;
                    backgroundHeight = 0;
                }
                // The side is two thirds of the largest layer dimension, kept between 1 and 512.
                // Layers of 432 pixels give 864 / 3 = 288, and 1024 pixels give 682, which is
                // capped at 512.
                int size = RangesKt.coerceIn((ComparisonsKt.maxOf(foregroundWidth, new int[]{foregroundHeight, backgroundWidth, backgroundHeight}) << 1) / 3, 1, 512);
                Resources system = Resources.getSystem();
                Drawable backgroundDrawable;
                if (background != null) {
                    backgroundDrawable = new BitmapDrawable(system, background);
                } else {
                    // A missing layer is drawn as fully transparent color, so a single decoded
                    // layer still yields an icon.
                    backgroundDrawable = new ColorDrawable(0);
                }
                Drawable foregroundDrawable;
                if (foreground != null) {
                    foregroundDrawable = new BitmapDrawable(system, foreground);
                } else {
                    foregroundDrawable = new ColorDrawable(0);
                }
                // AdaptiveIconDrawable composes both layers under the system's adaptive icon mask,
                // and the result is drawn into a square ARGB_8888 bitmap of the chosen size.
                AdaptiveIconDrawable icon = new AdaptiveIconDrawable(backgroundDrawable, foregroundDrawable);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                icon.setBounds(0, 0, size, size);
                icon.draw(new Canvas(bitmap));
                png = ThemeRepository.toPngBytes(bitmap);
            }
            if (png != null) {
                writtenAdaptive.add(component);
                // The component must have an iconPaths entry, since Kotlin's getValue throws
                // otherwise. It is marked in writtenAdaptive before the write, so it is flattened
                // at most once.
                writeStoredEntry(writtenNames, zipOutputStream, iconPath((String) MapsKt.getValue(iconPaths, component)), png);
            }
        }
    }

    /** Writes an uncompressed entry once per name. */
    public static final void writeStoredEntry(HashSet writtenNames, ZipOutputStream zipOutputStream, String name, byte[] data) {
        // A name already in writtenNames is silently skipped, so only the first data for a name is
        // kept.
        try {
            if (writtenNames.add(name)) {
                ZipEntry entry = new ZipEntry(name);
                // Method 0 is STORED, for which ZipOutputStream needs the size, compressed size
                // and CRC before putNextEntry, or it throws a ZipException.
                entry.setMethod(0);
                entry.setSize(data.length);
                entry.setCompressedSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                entry.setCrc(crc.getValue());
                zipOutputStream.putNextEntry(entry);
                zipOutputStream.write(data);
                zipOutputStream.closeEntry();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String normalizeVersion(String version) {
        // Surrounding whitespace is trimmed, then one leading "v" and then one leading "V" are
        // removed. " v2.10 " becomes "2.10", while "1" has no dot and "1.2.3.4.5" has too many
        // parts, so both give "1.0.0".
        String trimmed = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim((CharSequence) version).toString(), "v"), "V");
        Pattern pattern = Pattern.compile("^\\d{1,4}(\\.\\d{1,4}){1,3}$");
        if (!pattern.matcher(trimmed).matches()) {
            trimmed = null;
        }
        return trimmed == null ? "1.0.0" : trimmed;
    }

    /** Feeds every icon entry, from a nested "icons" zip or the "icons/" folder, to the filter and consumer. */
    public static void forEachIcon(ZipFile zipFile, Function1 filter, Function2 consumer) throws IOException {
        // entryCount and totalBytes are shared by every readIconEntry call of one pass, so the
        // limits of 20000 entries and 256 MiB cover all icons together.
        Ref.IntRef entryCount = new Ref.IntRef();
        Ref.LongRef totalBytes = new Ref.LongRef();
        byte[] buffer = new byte[16384];
        Enumeration enumeration = zipFile.entries();
        Iterator it = CollectionsKt.iterator(enumeration);
        ZipEntry nestedIcons = null;
        while (it.hasNext()) {
            ZipEntry entry = (ZipEntry) it.next();
            String path = entry.getName().replace('\\', '/');
            if (path.equals("icons") && !entry.isDirectory()) {
                nestedIcons = entry;
                break;
            }
        }
        if (nestedIcons != null) {
            ZipInputStream zipInputStream = new ZipInputStream(new LimitedInputStream(Objects.requireNonNull(zipFile.getInputStream(nestedIcons)),
                    268435456L));
            try {
                while (true) {
                    ZipEntry nextEntry;
                    try {
                        nextEntry = zipInputStream.getNextEntry();
                    } catch (ZipException e) {
                        throw InputSanitizer.wrapZipException(e);
                    }
                    if (nextEntry == null) {
                        break;
                    }
                    if (InputSanitizer.hasParentSegment(nextEntry.getName())) {
                        throw new UnsafeEntryException(0);
                    }
                    // A nested directory is passed with a null name, so it still counts toward the
                    // entry limit and is drained.
                    String name = nextEntry.isDirectory() ? null : nextEntry.getName();
                    readIconEntry(entryCount, filter, buffer, totalBytes, consumer, name, zipInputStream, true);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(zipInputStream, e);
                }
            }
            zipInputStream.close();
            return;
        }
        // In the folder layout, directories are skipped without being counted, and each file is
        // handed over with its "icons/" prefix removed.
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            String path = entry.getName().replace('\\', '/');
            if (!entry.isDirectory() && StringsKt.startsWith(path, "icons/", false)) {
                InputStream inputStream = zipFile.getInputStream(entry);
                try {
                    String name = StringsKt.removePrefix(path, "icons/");
                    readIconEntry(entryCount, filter, buffer, totalBytes, consumer, name, inputStream, false);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(inputStream, e);
                    }
                }
                inputStream.close();
            }
        }
    }

    /**
     * Reads one entry; accepted entries of at most 2 MiB go to the consumer. With {@code drain} the
     * stream is read to its end so a nested zip can move on to the next entry.
     */
    public static final void readIconEntry(Ref.IntRef entryCount, Function1 filter, byte[] buffer, Ref.LongRef totalBytes, Function2 consumer, String name, InputStream inputStream, boolean drain)
            throws IOException {
        // The count goes up before any test, so every entry offered counts, even one the filter
        // rejects.
        if (++entryCount.element > 20000) {
            throw new ThemeTooLargeException();
        }
        ByteArrayOutputStream collected = null;
        // A null name or a rejected one leads to the same path. With drain the stream is still
        // read to its end and nothing is kept, and without drain the entry is left unread.
        if (name == null || !(Boolean) filter.invoke(name)) {
            name = null;
        }
        int limit;
        if (name == null) {
            if (!drain) {
                return;
            }
            limit = 0;
        } else {
            collected = new ByteArrayOutputStream();
            limit = 2097152;
        }
        long read = 0L;
        while (true) {
            int count = inputStream.read(buffer);
            if (count < 0) {
                break;
            }
            read += (long) count;
            // The cap is checked against the running total plus this entry's bytes so far, so an
            // entry that would cross 256 MiB fails partway through.
            if (totalBytes.element + read > 268435456L) {
                throw new ThemeTooLargeException();
            }
            if (read <= limit) {
                if (collected != null) {
                    collected.write(buffer, 0, count);
                }
                continue;
            }
            // Past 2 MiB, a folder entry stops reading at once, while a nested entry keeps reading
            // to the end so the next getNextEntry starts in the right place. A 3 MiB folder icon
            // adds only the bytes read up to that point.
            if (!drain) {
                break;
            }
        }
        totalBytes.element += read;
        // An entry larger than the limit is never delivered, even though its bytes were counted.
        // The consumer gets the nested entry's full name, or the folder path without "icons/".
        if (collected != null && name != null && read <= limit) {
            byte[] data = collected.toByteArray();
            consumer.invoke(name, data);
        }
    }

    /** Throws a checked exception from a method that does not declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the cast is not checked and the throwable leaves unchanged.
        // The declared RuntimeException return type lets callers write "throw sneakyThrow(e)" and
        // still satisfy Java's flow analysis.
        throw (T) thrown;
    }
}
