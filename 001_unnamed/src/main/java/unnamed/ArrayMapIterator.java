/*
 * Walks an array of interleaved keys and values, each key at an even index with its value right
 * after it, yielding entries, keys or values by mode.
 */
package unnamed;

public final class ArrayMapIterator extends ja3 {
    public final byte mode;

    public ArrayMapIterator(byte b) {
        this.mode = b;
    }

    @Override
    public final Object next() {
        // Each branch advances index by 2; e.g. at index 4 the key is element 4, the value element
        // 5, and index becomes 6.
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                return new KeyValueEntry(this.keysAndValues[i], this.keysAndValues[i + 1], (byte) 0);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.keysAndValues[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.keysAndValues[i3 + 1];
        }
    }
}
