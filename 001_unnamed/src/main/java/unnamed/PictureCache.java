/*
 * Reads picture bytes through the loader under two caps: 2 MiB per picture and 256 MiB across the
 * whole cache. readPicture remembers only the last path read, so reading the same path again
 * returns the same array without counting it twice. decodeCached turns bytes into a string through
 * bytesSource. It memoizes each result by path and flag, null results included. That means a
 * repeat call never reads the picture again, and a decoded picture is counted against the budget
 * only once.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.io.InputStream;
import java.util.HashMap;

public final class PictureCache {
    public final HashMap byteCache;
    public final Function2 bytesSource;
    public final Function1 decoder;
    public final Function1 loader;
    /**
     * The last path and its bytes. Each successful read replaces it.
     */
    public Pair lastEntry;
    public final HashMap stringCache;
    /**
     * The running sum of bytes read. Nothing here lowers it.
     */
    public long totalBytes;

    public PictureCache(Function1 loader) {
        ExportOptions options = new ExportOptions((byte) 7);
        FileLookup lookup = new FileLookup((byte) 28);
        bytesSource = options;
        decoder = lookup;
        this.loader = loader;
        byteCache = new HashMap<>();
        stringCache = new HashMap<>();
    }

    public final byte[] readPicture(String path) {
        try {
            Pair lastEntry = this.lastEntry;
            if (lastEntry != null) {
                String str = (String) lastEntry.getFirst();
                byte[] second = (byte[]) lastEntry.getSecond();
                if (Intrinsics.areEqual(str, path)) {
                    return second;
                }
            }
            // The remaining budget. After 255 MiB has been read, l is 1 MiB. At 256 MiB or more,
            // every read that is not the cached last path throws.
            long l = 268435456L - totalBytes;
            if (l <= 0L) {
                throw new ThemeTooLargeException("too large: ".concat("more than 256 MB of pictures"));
            }
            // The read limit is the smaller of 2 MiB and the remaining budget. With 1 MiB left, i3
            // is 1048576.
            int i3 = (int) Math.min(2097152L, l);
            // A null stream skips the read, returns null and counts nothing.
            InputStream inputStream = (InputStream) loader.invoke(path);
            if (inputStream != null) {
                byte[] copyOf;
                try {
                    kotlin.Unit result = kotlin.Unit.INSTANCE;
                    copyOf = IconPackLoader2.readLimited(inputStream, i3);
                } catch (Throwable th) {
                    // On failure, closeFinally closes the stream and keeps the original exception.
                    // The success path closes it just below.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(inputStream, th);
                    }
                }
                inputStream.close();
                // Only a successful read is counted and remembered as the last entry.
                if (copyOf != null) {
                    totalBytes += (long) copyOf.length;
                    this.lastEntry = new Pair(path, copyOf);
                    return copyOf;
                }
                // a short read limit means the overall budget ran out, not that one picture is too big
                if (i3 < 2097152) {
                    throw new ThemeTooLargeException("too large: ".concat("more than 256 MB of pictures"));
                }
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException with their own type,
            // without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public final String decodeCached(String path, boolean resolveId) {
        Boolean bo = resolveId;
        // The key pairs the path with the flag, so the same path decoded with and without
        // resolveId is cached twice.
        Pair pair = new Pair(path, bo);
        HashMap map_2 = byteCache;
        // containsKey is used rather than a null check on get, so a cached null also counts as a
        // hit.
        if (map_2.containsKey(pair)) {
            return (String) map_2.get(pair);
        }
        byte[] pictureBytes = readPicture(path);
        String picturePayload;
        if (pictureBytes != null) {
            picturePayload = (String) this.bytesSource.invoke(pictureBytes, resolveId);
        } else {
            picturePayload = null;
        }
        map_2.put(pair, picturePayload);
        return picturePayload;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
