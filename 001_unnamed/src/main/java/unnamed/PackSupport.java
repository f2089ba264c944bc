/*
 * Checks the values of tagged entries, and turns a picked image into either barcode text or a
 * stored pack image. importFromUri reads and decodes the image and scans it for a single barcode
 * at up to two sizes. If it finds none, it writes the image as a PNG named by its SHA-1 under the
 * pack_support folder of the files directory. resolvePack accepts those q-plus-hex ids by shape
 * and by the file existing. deleteUnusedFiles prunes the folder, keeping referenced ids and recent
 * files.
 */
package unnamed;

import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

import kotlin.io.CloseableKt;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class PackSupport {
    /**
     * Matches the ids importFromUri creates: a q followed by 40 lowercase hex digits, the length
     * of a hex SHA-1.
     */
    public static final TempFilePattern idPattern = new TempFilePattern("q[0-9a-f]{40}");

    /**
     * Trims the text and returns it. Returns null when the result is empty, is over 200
     * characters, or holds an invisible, ISO control or Unicode format (type 16) character. For
     * example, " ab " gives "ab", while text with a tab inside gives null.
     */
    public static String sanitize(String str) {
        if (str == null || (str = StringsKt.trim(str).toString()) == null) {
            return null;
        }
        if (str.length() <= 0) {
            return null;
        } else if (str.length() > 200) {
            return null;
        }
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (InputSanitizer.isInvisibleChar(ch) || Character.isISOControl(ch) || Character.getType(ch) == 16) {
                return null;
            }
        }
        return str;
    }

    /**
     * Rebuilds the entry with a checked value, or returns null when the label or the value fails.
     * The kind's ordinal chooses which check the value gets.
     */
    public static TaggedEntry resolvePack(Context context, TaggedEntry entry) {
        String checked;
        if (entry == null) {
            throw null;
        }
        EntryKind entryKind = entry.kind;
        String str = entry.value;
        String label = InputSanitizer.condenseAndTruncate(40, entry.label, false);
        if (label.length() == 0) {
            return null;
        }
        int ordinal = entryKind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                checked = sanitize(str);
            } else if (ordinal == 2) {
                checked = InputSanitizer.normalizeHttpsUrl(str);
            } else if (ordinal != 3) {
                CoroutineErrors.unreachable();
                return null;
            } else {
                checked = InputSanitizer.normalizeQrText(str);
            }
        } else if (!idPattern.matches2(str) || (context != null && !getPackFile(context, str).isFile())) {
            checked = null;
        } else {
            checked = str;
        }
        if (checked != null) {
            return new TaggedEntry(entryKind, label, checked);
        }
        return null;
    }

    /**
     * Maps an id to its PNG in the files directory, using the pack_support/ prefix and a .png
     * suffix. A null context or id fails at the getClass calls.
     */
    public static File getPackFile(Context context, String str) {
        context.getClass();
        str.getClass();
        return new File(context.getFilesDir(), HashCombiner.concatThree("pack_support/", str, ".png"));
    }

    /**
     * Returns null when the stream cannot be opened, the input is over 16 MiB, or it does not
     * decode. A single barcode accepted by InputSanitizer.normalizeQrText becomes TextContent. Any other
     * image is stored as a pack file and returned as PackFileRef.
     */
    public static PackResult importFromUri(Context context, Uri uri) throws IOException, NoSuchAlgorithmException {
        byte[] bytes;
        String code = null;
        Bitmap bitmap;
        context.getClass();
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream != null) {
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // Reads in 64 KiB chunks. The size check runs before each write, so a stream
                // totalling exactly 16777216 bytes is still kept.
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read < 0) {
                        bytes = output.toByteArray();
                        break;
                    }
                    // Inputs over 16 MiB are rejected
                    if (output.size() + read > 16777216) {
                        bytes = null;
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                // On failure, the stream is closed with the throwable attached before it is
                // rethrown. The normal and over-size paths close it after the loop instead.
                CloseableKt.closeFinally(inputStream, e);
                throw e;
            }
            inputStream.close();
        } else {
            bytes = null;
        }
        if (bytes != null) {
            LibraryStore localPackageRepository = LibraryStore.INSTANCE;
            bitmap = LibraryStore.decodeSampled(1024, bytes);
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        int[] sizes = QrCodeUtil.maxSizes;
        int maxSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSide > 0) {
            int[] scanSizes = QrCodeUtil.maxSizes;
            // Tries the two sizes in QrCodeUtil.maxSizes in order. It shrinks the image only when
            // the longer side exceeds the size, keeping the aspect ratio with each side at least 1
            // pixel.
            for (int i = 0; i < 2; i++) {
                float scale = Math.min(1.0f, (float) scanSizes[i] / maxSide);
                Bitmap scaled = scale < 1.0f ? Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale) > 0 ? (int) (bitmap.getWidth() * scale) : 1, (int) (bitmap.getHeight() * scale) > 0 ? (int) (bitmap.getHeight() * scale) : 1, true) : bitmap;
                int pixelCount = scaled.getWidth() * scaled.getHeight();
                int[] pixels = new int[pixelCount];
                scaled.getPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
                byte[] luminance = new byte[pixelCount];
                for (int j = 0; j < pixelCount; j++) {
                    int color = pixels[j];
                    // Example: opaque black gives 0, a fully transparent pixel gives 255, and
                    // black at alpha 128 gives (0 + 127 × 255) / 255 = 127.
                    int alpha = color >>> 24;
                    // Gray value blended over a white background
                    luminance[j] = (byte) (((((((color & 255) * 114) + ((((color >> 8) & 255) * 587) + (((color >> 16) & 255) * 299))) / 1000) * alpha) + ((255 - alpha) * 255)) / 255);
                }
                int width = scaled.getWidth();
                int height = scaled.getHeight();
                if (width <= 0 || height <= 0 || luminance.length < width * height) {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                    return null;
                }
                PlanarYUVLuminanceSource image = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
                LinkedHashSet codes = QrCodeUtil.scanBarcodes(image);
                if (codes.isEmpty()) {
                    // When nothing is found, the same luminance data is scanned again through
                    // InvertedLuminanceSource.
                    codes = QrCodeUtil.scanBarcodes(new InvertedLuminanceSource(image));
                }
                // An empty scan of a shrunk copy moves on to the next size. An empty scan at full
                // size, or any non-empty scan, ends the loop, so an image needing no shrink is
                // scanned only once.
                if (codes.isEmpty() && scale < 1.0f) {
                    code = null;
                } else {
                    // Only a scan with exactly one code yields that code. Two or more distinct
                    // codes leave code null, so the image falls through to being stored.
                    Object next;
                    if (codes instanceof List) {
                        List list = (List) codes;
                        next = list.size() == 1 ? list.get(0) : null;
                    } else {
                        Iterator it = codes.iterator();
                        if (it.hasNext()) {
                            next = it.next();
                            if (it.hasNext()) {
                                next = null;
                            }
                        } else {
                            next = null;
                        }
                    }
                    code = (String) next;
                    break;
                }
            }
        }
        String found = InputSanitizer.normalizeQrText(code);
        if (found != null) {
            return new TextContent(found);
        }
        ThemeRepository colorReplacer = ThemeRepository.INSTANCE;
        byte[] pngBytes = ThemeRepository.toPngBytes(bitmap);
        // The file is named by the SHA-1 of its PNG bytes, so importing the same image again
        // reuses the stored file instead of writing a copy.
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(pngBytes);
        digest.getClass();
        StringBuilder sb = new StringBuilder();
        ((Appendable) sb).append((CharSequence) "");
        int count = 0;
        // Each byte becomes two lowercase hex digits; a negative byte such as -1 prints as ff. The
        // separators are empty, so the 20 bytes give 40 characters, prefixed by q to form the id.
        for (byte b : digest) {
            if (++count > 1) {
                ((Appendable) sb).append((CharSequence) "");
            }
            ((Appendable) sb).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        ((Appendable) sb).append((CharSequence) "");
        String packId = "q".concat(sb.toString());
        File packFile = getPackFile(context, packId);
        if (!packFile.isFile()) {
            File parentFile = packFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The bytes go to a .tmp sibling first and are then renamed, so the .png name appears
            // only after the whole image is written.
            File file = new File(HashCombiner.appendSuffix(packFile.getPath(), ".tmp"));
            FilesKt.writeBytes(file, pngBytes);
            file.renameTo(packFile);
        }
        return new PackFileRef(packId);
    }

    /**
     * Deletes a pack file when its id is absent from the set and its last change is more than
     * 86400000 ms (24 hours) old. The id is the name up to its first dot, so <id>.png and
     * <id>.png.tmp both reduce to <id>.
     */
    public static void deleteUnusedFiles(Context context, HashSet hashSet) {
        context.getClass();
        long cutoff = System.currentTimeMillis() - 86400000;
        File[] files = new File(context.getFilesDir(), "pack_support").listFiles();
        if (files != null) {
            for (File file : files) {
                file.getClass();
                String name = file.getName();
                name.getClass();
                int dot = name.indexOf(".");
                if (dot != -1) {
                    name = name.substring(0, dot);
                }
                if (!hashSet.contains(name) && file.lastModified() < cutoff) {
                    file.delete();
                }
            }
        }
    }
}
