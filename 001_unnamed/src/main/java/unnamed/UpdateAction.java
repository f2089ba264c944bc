package unnamed;

/**
 * What to do with a newer version of a library that LibraryUpdates.actionFor finds: nothing, show
 * it to the user, or install it at once.
 */
public enum UpdateAction {
    NONE,
    SHOW,
    INSTALL
}
