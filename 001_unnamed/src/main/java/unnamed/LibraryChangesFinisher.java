/*
 * Callback that finishes the held LibraryChangesActivity when invoked. The mode byte selects a
 * branch, but both branches call finish on the activity and return Unit, so the outcome is the
 * same for every mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import moe.dratenix.hometint.app.ui.LibraryChangesActivity;

public final class LibraryChangesFinisher implements Function0 {

    public final byte mode;
    public final LibraryChangesActivity activity;

    /**
     * The activity is held until invoke and is not checked for null here.
     */
    public LibraryChangesFinisher(LibraryChangesActivity activity, byte i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Activity activity2 = this.activity;
        switch (mode) {
            case 0: {
                int value = LibraryChangesActivity.$stable;
                activity2.finish();
                return unit;
            }
            default: {
                int value = LibraryChangesActivity.$stable;
                activity2.finish();
                return unit;
            }
        }
    }
}
