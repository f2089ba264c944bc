package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import android.content.Context

/**
 * Suspend body with two variants: [kind] 0 fetches a status code and wraps the outcome; [kind] 1 runs a
 * background task and publishes its result, keeping the previous success when the new result failed.
 */
class SyncAccountStatus : SuspendLambdaBase, TwoArgFunction {
    var receiver: Any? = null
    val kind: Byte
    val context: Context
    val primaryId: String?
    val secondaryId: String?
    var flag: Boolean = false

    /**
     * Kind 0 variant. [flag] is passed to fetchStatus; for kind 1 the same field marks a resume
     * after the background task.
     */
    constructor(context: Context, primaryId: String?, secondaryId: String?, flag: Boolean, completion: CoroutineContinuation) :
        super(2, completion) {
        kind = 0
        this.context = context
        this.primaryId = primaryId
        this.secondaryId = secondaryId
        this.flag = flag
    }

    constructor(primaryId: String?, context: Context, secondaryId: String?, completion: CoroutineContinuation) :
        super(2, completion) {
        kind = 1
        this.primaryId = primaryId
        this.context = context
        this.secondaryId = secondaryId
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val kind = this.kind
        val done = Unit.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val scope = input as LambdaScope
                return (create(completion as CoroutineContinuation, scope) as SyncAccountStatus).invokeSuspend(done)
            }
            else -> {
                val scope = input as StateProducerScope
                return (create(completion as CoroutineContinuation, scope) as SyncAccountStatus).invokeSuspend(done)
            }
        }
    }

    override fun create(completion: CoroutineContinuation, input: Any?): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> {
                val secondaryId = this.secondaryId
                val flag = this.flag
                val task = SyncAccountStatus(this.context, primaryId, secondaryId, flag, completion)
                task.receiver = input
                return task
            }
            else -> {
                val context = this.context
                val secondaryId = this.secondaryId
                val task = SyncAccountStatus(primaryId, context, secondaryId, completion)
                task.receiver = input
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val context = this.context
                val primaryId = this.primaryId
                val secondaryId = this.secondaryId
                val flag = this.flag
                // Any Throwable becomes a ResultFailure, so callers always receive a ResultBox and
                // never an exception.
                val outcome: Any? = try {
                    val status: Int = CommunityClient.INSTANCE.fetchStatus(context, primaryId, secondaryId, flag)
                    status
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                return ResultBox(outcome)
            }
            else -> {
                val scope = this.receiver as StateProducerScope
                val resumed = this.flag
                var box: ResultBox?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    box = result as ResultBox?
                } else {
                    ResultChecks.throwOnFailure(result)
                    box = null
                    val primaryId = this.primaryId
                    // With no primary id the task is skipped and null is published.
                    if (primaryId != null) {
                        val task = CommunityIoTask(this.context, primaryId, this.secondaryId, null, 3)
                        this.receiver = scope
                        // Set before suspending so the resume takes the result instead of starting
                        // the task again.
                        this.flag = true
                        val outcome = CoroutineHelpers.runOn(Dispatchers.IO, task, this)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                        box = outcome as ResultBox?
                    }
                }
                // a failed refresh keeps the previously published success
                if (box != null && box.value is ResultFailure) {
                    // A failed result never overwrites a success already in the state. For
                    // example, with a success showing and a failed refresh, the success is
                    // published again; with a failure showing, the new failure replaces it.
                    val previous = scope.state.getValue() as ResultBox?
                    if (previous != null && previous.value !is ResultFailure) {
                        box = scope.state.getValue() as ResultBox?
                    }
                }
                // Publishes null when there was no primary id.
                scope.setValue(box)
                return Unit.INSTANCE
            }
        }
    }
}
