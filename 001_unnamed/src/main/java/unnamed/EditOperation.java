/*
 * Three edit kinds with ordinals 0, 1 and 2, in declaration order.
 */
package unnamed;

public enum EditOperation {
    Insert,
    Delete,
    Replace;

    EditOperation() {
    }
}
