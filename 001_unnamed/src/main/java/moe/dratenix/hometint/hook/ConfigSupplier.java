/*
 * Supplier whose every get returns the result of calling LiveConfig.createFailureFlag.
 */
package moe.dratenix.hometint.hook;

import java.util.function.Supplier;

/** 由 LiveConfig 提供值的 Supplier。 */
@SuppressWarnings({"rawtypes","unchecked"})
public final class ConfigSupplier implements Supplier {
    @Override public final Object get() { return LiveConfig.createFailureFlag(); }
}
