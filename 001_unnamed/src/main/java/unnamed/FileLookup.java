package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.MonoGenerator;

/**
 * The shrinker's merged one-argument lambdas of the install and cache files; kind picks the body.
 * Written so far: kind 2, IconPackBuilder.buildIconPack's progress while a pack is built to be
 * installed (the count of apps done, to HomeTintPackManager.tintPackProgress), and kind 27, the progress reporter an install hands its import task
 * (FileCommitTask): each count of icons read goes to HomeTintInstaller.workQueue, which
 * startInstall set to 0; kind 28, PictureCache's decoder (a mono icon generated from a picture).
 * The rest come in with the files that create them.
 */
public final class FileLookup implements Function1 {
    public final byte kind;

    public FileLookup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                // IconPackBuilder.buildIconPack's progress while a pack is built to be installed
                // (IconPackBuildRunnable): the count of apps done.
                HomeTintPackManager.tintPackProgress.setIntValue(((Number) value).intValue());
                return Unit.INSTANCE;
            case 28: {
                // PictureCache's decoder (LibraryStore.importLibrary of a rewritten pack): a mono icon
                // generated from a colour picture, as an opaque import is (MonoGenerator's automatic
                // mode), kept in icons/ under its key; null when none comes of it.
                Bitmap mono = MonoGenerator.fromBitmap(LibraryStore.decodeSampled(432, (byte[]) value), GenMode.AUTO);
                return mono == null ? null : ThemeRepository.cacheIconImage(ThemeRepository.toPngBytes(mono));
            }
            case 27:
                HomeTintInstaller.workQueue.setIntValue(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("FileLookup kind " + this.kind);
        }
    }
}
