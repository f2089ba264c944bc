package unnamed;

import java.io.File;

/**
 * A theme or icon pack read from an archive and waiting to be converted: the file it was copied
 * to, its kind, the label shown for it and its subtitle.
 */
public final class ConversionRequest {
    public final File file;
    public final ThemeKind kind;
    public final String label;
    public final String subtitle;

    public ConversionRequest(File file, ThemeKind kind, String label, String subtitle) {
        this.file = file;
        this.kind = kind;
        this.label = label;
        this.subtitle = subtitle;
    }
}
