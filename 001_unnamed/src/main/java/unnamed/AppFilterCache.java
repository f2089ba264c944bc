package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value an icon pack's import reads many times and makes once, on first use
 * ({@link IconPackGenerator#buildPackData} holds the system palette's colours in it, read by the
 * mono checks of {@link MonoCacheEntry}).
 */
public final class AppFilterCache {
    public final Function0 loader;
    public Object value;
    public boolean loaded;

    public AppFilterCache(Function0 loader) {
        this.loader = loader;
    }

    public Object getValue() {
        if (!this.loaded) {
            this.value = this.loader.invoke();
            this.loaded = true;
        }
        return this.value;
    }
}
