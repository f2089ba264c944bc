/*
 * Contract for reporting minimum and maximum intrinsic sizes: width queries take only a density,
 * and height queries also take the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicsPolicy {
    int minIntrinsicWidth(Density density);
    int maxIntrinsicWidth(Density density);
    int minIntrinsicHeight(Density density, LayoutDirection layoutDirection);
    int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection);
}
