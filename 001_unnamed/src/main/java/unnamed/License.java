package unnamed;

public final class License implements NavDestination {
    /** The app's own licence, the one LicenseActivity falls back to. */
    public static final License GPL = new License("GPL-3.0");
    /** The licences whose text ships as the asset "licenses/<id>.txt": the app's and its credits' (LicenseEntry). */
    public static final java.util.List ENTRIES = java.util.Arrays.asList(GPL, new License("apache"));

    public final String id;
    public final String key;

    public License(String id) {
        this.id = id;
        this.key = "license:".concat(id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof License) || !this.id.equals(((License) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concatThree("License(id=", this.id, ")");
    }
}
