/*
 * One suspend-lambda class carries sixteen request kinds, selected by variant values 0 to 14 plus
 * a catch-all that create normalizes to 15. Each request uses a Context and a string key. A caller
 * invokes an instance with a coroutine scope and a continuation. invoke passes these to create,
 * which builds a fresh task of the same variant bound to them, and then runs invokeSuspend on that
 * task. invokeSuspend makes one direct call, with no suspension point, to CommunityApi,
 * PackAuthorKeys, IconPackManager or IconPackVerifier, and it turns any thrown error into a
 * returned value instead of letting it escape.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class ResourceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which request this task runs.
    public final byte variant;
    public final Context context;
    /**
     * Not final because create assigns it after construction, from the receiver passed to invoke;
     * it stays null on an instance built directly.
     */
    public Object scope;
    public final String key;

    /**
     * Arity 2 for the SuspendLambda base matches the (scope, continuation) pair that invoke
     * accepts.
     */
    public ResourceTask(Context context, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.context = context;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All arms are identical. Each casts its arguments, builds a fresh task through create and
        // runs that task's body with Unit as the resumed value, so the receiving instance is never
        // run itself and can be invoked repeatedly. A non-CoroutineScope obj or non-Continuation
        // obj2 throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResourceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each arm copies context and key into a new task of the same variant, attaches the given
        // continuation and stores obj as scope. The default arm maps every unlisted variant, such
        // as 15, a negative value or one above 15, to 15, so a copy of such a task still reaches
        // the default body.
        switch (this.variant) {
            case 0:
                ResourceTask resourceTask = new ResourceTask(this.context, this.key, continuation, (byte) 0);
                resourceTask.scope = obj;
                return resourceTask;
            case 1:
                ResourceTask resourceTask2 = new ResourceTask(this.context, this.key, continuation, (byte) 1);
                resourceTask2.scope = obj;
                return resourceTask2;
            case 2:
                ResourceTask resourceTask3 = new ResourceTask(this.context, this.key, continuation, (byte) 2);
                resourceTask3.scope = obj;
                return resourceTask3;
            case 3:
                ResourceTask resourceTask4 = new ResourceTask(this.context, this.key, continuation, (byte) 3);
                resourceTask4.scope = obj;
                return resourceTask4;
            case 4:
                ResourceTask resourceTask5 = new ResourceTask(this.context, this.key, continuation, (byte) 4);
                resourceTask5.scope = obj;
                return resourceTask5;
            case 5:
                ResourceTask resourceTask6 = new ResourceTask(this.context, this.key, continuation, (byte) 5);
                resourceTask6.scope = obj;
                return resourceTask6;
            case 6:
                ResourceTask resourceTask7 = new ResourceTask(this.context, this.key, continuation, (byte) 6);
                resourceTask7.scope = obj;
                return resourceTask7;
            case 7:
                ResourceTask resourceTask8 = new ResourceTask(this.context, this.key, continuation, (byte) 7);
                resourceTask8.scope = obj;
                return resourceTask8;
            case 8:
                ResourceTask resourceTask9 = new ResourceTask(this.context, this.key, continuation, (byte) 8);
                resourceTask9.scope = obj;
                return resourceTask9;
            case 9:
                ResourceTask resourceTask10 = new ResourceTask(this.context, this.key, continuation, (byte) 9);
                resourceTask10.scope = obj;
                return resourceTask10;
            case 10:
                ResourceTask resourceTask11 = new ResourceTask(this.context, this.key, continuation, (byte) 10);
                resourceTask11.scope = obj;
                return resourceTask11;
            case 11:
                ResourceTask resourceTask12 = new ResourceTask(this.context, this.key, continuation, (byte) 11);
                resourceTask12.scope = obj;
                return resourceTask12;
            case 12:
                ResourceTask resourceTask13 = new ResourceTask(this.context, this.key, continuation, (byte) 12);
                resourceTask13.scope = obj;
                return resourceTask13;
            case 13:
                ResourceTask resourceTask14 = new ResourceTask(this.context, this.key, continuation, (byte) 13);
                resourceTask14.scope = obj;
                return resourceTask14;
            case 14:
                ResourceTask resourceTask15 = new ResourceTask(this.context, this.key, continuation, (byte) 14);
                resourceTask15.scope = obj;
                return resourceTask15;
            default:
                ResourceTask resourceTask16 = new ResourceTask(this.context, this.key, continuation, (byte) 15);
                resourceTask16.scope = obj;
                return resourceTask16;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch passes the incoming obj to ResultKt.throwOnFailure before doing any work. Any
        // throwable from the request is caught and stored as a FailureResult. Return shapes differ
        // by variant. Variants 0 to 10 wrap the value or failure in a Result. Variant 11 returns a
        // Boolean. Variants 12, 14 and the default return null on failure. Variant 13 returns text
        // on failure.
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Rethrows if the resumed value is a Result.Failure; with the Unit that invoke
                // passes, it returns normally.
                ResultKt.throwOnFailure(obj);
                try {
                    // A thrown error is caught here, not propagated; the catalog value or the
                    // Failure becomes obj and is then passed through Results.box.
                    obj = CommunityApi.INSTANCE.loadCatalog(this.context, this.key);
                } catch (Throwable th) {
                    obj = new Result.Failure(th);
                }
                return Results.box(obj);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    CommunityApi communityApi = CommunityApi.INSTANCE;
                    Context context = this.context;
                    String str = this.key;
                    // These getClass null checks sit inside the try, so a null context or key
                    // becomes a Failure result rather than an escaping exception.
                    context.getClass();
                    str.getClass();
                    // Sends DELETE to api/v1/me with a null body. Only the response's deleteAt
                    // value, read by JsonAccess.getLong with 0L as its last argument, is kept, as
                    // a boxed Long; the response itself is dropped.
                    obj = new Long(JsonAccess.getLong(communityApi.request(context, str, "DELETE", "api/v1/me", null, new NoopTransformer((byte) 28)), "deleteAt", 0L));
                } catch (Throwable th2) {
                    obj = new Result.Failure(th2);
                }
                return Results.box(obj);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    CommunityApi communityApi2 = CommunityApi.INSTANCE;
                    Context context2 = this.context;
                    String str2 = this.key;
                    context2.getClass();
                    str2.getClass();
                    // Variants 2 and 4 run the same POST to api/v1/me/restore with an empty byte
                    // array as body, unlike the null body of the DELETE. Both discard the response
                    // and yield Unit on success.
                    communityApi2.request(context2, str2, "POST", "api/v1/me/restore", new byte[0], new NoopTransformer((byte) 28));
                    obj = Unit.INSTANCE;
                } catch (Throwable th3) {
                    obj = new Result.Failure(th3);
                }
                return Results.box(obj);
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    // Variants 3, 5 and the default all call fetchAccount. Variants 3 and 5 box
                    // the outcome, while the default returns the account or null.
                    obj = CommunityApi.INSTANCE.fetchAccount(this.context, this.key);
                } catch (Throwable th4) {
                    obj = new Result.Failure(th4);
                }
                return Results.box(obj);
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    CommunityApi communityApi3 = CommunityApi.INSTANCE;
                    Context context3 = this.context;
                    String str3 = this.key;
                    context3.getClass();
                    str3.getClass();
                    communityApi3.request(context3, str3, "POST", "api/v1/me/restore", new byte[0], new NoopTransformer((byte) 28));
                    obj = Unit.INSTANCE;
                } catch (Throwable th5) {
                    obj = new Result.Failure(th5);
                }
                return Results.box(obj);
            case 5:
                CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    obj = CommunityApi.INSTANCE.fetchAccount(this.context, this.key);
                } catch (Throwable th6) {
                    obj = new Result.Failure(th6);
                }
                return Results.box(obj);
            case 6:
                CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    // Only the account's details field is kept; if fetchAccount throws, the field
                    // read is skipped and the error is stored as a Failure.
                    obj = CommunityApi.INSTANCE.fetchAccount(this.context, this.key).details;
                } catch (Throwable th7) {
                    obj = new Result.Failure(th7);
                }
                return Results.box(obj);
            case 7:
                CoroutineScope coroutineScope8 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    // Variants 7, 9 and 10 differ only in which CommunityApi fetch they call; each
                    // passes that call's value unchanged to Results.box.
                    obj = CommunityApi.INSTANCE.fetchRepos(this.context, this.key);
                } catch (Throwable th8) {
                    obj = new Result.Failure(th8);
                }
                return Results.box(obj);
            case 8:
                CoroutineScope coroutineScope9 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    // Sends the fixed response resign through respondToAdminInvite; any value it
                    // returns is discarded and Unit stands for success.
                    CommunityApi.INSTANCE.respondToAdminInvite(this.context, this.key, "resign");
                    obj = Unit.INSTANCE;
                } catch (Throwable th9) {
                    obj = new Result.Failure(th9);
                }
                return Results.box(obj);
            case 9:
                CoroutineScope coroutineScope10 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    obj = CommunityApi.INSTANCE.fetchAdmins(this.context, this.key);
                } catch (Throwable th10) {
                    obj = new Result.Failure(th10);
                }
                return Results.box(obj);
            case 10:
                CoroutineScope coroutineScope11 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    obj = CommunityApi.INSTANCE.fetchStats(this.context, this.key);
                } catch (Throwable th11) {
                    obj = new Result.Failure(th11);
                }
                return Results.box(obj);
            case 11:
                CoroutineScope coroutineScope12 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    TempFilePattern tempFilePattern = PackAuthorKeys.HEX64_PATTERN;
                    // Only context is null-checked here; key is handed to generateSelfSigned
                    // unchecked.
                    this.context.getClass();
                    obj = PackAuthorKeys.generateSelfSigned(this.context, this.key);
                } catch (Throwable th12) {
                    obj = new Result.Failure(th12);
                }
                // The generated value itself is discarded: true means generateSelfSigned returned
                // without throwing, and false means it threw. For example, any exception,
                // including one from a null context, gives false.
                return Boolean.valueOf(!(obj instanceof Result.Failure));
            case 12:
                CoroutineScope coroutineScope13 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    obj = IconPackManager.INSTANCE.exportPackUri(this.context, this.key);
                } catch (Throwable th13) {
                    obj = new Result.Failure(th13);
                }
                // A null return can mean either a thrown error or a null returned by exportPackUri
                // itself.
                if (obj instanceof Result.Failure) {
                    return null;
                }
                return obj;
            case 13:
                CoroutineScope coroutineScope14 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    obj = IconPackVerifier.verifyPackage(this.context, this.key);
                } catch (Throwable th14) {
                    obj = new Result.Failure(th14);
                }
                // exceptionOrNull yields the stored Throwable only for a Failure. Its message is
                // wrapped in NonNullText, with the throwable's toString used when the message is
                // null; for example, an exception with no message yields just its class name. On
                // success, the verifier's value is returned unwrapped, so callers must tell the
                // two outcomes apart by type.
                Throwable error = Results.exceptionOrNull(obj);
                String message;
                return error != null ? new NonNullText((message = error.getMessage()) == null ? error.toString() : message) : obj;
            case 14:
                CoroutineScope coroutineScope15 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    // getSourceOrDefault is called statically rather than on INSTANCE; a thrown
                    // error becomes null.
                    obj = CommunityApi.getSourceOrDefault(this.context, this.key);
                } catch (Throwable th15) {
                    obj = new Result.Failure(th15);
                }
                if (obj instanceof Result.Failure) {
                    return null;
                }
                return obj;
            default:
                CoroutineScope coroutineScope16 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                try {
                    // Reached by variant 15 and every other unlisted value. It runs the same
                    // fetchAccount as variants 3 and 5, but returns null on failure.
                    obj = CommunityApi.INSTANCE.fetchAccount(this.context, this.key);
                } catch (Throwable th16) {
                    obj = new Result.Failure(th16);
                }
                if (obj instanceof Result.Failure) {
                    return null;
                }
                return obj;
        }
    }
}
