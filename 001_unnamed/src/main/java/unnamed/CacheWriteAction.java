/*
 * Records an observation when rendered: it takes the ActionEffect at slot 0 of the layout scope
 * and, if the placeable scope has a value set, wraps that set in an ObservedSet, maps the effect
 * to it in the scope's value map and queues a PendingEvent for the same wrapper with -1.
 */
package unnamed;

import java.util.Set;

public final class CacheWriteAction extends PixelGrid {
    public static final CacheWriteAction DEFAULT = new CacheWriteAction(0, 1, 1);

    public CacheWriteAction(int first, int second, int third) {
        super(first, second, third);
    }

    @Override // unnamed.PixelGrid
    public final void render(LayoutScope layoutScope, NodeSink nodeSink, LayoutConstraints constraints, PlaceableScope placeableScope, SelectionSource selectionSource) {
        ActionEffect actionEffect = (ActionEffect) layoutScope.get(0);
        Set observedSet = placeableScope.valueSet;
        // With no value set, render changes nothing.
        if (observedSet != null) {
            ObservedSet loggingSet = new ObservedSet(observedSet);
            KeyValueMap objectMap = placeableScope.valueMap;
            // The map is created on first need and stored back on the scope, so later calls add to
            // the same map.
            if (objectMap == null) {
                long[] emptyArray = EmptyArrays.EMPTY;
                objectMap = new KeyValueMap();
                placeableScope.valueMap = objectMap;
            }
            objectMap.put(actionEffect, loggingSet);
            placeableScope.events.add(new PendingEvent(loggingSet, -1));
        }
    }
}
