package unnamed;

import android.content.Context;

import java.io.FileOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument actions under one shrunk name, by kind; the four captured values mean what each
 * kind reads them as. Kind 5 is the counted conversion of a loaded icon pack into a theme file
 * ({@link ThemeImporter#installFromPack}): the whole pack is imported in colour, as a library
 * import would read it, and the icons found are written as a new theme named after the pack;
 * the result is the number of icons written. Other kinds come with the files that use them.
 */
public final class ComposeRecord implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeRecord(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5: {
                LoadedPack pack = (LoadedPack) this.first;
                Context context = (Context) this.second;
                Function1 progress = (Function1) this.third;
                FileOutputStream output = (FileOutputStream) this.fourth;
                ModuleMeta meta = pack.info;
                String title = pack.label();
                LibraryInfo2 info = new LibraryInfo2(title, meta.author, meta.description, meta.version, meta.license,
                        meta.homepage, IconShape.KEEP, null);
                ImportResult imported = IconPackGenerator.buildPackData(context, info, PackColorMode.COLOR,
                        new PackOptions(pack.packageName, true, false), CollectionsKt.emptyList(), progress);
                // An empty author falls back to a fixed name, and the designer to the author, as a
                // library's export does.
                String author = meta.author.length() == 0 ? "HomeTint" : meta.author;
                DescriptionInfo description = new DescriptionInfo(title, title, author, author,
                        HomeTintPacker.normalizeVersion(meta.version), meta.description);
                return ThemeExporter.writeThemePackage(context, description, ThemeExporter.groupByName(imported.entries),
                        imported.extras, output, progress);
            }
            default:
                throw new IllegalStateException("ComposeRecord kind " + this.kind);
        }
    }
}
