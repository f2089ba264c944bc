/*
 * Value describing a surface indication. The constructor resolves the shape once, and create
 * builds a SurfaceNode per interaction source. equals and hashCode let specs with matching fields
 * be treated as one.
 */
package unnamed;

public final class SurfaceModifierSpec implements IndicationFactory {
    public final boolean bounded;
    public final float radius;
    public final long color;
    public final Shape shape;
    public final boolean enabled;

    public SurfaceModifierSpec(boolean z, float f, long j, Shape shape, boolean z2) {
        // A given shape wins; otherwise a radius matching NaN under Dp.isEqual falls back to
        // MeasureTypes.DEFAULT_SHAPE, and any other radius, e.g. 8, becomes
        // ShapeFactory.rounded(8).
        if (shape == null) {
            Dp dp = new Dp(f);
            if (Dp.isEqual(f, Float.NaN)) {
                dp = null;
            }
            if (dp != null) {
                shape = ShapeFactory.rounded(dp.value);
            } else {
                shape = null;
            }
            if (shape == null) {
                shape = MeasureTypes.DEFAULT_SHAPE;
            }
        }
        this.bounded = z;
        this.radius = f;
        this.color = j;
        this.shape = shape;
        this.enabled = z2;
    }

    @Override
    public final ModifierNode create(InteractionSource interactionSource) {
        // The color is not handed to the node directly; the node reaches this spec only through
        // the callback.
        NodeCallback callback = new NodeCallback(this, (byte) 2);
        return new SurfaceNode(interactionSource, this.bounded, this.radius, callback, this.shape, this.enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceModifierSpec)) {
            return false;
        }
        SurfaceModifierSpec surfaceModifierSpec = (SurfaceModifierSpec) obj;
        // Radius and color are compared through Dp.isEqual and ColorUtils.equal rather than raw ==
        // on the stored values.
        return this.bounded == surfaceModifierSpec.bounded && Dp.isEqual(this.radius, surfaceModifierSpec.radius) && ColorUtils.equal(this.color, surfaceModifierSpec.color) && Intrinsics.areEqual(this.shape, surfaceModifierSpec.shape) && this.enabled == surfaceModifierSpec.enabled;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.bounded) * 31;
        int b = HashCombiner.combineLong(HashCombiner.hashFloat(this.radius, i, 961), 31, this.color);
        // 1231 is the hash of Boolean true, so these trailing terms are constants that mix in no
        // field.
        int i1 = ((this.shape.hashCode() + b) * 31 + 1231) * 31;
        return ((Boolean.hashCode(this.enabled) + i1) * 31 + 1231) * 31 + 1231;
    }
}
