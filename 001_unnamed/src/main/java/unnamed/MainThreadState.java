/*
 * Process-wide state: two snapshot states that start as null and use structural equality, so
 * writing an equal value does not notify readers, plus a Handler that posts work to the main
 * thread.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadState {

    public static final MutableState pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static final MutableState completedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
