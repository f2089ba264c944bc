/*
 * Turns an x and y position into an offset held in a long.
 */
package unnamed;

public interface OffsetSource {
    long getOffset(float x, float y);
}
