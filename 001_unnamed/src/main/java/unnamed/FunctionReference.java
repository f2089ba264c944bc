/*
 * Describes a function reference by its receiver, owning class, name, signature, arity and flag
 * bits, with value equality and a matching hash over all seven fields. The constructor splits the
 * flag argument: bit 0 becomes isBound and the rest is kept shifted, so 5 gives isBound true and
 * flags 2, and -1 gives true and -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public abstract class FunctionReference implements Versioned, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isBound;
    public final byte arity;
    public final int flags;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // isBound is taken from the lowest flag bit.
        this.isBound = (flags & 1) == 1;
        // arity is narrowed to a byte, so values above 127 wrap.
        this.arity = (byte) arity;
        // The lowest flag bit is held in isBound, so the remaining bits are stored shifted down
        // by one.
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference other2 = (FunctionReference) other;
        // receiver is compared null-safely; owner, name and signature are dereferenced and must be
        // non-null.
        return this.isBound == other2.isBound && this.arity == other2.arity && this.flags == other2.flags && Intrinsics.areEqual(this.receiver, other2.receiver) && this.owner.equals(other2.owner) && this.name.equals(other2.name) && this.signature.equals(other2.signature);
    }

    @Override
    public final int hashCode() {
        Object obj = this.receiver;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        // A null receiver contributes 0; 1231 and 1237 are the values Boolean.hashCode uses for
        // true and false.
        return ((HashCombiner.combineString(HashCombiner.combineString((this.owner.hashCode() + hashCode) * 31, 31, this.name), 31, this.signature) + (this.isBound ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        return ObjectToString.describe(this);
    }
}
