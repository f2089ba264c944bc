package unnamed;

import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The writer HomeTintPacker.replaceIcons hands its extra icons to when the archive has no icons
 * of its own (kind 13): (file name, png) adds the icon to the new nested icons zip once per name,
 * counts it in added and gives whether it was written.
 */
public final class EntryWriterCallback implements Function2 {
    public final HashSet names;
    public final ZipOutputStream zip;
    public final Ref.IntRef added;
    public final byte kind;

    public EntryWriterCallback(HashSet names, ZipOutputStream zip, Ref.IntRef added, byte kind) {
        this.names = names;
        this.zip = zip;
        this.added = added;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fileName, Object png) {
        String name = (String) fileName;
        if (!this.names.add(name)) {
            return false;
        }
        try {
            this.zip.putNextEntry(new ZipEntry(name));
            this.zip.write((byte[]) png);
            this.zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        this.added.element++;
        return true;
    }
}
