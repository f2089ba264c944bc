/*
 * A Function0 that starts one link-command coroutine for a file. actionType chooses the command
 * string, and every other stored value is passed through unchanged. invoke returns Unit at once,
 * without waiting for the command.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

public final class LinkActionRunner implements Function0
{
    public final Context context;

    /**
     * When null, invoke launches nothing for either action type.
     */
    public final String fileId;
    public final MutableIntState listener;
    public final CoroutineScope scope;
    public final Resources resources;
    public final SnackbarHostState session;
    public final LibraryStrings client;
    /**
     * 0 selects "sync". Every other value, negatives included, selects "unlink".
     */
    public final byte actionType;

    public LinkActionRunner(final LibraryStrings client, final String fileId, final CoroutineScope scope, final Context context, final Resources resources, final SnackbarHostState session, final MutableIntState listener, final byte actionType) {
        this.actionType = actionType;
        this.client = client;
        this.fileId = fileId;
        this.scope = scope;
        this.context = context;
        this.resources = resources;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        final byte actionType = this.actionType;
        final Unit instance = Unit.INSTANCE;
        switch (actionType) {
            default: {
                final String fileId = this.fileId;
                if (fileId != null) {
                    final Context context = this.context;
                    final LibraryStrings client = this.client;
                    final Resources resources = this.resources;
                    final CoroutineScope scope = this.scope;
                    final SnackbarHostState session = this.session;
                    final MutableIntState listener = this.listener;
                    // Launched in the stored scope with an empty extra context and default start.
                    // The same scope, the snackbar host state and the int state are also passed
                    // into the coroutine.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkCommandCoroutine("unlink", context, fileId, client, resources, scope, session, listener, null));
                    return instance;
                }
                return instance;
            }
            case 0: {
                final String fileId2 = this.fileId;
                if (fileId2 != null) {
                    final Context context2 = this.context;
                    final LibraryStrings client2 = this.client;
                    final Resources resources2 = this.resources;
                    final CoroutineScope scope2 = this.scope;
                    final SnackbarHostState session2 = this.session;
                    final MutableIntState listener2 = this.listener;
                    // Same launch as the default branch, differing only in the command string.
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkCommandCoroutine("sync", context2, fileId2, client2, resources2, scope2, session2, listener2, null));
                    return instance;
                }
                return instance;
            }
        }
    }
}
