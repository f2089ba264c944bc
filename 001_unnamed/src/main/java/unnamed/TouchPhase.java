/*
 * Four touch states, declared in order: Up, Drag, Timeout, Cancel.
 */
package unnamed;

public enum TouchPhase {
    Up,
    Drag,
    Timeout,
    Cancel
}
