package unnamed;

public interface SizeProvider {
    boolean isFixed();

    int getPreferredSize(ie0 density, int totalUnits);

    /**
     * By default the minimum is 0 whatever the density and unit count.
     */
    default int getMinSize(ie0 density, int totalUnits) {
        return 0;
    }
}
