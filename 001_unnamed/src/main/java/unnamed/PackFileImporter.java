package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Copies an icon pack's pictures into the app's own files, by kind. Kind 16 serves
 * {@link IconPackGenerator#loadPackFromAssets}: a drawable of the pack becomes a colour file (a
 * cover id) or a mono file (an icon id). A picture is taken byte for byte when it is one (so a
 * pack made from a library gives back that library's file ids); a drawable that is no picture
 * (an XML drawable) is drawn and encoded. Null when the pack has no such drawable.
 */
public final class PackFileImporter {

    /** Pictures of a pack are read up to 16 MiB each, as the pack's asset file is. */
    public static final int MAX_PICTURE_BYTES = 16 << 20;

    public final byte kind;
    public final Context context;
    public final String pack;

    public PackFileImporter(Context context, String pack, byte kind) {
        this.kind = kind;
        this.context = context;
        this.pack = pack;
    }

    public String importFile(String drawableName, boolean color) {
        Resources resources = IconPackLoader.getPackageResources(this.context, this.pack);
        int id = resources.getIdentifier(drawableName, "drawable", this.pack);
        if (id == 0) {
            return null;
        }
        byte[] png = null;
        try (InputStream stream = resources.openRawResource(id)) {
            byte[] raw = IconPackLoader2.readLimited(stream, MAX_PICTURE_BYTES);
            if (raw != null) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(raw, 0, raw.length, bounds);
                if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                    png = raw;
                }
            }
        } catch (Throwable e) {
            png = null;
        }
        if (png == null) {
            Bitmap bitmap = IconPackLoader.loadBitmap(this.context, this.pack, drawableName);
            if (bitmap == null) {
                return null;
            }
            png = ThemeRepository.toPngBytes(bitmap);
        }
        return color ? ThemeRepository.cacheColorImage(png) : ThemeRepository.cacheIconImage(png);
    }
}
