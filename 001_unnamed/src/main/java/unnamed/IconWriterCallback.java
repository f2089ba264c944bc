package unnamed;

import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The writer HomeTintPacker.replaceIcons hands its extra icons to: (file name, png) adds the icon
 * unless the archive already has an icon for that component (usedComponents) or an entry of that
 * name (names), counts it in added and gives whether it was written. Kind 0 writes into the
 * archive's nested icons zip, kind 1 into its "icons/" folder.
 */
public final class IconWriterCallback implements Function2 {
    public final HashSet usedComponents;
    public final HashSet names;
    public final ZipOutputStream zip;
    public final Ref.IntRef added;
    public final byte kind;

    public IconWriterCallback(HashSet usedComponents, HashSet names, ZipOutputStream zip, Ref.IntRef added, byte kind) {
        this.usedComponents = usedComponents;
        this.names = names;
        this.zip = zip;
        this.added = added;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fileName, Object png) {
        String name = (String) fileName;
        String component = HomeTintPacker.componentFromFileName(name);
        if (component != null && this.usedComponents.contains(component)) {
            return false;
        }
        String entryName = this.kind == 0 ? name : "icons/" + name;
        if (!this.names.add(entryName)) {
            return false;
        }
        try {
            if (this.kind == 0) {
                this.zip.putNextEntry(new ZipEntry(entryName));
            } else {
                HomeTintPacker.putEntry(this.zip, entryName, true);
            }
            this.zip.write((byte[]) png);
            this.zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (component != null) {
            this.usedComponents.add(component);
        }
        this.added.element++;
        return true;
    }
}
