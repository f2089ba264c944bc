package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplierAdapter implements Function0 {
    public final SupplierHolder source;
    public final byte mode;

    public FloatSupplierAdapter(SupplierHolder supplierHolder, byte arg1) {
        this.mode = arg1;
        this.source = supplierHolder;
    }

    /**
     * Both modes return the supplier's value as a Float; a non-Number value throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        float f;
        switch (this.mode) {
            case 0:
                f = ((Number) this.source.supplier.get()).floatValue();
                break;
            default:
                f = ((Number) this.source.supplier.get()).floatValue();
                break;
        }

        return Float.valueOf(f);
    }
}
