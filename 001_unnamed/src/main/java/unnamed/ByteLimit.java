package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas under one shrunk name, by kind. Kinds 24 and 25 are the pair that
 * {@link ThemeStore#readZipEntry} takes when a theme's list thumbnail is read out of its file
 * ({@link IconLoader}): 24 picks the theme's cover entry, 25 reads that entry's bytes, at most
 * {@link #MAX_ENTRY_BYTES}. Kind 22 is the progress reporter of a library's theme export
 * ({@link ThemeExporter#writeThemePackage}), which shows no progress. Other kinds come with the
 * files that use them.
 */
public final class ByteLimit implements Function1 {

    /** A cover is a 1080 x 1920 picture: 16 MiB holds it many times over. */
    public static final int MAX_ENTRY_BYTES = 16 << 20;

    public final byte kind;

    public ByteLimit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 22:
                return Unit.INSTANCE;
            case 24:
                return "preview/cover.jpg".equals(arg);
            case 25:
                try {
                    return IconPackVerifier.readBytes((InputStream) arg, MAX_ENTRY_BYTES);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            default:
                throw new IllegalStateException("ByteLimit kind " + this.kind);
        }
    }
}
