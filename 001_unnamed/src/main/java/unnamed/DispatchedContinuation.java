/*
 * Wraps a continuation so that a resume either goes through its dispatcher or runs in place on the
 * current thread's event loop. resumeWith turns the result into a state. On the dispatch path it
 * stores that state in the state field and hands this object to the dispatcher as a task, and
 * takeState later reads the state back and clears it. On the direct path it resumes the
 * continuation under its thread context elements, then drains the loop's queued unconfined tasks.
 * getCallerFrame and getContext both forward to the wrapped continuation.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the wrapped continuation through the dispatcher, or directly on the current
 * event loop when no dispatch is needed.
 */
public final class DispatchedContinuation extends DispatchTaskBase implements ChainLink, Resumable {
    /**
     * Offset of the volatile reusable slot, looked up once at class load so that Unsafe operations
     * can address the field.
     */
    public static final long reusableFieldOffset;
    private volatile Object _reusableCancellableContinuation$volatile;
    public final BaseObject dispatcher;
    public final ContinuationImpl continuation;
    public Object state;
    public final Object countOrElement;

    static {
        try {
            reusableFieldOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable th) {
            // sneakyThrow rethrows the reflective failure unchanged even when it is checked.
            // Writing it as a throw satisfies Java's definite-assignment rule for the final
            // offset.
            throw sneakyThrow(th);
        }
    }

    public DispatchedContinuation(BaseObject dispatcher, ContinuationImpl continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        // Stays UNDEFINED until resumeWith stores a state on the dispatch path.
        this.state = ContactComposables.UNDEFINED;
        // Captured once from the continuation's context, so every direct resume installs the same
        // thread context elements.
        this.countOrElement = SharedUtils.threadContextElements(continuation.getContext());
    }

    @Override
    public final Resumable getDelegate() {
        return this;
    }

    @Override
    public final ChainLink getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultHelpers.exceptionOrNull(result);
        Object newState;
        if (exception == null) {
            newState = result;
        } else {
            // A failed result becomes CompletedWithError with its flag false. A successful result
            // is stored as it is.
            newState = new CompletedWithError(exception, false);
        }
        ContinuationImpl continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        BaseObject dispatcher = this.dispatcher;
        if (dispatcher.isDispatchNeeded(context)) {
            // The state has to be stored before dispatch, because the dispatched task reads it
            // back through takeState.
            this.state = newState;
            resumeMode = 0;
            dispatcher.dispatch(continuation.getContext(), this);
            return;
        }
        // Already inside an unconfined event loop: queue instead of nesting.
        TaskLoop eventLoop = EventLoopHolder.current();
        if (eventLoop.useCount >= 4294967296L) {
            this.state = newState;
            resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // Marks the loop as in use for the length of this resume. Every exit path below decrements
        // it exactly once.
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext resumeContext = continuation.getContext();
            Object oldValue = SharedUtils.updateThreadContext(resumeContext, countOrElement);
            try {
                continuation.resumeWith(result);
            } finally {
                // The restore runs even when the continuation throws, so its context elements do
                // not stay installed on the thread.
                SharedUtils.restoreThreadContext(resumeContext, oldValue);
            }
            // Runs queued unconfined tasks until processUnconfinedEvent reports that none remain.
            while (eventLoop.processUnconfinedEvent()) {}
        } catch (Throwable failure) {
            try {
                // Failures from the resume or from the drain go to handleFatalException. If that
                // call throws too, the use count is released before the exception is rethrown.
                handleFatalException(failure);
            } catch (Throwable fatal) {
                eventLoop.decrementUseCount(true);
                throw fatal;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.state;
        // The field is reset so that each stored state is taken once. A second call returns
        // UNDEFINED.
        this.state = ContactComposables.UNDEFINED;
        return obj;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStringsKt.toDebugString(this.continuation) + "]";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
