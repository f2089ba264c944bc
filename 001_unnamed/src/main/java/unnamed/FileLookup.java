package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas of the install and cache files; kind picks the body.
 * Written so far: kind 2, IconPackBuilder.buildIconPack's progress while a pack is built to be
 * installed (the count of apps done, to HomeTintPackManager.tintPackProgress), and kind 27, the progress reporter an install hands its import task
 * (FileCommitTask): each count of icons read goes to HomeTintInstaller.workQueue, which
 * startInstall set to 0; kind 28, PictureCache's decoder (a colour picture's generated mono icon). The rest come in with the files that create them.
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
                // PictureCache's decoder (LibraryStore.importLibrary, a rewritten set): the mono
                // icon generated from a colour picture, stored in icons/; its key, or null.
                byte[] bytes = (byte[]) value;
                android.graphics.Bitmap picture = LibraryStore.decodeSampled(256, bytes);
                android.graphics.Bitmap mono = picture != null ? IconPackGenerator.renderMonoBitmap(
                        new android.graphics.drawable.BitmapDrawable(android.content.res.Resources.getSystem(), picture), null, false,
                        ThemeRepository.config.genMode) : null;
                return mono != null ? ThemeRepository.cacheIconImage(ThemeRepository.toPngBytes(mono)) : null;
            }
            case 27:
                HomeTintInstaller.workQueue.setIntValue(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("FileLookup kind " + this.kind);
        }
    }
}
