package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualCallbackAction implements Function2 {
    public final Function1 first;
    public final Function1 second;
    public final ComposableLambda owner;
    public final byte mode;

    public DualCallbackAction(Function1 function2, Function1 function22, ComposableLambda composableLambda, int o, byte arg) {
        this.mode = arg;
        this.first = function2;
        this.second = function22;
        this.owner = composableLambda;
    }

    /**
     * The restart of the content receiver box (MeasureTypes.setContent: the MIME filter, the
     * handler of each received uri, the content; the icon screen's and, as settingsScaffold, the
     * settings screen's, both with change word 390). Both modes render the same box. The second
     * argument is only unboxed, which fails on null, and the constructor's int argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                MeasureTypes.setContent(this.first, this.second, this.owner, composer3, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            default:
                composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                MeasureTypes.setContent(this.first, this.second, this.owner, composer3, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
        }
    }
}
