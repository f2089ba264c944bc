/*
 * Immutable description of one fetch: a slot, a non-null key, an enabled flag, and an optional
 * placeholder and fallback supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FetchSpec {
    public final int slot;
    public final boolean enabled;
    public final String key;
    public final Function0 fallback;
    public final Function0 placeholder;

    public FetchSpec(int slot, String key, boolean enabled, Function0 placeholder, Function0 fallback, int mask) {
        key.getClass();
        // Mask value 8 drops the placeholder and 16 drops the fallback, so mask 24 stores null for
        // both.
        placeholder = (mask & 8) != 0 ? null : placeholder;
        fallback = (mask & 16) != 0 ? null : fallback;

        this.slot = slot;
        this.key = key;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.fallback = fallback;
    }
}
