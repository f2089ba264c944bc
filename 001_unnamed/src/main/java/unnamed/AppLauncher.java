package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens an installed app from the app's list: its launcher activity in a new task. An app with
 * no launcher activity opens nothing.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static void launch(Context context, AppEntry app) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(app.packageName);
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK: the list may be shown from a non-activity context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
