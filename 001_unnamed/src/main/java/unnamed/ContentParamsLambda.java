package unnamed;

/**
 * Holds every argument of ChannelBuilder.build so it can be called again later with the same
 * values.
 */
public final class ContentParamsLambda implements Func2 {
    public final ActionCallback2 content;
    public final PointPair style;
    public final Effect colors;
    public final boolean enabled;
    public final ColorComponents shape;
    public final ComposableLambda2 textStyle;
    public final int flags;
    public final byte mode;

    public ContentParamsLambda(ActionCallback2 actionCallback2, PointPair pointPair, Effect effect, boolean z, ColorComponents colorComponents, ComposableLambda2 composableLambda2, int i, int i2) {
        this.content = actionCallback2;
        this.style = pointPair;
        this.colors = effect;
        this.enabled = z;
        this.shape = colorComponents;
        this.textStyle = composableLambda2;
        this.flags = i;
        // Narrowed to a byte and widened back when used, so values outside -128..127 wrap; for
        // example, 300 becomes 44.
        this.mode = (byte) i2;
    }

    @Override // unnamed.Func2
    public final Object invoke(Object obj, Object obj2) {
        Composer3 composer3 = (Composer3) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit before updateChanged. Flags 6 become 7.
        int iUpdateChanged = ComposeValues.updateChanged(this.flags | 1);
        ActionCallback2 actionCallback2 = this.content;
        PointPair pointPair = this.style;
        Effect effect = this.colors;
        boolean z = this.enabled;
        ColorComponents colorComponents = this.shape;
        ComposableLambda2 composableLambda2 = this.textStyle;
        ChannelBuilder.build(actionCallback2, pointPair, effect, z, colorComponents, composableLambda2, composer3, iUpdateChanged, (int) this.mode);
        return UnitValue.INSTANCE;
    }
}
