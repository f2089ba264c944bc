package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Modifier element whose node draws with the given elevation, alpha, scale, colors, shape, offsets
 * and blend mode.
 */
final class BorderModifierElement extends sl<BorderModifierNode> {
    public final float alpha;
    public final float elevation;
    public final long spotColor;
    public final long ambientColor;
    public final Function0 shape;
    public final Brush2 offsetX;
    public final Brush2 offsetY;
    public final Path2 blendMode;
    public final float scale;

    /**
     * The parameters come in a different order from the field declarations. a() passes them on in
     * the same order as this constructor.
     */
    public BorderModifierElement(float elevation, float alpha, float scale, long ambientColor, long spotColor, Function0 shape, Brush2 offsetX, Brush2 offsetY, Path2 blendMode) {
        this.shape = shape;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.elevation = elevation;
        this.blendMode = blendMode;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final it1 a() {
        return new BorderModifierNode(this.elevation, this.alpha, this.scale, this.ambientColor, this.spotColor, this.shape, this.offsetX, this.offsetY, this.blendMode);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality looks only at the superclass, and at shape and blendMode by identity. The
        // colors, floats and offsets are not compared.
        if (super.equals(other) && (other instanceof BorderModifierElement)) {
            BorderModifierElement that = (BorderModifierElement) other;
            if (this.shape == that.shape && this.blendMode == that.blendMode) {
                return true;
            }
        }
        return false;
    }

    // Copies changed values onto the node and invalidates only what each change affects.
    @Override
    public final void b(it1 node) {
        BorderModifierNode borderModifierNode = (BorderModifierNode) node;
        long currentAmbient = borderModifierNode.ambientColor;
        er layoutNode = borderModifierNode.layout;
        long ambient = this.ambientColor;
        if (!(currentAmbient == ambient)) {
            borderModifierNode.ambientColor = ambient;
            ComposeHelpers.requestLayoutIfDirty(layoutNode);
        }
        if (!(borderModifierNode.spotColor == this.spotColor)) {
            borderModifierNode.spotColor = this.spotColor;
            ComposeHelpers.requestLayoutIfDirty(layoutNode);
        }
        if (!Intrinsics.areEqual(borderModifierNode.offsetX, this.offsetX)) {
            borderModifierNode.offsetX = this.offsetX;
            layoutNode.e1();
        }
        if (!Intrinsics.areEqual(borderModifierNode.offsetY, this.offsetY)) {
            borderModifierNode.offsetY = this.offsetY;
            layoutNode.e1();
        }
        float currentElevation = borderModifierNode.elevation;
        float elevation = this.elevation;
        if (!mh0.b(currentElevation, elevation)) {
            borderModifierNode.elevation = elevation;
            layoutNode.e1();
        }
        float currentAlpha = borderModifierNode.alpha;
        float alpha = this.alpha;
        if (!mh0.b(currentAlpha, alpha)) {
            borderModifierNode.alpha = alpha;
            borderModifierNode.invalidateLayer();
        }
        float currentScale = borderModifierNode.scale;
        float scale = this.scale;
        if (!mh0.b(currentScale, scale)) {
            borderModifierNode.scale = scale;
            borderModifierNode.invalidateLayer();
        }
        Function0 callback = borderModifierNode.shape;
        Function0 callback2 = this.shape;
        // shape and blendMode are compared by reference and always written together. If neither
        // changed, the method returns without calling e1.
        if (callback == callback2 && borderModifierNode.blendMode == this.blendMode) {
            return;
        }
        borderModifierNode.shape = callback2;
        borderModifierNode.blendMode = this.blendMode;
        layoutNode.e1();
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal elements hash the same. shape and blendMode
        // must be non-null here.
        int hashCode = super.hashCode() * 31;
        Function0 callback = this.shape;
        int hashCode2 = this.blendMode.hashCode();
        return ((hashCode2) + ((hashCode + callback.hashCode()) * 31));
    }
}
