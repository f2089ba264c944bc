/*
 * Holds two int states and exposes sourceFlow, not primaryFlow, as a Modifier wrapped in a
 * ReadOnlyView.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

public final class FlowHolder {
    public static Modifier asFlow(FlowHolder holder) {
        MutableIntState source = holder.sourceFlow;
        return new ReadOnlyView(source);
    }

    public MutableIntState primaryFlow;
    public MutableIntState sourceFlow;
}
