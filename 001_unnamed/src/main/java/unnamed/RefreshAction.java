package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The community screen's reload (kind 2: what ReportDialogs.rememberReportActions runs once the
 * session is in step again): the screen's counter moves on, so everything keyed on it loads again.
 */
public final class RefreshAction implements Function0 {
    public final byte kind;
    public final MutableIntState counter;

    public RefreshAction(MutableIntState counter, byte kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        StringFormat.incrementValue(1, this.counter);
        return Unit.INSTANCE;
    }
}
