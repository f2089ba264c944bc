package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * The mappers LibraryStore.exportLibrary hands on. Kinds 24 and 25 write a clock's layer (color
 * and mono) into the clock's line of a component's signature: its role and its image key. Kind 23
 * is the image resolver of the extras: a stored key ("c" for the color folder, "i" for the icon
 * folder) to its file, or null when the key is neither or its file is gone.
 */
public final class ExportMappers implements Function1 {
    public final byte kind;

    public ExportMappers(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 23) {
            return resolve((String) value);
        }
        ClockFrame frame = (ClockFrame) value;
        return frame.role.id + "=" + frame.file;
    }

    public final File resolve(String key) {
        File dir;
        if (key.startsWith("c")) {
            dir = ThemeRepository.colorsDir();
        } else if (key.startsWith("i")) {
            dir = ThemeRepository.iconsDir();
        } else {
            return null;
        }
        File file = new File(dir, key.concat(".png"));
        return file.isFile() ? file : null;
    }
}
