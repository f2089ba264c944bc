/*
 * Yields the root file on the first call, then the root's entries one per call, listing the
 * directory only on the second call. A null result marks the end, including when the listing gives
 * null or an empty array.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends ip0 {
    public File[] children;
    public int childIndex;
    public boolean started;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File a() {
        File root = this.a;
        if (!this.started) {
            this.started = true;
            return root;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            File[] listFiles = root.listFiles();
            // A null listing leaves children null, so every later call lists the directory again.
            this.children = listFiles;
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }
        }
        File[] fileArr2 = this.children;
        int i = this.childIndex;
        this.childIndex = i + 1;
        return fileArr2[i];
    }
}
