package unnamed;

/**
 * Singleton destination with key "chain". equals accepts any instance of the type, matching the
 * constant hashCode.
 */
public final class ChainKey implements NavDestination {
    public static final ChainKey INSTANCE = new ChainKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChainKey;
    }

    @Override
    public final String getKey() {
        return "chain";
    }

    @Override
    public final int hashCode() {
        return 65070753;
    }

    @Override
    public final String toString() {
        return "Chain";
    }
}
