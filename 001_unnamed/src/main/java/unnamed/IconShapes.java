package unnamed;

import java.util.List;

/**
 * A converted theme's icon shapes (BitmapUtil.buildIconPackage): its back images, its mask (the
 * alpha-inverted mask image) and upon (the overlay plate) as PNG bytes, each null when absent,
 * and the scale of the glyph inside the mask (0.01 to 2).
 */
public final class IconShapes {
    public final List backs;
    public final Object mask;
    public final Object upon;
    public final float scale;

    public IconShapes(List backs, Object mask, Object upon, float scale) {
        this.backs = backs;
        this.mask = mask;
        this.upon = upon;
        this.scale = scale;
    }
}
