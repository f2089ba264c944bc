package moe.dratenix.hometint.app.ui;

import unnamed.NavDestination;
import unnamed.UndoActivity;
import unnamed.AboutDestination;

public final class AboutActivity extends UndoActivity {
    /**
     * Always the same destination key, whatever extras the intent carries.
     */
    @Override
    public final NavDestination getScreenKey() {
        return AboutDestination.INSTANCE;
    }

    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;
}
