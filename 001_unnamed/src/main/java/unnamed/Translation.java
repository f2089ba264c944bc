package unnamed;

import java.util.Objects;

/**
 * A library's name and description in one language (hometint-library.json's "translations"); either
 * may be null. Compared by value, so two LibraryInfo with equal translations are equal.
 */
public final class Translation {
    public final String name;
    public final String description;

    public Translation(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Translation t && Objects.equals(name, t.name) && Objects.equals(description, t.description);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + Objects.hashCode(description);
    }
}
