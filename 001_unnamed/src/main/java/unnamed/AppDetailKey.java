package unnamed;

/**
 * Destination of one app's detail screen, for the flattened component name it carries; its key is
 * "app:" and the component, as License's is "license:" and its id.
 */
public final class AppDetailKey implements NavDestination {
    public final String component;
    public final String key;

    public AppDetailKey(String component) {
        this.component = component;
        this.key = "app:".concat(component);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AppDetailKey && this.component.equals(((AppDetailKey) obj).component);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "AppDetail(component=" + this.component + ")";
    }
}
