package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

/**
 * The back action an activity hands its screen: it closes the activity. The kind tells apart the
 * screens it is built for (LibraryChangesActivity's by source, 0, and by time, 1;
 * CreateLibraryActivity's library editor, 20).
 */
public final class LibraryChangesCallback implements Function0 {
    public final Activity activity;
    public final byte kind;

    public LibraryChangesCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
