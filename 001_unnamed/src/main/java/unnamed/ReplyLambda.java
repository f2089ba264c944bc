package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the nested foreground element of an adaptive icon (AdaptiveIconLayers, its second mode):
 * the glyph drawable as a bitmap tinted with the colour resource, the same bitmap element
 * IconPackBuilder.addRotation writes for a still layer.
 */
public final class ReplyLambda implements Function1 {
    public final int drawable;
    public final int tint;
    public final byte kind;

    public ReplyLambda(int drawable, int tint, byte kind) {
        this.drawable = drawable;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        IconPackBuilder.addRotation((XmlElement) obj, null, true, this.drawable, this.tint);
        return Unit.INSTANCE;
    }
}
