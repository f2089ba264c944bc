package unnamed;

/**
 * Singleton destination with key "library". equals accepts any instance of the type, matching the
 * constant hashCode.
 */
public final class LibraryKey implements NavDestination {
    public static final LibraryKey INSTANCE = new LibraryKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LibraryKey;
    }

    @Override
    public final String getKey() {
        return "library";
    }

    @Override
    public final int hashCode() {
        return 1830861979;
    }

    @Override
    public final String toString() {
        return "Library";
    }
}
