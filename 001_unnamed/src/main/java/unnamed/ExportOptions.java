package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The shrinker's merged two-argument lambdas; kind picks the body. Kind 8 is the save half of the
 * settings screen's dialog-state saver (its dialogStateSaver; Sanitizer kind 0 restores
 * it): a message dialog is kept as ["message", title, text], a library entry's dialog as
 * ["library", id], no dialog as nothing. Kind 7 stores a library archive's picture (PictureCache). Other kinds come with the files that create them.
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
                // A library archive's picture as the import stores it (PictureCache's bytesSource,
                // LibraryStore.importLibrary): a colour one as a square icon in colors/, a mono one
                // as a mask in icons/; the stored file's key, or null when it is no usable picture.
                byte[] bytes = (byte[]) scope;
                if ((Boolean) value) {
                    byte[] colored = LibraryStore.toSquareIcon(bytes);
                    return colored != null ? ThemeRepository.cacheColorImage(colored) : null;
                }
                byte[] mono = LibraryStore.toMonoIcon(bytes);
                return mono != null ? ThemeRepository.cacheIconImage(mono) : null;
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
