package unnamed;

import android.content.Context;

/**
 * The app an app-detail screen shows (the app info section, the icon generation coroutine): the
 * screen's context, the app's launcher entry, and the component key an icon added to a library
 * for it is bound to.
 */
public final class Viewer {
    public final Context owner;
    public final Gallery entry;
    public final String meta;

    public Viewer(Context owner, Gallery entry, String meta) {
        this.owner = owner;
        this.entry = entry;
        this.meta = meta;
    }
}
