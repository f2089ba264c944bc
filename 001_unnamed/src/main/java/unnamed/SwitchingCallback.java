package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The click of the icon packs' licence notice confirm, "Save anyway" or "Share anyway"
 * (SwitchingFunction variant 0): the notice closes and what it held back goes on. A save marks
 * the pack's key as the pending save, as ThemeActionContinuation's save start does, and runs the
 * screen's save request (its document picker, whose result writes the pending pack); a share
 * sends the pack's APK (BackupTaskCoroutine.kt's shareExportedPackage, in the screen's scope; a
 * failure is told in the snackbar). The captures are the screen's: its scope, the save request,
 * the notice, the packs, the pending save, the snackbar, context, resources, the pack's key and
 * whether the notice held back a save.
 */
public final class SwitchingCallback implements Function0 {
    public final CoroutineScope scope;
    public final Function0 saveRequest;
    public final MutableState notice;
    public final MutableState packs;
    public final MutableState pendingSave;
    public final SnackbarHostState snackbar;
    public final Context context;
    public final Resources resources;
    public final String key;
    public final boolean save;

    public SwitchingCallback(CoroutineScope scope, Function0 saveRequest, MutableState notice, MutableState packs,
            MutableState pendingSave, SnackbarHostState snackbar, Context context, Resources resources, String key,
            boolean save) {
        this.scope = scope;
        this.saveRequest = saveRequest;
        this.notice = notice;
        this.packs = packs;
        this.pendingSave = pendingSave;
        this.snackbar = snackbar;
        this.context = context;
        this.resources = resources;
        this.key = key;
        this.save = save;
    }

    @Override
    public final Object invoke() {
        this.notice.setValue(null);
        if (this.save) {
            this.pendingSave.setValue(this.key);
            this.saveRequest.invoke();
        } else {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (receiver, continuation) -> BackupTaskCoroutineKt.shareExportedPackage(this.snackbar, this.context,
                            this.resources, this.key, (Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
