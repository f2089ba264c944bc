package unnamed;

/**
 * Singleton destination with key "themes". equals accepts any instance of the type, matching the
 * constant hashCode.
 */
public final class ThemesKey implements NavDestination {
    public static final ThemesKey INSTANCE = new ThemesKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ThemesKey;
    }

    @Override
    public final String getKey() {
        return "themes";
    }

    @Override
    public final int hashCode() {
        return -1790955542;
    }

    @Override
    public final String toString() {
        return "Themes";
    }
}
