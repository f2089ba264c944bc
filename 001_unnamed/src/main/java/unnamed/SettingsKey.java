/*
 * Singleton navigation destination keyed "settings". Every SettingsKey equals any other, all share
 * one fixed hash, and toString gives "Settings".
 */
package unnamed;

public final class SettingsKey implements NavDestination {
    public static final SettingsKey INSTANCE = new SettingsKey();

    @Override
    public final String getKey() {
        return "settings";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SettingsKey;
    }

    @Override
    public int hashCode() {
        return -343244086;
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
