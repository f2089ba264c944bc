package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The shrinker's merged two-argument lambdas; kind picks the body. Kind 8 is the save half of the
 * settings screen's dialog-state saver (its dialogStateSaver; Sanitizer kind 0 restores
 * it): a message dialog is kept as ["message", title, text], a library entry's dialog as
 * ["library", id], no dialog as nothing. Kind 7 keeps an imported picture (PictureCache). Other
 * kinds come with the files that create them.
 */
public final class ExportOptions implements Function2 {
    public final byte kind;

    public ExportOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 7: {
                // PictureCache's bytesSource (LibraryStore.importLibrary): a picture of the archive
                // kept as a colour icon (colors/) or, value false, a mono icon (icons/), under its
                // content's key; null when it can't be read as one.
                boolean color = (Boolean) value;
                byte[] png = color ? LibraryStore.toSquareIcon((byte[]) scope) : LibraryStore.toMonoIcon((byte[]) scope);
                if (png == null) {
                    return null;
                }
                return color ? ThemeRepository.cacheColorImage(png) : ThemeRepository.cacheIconImage(png);
            }
            case 8:
                if (value instanceof MessageItem) {
                    return CollectionsKt.listOf(new String[]{"message", ((MessageItem) value).title, ((MessageItem) value).text});
                }
                if (value instanceof LibraryItem) {
                    return CollectionsKt.listOf(new String[]{"library", ((LibraryItem) value).id});
                }
                return null;
            default:
                throw new UnsupportedOperationException("ExportOptions kind " + this.kind);
        }
    }
}
