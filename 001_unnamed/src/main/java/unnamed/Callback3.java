/*
 * Single-method callback that takes a ParcelWriterState and returns nothing.
 */
package unnamed;

public interface Callback3 {
    void accept(ParcelWriterState parcelWriterState);
}
