/*
 * Coroutine body that runs one blocking CommunityApi report and returns its outcome as a boxed
 * Result. invoke always goes through create to get a fresh instance bound to the given scope and
 * continuation, then runs invokeSuspend on it. The body has no suspension point, so each run
 * finishes within that single call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

/**
 * Two-argument suspend task sharing one class. kind 0 reports a user through CommunityApi, and any
 * other kind reports a library. In both cases the captured context and pack strings are passed
 * through unchanged.
 */
public final class IconPackInstallTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the task was started with.
     */
    public Object capturedScope;
    public final byte kind;
    public final Context $context;
    public final String $packPath;
    public final String $packName;
    public final String $packLabel;
    public final String $packSource;

    public IconPackInstallTask(Context context, String packPath, String packName, String packLabel, String packSource,
            Continuation selectClause, byte kind) {
        // An arity of 2 matches the (scope, continuation) shape of invoke.
        super(2, selectClause);
        this.kind = kind;
        this.$context = context;
        this.$packPath = packPath;
        this.$packName = packName;
        this.$packLabel = packLabel;
        this.$packSource = packSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation selectClause = (Continuation) obj2;
        // Both branches do the same thing; kind only matters inside invokeSuspend.
        switch (kind) {
            case 0:
                return ((IconPackInstallTask) create(coroutineScope, selectClause)).invokeSuspend(unit);
            default:
                return ((IconPackInstallTask) create(coroutineScope, selectClause)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation selectClause) {
        switch (kind) {
            case 0: {
                // kind 0 stays 0, and every other kind becomes 1. That still takes the default
                // branch, so the choice of report is kept.
                IconPackInstallTask createdTask = new IconPackInstallTask(this.$context, this.$packPath, this.$packName, this.$packLabel, this.$packSource, selectClause, (byte) 0);
                createdTask.capturedScope = obj;
                return createdTask;
            }
            default: {
                IconPackInstallTask createdTask = new IconPackInstallTask(this.$context, this.$packPath, this.$packName, this.$packLabel, this.$packSource, selectClause, (byte) 1);
                createdTask.capturedScope = obj;
                return createdTask;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Object runCatching = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // If the task was resumed with a failure, that failure is rethrown here before any
                // report is made.
                ResultKt.throwOnFailure(obj);
                Context context = this.$context;
                String str = this.$packPath;
                String str2 = this.$packName;
                String str3 = this.$packLabel;
                String str4 = this.$packSource;
                // The captured strings are passed in constructor order as the second to fifth
                // report arguments.
                try {
                    CommunityApi.INSTANCE.reportUser(context, str, str2, str3, str4);
                } catch (Throwable t) {
                    runCatching = new Result.Failure(t);
                }
                return Results.box(runCatching);
            }
            default: {
                // The library report starts with the same failure check.
                ResultKt.throwOnFailure(obj);
                Context context = this.$context;
                String str = this.$packPath;
                String str2 = this.$packName;
                String str3 = this.$packLabel;
                String str4 = this.$packSource;
                try {
                    CommunityApi.INSTANCE.reportLibrary(context, str, str2, str3, str4);
                } catch (Throwable t) {
                    // Errors from the library report are wrapped the same way as in kind 0.
                    runCatching = new Result.Failure(t);
                }
                return Results.box(runCatching);
            }
        }
    }
}
