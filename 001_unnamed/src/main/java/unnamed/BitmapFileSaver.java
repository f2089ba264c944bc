/*
 * Writes a bitmap as a PNG file in the given directory, named by the given string plus ".png". A
 * null bitmap is skipped, and any failure while opening, compressing or closing the file is
 * swallowed, so callers get no signal of failure.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public abstract class BitmapFileSaver {
    public static final void saveBitmap(File file, Bitmap bitmap, String str) {
        if (bitmap != null) {
            try {
                File file2 = new File(file, str.concat(".png"));
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    // PNG is lossless, so Android ignores the quality value of 100 for this
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Throwable th) {
                    // On a compress failure, the stream is closed with that error attached and the
                    // error is rethrown, and the outer catch then swallows it.
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable ignored) {
                // Failures while writing the file are ignored.
            }
        }
    }
}
