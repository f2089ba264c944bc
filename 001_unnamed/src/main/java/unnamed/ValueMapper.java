/*
 * Declares a size plus forward and inverse mappings between long values.
 */
package unnamed;

public interface ValueMapper {
    int size();

    long forward(long unpacked);

    long inverse(long packed);
}
