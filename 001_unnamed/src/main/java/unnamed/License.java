package unnamed;

public final class License implements NavDestination {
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
