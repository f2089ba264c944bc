/*
 * Reports outcomes to the user through a snackbar host, with the constructor's argument order
 * picking the kind. Kind 0 takes a Throwable and shows its message through Snackbars.showError.
 * Kind 1 takes a nullable String and launches a coroutine that shows an approval or a failure
 * text.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;

public final class ErrorMessageHandler implements Function1 {
    /**
     * Fixed by the constructor; invoke treats every value other than 0 as kind 1.
     */
    public final byte kind;
    public final Resources resources;
    public final CoroutineScope scope;
    public final SnackbarHostState channel;

    public ErrorMessageHandler(Resources resources, CoroutineScope coroutineScope, SnackbarHostState channel) {
        this.kind = (byte) 0;
        this.resources = resources;
        this.scope = coroutineScope;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object errorOrMessage) {
        byte kind = this.kind;
        CoroutineScope localScope = this.scope;
        SnackbarHostState localChannel = this.channel;
        Resources localResources = this.resources;
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case (byte) 0:
                Throwable throwable = (Throwable) errorOrMessage;
                // A null Throwable fails here with NullPointerException before any message is
                // built.
                throwable.getClass();
                String errorMessage = ReportDialogs.errorMessage(localResources, throwable);
                Snackbars.showError(localScope, localChannel, errorMessage);
                break;
            default:
                String message = (String) errorOrMessage;
                // LSPosedBridge.ensureInitialized runs before each kind 1 message is built.
                LSPosedBridge.ensureInitialized();
                // The failure in words, with the framework's reason when it gave one, or the approval
                // (SnackbarMessage kind 6 dismisses a shown snackbar first).
                // No message at all is the request's approval (DeferredTask kind 16).
                String text = message == null ? localResources.getString(moe.dratenix.hometint.R.string.scope_approved) : localResources.getString(moe.dratenix.hometint.R.string.scope_failed) + (message.length() == 0 ? "" : "\n" + message);
                // The snackbar is shown in a coroutine launched on the given scope, so invoke
                // returns Unit before it appears.
                BuildersKt.launch(localScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(localChannel, text, null, (byte) 6));
        }
        return result;
    }

    /**
     * Same parameters as the first constructor in a different order; this order selects kind 1.
     */
    public ErrorMessageHandler(CoroutineScope coroutineScope, SnackbarHostState channel, Resources resources) {
        this.kind = (byte) 1;
        this.scope = coroutineScope;
        this.channel = channel;
        this.resources = resources;
    }
}
