package unnamed;

import java.io.IOException;

/** No themes folder is chosen, or the chosen one can no longer be read (ThemeStore.applyTheme). */
public final class MissingTreeException extends IOException {
    public MissingTreeException() {
        super("no themes folder");
    }
}
