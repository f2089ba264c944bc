/*
 * Three values in ordinal order: StartToEnd is 0, EndToStart is 1 and Settled is 2.
 */
package unnamed;

public enum SwipeDismissValue {
    StartToEnd,
    EndToStart,
    Settled
}
