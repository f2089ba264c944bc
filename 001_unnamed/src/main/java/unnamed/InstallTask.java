package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/**
 * The install thread of {@link HomeTintInstaller#startInstall} (kind 2): runs the install's task
 * and commits what it made ({@link FileCommitTask}: a new library, or the one under
 * {@code libraryId} reloaded), counted so that no image it wrote is pruned meanwhile. The outcome
 * goes to the main thread as a {@link LibraryEvent} in {@code installError}, the install stops
 * running, and a successful one is handed to {@code onDone} (which opens the library) when given.
 */
public final class InstallTask implements Runnable {
    public final byte kind;
    public final Function1 task;
    public final String libraryId;
    public final PackageAction action;
    public final String key;
    public final ActionHandler onDone;

    public InstallTask(Function1 task, String libraryId, PackageAction action, String key, ActionHandler onDone, byte kind) {
        this.kind = kind;
        this.task = task;
        this.libraryId = libraryId;
        this.action = action;
        this.key = key;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        if (this.kind != 2) {
            throw new IllegalStateException("InstallTask kind " + this.kind);
        }
        LibraryRef library = null;
        LibraryEvent event;
        try {
            library = (LibraryRef) ThemeRepository.runCounted(new FileCommitTask(this.task, this.libraryId));
            event = LibraryEvent.succeeded(this.action, library, this.key);
        } catch (Throwable e) {
            Log.w("HomeTint", "library install failed", e);
            event = LibraryEvent.failed(this.action, e, this.key);
        }
        LibraryRef installed = library;
        LibraryEvent outcome = event;
        HomeTintInstaller.mainHandler.post(() -> {
            HomeTintInstaller.installError.setValue(outcome);
            HomeTintInstaller.isRunning.setValue(Boolean.FALSE);
            if (installed != null && this.onDone != null) {
                this.onDone.invoke(installed);
            }
        });
    }
}
