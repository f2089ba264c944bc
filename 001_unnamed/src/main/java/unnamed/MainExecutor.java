package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The "install as pack" request (UiAction kind 19, written from its caller): the library that the
 * icon packs screen, opened right after, is to make its new pack from. It is held for the screen
 * in {@link #request} (null once the screen has taken it).
 */
public final class MainExecutor {
    public static final MutableState request = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private MainExecutor() {
    }

    /** Holds the library's id for the icon packs screen that opens next. */
    public static void prepare(Context context, String libraryId) {
        context.getClass();
        request.setValue(libraryId);
    }

    /**
     * The import preview's "Install as an icon pack" (AsPackContent), once its install has started
     * (HomeTintInstaller): when the install is done, the library it made is handed on as a library
     * row's "Install as an icon pack" hands one on (UiAction kind 19): held here, and the icon packs
     * screen opened. The preview has closed by then, so the screen opens in a task of its own. Checked
     * again on the main looper every 500 ms while the install runs; a failed install hands nothing on.
     */
    public static void prepareWhenInstalled(Context context) {
        Context appContext = context.getApplicationContext();
        HomeTintInstaller.mainHandler.postDelayed(() -> {
            if (HomeTintInstaller.isInstalling()) {
                prepareWhenInstalled(appContext);
                return;
            }
            LibraryEvent event = (LibraryEvent) HomeTintInstaller.installError.getValue();
            LibraryRef library = event != null ? event.installed() : null;
            if (library != null) {
                prepare(appContext, library.libraryId);
                appContext.startActivity(IconPacksKey.INSTANCE.toIntent(appContext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, 500L);
    }
}
