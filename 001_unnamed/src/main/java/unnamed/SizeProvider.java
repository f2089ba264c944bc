/*
 * Sizing contract: a fixed flag, a preferred size for a Density and a unit count, and a minimum
 * that defaults to 0.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface SizeProvider {
    boolean isFixed();

    int getPreferredSize(Density density, int totalUnits);

    default int getMinSize(Density density, int totalUnits) {
        return 0;
    }
}
