package unnamed;

/**
 * The settings screen's dialog of one library entry, by the entry's id (the screen looks the entry
 * up when it draws, and drops the dialog when the entry is gone).
 */
public final class LibraryItem implements DialogRequest {
    public final String id;

    public LibraryItem(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LibraryItem && this.id.equals(((LibraryItem) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
