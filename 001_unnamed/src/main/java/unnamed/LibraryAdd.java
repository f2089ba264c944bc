package unnamed;

/**
 * A library taken out of the config together with the index it stood at, so that undo puts it
 * back in the same place (DispatchFunction's kind 17 inserts it at index, capped at the list's
 * size, unless a library with its id is already listed).
 */
public final class LibraryAdd {
    public final LibraryRef library;
    public final int index;

    public LibraryAdd(LibraryRef library, int index) {
        this.library = library;
        this.index = index;
    }
}
