package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The shrinker's merged no-argument lambdas; kind picks the body. Kind 16 is the default of the
 * static composition local AnimationSpecs2 holds: read where no value is provided, it fails, as
 * a local that must be provided does (no file reads or provides the local).
 */
public final class DefaultValueLambda implements Function0 {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 16) {
            throw new IllegalStateException("CompositionLocal AnimationSpecs2.springSpec not present");
        }
        throw new IllegalStateException("DefaultValueLambda kind " + this.kind);
    }
}
