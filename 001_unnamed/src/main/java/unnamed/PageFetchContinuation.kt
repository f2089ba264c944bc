/*
 * Runs one of four page operations for a page id as a two-argument suspend body. f and q build a
 * fresh copy bound to the given completion, and s runs that copy's stage. Stage 0 takes the id
 * from the az1 input's a field, while stages 1 to 3 copy pageId from the instance that built them.
 * On its first call s sets invoked and starts a suspending call on owner.U. A later call made on
 * resumption only rethrows a failure and finishes, returning the result for stage 0 and Unit for
 * the others.
 */
package unnamed


import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Several suspend lambdas sharing one class; [stage] selects which body runs.
 */
class PageFetchContinuation : xy2, Function2<Any?, Any?, Any?> {
    /**
     * Resume marker. It is set right before the suspending call, so the next s call takes its
     * argument as that call's outcome instead of starting the work again.
     */
    var invoked = false
    val stage: Byte
    val owner: qk2
    /**
     * Stays 0 from the two-argument constructor until the caller assigns it, as f and q do for
     * stage 0.
     */
    var pageId: Long = 0L

    constructor(owner: qk2, pageId: Long, continuation: Continuation<Any?>?, stage: Byte) : super(2, continuation) {
        this.stage = stage
        this.owner = owner
        this.pageId = pageId
    }

    constructor(owner: qk2, continuation: Continuation<Any?>?) : super(2, continuation) {
        stage = 0
        this.owner = owner
    }

    /**
     * Stage 0 builds its copy inline the same way q does, and other stages go through q. Either
     * way the body runs on a new instance whose invoked is false, never on this one.
     */
    override fun f(input: Any?, completion: Any?): Any? =
        when (stage.toInt()) {
            0 -> {
                val id = (input as az1).a
                @Suppress("UNCHECKED_CAST")
                val copy = PageFetchContinuation(owner, completion as Continuation<Any?>?)
                copy.pageId = id
                copy.s(Unit)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (q(completion as Continuation<Any?>?, input as CoroutineScope?) as PageFetchContinuation).s(Unit)
            }
        }

    override fun q(completion: Continuation<Any?>?, input: Any?): Continuation<Any?> =
        when (stage.toInt()) {
            0 -> {
                val copy = PageFetchContinuation(owner, completion)
                copy.pageId = (input as az1).a
                copy
            }

            // Any stage other than 0, 1 or 2 falls to the else branch and yields a stage-3 copy.
            1 -> PageFetchContinuation(owner, pageId, completion, 1.toByte())
            2 -> PageFetchContinuation(owner, pageId, completion, 2.toByte())
            else -> PageFetchContinuation(owner, pageId, completion, 3.toByte())
        }

    override fun s(result: Any?): Any? {
        val suspended = ga0.COROUTINE_SUSPENDED
        when (stage.toInt()) {
            0 -> {
                if (invoked) {
                    throwOnFailure(result)
                    return result
                }
                throwOnFailure(result)
                invoked = true
                // Returned unchecked: if this is the suspension marker the caller suspends,
                // otherwise the value is the stage's result at once.
                return x6.awaitDelay(owner.U, pageId, this)
            }

            1 -> {
                if (invoked) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val state = owner.U
                    val request = PageRequest(pageId, null)
                    invoked = true
                    // Compared by identity with the marker; any other return ends the stage with
                    // Unit without going through the resume path.
                    if (state.g(nw1.UserInput, request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                if (invoked) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val state = owner.U
                    invoked = true
                    // Stages 2 and 3 differ only in this flag: stage 2 passes true and stage 3
                    // passes false to the same c call.
                    if (state.c(pageId, true, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                if (invoked) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val state = owner.U
                    invoked = true
                    if (state.c(pageId, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

/** Rethrows the failure that a resumed coroutine step hands in as its result (kotlin's Result.Failure). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun throwOnFailure(result: Any?) {
    if (result is kotlin.Result.Failure) throw result.exception
}
