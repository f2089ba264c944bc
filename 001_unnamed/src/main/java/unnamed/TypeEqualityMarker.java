/*
 * Marker type whose instances all equal one another and share one fixed hash code, so any instance
 * works as the same key.
 */
package unnamed;

public final class TypeEqualityMarker implements EqualityMarker {
    public TypeEqualityMarker() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeEqualityMarker)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1034147594;
    }
}
