/*
 * Works as a shared two-argument function reference to Math.min over ints.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntMinFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared function reference to Math.min, arity 2, signature min(II)I.
     */
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, Math.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are read through Number.intValue, so non-integer numbers are truncated
        // first: 3.9 and 5 give 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    /**
     * The arguments go unchanged to FunctionReferenceImpl, which keeps the arity, owner, name,
     * signature and flags.
     */
    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
