/*
 * Adapts three targets to one two-argument Kotlin function, and the kind byte picks which one
 * runs. Kind 0 forwards a Composer and its change flags to the receiver's ComposableLambda. Kind 1
 * and every other value unwrap a LongValue and launch a page fetch on the receiver ActionHost.
 * Every branch returns Unit at once, without waiting for the launched coroutine.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher3 extends AdaptedFunctionReference implements Function2 {
    /**
     * Picks the branch in invoke. The constructor sets it once and passes the function-reference
     * metadata on to the superclass.
     */
    public final byte kind;

    public ActionDispatcher3(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final long ticks = ((LongValue)o).value;
                final Continuation continuation = (Continuation)o2;
                final ActionHost actionHost = (ActionHost)this.receiver;
                // The scope comes from a Function0 kept in the host's holder. When that yields
                // null, the fetch launches in DefaultScope.instance instead.
                final CoroutineScope scope = (CoroutineScope)((Function0)actionHost.holder.value).invoke();
                // Differs from kind 1 only in the mode byte given to PageFetchContinuation: 3
                // here, 2 there.
                BuildersKt.launch((scope == null) ? DefaultScope.instance : scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(actionHost, ticks, null, (byte)3));
                return Unit.INSTANCE;
            }
            case 1: {
                final long ticks2 = ((LongValue)o).value;
                final Continuation continuation2 = (Continuation)o2;
                final ActionHost actionHost2 = (ActionHost)this.receiver;
                final CoroutineScope scope2 = (CoroutineScope)((Function0)actionHost2.holder.value).invoke();
                BuildersKt.launch((scope2 == null) ? DefaultScope.instance : scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(actionHost2, ticks2, null, (byte)2));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)o;
                final int changed = ((Number)o2).intValue();
                ((ComposableLambda)this.receiver).invoke(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
