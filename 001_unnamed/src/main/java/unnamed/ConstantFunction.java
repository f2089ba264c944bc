package unnamed;

import java.util.function.Function;

/**
 * A constant rule of the newer dynamic-colour rules: SeriesConfig.orDefault's initial tone for a
 * colour with no background (kind 18, the only one built), the middle tone 50.
 */
public final class ConstantFunction implements Function {
    public final byte kind;

    public ConstantFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object scheme) {
        return 50.0;
    }
}
