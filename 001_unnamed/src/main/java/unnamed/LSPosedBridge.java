package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import io.github.libxposed.service.XposedService;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

/**
 * The app's hold on the framework's service: the service while it is bound (set and cleared by
 * {@code ServiceRegistry}, the service listener), a handler on a background thread for the work
 * that talks to it, the main-thread handler, and a revision that rises, with the listeners
 * called, each time the service comes or goes.
 */
public final class LSPosedBridge {
    public static final Handler handler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile XposedService service;
    public static final MutableIntState revision = SnapshotIntStateKt.mutableIntStateOf(0);
    public static final CopyOnWriteArraySet<Function0> listeners = new CopyOnWriteArraySet<>();

    static {
        HandlerThread thread = new HandlerThread("framework-bridge");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private LSPosedBridge() {
    }

    /**
     * Makes sure the bridge is set up (its background thread running) before a caller relies on
     * it: the first call runs the static initializer, later ones do nothing.
     */
    public static void ensureInitialized() {
    }

    /**
     * The startup task's call once the framework's window (three seconds from process start) has
     * passed with no service bound (BackgroundTask2 kind 17). The framework hands its service in
     * (XposedServiceHelper's listener, registered at start), so there is nothing to ask for: the
     * screens are told, as when a service binds or dies, so that the status they show (which
     * waits out that window, ReadBytesCoroutine kind 14) is read again.
     */
    public static void connect() {
        mainHandler.post(() -> {
            revision.setIntValue(revision.getIntValue() + 1);
            for (Function0 listener : listeners) {
                listener.invoke();
            }
        });
    }

    /**
     * The framework as the app's log and status card report it (LogReport, ReadBytesCoroutine kind
     * 14): its name, the module API version it serves and whether the module's scope holds a
     * package (the module asks only for the launcher's, ThemeActionContinuation2). Null while no
     * service is bound, or when the service fails. The launcher process's own state is not the
     * service's to tell: the status carries none.
     */
    public static FrameworkStatus status() {
        XposedService current = service;
        if (current == null) {
            return null;
        }
        try {
            return new FrameworkStatus(current.getFrameworkName(), current.getAPIVersion(), !current.getScope().isEmpty(), null);
        } catch (XposedService.ServiceException e) {
            return null;
        }
    }
}
