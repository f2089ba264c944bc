/*
 * Groups a palette and a typography with an elevation state and the shared default shape.
 */
package unnamed;

import androidx.compose.runtime.SnapshotFloatStateKt;

import androidx.compose.runtime.MutableFloatState;
public final class ThemeConfig {
    public final PaletteSpec palette;
    public final TypeSpec typography;
    public final MutableFloatState elevation;
    public final ShapeSpec shape;

    public ThemeConfig(PaletteSpec palette, TypeSpec typography) {
        CurveSpec curve = DefaultSpecs.curve;
        ShapeSpec defaultShape = DefaultSpecs.shape;
        this.palette = palette;
        this.typography = typography;
        // Each instance gets its own snapshot float state starting at 0, so elevation can be
        // changed later and Compose readers see the new value.
        this.elevation = SnapshotFloatStateKt.mutableFloatStateOf(0.0f);
        this.shape = defaultShape;
    }
}
