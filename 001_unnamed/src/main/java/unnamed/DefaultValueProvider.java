/*
 * Serves as a no-argument factory whose byte kind picks one branch of a switch on each invoke.
 * Some branches return fresh Compose snapshot states, random ids, or constants. Others change
 * shared UpdateManager or AutoBackup state and return Unit. Kind 6 builds the main-thread UI
 * dispatcher context, blocking the calling thread when it is not the main thread. Any Throwable
 * from a branch is rethrown unchanged.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed at construction; any value outside 0..28 takes the default branch, which yields a new
     * false Boolean state.
     */
    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    /**
     * Each call runs its branch again, so state-returning kinds hand out a new, unshared object
     * every time.
     */
    @Override
    public final Object invoke() {
        try {
            Unit unit;
            Choreographer choreographer;
            switch (this.kind) {
                case 0:
                    // structuralEqualityPolicy compares values with equals, so writing an equal
                    // value back does not count as a change.
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 1:
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    // nextInt(2147418112) gives 0..2147418111; adding 65536 shifts this to
                    // 65536..Integer.MAX_VALUE, so the result is never below 65536 and never
                    // overflows.
                    return Integer.valueOf(random.nextInt(2147418112) + 65536);
                case 2:
                    // Kind 2 returns the string form of a new UUID, while kinds 3, 5 and 20 return
                    // the UUID object itself.
                    String uuid = UUID.randomUUID().toString();
                    return uuid;
                case 3:
                    UUID uuid2 = UUID.randomUUID();
                    return uuid2;
                case 4:
                    return "DEFAULT_TEST_TAG";
                case 5:
                    UUID randomUUID = UUID.randomUUID();
                    return randomUUID;
                case 6: {
                    // compose-ui's AndroidUiDispatcher.Main initializer, with kotlinx's runBlocking
                    // inlined (its blocking coroutine and context folding are reached through
                    // LibraryInternals).
                    Object obj = androidx.compose.ui.platform.AndroidUiDispatcher.Companion;
                    // Choreographer.getInstance is per looper thread, so it is only called
                    // directly when already on the main looper.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        // Off the main thread: block until the lookup has run on the main context.
                        kotlin.coroutines.CoroutineContext emptyContext = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlin.coroutines.CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain();
                        // The block is built by class name; its result is cast to Choreographer
                        // below, and it runs with the blocking coroutine as receiver.
                        kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) LibraryInternals.create("androidx.compose.ui.platform.AndroidUiDispatcher$Companion$Main$2$dispatcher$1", (Object) null);
                        Thread thread = Thread.currentThread();
                        kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
                        kotlin.coroutines.CoroutineContext.Element interceptor = mainContext.get(key);
                        kotlinx.coroutines.GlobalScope rootScope = kotlinx.coroutines.GlobalScope.INSTANCE;
                        kotlinx.coroutines.EventLoop eventLoop;
                        kotlin.coroutines.CoroutineContext context;
                        // Without an interceptor, the thread-local event loop is created and added
                        // to the context; otherwise any existing loop is only looked up and may be
                        // null.
                        if (interceptor == null) {
                            eventLoop = kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                            context = (kotlin.coroutines.CoroutineContext) LibraryInternals.call("kotlinx.coroutines.CoroutineContextKt", "foldCopies", rootScope.getCoroutineContext(), mainContext.plus(eventLoop), true);
                            kotlin.coroutines.CoroutineContext empty = kotlinx.coroutines.Dispatchers.getDefault();
                            // A folded context that still has no interceptor gets
                            // Dispatchers.Default added.
                            if (context != empty && context.get(key) == null) {
                                context = context.plus(empty);
                            }
                        } else {
                            eventLoop = kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
                            context = (kotlin.coroutines.CoroutineContext) LibraryInternals.call("kotlinx.coroutines.CoroutineContextKt", "foldCopies", rootScope.getCoroutineContext(), mainContext, true);
                            kotlin.coroutines.CoroutineContext empty = kotlinx.coroutines.Dispatchers.getDefault();
                            if (context != empty && context.get(key) == null) {
                                context = context.plus(empty);
                            }
                        }
                        kotlinx.coroutines.AbstractCoroutine blockingTask = (kotlinx.coroutines.AbstractCoroutine) LibraryInternals.create("kotlinx.coroutines.BlockingCoroutine", context, thread, eventLoop);
                        // The coroutine starts before the wait loop, so the loop only has to drain
                        // events until it completes.
                        blockingTask.start(kotlinx.coroutines.CoroutineStart.DEFAULT, blockingTask, block);
                        kotlinx.coroutines.EventLoop loop = (kotlinx.coroutines.EventLoop) LibraryInternals.field(blockingTask, "eventLoop");
                        if (loop != null) {
                            // The use count keeps the event loop alive while this thread waits on
                            // it; the finally block decrements it on every exit, including
                            // interruption.
                            loop.incrementUseCount(false);
                        }
                        waiting: {
                            try {
                                while (!Thread.interrupted()) {
                                    // processNextEvent returns how long until the next event is
                                    // due; with no loop, the thread parks with no timeout.
                                    long n = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                                    if (blockingTask.isCompleted()) {
                                        break waiting;
                                    }
                                    // Parking with the coroutine as blocker, for at most the time
                                    // the loop reported, before events are checked again.
                                    LockSupport.parkNanos(blockingTask, n);
                                }
                                // If the thread is interrupted, the coroutine is cancelled with
                                // the same exception that is then thrown to the caller.
                                InterruptedException interruptedException = new InterruptedException();
                                blockingTask.cancelCoroutine(interruptedException);
                                throw interruptedException;
                            } finally {
                                if (loop != null) {
                                    loop.decrementUseCount(false);
                                }
                            }
                        }
                        // unboxState unwraps the final state. A CompletedExceptionally state means
                        // the block failed, and its cause is thrown in place of a result.
                        Object result = kotlinx.coroutines.JobSupportKt.unboxState(blockingTask.getState$kotlinx_coroutines_core());
                        kotlinx.coroutines.CompletedExceptionally failedState = null;
                        if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
                            failedState = (kotlinx.coroutines.CompletedExceptionally) result;
                        }
                        if (failedState != null) {
                            throw failedState.cause;
                        }
                        choreographer = (Choreographer) result;
                    }
                    // An async Handler's messages are not held back by synchronous barriers in the
                    // main looper's queue.
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    androidx.compose.ui.platform.AndroidUiDispatcher choreographerHolder = (androidx.compose.ui.platform.AndroidUiDispatcher) LibraryInternals.create("androidx.compose.ui.platform.AndroidUiDispatcher", choreographer, handler);
                    // The returned context combines the dispatcher with its own frame clock, so
                    // one object supplies both elements.
                    return choreographerHolder.plus(choreographerHolder.getFrameClock());
                }
                case 7:
                    // material3's rememberTopAppBarState initial state: no height offset limit yet.
                    return new androidx.compose.material3.TopAppBarState(-3.4028235E38f, 0.0f, 0.0f);
                case 8:
                    return Float.valueOf(1.0f);
                case 9:
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 10:
                    // Kinds 10 to 13 only write UpdateManager state and return Unit: cleared
                    // progress, the NOT_AN_UPDATE or DOWNLOAD state, or an acknowledged flag.
                    UpdateManager.downloadProgress.setValue(null);
                    unit = Unit.INSTANCE;
                    return unit;
                case 11: {
                    MutableState store = UpdateManager.checkingState;
                    UpdateManager.state.setValue(UpdateState.NOT_AN_UPDATE);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                case 12: {
                    MutableState store = UpdateManager.checkingState;
                    UpdateManager.state.setValue(UpdateState.DOWNLOAD);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                case 13: {
                    MutableState store = UpdateManager.checkingState;
                    UpdateManager.acknowledged.setValue(Boolean.TRUE);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                case 14:
                    return SnapshotStateKt.mutableStateOf(FilterMode.ALL, SnapshotStateKt.structuralEqualityPolicy());
                case 15:
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 16:
                    return SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                case 17:
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 18: {
                    Application application = AutoBackup.app;
                    // Debounce: the pending task is removed and posted again 5000 ms later, so
                    // repeated calls within 5 s postpone one run. Nothing is scheduled when no app
                    // is set or findTarget returns null.
                    if (application != null && AutoBackup.findTarget(application) != null) {
                        Handler handler = AutoBackup.handler;
                        BackgroundTask2 task = AutoBackup.task;
                        handler.removeCallbacks(task);
                        handler.postDelayed(task, 5000L);
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
                case 19:
                    // A fixed packed color value, passed through unchanged.
                    return ColorValue.solid(5620469498617266176L);
                case 20:
                    UUID randomUUID2 = UUID.randomUUID();
                    return randomUUID2;
                case 21:
                    // Kinds 21 to 23 have no default value and return null.
                    return null;
                case 22:
                    return null;
                case 23:
                    return null;
                case 24:
                    // Autoboxed to an Integer with value 1.
                    return 1;
                case 25:
                    // Kinds 25 and 28 start a String state at "new" and at "popular" respectively.
                    return SnapshotStateKt.mutableStateOf("new", SnapshotStateKt.structuralEqualityPolicy());
                case 26:
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 27:
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 28:
                    return SnapshotStateKt.mutableStateOf("popular", SnapshotStateKt.structuralEqualityPolicy());
                default:
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only ends
            // the method for the compiler. Checked exceptions such as InterruptedException escape
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no runtime check and the original throwable is thrown
        // as is; the method never returns normally.
        throw (T) thrown;
    }
}
