package unnamed;

/**
 * Singleton destination with key "apps". equals accepts any instance of the type, matching the
 * constant hashCode.
 */
public final class AppsKey implements NavDestination {
    public static final AppsKey INSTANCE = new AppsKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AppsKey;
    }

    @Override
    public final String getKey() {
        return "apps";
    }

    @Override
    public final int hashCode() {
        return 2047634;
    }

    @Override
    public final String toString() {
        return "Apps";
    }
}
