package unnamed;

/**
 * An event about one of the app's files; UpdateFile (a file that was updated) is one.
 */
public interface FileEvent {
}
