/*
 * Holds app-wide Compose snapshot state for building and saving a tint pack, and starts that work
 * on background threads. Both entry points treat a non-null tintPackName as busy. When busy,
 * loadTintPack drops the request, while saveTintPack posts a task to the main looper 500 ms later.
 * When not busy, each entry point sets the name, resets progress to 0 and marks the package
 * LOADING in pendingPacks before starting its thread, so observers see the busy state first.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public abstract class HomeTintPackManager {
    public static final MutableState tintPackName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableIntState tintPackProgress = SnapshotIntStateKt.mutableIntStateOf(0);
    public static final SnapshotStateMap pendingPacks = new SnapshotStateMap();
    /**
     * Bound to the main looper, so delayed save tasks run on the main thread whichever thread
     * called saveTintPack.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final MutableState tintPackSaveState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static String getTintPackName() {
        return (String) tintPackName.getValue();
    }

    public static void setTintPackName(String name) {
        tintPackName.setValue(name);
    }

    public static void loadTintPack(Context context, PackRecord iconPackMetadata) {
        context.getClass();
        String packageName = iconPackMetadata.packageName;
        // A load requested while another pack is in progress returns without queuing anything.
        if (getTintPackName() != null) return;
        // The background thread gets the application context rather than the caller's context.
        context = context.getApplicationContext();
        setTintPackName(packageName);
        tintPackProgress.setIntValue(0);
        pendingPacks.put(packageName, TintPackStatus.LOADING);
        new Thread(new IconPackBuildRunnable(context, iconPackMetadata, (byte)1), "HomeTintPack").start();
    }

    public static void saveTintPack(PackRecord iconPackMetadata, Context context, Uri uri) {
        context.getClass();
        String packageName = iconPackMetadata.packageName;
        context = context.getApplicationContext();
        if (getTintPackName() != null) {
            // Another pack is still being processed; retry shortly.
            IconPackTask runnable = new IconPackTask(context, iconPackMetadata, uri, (byte)0);
            // The delayed task is built with variant byte 0, while the immediate path below uses
            // byte 1.
            mainHandler.postDelayed(runnable, 500);
        } else {
            setTintPackName(packageName);
            tintPackProgress.setIntValue(0);
            pendingPacks.put(packageName, TintPackStatus.LOADING);
            new Thread(new IconPackTask(context, iconPackMetadata, uri, (byte)1), "HomeTintPackSave").start();
        }
    }

}
