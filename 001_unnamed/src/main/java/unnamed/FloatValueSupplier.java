package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final byte $switch_field;
    public final FloatStateHolder holder;

    /**
     * The variant byte is only stored; invoke does not branch on it.
     */
    public FloatValueSupplier(FloatStateHolder floatStateHolder, byte b) {
        this.$switch_field = b;
        this.holder = floatStateHolder;
    }

    // Every variant reads the holder's current float value.
    @Override
    public final Object invoke() {
        return Float.valueOf(((Number) this.holder.valueState.getValue()).floatValue());
    }
}
