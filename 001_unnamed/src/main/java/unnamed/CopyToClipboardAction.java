/*
 * Click action that copies a fixed text to the system clipboard under a label read from resources.
 * Below API 33 it also launches a ClipboardCopyTask, given the snackbar host and the resources, in
 * the captured coroutine scope.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

public final class CopyToClipboardAction implements Function0 {
    public final Context context;
    public final Resources resources;
    public final int labelResId;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final String text;

    public CopyToClipboardAction(Context context, Resources resources,
                                 int labelResId, String text, CoroutineScope scope, SnackbarHostState snackbarHostState) {
        this.context = context;
        this.resources = resources;
        this.labelResId = labelResId;
        this.text = text;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke() {
        // getSystemService can return null. In that case nothing is copied, but on older versions
        // the snackbar task below still runs.
        ClipboardManager clipboard = this.context.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            // The label only describes the clip; the copied content is always this.text.
            String label = this.resources.getString(this.labelResId);
            ClipData clip = ClipData.newPlainText(label, this.text);
            clipboard.setPrimaryClip(clip);
        }
        // Older Android versions show no system confirmation after copying.
        if (Build.VERSION.SDK_INT < 33) {
            ClipboardCopyTask block = new ClipboardCopyTask(this.snackbarHostState, this.resources, null, (byte) 5);
            // With the default start mode the task is scheduled to run on its own, and invoke
            // returns Unit without waiting for it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}
