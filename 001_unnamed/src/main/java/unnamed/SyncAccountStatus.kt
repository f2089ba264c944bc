/*
 * Runs one of two suspend bodies chosen by kind; invoke makes a fresh copy through create and
 * starts its invokeSuspend with Unit. Kind 0 calls setFollowing with both ids and flag and returns
 * the status code wrapped in a Result, without suspending itself. Kind 1 is a produce-state body
 * that, with a non-null primaryId, runs LibraryOperation kind 3 on Dispatchers.IO. It publishes
 * the returned Result, but keeps a success already published when the new Result is a failure;
 * with a null primaryId it publishes null. In kind 1, flag is not an input but marks that the IO
 * call has started, so a resume reads its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body with two variants: [kind] 0 fetches a status code and wraps the outcome; [kind] 1 runs a
 * background task and publishes its result, keeping the previous success when the new result failed.
 */
class SyncAccountStatus : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The scope passed to create: a CoroutineScope for kind 0, or the ProduceStateScope that kind
     * 1 publishes to.
     */
    var receiver: Any? = null
    val kind: Byte
    // The app context (the coroutine's own context is the continuation's).
    val appContext: Context
    val primaryId: String?
    val secondaryId: String?
    var flag: Boolean = false

    /**
     * Kind 0; flag is passed on to setFollowing.
     */
    constructor(context: Context, primaryId: String?, secondaryId: String?, flag: Boolean, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 0
        this.appContext = context
        this.primaryId = primaryId
        this.secondaryId = secondaryId
        this.flag = flag
    }

    /**
     * Kind 1; flag keeps its default false, so the first invokeSuspend call starts the IO load.
     */
    constructor(primaryId: String?, context: Context, secondaryId: String?, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 1
        this.primaryId = primaryId
        this.appContext = context
        this.secondaryId = secondaryId
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val kind = this.kind
        val done = Unit
        when (kind.toInt()) {
            0 -> {
                val scope = input as CoroutineScope
                return (create(scope, completion as Continuation<*>) as SyncAccountStatus).invokeSuspend(Result.success(done))
            }
            else -> {
                val scope = input as ProduceStateScope<Any?>
                return (create(scope, completion as Continuation<*>) as SyncAccountStatus).invokeSuspend(Result.success(done))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> {
                val secondaryId = this.secondaryId
                val flag = this.flag
                // Kind 0 copies all four inputs, flag included, into the new instance.
                val task = SyncAccountStatus(this.appContext, primaryId, secondaryId, flag, completion as Continuation<Any?>)
                task.receiver = value
                return task as Continuation<Unit>
            }
            else -> {
                val context = this.appContext
                val secondaryId = this.secondaryId
                // Kind 1 copies only the ids and the context, so the copy starts with flag false.
                val task = SyncAccountStatus(primaryId, context, secondaryId, completion as Continuation<Any?>)
                task.receiver = value
                return task as Continuation<Unit>
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                result.getOrThrow()
                val context = this.appContext
                val primaryId = this.primaryId
                val secondaryId = this.secondaryId
                val flag = this.flag
                // Any Throwable becomes a failed Result, so callers always receive a Result and
                // never an exception.
                val outcome: Result<Int> = try {
                    val status: Int = CommunityApi.INSTANCE.setFollowing(context, primaryId, secondaryId, flag)
                    Result.success(status)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                return outcome
            }
            else -> {
                val scope = this.receiver as ProduceStateScope<Any?>
                // True only when resuming after the IO call had suspended, in which case the
                // incoming result is that call's Result.
                val resumed = this.flag
                var box: Result<*>?
                if (resumed) {
                    box = result.getOrThrow() as Result<*>?
                } else {
                    result.getOrThrow()
                    box = null
                    val primaryId = this.primaryId
                    if (primaryId != null) {
                        val task = LibraryOperation(this.appContext, primaryId, this.secondaryId, null, 3)
                        this.receiver = scope
                        this.flag = true
                        // A call that finishes without suspending falls through, and its value is
                        // used at once.
                        val outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                        box = outcome as Result<*>?
                    }
                }
                // a failed refresh keeps the previously published success
                if (box != null && box.isFailure) {
                    // Example: a published success followed by a failed refresh republishes the
                    // success, while a published failure, or nothing, followed by a failed refresh
                    // publishes the new failure.
                    val previous = scope.value as Result<*>?
                    if (previous != null && previous.isSuccess) {
                        box = scope.value as Result<*>?
                    }
                }
                // A null box, which comes from a null primaryId, clears the published value.
                scope.value = box
                return Unit
            }
        }
    }
}
