package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action of ReportDialogs.rememberReportActions (written from its caller), kind 8: asks to sign
 * out of the community (source): it shows the sign-out confirmation (confirmShown), unless there is
 * no community or a sign-out is already running (message holds its community).
 */
public final class DismissLambda implements Function0 {
    public final String source;
    public final MutableState message;
    public final MutableState confirmShown;
    public final byte kind;

    public DismissLambda(String source, MutableState message, MutableState confirmShown, byte kind) {
        this.source = source;
        this.message = message;
        this.confirmShown = confirmShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.source != null && this.message.getValue() == null) {
            this.confirmShown.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
