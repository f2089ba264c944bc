/*
 * A double function that passes values through coerceInDouble with the params' lower and upper
 * bounds, either before or after a wrapped function, depending on mode.
 */
package unnamed;

public final class ClampedDoubleFunction implements DoubleMapper {
    public final byte mode;
    public final ClampParams params;

    public ClampedDoubleFunction(ClampParams params, byte b) {
        this.mode = b;
        this.params = params;
    }

    @Override // unnamed.DoubleMapper
    public final double apply(double d) {
        switch (this.mode) {
            case 0:
                ClampParams params = this.params;
                // Mode 0 bounds the output of inner; any other mode bounds the input given to
                // outer.
                return RangesKt.coerceInDouble(params.inner.apply(d), params.lower, params.upper);
            default:
                ClampParams params2 = this.params;
                return params2.outer.apply(RangesKt.coerceInDouble(d, params2.lower, params2.upper));
        }
    }
}
