/*
 * Coroutine body that never suspends: invoke copies the task through create with the new
 * continuation and runs invokeSuspend at once. Both kind values lead to the same reads and writes
 * of the shared flag and text field state, so kind only decides which branch a copy takes.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

/**
 * ReportDialogs' first-composition effect: the text field takes the initial text (key), cursor at
 * its end, the first time only (while the saved flag is unset), and the flag is set.
 */
public final class SetFlagTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read as a Boolean on each run, then set to TRUE whatever it held.
     */
    public final MutableState flag;
    public final String key;
    public final TextFieldState owner;
    /**
     * create carries 0 through and maps any other value to 1, and both branches of invokeSuspend
     * do the same writes.
     */
    public final byte kind;

    public SetFlagTask(TextFieldState textFieldState2, String str, MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = textFieldState2;
        this.key = str;
        this.flag = mutableState;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            // The body has no suspension points, so it completes within this call, and invoke
            // returns Unit whatever invokeSuspend returned.
            case 0:
                ((SetFlagTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SetFlagTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SizedNodeBase
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SetFlagTask(this.owner, this.key, this.flag, continuation, (byte) 0);
            default:
                return new SetFlagTask(this.owner, this.key, this.flag, continuation, (byte) 1);
        }
    }

    @Override // unnamed.SizedNodeBase
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the task was resumed with a failure result, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                List list = ReportDialogs.reportReasons;
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    // Example: on a first run with the flag false the field takes key; on a later
                    // run the flag is true, so text typed since then stays.
                    TextFieldStateKt.setTextAndPlaceCursorAtEnd(this.owner, this.key);
                }
                // Set even when the text was skipped, so the flag is TRUE after any run.
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    TextFieldStateKt.setTextAndPlaceCursorAtEnd(this.owner, this.key);
                }
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
