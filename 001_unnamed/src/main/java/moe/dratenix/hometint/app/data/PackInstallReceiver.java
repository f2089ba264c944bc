/*
 * Turns each package installer status broadcast for an icon pack into an entry in
 * HomeTintPackManager.pendingPacks, keyed by pack name. A pending-user-action status stores the
 * confirm intent and stops there. Every other status hands the result to a worker thread under
 * goAsync and also records success, removal or failure directly in the map.
 */
package moe.dratenix.hometint.app.data;

import androidx.core.content.IntentCompat;

import kotlin.text.StringsKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import unnamed.ConfirmIntent;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import unnamed.HomeTintPackManager;
import unnamed.IconPackManager;
import unnamed.IconPackValidator;
import unnamed.InstallFailure;
import unnamed.InstallResultTask;
import unnamed.InstallSuccess;

/**
 * Receives the package installer's status for an icon pack install and records
 * it in the pending pack state.
 */
public final class PackInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String packName = intent.getStringExtra("moe.dratenix.hometint.extra.PACK");
        // Broadcasts without a pack extra, or with an invalid package name, are ignored and leave
        // the map unchanged.
        if (packName == null || !IconPackValidator.isValidPackageName(packName)) return;
        Context app = context.getApplicationContext();
        SnapshotStateMap state = HomeTintPackManager.pendingPacks;
        // A missing status is treated as a failure.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
            // If no confirm intent is attached, nothing is recorded for this status.
            if (confirm != null) state.put(packName, new ConfirmIntent(confirm));
            return;
        }
        // goAsync keeps the broadcast alive while the worker thread handles the result
        final PendingResult pending = goAsync();
        // The worker thread and the map updates below run at the same time and share the same
        // state map.
        new Thread(new InstallResultTask(status, app, packName, pending, state),
                "HomeTintPackResult").start();
        if (status == PackageInstaller.STATUS_SUCCESS) {
            state.put(packName, InstallSuccess.INSTANCE);
            IconPackManager.notifyPacksChanged();
        } else if (status == PackageInstaller.STATUS_FAILURE_ABORTED) {
            // An aborted install drops the entry instead of recording a failure.
            state.remove(packName);
        } else {
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            if (message == null) message = "";
            // The conflict flag is true for STATUS_FAILURE_CONFLICT, or for any status whose
            // message contains INSTALL_FAILED_UPDATE_INCOMPATIBLE; a plain STATUS_FAILURE with
            // that message also counts as a conflict.
            state.put(packName, new InstallFailure(message,
                    status == PackageInstaller.STATUS_FAILURE_CONFLICT
                            || StringsKt.contains(message, "INSTALL_FAILED_UPDATE_INCOMPATIBLE", false)));
        }
    }
}
