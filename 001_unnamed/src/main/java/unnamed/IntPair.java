/*
 * Holds a width and a height as two final ints. It has no equals or hashCode of its own.
 */
package unnamed;

public final class IntPair {
    public final int width;
    public final int height;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
