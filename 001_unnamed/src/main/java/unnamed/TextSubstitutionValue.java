/*
 * Holds a text and a substitute for it, which of the two is shown, and an optional layout cache.
 * Equality, hash and string form are value-style over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    public final RichText original;
    public RichText substitution;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    /**
     * A new value starts with the original shown and no cache.
     */
    public TextSubstitutionValue(RichText original, RichText substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        // Equality and the hash include the mutable substitution, flag and cache, so changing any
        // of them changes both. An instance used as a hash key would then no longer be found under
        // its old hash.
        return Intrinsics.areEqual(this.original, textSubstitutionValue.original) && Intrinsics.areEqual(this.substitution, textSubstitutionValue.substitution) && this.isShowingSubstitution == textSubstitutionValue.isShowingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitutionValue.layoutCache);
    }

    @Override
    public final int hashCode() {
        // original and substitution are dereferenced directly, so both must be non-null here even
        // though equals tolerates nulls; a null cache adds 0.
        int hashCode = this.original.hashCode();
        int hashCode2 = this.substitution.hashCode();
        int j = HashCombiner.hashBoolean((hashCode2 + (hashCode * 31)) * 31, 31, this.isShowingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        return j + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        RichText originalText = this.original;
        RichText substitutionText = this.substitution;
        boolean z = this.isShowingSubstitution;
        TextLayoutCache cache = this.layoutCache;
        return "TextSubstitutionValue(original=" + ((Object) originalText) + ", substitution=" + ((Object) substitutionText) + ", isShowingSubstitution=" + z + ", layoutCache=" + cache + ")";
    }
}
