/*
 * Density with a scale of 1 for both pixels and fonts, so dp and sp values convert to pixels
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class UnitScale implements Density {
    /**
     * getDensity and getFontScale both always return 1.0.
     */
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
