/*
 * Read-only holder whose single method returns the held value as an Object.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
