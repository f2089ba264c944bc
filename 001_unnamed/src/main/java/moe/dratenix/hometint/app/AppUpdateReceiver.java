/*
 * Turns package-installer status broadcasts into UpdateManager state. A pending-user-action result
 * stores the system's confirmation Intent in installState, and every other result clears it.
 * Success and abort stop there, while any other status also writes a message into loadingState.
 */
package moe.dratenix.hometint.app;

import androidx.core.content.IntentCompat;

import androidx.compose.runtime.MutableState;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import unnamed.HashCombiner;
import unnamed.UpdateManager;

public final class AppUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        MutableState state;
        String val;

        // A broadcast without a status extra reads as 1 (STATUS_FAILURE), so it takes the failure
        // branch and gets a message rather than being ignored.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        switch (status) {
            case PackageInstaller.STATUS_SUCCESS:
            // Success and user abort both clear the stored Intent and return before loadingState
            // is written, so any message already there is left as it was.
            case PackageInstaller.STATUS_FAILURE_ABORTED:
                state = UpdateManager.checkingState;
                UpdateManager.installState.setValue(null);
                return;
            case -1:
                // Pending user action: keep the confirmation intent for the UI
                state = UpdateManager.checkingState;
                Intent temp = IntentCompat.getParcelableExtra(intent, "android.intent.extra.INTENT", Intent.class);
                UpdateManager.installState.setValue(temp);
                return;
            default: // failure
                state = UpdateManager.checkingState;
                UpdateManager.installState.setValue(null);
                String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                if (message == null) {
                    message = "";
                }
                // A null or empty installer message is replaced by text built from the status
                // code, so loadingState never receives an empty string on failure.
                if (message.length() == 0) {
                    message = HashCombiner.concatInt("status ", status);
                }
                val = message;
        }
        UpdateManager.loadingState.setValue(val);
    }
}
