package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The loader of an icon pack's import ({@link IconPackGenerator#buildPackData}): once the icons
 * are stored under the new library's id (the first argument; the second is not read), it makes
 * that library's reference with {@link IconPackGenerator#buildPackInfo}. Kind 15 is a pack read
 * through its appfilter (the pack's own icon as the cover). Kind 16 is a pack made here, whose
 * assets carry the library ({@link PackPayload}): its cover, its translations and designer, and
 * its id when the import names none.
 */
public final class AssetPackEntryTask implements Function2 {
    public final byte kind;
    public final LibraryInfo2 info;
    public final ArrayList icons;
    public final LibrarySource source;
    public final Set installed;
    public final String cover;
    public final LibraryInfo library;

    public AssetPackEntryTask(LibraryInfo2 info, PackPayload payload, LibrarySource source, Set installed, byte kind) {
        this.kind = kind;
        this.info = info;
        this.icons = payload.entries;
        this.source = source;
        this.installed = installed;
        this.cover = payload.cover;
        this.library = payload.library;
    }

    public AssetPackEntryTask(LibraryInfo2 info, ArrayList icons, LibrarySource source, Set installed, String cover) {
        this.kind = 15;
        this.info = info;
        this.icons = icons;
        this.source = source;
        this.installed = installed;
        this.cover = cover;
        this.library = null;
    }

    @Override
    public Object invoke(Object id, Object unused) {
        LibraryInfo2 info = this.info;
        LibraryInfo library = this.library;
        if (library == null) {
            return IconPackGenerator.buildPackInfo((String) id, info, this.icons, this.source, this.installed, this.cover);
        }
        if (info.libId == null) {
            info = new LibraryInfo2(info.name, info.author, info.description, info.version, info.license, info.homepage,
                    info.shape, library.id);
        }
        LibraryRef ref = IconPackGenerator.buildPackInfo((String) id, info, this.icons, this.source, this.installed, this.cover);
        // Mask 4190207 takes only the translations (bit 12) and the designer (bit 22).
        return LibraryRef.copyWith(ref, null, null, false, 0, 0, false, null, null, null, 0, null, null,
                library.translations, null, null, null, null, null, false, false, null, null, library.designer, 4190207);
    }
}
