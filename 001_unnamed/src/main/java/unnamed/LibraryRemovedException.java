/*
 * An IOException whose message is always the fixed text "library removed".
 */
package unnamed;

import java.io.IOException;

public final class LibraryRemovedException extends IOException {
    public LibraryRemovedException() {
        super("library removed");
    }
}
