package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The apps list's multi-select state as its rows see it: whether selecting is on, the selected
 * keys, what a tap does while selecting (onResult, given the row's key) and what a long press
 * does otherwise (handler, given the row's key).
 */
public final class ListSpec {
    public final boolean enabled;
    public final Set items;
    public final Function1 onResult;
    public final Function1 handler;

    public ListSpec(boolean enabled, Set items, Function1 handler, Function1 onResult) {
        this.enabled = enabled;
        this.items = items;
        this.onResult = onResult;
        this.handler = handler;
    }
}
