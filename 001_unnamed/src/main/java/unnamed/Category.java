package unnamed;

import java.util.List;

/**
 * A named group of a pack's icon files (the "categories" of a pack's extras: a title and its files,
 * in list order).
 */
public final class Category {
    public final String title;
    public final List files;

    public Category(String title, List files) {
        this.title = title;
        this.files = files;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category other = (Category) obj;
        return title.equals(other.title) && files.equals(other.files);
    }

    @Override
    public final int hashCode() {
        return files.hashCode() + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Category(title=" + title + ", files=" + files + ")";
    }
}
