package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sort keys of EqualityPolicy.encodePng's palette, for an ARGB colour: kind 29 puts every
 * colour that is not fully opaque ahead of the opaque ones (tRNS lists alpha for the first
 * entries only), kind 0 then orders by the colour value, so the palette is the same each run.
 */
public final class KeySelector implements Function1 {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object color) {
        int argb = (Integer) color;
        if (this.kind == 29) {
            return argb >>> 24 == 255;
        }
        return argb;
    }
}
