package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's pending snackbar requests and the scope their actions run in.
 * <p>
 * An action puts its request under the key of the screen that is to show it; the screen's
 * {@code FileBytesKt.resolveResourceWithLoader} reads it in composition (the map is snapshot state,
 * so a new request recomposes the screen), shows it and removes it. {@code DisposeTask} kind 2
 * drops a request whose activity goes away for good.
 */
public final class ActionRegistry {
    public static final SnapshotStateMap<String, EventRequest> requests = new SnapshotStateMap<>();

    // Outlives any one screen: an undo chosen in a snackbar still runs after the screen is gone.
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** A running task's last progress by the name it was registered under (register). */
    public static final SnapshotStateMap<String, Object> progress = new SnapshotStateMap<>();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActionRegistry() {
    }

    /**
     * Runs task on the IO dispatcher in this scope, so it outlives the screen that starts it (the
     * settings' reset, SettingsFactory): the task is handed a function that records its progress
     * under name, and its outcome (a boxed kotlin.Result, a failure when it throws) goes to
     * onResult on the main thread, once the progress is cleared.
     */
    public static void register(String name, Function1 task, Function1 onResult) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> {
            Object result;
            try {
                result = task.invoke((Function1) value -> {
                    mainHandler.post(() -> progress.put(name, value));
                    return Unit.INSTANCE;
                });
            } catch (Throwable failed) {
                result = kotlin.ResultKt.createFailure(failed);
            }
            Object outcome = Results.box(result);
            mainHandler.post(() -> {
                progress.remove(name);
                onResult.invoke(outcome);
            });
            return Unit.INSTANCE;
        });
    }
}
