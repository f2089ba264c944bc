/*
 * Exposes a ToggleFloatingActionButtonScope as a no-argument function that yields its checked
 * progress.
 */
package unnamed;

import androidx.compose.material3.ToggleFloatingActionButtonScope;
import kotlin.jvm.functions.Function0;

public final class FloatSupplierAdapter implements Function0 {
    public final ToggleFloatingActionButtonScope source;
    public final byte mode;

    public FloatSupplierAdapter(ToggleFloatingActionButtonScope supplierHolder, byte arg1) {
        this.mode = arg1;
        this.source = supplierHolder;
    }

    /**
     * Both modes return the toggle button's checked progress (0 unchecked, 1 checked) as a Float.
     */
    @Override
    public final Object invoke() {
        float f;
        switch (this.mode) {
            case 0:
                // Progress is read on every invoke rather than captured at construction, so each
                // call sees the current value.
                f = this.source.getCheckedProgress();
                break;
            default:
                f = this.source.getCheckedProgress();
                break;
        }

        // Boxed to Float because Function0 returns an Object.
        return Float.valueOf(f);
    }
}
