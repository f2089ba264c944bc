/*
 * Undoes one back-stack step for a recompose scope. The scope is read from slot 0 of the
 * LayoutScope. If the PlaceableScope's scopeMap has an entry for it, the newest NodeList on
 * backStack becomes the current one, and the entry is removed so the same scope cannot pop twice.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;

public final class BackStackPopAction extends PixelGrid {
    /**
     * Shared instance; its three constructor values go straight to PixelGrid.
     */
    public static final BackStackPopAction INSTANCE = new BackStackPopAction(0, 1, 1);

    public BackStackPopAction(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void render(LayoutScope scope, NodeSink nodeSink, Constraints constraints, PlaceableScope state, SelectionSource source) {
        ScopeUpdateScope recomposeScope = (ScopeUpdateScope) scope.getObject(0);
        ObjectMap objectMap = state.scopeMap;
        if (objectMap != null && objectMap.get(recomposeScope) != null) {
            ArrayList backStack = state.backStack;
            if (backStack != null) {
                NodeList nodeList = (NodeList) backStack.remove(backStack.size() - 1);
                // A null entry taken from the stack leaves current as it was.
                if (nodeList != null) {
                    state.current = nodeList;
                }
            }
            // The map entry is removed even when backStack is null, so each registered scope is
            // handled at most once.
            objectMap.remove(recomposeScope);
        }
    }
}
