package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The "key|text" pairs of cut texts already logged in debug mode, so each is logged once per
 * process.
 */
public final class ShownTextCache {
    public static final Set cache = Collections.synchronizedSet(new HashSet());

    private ShownTextCache() {
    }
}
