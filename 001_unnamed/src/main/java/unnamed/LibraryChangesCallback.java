package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moe.dratenix.hometint.app.ui.LibraryChangesActivity;

/**
 * The back action LibraryChangesActivity hands the changes screen: it closes the activity. The
 * kind tells apart the two screens it is built for (by source, 0, and by time, 1).
 */
public final class LibraryChangesCallback implements Function0 {
    public final LibraryChangesActivity activity;
    public final byte kind;

    public LibraryChangesCallback(LibraryChangesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
