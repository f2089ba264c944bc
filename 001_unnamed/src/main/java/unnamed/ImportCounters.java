package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** How many imports have ended in this process: BackgroundTask kind 4 counts each one it publishes. */
public final class ImportCounters {
    public static final MutableIntState finished = SnapshotIntStateKt.mutableIntStateOf(0);

    private ImportCounters() {
    }
}
