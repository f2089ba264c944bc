// Moved out of DispatchLambda2.java, unchanged: its kinds that copy library lambdas (built by no
// file). Out of the build; README lists each.
package unnamed;

import kotlin.Unit;
import java.util.List;

final class DispatchLambda2Copies {

    /** Kind 16: a library Function1 taking a boxed ImeAction (ValueEvent, as in the listed copy DelegatingCallback2's onImeActionPerformed reference). */
    Object kind16(Object first, Object second, Object arg) {
        Unit unit = Unit.INSTANCE;
                    {
                        androidx.compose.runtime.MutableIntState intHolder = (androidx.compose.runtime.MutableIntState) first;
                        androidx.compose.runtime.MutableState cell = (androidx.compose.runtime.MutableState) second;
                        ValueEvent event = (ValueEvent) arg;
                        event.getClass();
                        // The int holder is reset to -1 before the new value is stored.
                        intHolder.setIntValue(-1);
                        cell.setValue(event.value);
                        return unit;
                    }
    }

    /** Kind 21: a library lambda handing a list to Renderer's static render (Renderer is the listed copy CachedPainter's cache-window logic there). */
    Object kind21(Object first, Object second, Object arg) {
        Unit unit = Unit.INSTANCE;
                    Renderer.render((PaintState) first, (Renderer) second, (List) arg);
                    return unit;
    }
}
