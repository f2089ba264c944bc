package unnamed;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

/**
 * Readers of an open library archive for LibraryStore. Kind 0 (a PictureCache's loader): an entry
 * name to the entry's stream, or null when the archive has no such entry. Kind 1 (the filter
 * IconPackLoader2.parseLibrary applies to picture entries): whether the entry holds a picture whose
 * size can be read.
 */
public final class KeyGenerator implements Function1, Predicate {
    public final ZipFile zip;
    public final byte kind;

    public KeyGenerator(ZipFile zip, byte kind) {
        this.zip = zip;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        try {
            ZipEntry entry = this.zip.getEntry((String) name);
            return entry != null ? this.zip.getInputStream(entry) : null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean test(Object value) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream input = this.zip.getInputStream((ZipEntry) value);
            try {
                BitmapFactory.decodeStream(input, null, options);
            } finally {
                CloseableKt.closeFinally(input, null);
            }
        } catch (Throwable e) {
            return false;
        }
        return options.outWidth > 0 && options.outHeight > 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
