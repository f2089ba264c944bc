/*
 * A coroutine body written out by hand: the first step starts the IO work and may suspend, and the
 * resumed step carries that work's result to the same tail. Each invoke builds a fresh copy
 * through create, so every run has its own label. Kind 20 is called with a scope and a completion,
 * kind 21 with a completion only.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import moe.dratenix.hometint.R;

/**
 * Kind 20 removes the pack signing key (CommunityLinkAction kind 6, the key menu's "remove"), in
 * the app's scope: the key file goes on the IO dispatcher (ReadBytesCoroutine kind 3, which hands
 * back its bytes), then the screen under the given key shows that it was removed, with an undo.
 * Kind 21 is that undo: the bytes written back (TaskContinuation kind 6).
 */
public final class SuspendAction extends SuspendLambda implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final Context context;
    public final String screenKey;
    /**
     * The removed key's bytes, given only through the private constructor for the undo; null for
     * kind 20.
     */
    public final byte[] bytes;
    public final byte kind;
    /**
     * Resume state: 0 before the first step, 1 once the IO work has been started.
     */
    public int label;

    public SuspendAction(Context context, String screenKey, Continuation continuation, byte kind) {
        this(context, screenKey, null, continuation, kind);
    }

    private SuspendAction(Context context, String screenKey, byte[] bytes, Continuation continuation, byte kind) {
        // The arity matches the invoke each kind is called through: one argument for kind 21, two
        // for kind 20.
        super(kind == 21 ? 1 : 2, continuation);
        this.context = context;
        this.screenKey = screenKey;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so that a resume after suspension lands in case 1 and not
                // back in case 0.
                this.label = 1;
                Function2 work = this.kind == 21 ? new TaskContinuation(this.context, this.bytes, null, (byte) 6)
                        : new ReadBytesCoroutine(this.context, null, (byte) 3);
                // This instance is the continuation; a suspended call returns the marker now and
                // delivers the result later through case 1.
                outcome = BuildersKt.withContext(Dispatchers.getIO(), work, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // Rethrows a failure of the IO work.
                ResultKt.throwOnFailure(result);
                outcome = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // For kind 20 the outcome is the removed key's bytes; kind 21's outcome is not used.
        if (this.kind != 21 && outcome != null) {
            // Only a key that was there can come back.
            SuspendAction undo = new SuspendAction(this.context, this.screenKey, (byte[]) outcome, null, (byte) 21);
            Function1 message = resources -> ((Resources) resources).getString(R.string.pack_key_removed);
            // Keyed by screen, so this replaces any request already waiting for the same screen.
            ActionRegistry.requests.put(this.screenKey, new EventRequest(message, R.string.undo, undo, null, null, false, 120));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance starting at label 0 with the same fields, so this one stays unused as a
        // template.
        return new SuspendAction(this.context, this.screenKey, this.bytes, completion, this.kind);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendAction(this.context, this.screenKey, this.bytes, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SuspendAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
