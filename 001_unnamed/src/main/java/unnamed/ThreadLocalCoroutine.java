/*
 * Continuation wrapper that keeps, per thread, a coroutine context paired with its previous
 * thread-context value. The value saved at construction is put back when the result arrives.
 * emitError restores any saved value and then resumes the callback under the callback's own thread
 * context. tryResumeDirect tells emitError whether to restore that context afterwards.
 */
package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalCoroutine extends DelegatingCallback {
    public final ThreadLocal contextHolder;
    /**
     * Becomes true on the first saveThreadContext call and is never reset here; the saved pair
     * itself lives in the thread-local.
     */
    private volatile boolean threadLocalIsSet;

    public ThreadLocalCoroutine(Continuation callback, CoroutineContext context) {
        // ContextMarker is added to the context only when it is absent.
        super(callback, context.get(ContextMarker.INSTANCE) == null ? context.plus(ContextMarker.INSTANCE) : context);
        this.contextHolder = new ThreadLocal();
        if (!(callback.getContext().get(Icons.unspecifiedSpec) instanceof BaseObject)) {
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, oldValue);
            saveThreadContext(context, oldValue);
        }
    }

    @Override
    public final void emitError(Object result) {
        if (this.threadLocalIsSet) {
            Pair oldValue = (Pair) this.contextHolder.get();
            if (oldValue != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) oldValue.first, oldValue.second);
            }
            this.contextHolder.remove();
        }

        result = ColorLerp.unwrapResult(result);
        Continuation uCont = this.callback;
        CoroutineContext context = uCont.getContext();
        ThreadLocalCoroutine undispatchedCompletion = null;
        Object updatedState = ThreadContextKt.updateThreadContext(context, (Object) null);
        if (updatedState != ThreadContextKt.NO_THREAD_ELEMENTS) {
            undispatchedCompletion = FileBytesKt.updateNearestProvider(uCont, context, updatedState);
        }
        try {
            this.callback.resumeWith(result);
        } finally {
            // The context is restored unless a nearest provider was found and reports false, which
            // happens only when its flag is set and its slot on this thread is already empty.
            if (undispatchedCompletion == null || undispatchedCompletion.tryResumeDirect()) {
                ThreadContextKt.restoreThreadContext(context, updatedState);
            }
        }
    }

    /**
     * Returns false only when the flag is set and this thread's slot is already empty; in every
     * case the slot is cleared.
     */
    public final boolean tryResumeDirect() {
        boolean result = true;

        if (!this.threadLocalIsSet || this.contextHolder.get() != null) {
            result = false;
        }
        this.contextHolder.remove();
        return !result;
    }

    public final void saveThreadContext(CoroutineContext coroutineContext, Object previousValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(coroutineContext, previousValue));
    }
}
