package unnamed;

import androidx.compose.ui.unit.Density;

/** Holds a Density (BitmapUtil.DENSITY_DEFAULTS, AnimationContinuation.density). */
public interface DensityHolder {
    Density getShape();
}
