package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A text link scope as DisposeTask kind 7 sees it: callbacks are its style annotators, and an
 * annotator disposed of leaves the list.
 */
public abstract class CallbackRegistry {
    public final SnapshotStateList callbacks = new SnapshotStateList();
}
