/*
 * Enum of four insertion positions, used as a plain tag with no state or behaviour.
 */
package unnamed;

public enum InsertPosition {
    Start,
    End,
    Inner,
    NotByUser
}
