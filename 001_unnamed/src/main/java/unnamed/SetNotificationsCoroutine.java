/*
 * A suspend lambda that makes one of three community calls, chosen by label: 0 hides the entry's
 * library, 1 unhides it, and any other value counts a download for the entry. invoke goes through
 * create, which copies context, token, entry and label into a fresh instance tied to the given
 * continuation and stores the scope in L$0. invoke then calls invokeSuspend on that copy.
 * invokeSuspend has no suspension point: it calls CommunityApi directly and passes either Unit or
 * a Result.Failure holding the thrown error to Results.box.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class SetNotificationsCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope. invokeSuspend never reads it.
     */
    public Object L$0;
    /**
     * Picks the operation. create copies it into each new instance, so the copy makes the same
     * call.
     */
    public final byte label;
    public final Context context;
    public final String token;
    public final LibraryStrings entry;

    public SetNotificationsCoroutine(Context context, String token, LibraryStrings entry, Continuation continuation, byte label) {
        // Arity 2 matches the two arguments of Function2: the scope and the continuation.
        super(2, continuation);
        this.label = label;
        this.context = context;
        this.token = token;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        // The three cases do the same thing. The label matters only in create and invokeSuspend.
        switch (label) {
            case 0:
                return ((SetNotificationsCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((SetNotificationsCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((SetNotificationsCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each branch passes its own label value, so the copy keeps the operation that this
        // instance was built for.
        switch (this.label) {
            case 0: {
                SetNotificationsCoroutine setNotificationsCoroutine = new SetNotificationsCoroutine(this.context, this.token, this.entry, continuation, (byte)0);
                setNotificationsCoroutine.L$0 = object;
                return setNotificationsCoroutine;
            }
            case 1: {
                SetNotificationsCoroutine setNotificationsCoroutine = new SetNotificationsCoroutine(this.context, this.token, this.entry, continuation, (byte)1);
                setNotificationsCoroutine.L$0 = object;
                return setNotificationsCoroutine;
            }
            default: {
                SetNotificationsCoroutine setNotificationsCoroutine = new SetNotificationsCoroutine(this.context, this.token, this.entry, continuation, (byte)2);
                setNotificationsCoroutine.L$0 = object;
                return setNotificationsCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte label = this.label;
        Object outcome = Unit.INSTANCE;
        LibraryStrings entry = this.entry;
        String token = this.token;
        Context context = this.context;
        switch (label) {
            case 0:
                // Rethrows if the resumed value is a failure, before any call is made.
                ResultKt.throwOnFailure(object);
                // Catching Throwable turns any error from the call into a returned Failure instead
                // of a thrown one, so callers learn of errors only by checking the result.
                try {
                    CommunityApi.INSTANCE.setLibraryHidden(context, token, entry.id, true);
                } catch (Throwable throwable) {
                    outcome = new Result.Failure(throwable);
                }
                // On success, outcome stays Unit. In both cases it goes through Results.box before
                // it is returned.
                return Results.box(outcome);
            case 1:
                ResultKt.throwOnFailure(object);
                try {
                    // Same call as label 0, with false to make the library visible again.
                    CommunityApi.INSTANCE.setLibraryHidden(context, token, entry.id, false);
                } catch (Throwable throwable) {
                    outcome = new Result.Failure(throwable);
                }
                return Results.box(outcome);
            default:
                ResultKt.throwOnFailure(object);
                try {
                    // countDownload receives the whole entry rather than only its id.
                    CommunityApi.INSTANCE.countDownload(context, token, entry);
                } catch (Throwable throwable) {
                    outcome = new Result.Failure(throwable);
                }
                return Results.box(outcome);
        }
    }
}
