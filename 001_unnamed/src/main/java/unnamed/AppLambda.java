package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moe.dratenix.hometint.app.ui.LibraryChangesActivity;

/**
 * The update screen's Undo of a recently updated library (Choices.onApp, ActionDispatcher4's
 * other mode), built with the application context since the undo outlives the screen. On a worker
 * thread LibraryUpdates.removeRecord takes the record's change back (the library's icons and pack
 * as they were, the updated version ignored from then on) and drops the record; then, on the main
 * thread, the update lists load again (updateQueue, bumped once the records are saved) and
 * LibraryUpdates.pendingJob takes the screen's key, so the screen's store effect (IconPickerTask
 * kind 6) says the update was undone. A failed undo leaves the record and says nothing.
 * Kind 3 is a source-changed prompt's "Preview and update" (Choices.onPackage, a PromptInfo): the
 * library's changes screen for that source (LibraryChangesActivity's library and source mode,
 * which nothing else opens), the asking screen's name (key) as its owner.
 */
public final class AppLambda implements Function1 {
    public final Context context;
    public final String key;
    public final byte kind;

    public AppLambda(Context context, String key) {
        this(context, key, (byte) 0);
    }

    public AppLambda(Context context, String key, byte kind) {
        this.context = context;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 3) {
            PromptInfo prompt = (PromptInfo) obj;
            this.context.startActivity(new Intent(this.context, LibraryChangesActivity.class)
                    .putExtra("library", prompt.info.libraryId).putExtra("source", prompt.source.libraryId)
                    .putExtra("owner", this.key));
            return Unit.INSTANCE;
        }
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
