package moe.dratenix.hometint.app.ui;

import unnamed.ef0;
import unnamed.UndoActivity;
import unnamed.AboutDestination;

public final class AboutActivity extends UndoActivity {
    /**
     * Always the same destination key, whatever extras the intent carries.
     */
    @Override
    public final ef0 getScreenKey() {
        return AboutDestination.INSTANCE;
    }
}
