package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import androidx.compose.material3.SnackbarHostState;
import java.util.concurrent.ExecutionException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import moe.dratenix.hometint.R;

/**
 * The restore of a picked or handed backup (BackupActionHandler kinds 0 and 1), launched in the
 * screen's scope: the restore itself (SwitchableActionCallback kind 3, which reports its progress
 * and writes the moved-from marker for a move from the other edition) runs off the main thread,
 * the progress is cleared when it ends, and a failure is shown in the snackbar host by its cause,
 * as the settings' restore action maps it (ActionDispatcher kind 3).
 */
public final class ImportCoroutine implements Function2 {
    public final Function1 progress;
    public final SnackbarHostState snackbar;
    public final Resources resources;
    public final Context context;
    public final Uri uri;
    public final boolean moved;

    /** The continuation slot of the launch's block form; a new launch has none, so it is not kept. */
    public ImportCoroutine(Function1 progress, SnackbarHostState snackbar, Resources resources, Context context, Uri uri, boolean moved, Continuation continuation) {
        this.progress = progress;
        this.snackbar = snackbar;
        this.resources = resources;
        this.context = context;
        this.uri = uri;
        this.moved = moved;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (launched, inner) -> {
            Throwable error = null;
            try {
                new SwitchableActionCallback(this.context, this.uri, this.moved, (byte) 3).invoke(this.progress);
            } catch (Throwable thrown) {
                error = thrown;
            } finally {
                // The restore's progress shows until it ends, however it ends.
                this.progress.invoke(null);
            }
            if (error != null) {
                if (error instanceof ExecutionException && error.getCause() != null) {
                    error = error.getCause();
                }
                int message = error instanceof InvalidBackupException ? R.string.not_a_backup
                        : error instanceof BackupTooLargeException ? R.string.backup_too_large
                        : error instanceof UnsafeEntryException ? R.string.unsafe_zip
                        : R.string.restore_failed;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(this.snackbar, this.resources.getString(message), null, (byte) 6));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
