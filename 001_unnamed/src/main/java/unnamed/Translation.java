package unnamed;

/**
 * One language's text of a library or pack: its name and its description, each null where the
 * language gives none.
 */
public final class Translation {
    public final String name;
    public final String description;

    public Translation(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * A copy that keeps the fields whose bit is set in keep (1 the name, 2 the description) and
     * leaves the others null: the callers then drop the translations left without that text.
     */
    public static Translation copy(Translation translation, int keep) {
        return new Translation((keep & 1) != 0 ? translation.name : null, (keep & 2) != 0 ? translation.description : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Translation)) {
            return false;
        }
        Translation other = (Translation) obj;
        return java.util.Objects.equals(this.name, other.name) && java.util.Objects.equals(this.description, other.description);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.name) * 31 + java.util.Objects.hashCode(this.description);
    }

    @Override
    public final String toString() {
        return "Translation(name=" + this.name + ", description=" + this.description + ")";
    }
}
