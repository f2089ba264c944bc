/*
 * Runnable that performs one app-wide side job chosen by its kind. The jobs are queueing a backup
 * on the I/O executor, starting the automatic tint-pack run with a 31-second gap, incrementing
 * Compose int states, publishing and saving the theme configuration, refreshing system icon slots,
 * debouncing flushes on the main handler, and connecting to or notifying listeners of the LSPosed
 * bridge. Most branches read and write static state on IconPackManager, ThemeRepository,
 * LibraryUpdates and LSPosedBridge, so the order in which tasks are posted decides what each one
 * sees. Kinds 11 and 12 move work onto ThemeRepository.executor by posting kinds 14 and 16.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runnable whose kind picks one app-wide background job. Any kind above 17, or a negative byte,
 * runs the default branch. Kind 0, a copy of a library lambda that no file builds, stands in
 * BackgroundTask2Copies.
 */
public final class BackgroundTask2 implements Runnable {
    /**
     * Set once in the constructor, so an instance runs the same branch every time it is posted.
     */
    public final byte kind;

    public BackgroundTask2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // Does nothing while AutoBackup.app is still null; otherwise the backup work,
                // DeferredTask kind 5, runs on the I/O executor rather than on the calling thread.
                Application app = AutoBackup.app;
                if (app != null) {
                    AutoBackup.ioExecutor.execute(new DeferredTask(app, (byte) 5));
                }
                return;
            case 2:
                IconPackManager iconPackManager = IconPackManager.INSTANCE;
                Context context = IconPackManager.appContext;
                if (context != null) {
                    // When a tint pack name is set, only cleanup is scheduled and the automatic
                    // run is skipped.
                    if (HomeTintPackManager.getTintPackName() != null) {
                        IconPackManager.scheduleCleanup();
                    } else {
                        // Wait until 31 s have passed since the last post before starting the automatic pack run.
                        long remaining = (IconPackManager.lastPostTime + 31000L) - SystemClock.uptimeMillis();
                        // Example: a last post at uptime 100000 ms and a current uptime of 120000
                        // ms give remaining 11000, so flushTask is reposted 11 s later.
                        // removeCallbacks comes first so that only one copy is ever pending. A
                        // lastPostTime of 0 or less means nothing was posted yet, and the run
                        // starts at once.
                        if (IconPackManager.lastPostTime > 0 && remaining > 0) {
                            Handler handler2 = IconPackManager.mainHandler;
                            BackgroundTask2 flushTask = IconPackManager.flushTask;
                            handler2.removeCallbacks(flushTask);
                            handler2.postDelayed(flushTask, remaining);
                        } else {
                            // The run happens on a new thread named HomeTintPackAuto, not on the
                            // main handler.
                            new Thread(new UpdateCheckTask(context, (byte) 2), "HomeTintPackAuto").start();
                        }
                    }
                }
                return;
            case 3:
                // Incrementing this int state is the whole job; the new value is not read here.
                MutableIntState revision = IconPackManager.revision;
                revision.setIntValue(revision.getIntValue() + 1);
                return;
            case 4:
                // Same increment-only job as case 3, on the library update queue counter.
                MutableIntState countUpdateQueue = LibraryUpdates.updateQueue;
                countUpdateQueue.setIntValue(countUpdateQueue.getIntValue() + 1);
                return;
            case 5:
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                // The dirty flag is read before the monitor is taken, and publish receives that
                // snapshot.
                boolean z = ThemeRepository.dirtyFlag;
                synchronized (ThemeRepository.monitor) {
                    ThemeRepository.publish(z);
                }
                TempFilePattern u53SpecificColors = SystemIconSlots.PACKAGE_PATTERN;
                Context context2 = ThemeRepository.appContext;
                // Refresh needs the application context; if it was never set, Kotlin's
                // uninitialized-property exception naming app is thrown.
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                SystemIconSlots.refresh(context2, ThemeRepository.config);
                // Cleared only after publish and refresh have both returned, so a throw from
                // either leaves the flag set.
                ThemeRepository.dirtyFlag = false;
                // When the repository is marked unavailable, the guard is re-armed after the
                // refresh.
                if (ThemeRepository.unavailable) {
                    ThemeRepository.rearmGuard();
                }
                return;
            case 6:
                ThemeRepository themeRepository6 = ThemeRepository.INSTANCE;
                // Debounce: each call cancels and reposts both flush tasks, so a burst of calls
                // yields one quick flush 500 ms after the last call and one idle flush 30 s after
                // it.
                Handler handler3 = ThemeRepository.mainHandler;
                handler3.removeCallbacks(ThemeRepository.idleFlushTask);
                handler3.postDelayed(ThemeRepository.idleFlushTask, 30000L);
                handler3.removeCallbacks(ThemeRepository.quickFlushTask);
                handler3.postDelayed(ThemeRepository.quickFlushTask, 500L);
                return;
            case 7:
                ThemeRepository themeRepository7 = ThemeRepository.INSTANCE;
                Config config = ThemeRepository.config;
                // Saving is refused while the config file is unreadable, so the existing file is
                // left untouched.
                if (ThemeRepository.isUnreadable()) {
                    Log.w("HomeTint", "configuration not saved: config.json can't be read (restore a backup or reset the settings)");
                    return;
                }
                try {
                    // The config is serialised as JSON with an indent of 1, encoded as UTF-8, and
                    // written through writeWithBackup.
                    FileBytesKt.writeWithBackup(ThemeRepository.configFile(), config.toJson().toString(1).getBytes(Charsets.UTF_8));
                    MutableState iconPackSaveState = ThemeRepository.needsRebuild;
                    // After a successful write needsRebuild goes back to false; the state is
                    // written only when its value actually changes.
                    if (((Boolean) iconPackSaveState.getValue()).booleanValue()) {
                        iconPackSaveState.setValue(Boolean.FALSE);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("HomeTint", "configuration not saved", th);
                    MutableState iconPackSaveState2 = ThemeRepository.needsRebuild;
                    // On failure the error is logged rather than rethrown, and needsRebuild
                    // becomes true unless it already is.
                    if (((Boolean) iconPackSaveState2.getValue()).booleanValue()) {
                        return;
                    }
                    iconPackSaveState2.setValue(Boolean.TRUE);
                    return;
                }
            case 8:
                // Refresh only, with no publish; it needs the same context as case 5.
                TempFilePattern u53SpecificColors2 = SystemIconSlots.PACKAGE_PATTERN;
                Context context3 = ThemeRepository.appContext;
                if (context3 != null) {
                    SystemIconSlots.refresh(context3, ThemeRepository.config);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
            case 9:
                // Increments the ThemeRepository counter, then calls each listener on the calling
                // thread; the copy-on-write set lets a listener add or remove listeners during the
                // loop without an exception.
                MutableIntState counter = ThemeRepository.lock;
                counter.setIntValue(counter.getIntValue() + 1);
                for (Function0 listener : (CopyOnWriteArraySet<Function0>) ThemeRepository.listeners) {
                    listener.invoke();
                }
                return;
            // Same rescheduling of both flush tasks as case 6.
            case 10:
                ThemeRepository themeRepository10 = ThemeRepository.INSTANCE;
                Handler handler4 = ThemeRepository.mainHandler;
                handler4.removeCallbacks(ThemeRepository.idleFlushTask);
                handler4.postDelayed(ThemeRepository.idleFlushTask, 30000L);
                handler4.removeCallbacks(ThemeRepository.quickFlushTask);
                handler4.postDelayed(ThemeRepository.quickFlushTask, 500L);
                return;
            case 11:
                // Case 11 hands kind 14, publish and refresh, to ThemeRepository.executor; case 12
                // hands it kind 16, pruning.
                ThemeRepository.executor.execute(new BackgroundTask2((byte) 14));
                return;
            case 12:
                ThemeRepository.executor.execute(new BackgroundTask2((byte) 16));
                return;
            case 13:
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                ThemeRepository.rearmGuard();
                return;
            case 14:
                ThemeRepository themeRepository3 = ThemeRepository.INSTANCE;
                synchronized (ThemeRepository.monitor) {
                    // Unlike case 5, publish here always receives false and leaves dirtyFlag
                    // unchanged.
                    ThemeRepository.publish(false);
                }
                TempFilePattern u53SpecificColors3 = SystemIconSlots.PACKAGE_PATTERN;
                Context context4 = ThemeRepository.appContext;
                if (context4 != null) {
                    SystemIconSlots.refresh(context4, ThemeRepository.config);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
            case 15:
                io.github.libxposed.service.XposedService bridge2 = LSPosedBridge.service;
                // With no bridge service connected, the publish is deferred by setting the dirty
                // flag; otherwise publish runs with true under the monitor.
                if (LSPosedBridge.service == null) {
                    ThemeRepository.dirtyFlag = true;
                    return;
                }
                ThemeRepository themeRepository4 = ThemeRepository.INSTANCE;
                synchronized (ThemeRepository.monitor) {
                    ThemeRepository.publish(true);
                }
                return;
            case 16:
                ThemeRepository themeRepository5 = ThemeRepository.INSTANCE;
                Config config2 = ThemeRepository.config;
                Object result;
                try {
                    // Any Throwable from pruning is caught, wrapped as a Result.Failure and logged
                    // as a warning, so it never reaches the executor.
                    ThemeRepository.pruneStaleFiles(config2);
                    result = Unit.INSTANCE;
                } catch (Throwable th2) {
                    result = new Result.Failure(th2);
                }
                Throwable thA = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (thA != null) {
                    Log.w("HomeTint", "clean-up failed", thA);
                }
                return;
            case 17:
                // Connects only when no service is bound yet, so repeated posts do not start a
                // second connection.
                if (LSPosedBridge.service == null) {
                    LSPosedBridge.connect();
                    return;
                }
                return;
            default:
                // Increments the LSPosedBridge revision and calls each of its listeners, as case 9
                // does for ThemeRepository.
                MutableIntState counter2 = LSPosedBridge.revision;
                counter2.setIntValue(counter2.getIntValue() + 1);
                for (Function0 listener2 : (CopyOnWriteArraySet<Function0>) LSPosedBridge.listeners) {
                    listener2.invoke();
                }
                return;
        }
    }
}
