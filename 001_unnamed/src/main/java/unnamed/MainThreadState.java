package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadState {

    public static final MutableState pendingState = AngleUtils.createState(null);

    public static final MutableState completedState = AngleUtils.createState(null);

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
