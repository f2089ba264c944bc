package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * The main thread's handler and the library opened when an install finishes (ActionHandler kind 0,
 * the handler HomeTintInstaller hands the install): its icons in the picker's browse mode, as a
 * library's own browse action (LibraryIntentAction kind 2) opens them. The install reports from its
 * worker with the application context, so the start is posted to the main thread in a new task.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static void openLibrary(Context context, String libraryId) {
        Intent intent = new Intent(context, IconPickerActivity.class).putExtra("mode", "browse")
                .putExtra("library", libraryId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        handler.post(() -> context.startActivity(intent));
    }
}
