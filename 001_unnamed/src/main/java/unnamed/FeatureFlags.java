/*
 * Holds a global snapshot flag, debugEnabled, that starts false and compares writes by structural
 * equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class FeatureFlags {
    public static final MutableState debugEnabled;

    static {
        debugEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
