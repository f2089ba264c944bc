package unnamed;

/**
 * Singleton destination with key "icon_packs". equals accepts any instance of the type, matching the
 * constant hashCode.
 */
public final class IconPacksKey implements NavDestination {
    public static final IconPacksKey INSTANCE = new IconPacksKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IconPacksKey;
    }

    @Override
    public final String getKey() {
        return "icon_packs";
    }

    @Override
    public final int hashCode() {
        return 599111777;
    }

    @Override
    public final String toString() {
        return "IconPacks";
    }
}
