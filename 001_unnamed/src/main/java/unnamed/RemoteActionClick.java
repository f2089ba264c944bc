package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click of a text classification's action entry (DispatchFunction3 kind 10): sends its intent. */
public final class RemoteActionClick implements Function0 {
    public final RemoteAction action;
    public final byte kind;

    public RemoteActionClick(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            this.action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // The sender cancelled the intent: the click does nothing.
        }
        return Unit.INSTANCE;
    }
}
