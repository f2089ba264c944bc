/*
 * Value key pairing a library id with an initial, both required non-null; equality and hashing use
 * both strings, and toString prints them in a Name(...) form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryName implements NameKey {
    public final String libId;
    public final String initial;

    public LibraryName(String libId, String initial) {
        libId.getClass();
        initial.getClass();
        this.libId = libId;
        this.initial = initial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryName)) {
            return false;
        }
        LibraryName obj = (LibraryName) other;
        return Intrinsics.areEqual(this.libId, obj.libId)
                && Intrinsics.areEqual(this.initial, obj.initial);
    }

    @Override
    public final int hashCode() {
        // libId times 31 plus initial, as a two-field data class would: libId "a" and initial "b"
        // give 97 * 31 + 98 = 3105.
        return this.initial.hashCode() + (this.libId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("Name(libId=", this.libId, ", initial=", this.initial, ")");
    }
}
