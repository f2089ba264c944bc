/*
 * Runs as a coroutine body that looks up one library update, marks it seen and diffs its recorded
 * request against the library as configured now. create copies the captured context, library name
 * and update id into a fresh instance and keeps the coroutine scope in result. invoke builds that
 * instance and runs invokeSuspend once with Unit. invokeSuspend never suspends: it runs both
 * lookups, the seen mark and the diff in order, turns any throwable into a failure, and logs
 * failures other than a missing update or library.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Finds the update by library id and time and the library by id in the config. It marks the
 * update seen, then computes the version diff, and always returns a Result holding the (update,
 * diff) pair or the failure.
 */
public final class ApplyUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final Context $context;
    public final String $libraryName;
    public final long $updateId;

    public ApplyUpdateAction(Context context, String libraryName, long updateId, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$libraryName = libraryName;
        this.$updateId = updateId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String libraryName = this.$libraryName;
        long updateId = this.$updateId;
        ApplyUpdateAction action = new ApplyUpdateAction(this.$context, libraryName, updateId, continuation);
        // result holds the scope passed to create; invokeSuspend reads it back before doing any
        // work.
        action.result = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ApplyUpdateAction) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object found;
        Object outcome;
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // Rethrows when the coroutine was resumed with a failure instead of a value, so no lookup
        // runs in that case.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        String libraryName = this.$libraryName;
        long updateId = this.$updateId;
        try {
            // Scans the recent updates in list order and stops at the first whose libraryId equals
            // libraryName (null-safe) and whose timestamp equals updateId; with no match, outcome
            // stays null.
            ArrayList updates = LibraryUpdates.instance.loadRecent(context);
            Iterator it = updates.iterator();
            while (true) {
                found = null;
                if (!it.hasNext()) {
                    outcome = null;
                    break;
                }
                outcome = it.next();
                Choice choice = (Choice) outcome;
                if (Intrinsics.areEqual(choice.libraryId, libraryName) && choice.timestamp == updateId) {
                    break;
                }
            }
            Choice update = (Choice) outcome;
            if (update == null) {
                throw new NoSuchElementException("update");
            }
            ThemeRepository themeRepository = ThemeRepository.INSTANCE;
            // Searches the shared config's libraries the same way, taking the first entry whose
            // libraryId matches libraryName.
            Iterator libraries = ThemeRepository.config.libraries.iterator();
            while (true) {
                if (!libraries.hasNext()) {
                    break;
                }
                Object next = libraries.next();
                if (Intrinsics.areEqual(((LibraryRef) next).libraryId, libraryName)) {
                    found = next;
                    break;
                }
            }
            LibraryRef library = (LibraryRef) found;
            if (library == null) {
                throw new NoSuchElementException("library");
            }
            // The seen mark is written only for an unseen update, and only after both lookups
            // succeeded, so a missing library leaves the update unmarked.
            if (!update.seen) {
                LibraryUpdates.instance.markSeen(context, libraryName, updateId);
            }
            CommitRequest diff = update.request;
            LibraryRef base = diff.library;
            List changes = diff.icons;
            ThemeRepository repository = ThemeRepository.INSTANCE;
            // Diffs the update's recorded base library and icon list against the configured entry
            // and the library loaded by name; a throw here still lands in the catch below.
            DiffResult versionDiff = EqualityPolicy.diffVersions(base, changes, library,
                    ThemeRepository.loadLibrary(libraryName));
            outcome = new Pair(update, versionDiff);
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        // Both lookup misses throw NoSuchElementException and come back as failures with no log
        // line; any other throwable is also returned, but is first logged as a warning.
        if (failure != null && !(failure instanceof NoSuchElementException)) {
            Log.w("HomeTint", "changes: unreadable", failure);
        }
        return Results.box(outcome);
    }
}
