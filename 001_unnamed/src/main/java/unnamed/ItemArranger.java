/*
 * Contract for placing items along one axis: arrange writes into positions, and spacing defaults
 * to 0.
 */
package unnamed;

public interface ItemArranger {

    void arrange(ScreenDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection, int[] positions);

    default float getSpacing() {
        return 0.0f;
    }
}
