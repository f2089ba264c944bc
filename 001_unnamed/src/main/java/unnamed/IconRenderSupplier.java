/*
 * Supplies the result of IconRender.createFlags, calling it anew on every get.
 */
package unnamed;

import java.util.function.Supplier;

import moe.dratenix.hometint.core.IconRender;

public final class IconRenderSupplier implements Supplier {
    @Override
    public final Object get() {
        return IconRender.createFlags();
    }
}
