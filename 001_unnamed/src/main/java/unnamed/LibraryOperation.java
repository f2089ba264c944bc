/*
 * Runs one of eight community-server calls as a suspend lambda, chosen by kind, for a given
 * context, host and library id, and returns the outcome through Results.box. invoke builds a fresh
 * instance through create, which carries over context, host, id and kind and records the receiver
 * in scope, then runs that instance's invokeSuspend with Unit. invokeSuspend first rethrows a
 * failed incoming result, then makes the call inside a try, so a Throwable from the call becomes a
 * Result.Failure. Branches that only need a side effect yield Unit on success; the others yield
 * the API's value or, for kind 5, a Pair.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;

public final class LibraryOperation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which request this instance performs.
    public final byte kind;
    /**
     * Passed to every CommunityApi call and copied into each instance that create builds.
     */
    public final Context context;
    public final String host;
    /**
     * Third argument of each CommunityApi helper; kind 1 and the default branch also build the
     * request path from it.
     */
    public final String libraryId;
    /**
     * Set by create to the receiver given to invoke. invokeSuspend casts it to CoroutineScope
     * ahead of the try, so a value of another type stored through create throws ClassCastException
     * rather than becoming a failure result.
     */
    public Object scope;

    /**
     * Arity 2 matches the two arguments of invoke; the continuation goes to SuspendLambda, and
     * scope stays null until create sets it.
     */
    public LibraryOperation(Context context, String host, String libraryId, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.host = host;
        this.libraryId = libraryId;
    }

    /**
     * Every kind takes the same path. Receiver and completion are cast, and a wrong type throws
     * ClassCastException here. create then builds a fresh instance for this kind, and that
     * instance's invokeSuspend runs at once with Unit as the incoming result.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((LibraryOperation) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Copies context, host and libraryId into a new instance with the given continuation and
     * stores value in its scope. Kinds 0 to 6 keep their number; any other byte, negative ones
     * included, is rebuilt as 7, which still reaches the default branch of the other switches.
     */
    @Override // unnamed.SizedNodeBase
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LibraryOperation libraryOperation = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 0);
                libraryOperation.scope = value;
                return libraryOperation;
            case 1:
                LibraryOperation libraryOperation2 = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 1);
                libraryOperation2.scope = value;
                return libraryOperation2;
            case 2:
                LibraryOperation libraryOperation3 = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 2);
                libraryOperation3.scope = value;
                return libraryOperation3;
            case 3:
                LibraryOperation libraryOperation4 = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 3);
                libraryOperation4.scope = value;
                return libraryOperation4;
            case 4:
                LibraryOperation libraryOperation5 = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 4);
                libraryOperation5.scope = value;
                return libraryOperation5;
            case 5:
                LibraryOperation libraryOperation6 = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 5);
                libraryOperation6.scope = value;
                return libraryOperation6;
            case 6:
                LibraryOperation libraryOperation7 = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 6);
                libraryOperation7.scope = value;
                return libraryOperation7;
            default:
                LibraryOperation libraryOperation8 = new LibraryOperation(this.context, this.host, this.libraryId, continuation, (byte) 7);
                libraryOperation8.scope = value;
                return libraryOperation8;
        }
    }

    /**
     * ResultKt.throwOnFailure(result) runs before the try in every branch, so anything it throws is not turned into
     * ce2.
     */
    @Override // unnamed.SizedNodeBase
    public final Object invokeSuspend(Object result) {
        // Each branch leaves its outcome in its own variable: the call's value, Unit, or a
        // Result.Failure holding what the call threw. That variable is returned through
        // Results.box.
        Object value;
        Object value2;
        Object value3;
        Object value4;
        Object value5;
        Object value6;
        Object value7;
        Object value8;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    // Kind 0 passes updateDisplayName's return value through, boxed.
                    value = CommunityApi.INSTANCE.updateDisplayName(this.context, this.host, this.libraryId);
                } catch (Throwable throwable) {
                    value = new Result.Failure(throwable);
                }
                return Results.box(value);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    CommunityApi communityApi = CommunityApi.INSTANCE;
                    Context context = this.context;
                    String hostName = this.host;
                    String id = this.libraryId;
                    NoopTransformer callback = new NoopTransformer((byte) 28);
                    // getClass() acts as a null check: a null context or host throws
                    // NullPointerException inside the try and so becomes a Result.Failure. The id
                    // gets no such check, but String.concat throws the same way on a null id.
                    context.getClass();
                    hostName.getClass();
                    // With id "42" the path is "api/v1/libraries/42"; the response is discarded
                    // and the branch yields Unit.
                    communityApi.request(context, hostName, "DELETE", "api/v1/libraries/".concat(id), null, callback);
                    value2 = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    value2 = new Result.Failure(throwable);
                }
                return Results.box(value2);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    // Kind 2 keeps no return value; success is reported as Unit.
                    CommunityApi.INSTANCE.respondToAdminInvite(this.context, this.host, this.libraryId);
                    value3 = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    value3 = new Result.Failure(throwable);
                }
                return Results.box(value3);
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    // Kind 3 passes fetchAuthor's result through.
                    value4 = CommunityApi.INSTANCE.fetchAuthor(this.context, this.host, this.libraryId);
                } catch (Throwable throwable) {
                    value4 = new Result.Failure(throwable);
                }
                return Results.box(value4);
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    // Kind 4 passes setAvatarChoice's result through.
                    value5 = CommunityApi.INSTANCE.setAvatarChoice(this.context, this.host, this.libraryId);
                } catch (Throwable throwable) {
                    value5 = new Result.Failure(throwable);
                }
                return Results.box(value5);
            case 5:
                CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    CommunityApi communityApi2 = CommunityApi.INSTANCE;
                    Context context2 = this.context;
                    String hostName = this.host;
                    String id = this.libraryId;
                    NoopTransformer callback = new NoopTransformer((byte) 28);
                    // Here context and id are null-checked, but host is not, before the download.
                    context2.getClass();
                    id.getClass();
                    // The avatar file is fetched and read into bytes before the DELETE request is
                    // sent; when downloadAvatar returns null, the bytes are null rather than an
                    // error.
                    File downloadAvatar = communityApi2.downloadAvatar(context2, hostName, id);
                    byte[] avatarBytes = downloadAvatar != null ? FilesKt.readBytes(downloadAvatar) : null;
                    // The Pair's first element is parseAvatars applied to host and the DELETE
                    // response; the second is the bytes read above, possibly null.
                    value6 = new Pair(CommunityApi.parseAvatars(hostName, communityApi2.request(context2, hostName, "DELETE", "api/v1/me/avatar", null, callback)), avatarBytes);
                } catch (Throwable throwable) {
                    value6 = new Result.Failure(throwable);
                }
                return Results.box(value6);
            case 6:
                CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    // Kind 6 passes fetchLibrary's result through.
                    value7 = CommunityApi.INSTANCE.fetchLibrary(this.context, this.host, this.libraryId);
                } catch (Throwable throwable) {
                    value7 = new Result.Failure(throwable);
                }
                return Results.box(value7);
            default:
                // Reached for every kind outside 0 to 6.
                CoroutineScope coroutineScope8 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                try {
                    CommunityApi communityApi3 = CommunityApi.INSTANCE;
                    Context context3 = this.context;
                    String hostName = this.host;
                    String id = this.libraryId;
                    NoopTransformer callback = new NoopTransformer((byte) 28);
                    // Only context is null-checked here; host goes on to request without a check
                    // in this branch.
                    context3.getClass();
                    // The id must pass isValidId before anything is sent; the path is then built
                    // by HashCombiner.concatThree from the prefix, the id and "/review".
                    if (CommunityApi.isValidId(id)) {
                        communityApi3.request(context3, hostName, "DELETE", HashCombiner.concatThree("api/v1/libraries/", id, "/review"), null, callback);
                    } else {
                        // No request is sent on this path. Anything fail throws is caught below
                        // and returned as a Result.Failure; if fail returns, the branch still
                        // yields Unit.
                        CoroutineErrors.fail("Failed requirement.");
                    }
                    value8 = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    value8 = new Result.Failure(throwable);
                }
                return Results.box(value8);
        }
    }
}
