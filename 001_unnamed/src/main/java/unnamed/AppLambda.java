package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The update screen's Undo of a recently updated library (Choices.onApp, ActionDispatcher4's
 * other mode), built with the application context since the undo outlives the screen. On a worker
 * thread LibraryUpdates.removeRecord takes the record's change back (the library's icons and pack
 * as they were, the updated version ignored from then on) and drops the record; then, on the main
 * thread, the update lists load again (updateQueue, bumped once the records are saved) and
 * LibraryUpdates.pendingJob takes the screen's key, so the screen's store effect (IconPickerTask
 * kind 6) says the update was undone. A failed undo leaves the record and says nothing.
 */
public final class AppLambda implements Function1 {
    public final Context context;
    public final String key;

    public AppLambda(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        Choice record = (Choice) obj;
        record.getClass();
        new Thread(() -> {
            try {
                LibraryUpdates.instance.removeRecord(this.context, record);
            } catch (Throwable th) {
                Log.w("HomeTint", "library update not undone", th);
                return;
            }
            LibraryUpdates.mainHandler.post(() -> {
                LibraryUpdates.updateQueue.setIntValue(LibraryUpdates.updateQueue.getIntValue() + 1);
                LibraryUpdates.pendingJob.setValue(this.key);
            });
        }, "HomeTintUndo").start();
        return Unit.INSTANCE;
    }
}
