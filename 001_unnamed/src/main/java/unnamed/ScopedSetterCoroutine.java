/*
 * A suspend lambda that opens or closes a press interaction on a BasePressableNode, chosen by
 * mode. Mode 0 creates a StartInteraction when none is active, emits it to the node's interaction
 * source through a TrackCoroutine launched in the node's scope, and records it in
 * activeInteraction. Any other mode wraps the recorded start in an EndInteraction, emits it the
 * same way and clears the field. That shared field is the only state between the two modes: an end
 * does nothing unless a start ran first, and a second start is ignored until an end clears it.
 * invoke builds a fresh instance through create and runs its body at once. The body only launches
 * child coroutines, so it returns Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedSetterCoroutine extends SuspendLambda implements Function2
{
    public final BasePressableNode owner;
    /**
     * 0 means start; create maps every other value to 1, which means end.
     */
    public final byte mode;

    public ScopedSetterCoroutine(final BasePressableNode basePressableNode, final Continuation continuation, final byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = basePressableNode;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (mode) {
            case 0: {
                ResultKt.throwOnFailure(o);
                final BasePressableNode basePressableNode = owner;
                // A start while one is already active emits nothing, so repeated presses cannot
                // stack interactions.
                if (basePressableNode.activeInteraction == null) {
                    final StartInteraction start = new StartInteraction();
                    final InteractionSource source = basePressableNode.interactionSource;
                    if (source != null) {
                        BuildersKt.launch(basePressableNode.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackCoroutine(source, start, null, (byte)0));
                    }
                    // The start is recorded even when there is no interaction source, so a later
                    // end still clears it.
                    basePressableNode.activeInteraction = start;
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(o);
                final BasePressableNode owner = this.owner;
                final StartInteraction active = owner.activeInteraction;
                if (active != null) {
                    // The end wraps the same StartInteraction instance that was emitted, so the
                    // source can pair the two.
                    final EndInteraction end = new EndInteraction(active);
                    final InteractionSource t = owner.interactionSource;
                    if (t != null) {
                        BuildersKt.launch(owner.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackCoroutine(t, end, null, (byte)1));
                    }
                    // Cleared after the launch, so a second end in a row finds null and emits
                    // nothing.
                    owner.activeInteraction = null;
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        switch (mode) {
            default: {
                // Any nonzero mode comes back as 1, so the copy always runs the end branch.
                return new ScopedSetterCoroutine(this.owner, continuation, (byte)1);
            }
            case 0: {
                return new ScopedSetterCoroutine(this.owner, continuation, (byte)0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches behave the same: they create a copy carrying this mode and run it
        // immediately with Unit as the result input.
        switch (mode) {
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)o;
                final Continuation continuation = (Continuation)o2;
                final Unit a = Unit.INSTANCE;
                ((ScopedSetterCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(a);
                return a;
            }
            case 0: {
                final CoroutineScope coroutineScope2 = (CoroutineScope)o;
                final Continuation continuation2 = (Continuation)o2;
                final Unit a2 = Unit.INSTANCE;
                ((ScopedSetterCoroutine)this.create(coroutineScope2, continuation2)).invokeSuspend(a2);
                return a2;
            }
        }
    }
}
