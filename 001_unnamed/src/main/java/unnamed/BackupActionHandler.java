/*
 * Turns the Uri passed to invoke into a background job launched in the held coroutine scope, and
 * kind chooses the job. Kinds 0 and 1 start an ImportCoroutine that reports progress into
 * SettingsScreen.restoreProgress; they differ only in the moved-from flag. Kind 2 writes through
 * UriAction mode 0 and any other kind through mode 1, each wrapped in a ShowToastCoroutine with
 * its own pair of message strings. Every branch returns Unit, and launch does not wait for the
 * job.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import moe.dratenix.hometint.R;

public final class BackupActionHandler implements Function1 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * export case.
     */
    public final byte kind;
    public final Context context;
    public final CoroutineScope scope;
    public final SnackbarHostState store;
    public final Resources resources;

    public BackupActionHandler(CoroutineScope coroutineScope, SnackbarHostState snackbarHost, Resources resources, Context context, byte kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.store = snackbarHost;
        this.resources = resources;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Unlike the other cases, this one does not check the Uri for null before
                // launching.
                Uri uri = (Uri) obj;
                // The restore's progress (null when done) shows in the settings list.
                Function1 progress = (Function1) p -> { SettingsScreen.restoreProgress.setValue(p); return Unit.INSTANCE; };
                SnackbarHostState store = this.store;
                Resources resources = this.resources;
                Context context2 = this.context;
                // A move from the other edition (the file it handed over): the restore writes the
                // moved-from marker.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportCoroutine(progress, store, resources, context2, uri, true, null));
                return unit;
            case 1:
                Uri uri2 = (Uri) obj;
                // A null Uri launches nothing, and invoke still returns Unit.
                if (uri2 != null) {
                    Function1 progress2 = (Function1) p -> { SettingsScreen.restoreProgress.setValue(p); return Unit.INSTANCE; };
                    SnackbarHostState store2 = this.store;
                    Resources resources2 = this.resources;
                    Context context3 = this.context;
                    // The false flag makes this a plain restore, so no moved-from marker is
                    // written.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportCoroutine(progress2, store2, resources2, context3, uri2, false, null));
                }
                return unit;
            case 2:
                Uri uri3 = (Uri) obj;
                if (uri3 != null) {
                    UriAction action = new UriAction(context, uri3, (byte) 0);
                    CoroutineScope scope = this.scope;
                    SnackbarHostState store3 = this.store;
                    Resources resources3 = this.resources;
                    // ShowToastCoroutine receives the backed_up and backup_failed string ids, the
                    // UriAction to run, and the scope, snackbar host and resources.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowToastCoroutine(R.string.backed_up, R.string.backup_failed, action, scope, store3, resources3));
                }
                return unit;
            default:
                Uri uri4 = (Uri) obj;
                if (uri4 != null) {
                    UriAction action2 = new UriAction(context, uri4, (byte) 1);
                    CoroutineScope scope2 = this.scope;
                    SnackbarHostState store4 = this.store;
                    Resources resources4 = this.resources;
                    // Follows the same pattern as kind 2, but uses UriAction mode 1 with the
                    // log_exported and export_failed strings.
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowToastCoroutine(R.string.log_exported, R.string.export_failed, action2, scope2, store4, resources4));
                }
                return unit;
        }
    }

    /**
     * This second constructor takes the context first and fills the same five fields, so both
     * constructors build identical handlers.
     */
    public BackupActionHandler(Context context, CoroutineScope coroutineScope, SnackbarHostState snackbarHost, Resources resources, byte kind) {
        this.kind = kind;
        this.context = context;
        this.scope = coroutineScope;
        this.store = snackbarHost;
        this.resources = resources;
    }
}
