/*
 * Runs a pack-removal step for an installer broadcast and always finishes the broadcast's pending
 * result. Type 0 removes the pack itself, and any other type removes only its records. A failed
 * type 0 removal posts a BackgroundTask with the callback and package name to the main thread.
 * Exceptions are logged and do not stop the finish call.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import android.content.pm.PackageInstaller;

public final class InstallResultTask implements Runnable {
    public final int installType;
    public final Context context;
    public final String packageName;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final SnapshotStateMap callback;

    public InstallResultTask(int installType, Context context, String packageName, BroadcastReceiver.PendingResult pendingResult, SnapshotStateMap callback) {
        this.installType = installType;
        this.context = context;
        this.packageName = packageName;
        this.pendingResult = pendingResult;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SnapshotStateMap callback = this.callback;
        int status = PackageInstaller.STATUS_SUCCESS;
        int installType = this.installType;
        Context context = this.context;
        String packageName = this.packageName;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        try {
            boolean success;
            if (installType == 0) {
                IconPackManager manager = IconPackManager.INSTANCE;
                context.getClass();
                success = manager.removePack(context, packageName);
            } else {
                IconPackManager manager = IconPackManager.INSTANCE;
                context.getClass();
                success = manager.removePackRecords(context, packageName);
            }

            // Only a failed removal of type 0 is reported; a failed record removal is silent.
            if (!success && installType == 0) {
                // Posting to the main looper makes the follow-up run on the main thread rather
                // than the thread running this task.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(callback, packageName, (byte) 9));
            }
        } catch (Throwable e) {
            // Errors are logged and swallowed. If logging itself throws, the result is finished
            // before rethrowing, so the broadcast is finished on every path.
            try {
                Log.w("HomeTint", "icon pack: installer result not handled", e);
            } catch (Throwable logError) {
                pendingResult.finish();
                throw logError;
            }
        }

        pendingResult.finish();
    }
}
