/*
 * Singleton navigation destination whose key is "community". Every CommunityCategory equals every
 * other, so hashCode returns one constant to stay consistent with equals.
 */
package unnamed;

public final class CommunityCategory implements NavDestination {
    public static final CommunityCategory INSTANCE = new CommunityCategory();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof CommunityCategory) ? false : true;
    }

    @Override // unnamed.NavDestination
    public final String getKey() {
        return "community";
    }

    @Override
    public final int hashCode() {
        return -759808478;
    }

    @Override
    public final String toString() {
        return "Community";
    }
}
