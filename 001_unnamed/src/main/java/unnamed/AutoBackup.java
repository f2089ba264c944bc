package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The automatic backup: after the config changes (DefaultValueProvider kind 18, a config listener,
 * debounced to 5 s after the last change on the main thread) a backup archive
 * (BackupArchive.writeBackup) is written on a background thread into the folder the user picked
 * for it, as a new dated file. The folder's tree uri and the last outcome are kept in the
 * "auto_backup" preferences: "tree", "failed" (whether the last automatic backup failed) and
 * "name" (the last file written). HomeTintApp sets the application and reads "failed" and "name"
 * into the two states the settings screen's auto-backup row shows.
 */
public final class AutoBackup {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The same main-thread handler, under the name the config listener uses. */
    public static final Handler handler = mainHandler;
    /** The backups are written one at a time, off the main thread. */
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    /** Queues a run on ioExecutor for the application set (BackgroundTask2 kind 1). */
    public static final BackgroundTask2 task = new BackgroundTask2((byte) 1);
    /** Set by HomeTintApp at start; nothing is backed up before. */
    public static volatile Application app;
    /** Whether the last automatic backup failed. */
    public static final MutableState signedInFlow = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The name of the last file an automatic backup wrote, or null. */
    public static final MutableState lastError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private AutoBackup() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("auto_backup", 0);
    }

    /**
     * The folder picked for automatic backups, or null when none is picked or the app no longer
     * holds a write grant for it.
     */
    public static Uri findTarget(Context context) {
        String tree = prefs(context).getString("tree", null);
        if (tree == null) {
            return null;
        }
        Uri uri = Uri.parse(tree);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().equals(uri) && permission.isWritePermission()) {
                return uri;
            }
        }
        return null;
    }

    /**
     * Picks the folder the automatic backups go to (a tree uri from the folder picker, whose
     * read and write grant is kept), or with null forgets it and gives its grant back.
     */
    public static void setTarget(Context context, Uri tree) {
        ContentResolver resolver = context.getContentResolver();
        String old = prefs(context).getString("tree", null);
        if (old != null && (tree == null || !Uri.parse(old).equals(tree))) {
            try {
                resolver.releasePersistableUriPermission(Uri.parse(old), 3);
            } catch (Throwable ignored) {
            }
        }
        if (tree == null) {
            prefs(context).edit().remove("tree").apply();
            return;
        }
        resolver.takePersistableUriPermission(tree, 3);
        prefs(context).edit().putString("tree", tree.toString()).apply();
    }

    /**
     * Writes one backup into the picked folder (on ioExecutor) and records the outcome; with no
     * folder it does nothing.
     */
    public static void runAutoBackup(Application application) {
        Uri tree = findTarget(application);
        if (tree == null) {
            return;
        }
        ContentResolver resolver = application.getContentResolver();
        String name = "HomeTint-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date()) + ".zip";
        Uri document = null;
        boolean failed;
        try {
            Uri parent = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
            document = DocumentsContract.createDocument(resolver, parent, "application/zip", name);
            if (document == null) {
                throw new java.io.IOException("can't create " + name);
            }
            try (OutputStream stream = resolver.openOutputStream(document)) {
                if (stream == null) {
                    throw new java.io.IOException("can't open " + name);
                }
                BackupArchive.writeBackup(stream);
            }
            failed = false;
        } catch (Throwable error) {
            Log.w("HomeTint", "automatic backup failed", error);
            failed = true;
            if (document != null) {
                try {
                    DocumentsContract.deleteDocument(resolver, document);
                } catch (Throwable ignored) {
                }
            }
        }
        SharedPreferences.Editor editor = prefs(application).edit().putBoolean("failed", failed);
        if (!failed) {
            editor.putString("name", name);
        }
        editor.apply();
        final boolean failedValue = failed;
        final String last = failed ? null : name;
        mainHandler.post(() -> {
            signedInFlow.setValue(failedValue);
            if (last != null) {
                lastError.setValue(last);
            }
        });
    }
}
