package unnamed;

import androidx.compose.ui.Modifier;

public final class FlowHolder {
    /**
     * The view wraps sourceFlow, so primaryFlow is not exposed here.
     */
    public static Modifier asFlow(FlowHolder holder) {
        v42 source = holder.sourceFlow;
        return new ReadOnlyView(source);
    }

    public v42 primaryFlow;
    public v42 sourceFlow;
}
