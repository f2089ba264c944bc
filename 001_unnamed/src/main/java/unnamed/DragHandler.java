/*
 * Contract for handling a drag between two values, returning an untyped result.
 */
package unnamed;

public interface DragHandler {
    Object onDrag(DragTarget target, Float start, Float end,
                  DragSpec spec, DragCallback callback);
}
