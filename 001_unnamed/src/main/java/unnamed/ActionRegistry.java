package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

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

    private ActionRegistry() {
    }
}
