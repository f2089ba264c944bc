package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Background checks started on their own threads, by kind. Kind 2 is the automatic icon pack run
 * ({@link BackgroundTask2} kind 2, IconPackManager's flushTask): the auto-update packs whose stamp
 * no longer matches are built again. Kind 3 runs when a library's
 * auto-update is switched on ({@link ThemePackLoader}): one pass of {@link LibraryUpdates} over
 * the libraries, with the catalogs as they are; a failure is only logged. Other kinds come with
 * the files that start them.
 */
public final class UpdateCheckTask implements Runnable {
    public final Context context;
    public final byte kind;

    public UpdateCheckTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                try {
                    IconPackManager.INSTANCE.installPendingPacks(this.context);
                } catch (Throwable e) {
                    Log.w("HomeTint", "icon pack auto update failed", e);
                }
                return;
            case 3:
                try {
                    LibraryUpdates.updateLibraries(this.context, false);
                } catch (Throwable e) {
                    Log.w("HomeTint", "library update failed", e);
                }
                return;
            default:
                throw new IllegalStateException("UpdateCheckTask kind " + this.kind);
        }
    }
}
