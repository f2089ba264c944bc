/*
 * Holds shared snapshot state and a main-thread Handler for starting theme work. applyTheme starts
 * work only when themeState is empty: it stores the state, then runs ThemeTask variant 1 on a new
 * thread.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class ThemeApplier {
	public static final MutableState themeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
	public static final MutableState updateState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void applyTheme(Context context, FileEvent state) {
		context.getClass();
		Context applicationContext = context.getApplicationContext();
		// While a state is already held, only an InstallFailedState is acted on, by posting
		// ThemeTask variant 0 to the main thread after 500 ms. Other states are dropped.
		if (((FileEvent)themeState.getValue()) != null) {
			if (state instanceof InstallFailedState) {
				ThemeTask task = new ThemeTask(applicationContext, state, (byte) 0);
				mainHandler.postDelayed(task, 500L);
			}
			return;
		}
		themeState.setValue(state);
		new Thread(new ThemeTask(applicationContext, state, (byte) 1), "HomeTintTheme").start();
	}
}
