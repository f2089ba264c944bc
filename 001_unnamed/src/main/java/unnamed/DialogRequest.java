package unnamed;

/**
 * The dialog the settings screen shows, kept in its saveable dialog state: a message
 * ({@link MessageItem}) or a library's entry ({@link LibraryItem}); no dialog is null.
 */
public interface DialogRequest {
}
