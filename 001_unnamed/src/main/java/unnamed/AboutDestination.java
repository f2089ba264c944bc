/*
 * Navigation destination singleton keyed "about". Any two instances are equal, so the fixed hash
 * code stays consistent with equals, and toString yields the label "About".
 */
package unnamed;

public final class AboutDestination implements NavDestination {
    public static final AboutDestination INSTANCE = new AboutDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AboutDestination;
    }

    @Override
    public final String getKey() {
        return "about";
    }

    @Override
    public final int hashCode() {
        return -299878842;
    }

    @Override
    public final String toString() {
        return "About";
    }
}
