package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.io.FilesKt;

/**
 * Reads a whole file on a pool thread; LibraryStore.exportLibrary queues one per image it writes
 * into an export. The kind only tells the call sites apart.
 */
public final class FileReadTask implements Callable {
    public final File file;
    public final byte kind;

    public FileReadTask(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return FilesKt.readBytes(this.file);
    }
}
