/*
 * Runs a fling in three suspending stages against the controller in modSource. The dispatcher's
 * preFling takes part of the starting velocity, the controller flings with what is left, and
 * postFling gets both what the fling used and what remained. invoke and create each build a fresh
 * instance that holds the packed starting velocity in value4. invokeSuspend is the state machine:
 * before each suspension it stores its running values in the Long fields so that a resume can
 * restore them.
 */
package unnamed


import kotlin.Unit
import kotlin.coroutines.Continuation
class SampleCoroutine(
    @JvmField val modSource: FlingController?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * value1 is the velocity preFling consumed, value2 the velocity passed to fling, value3 what
     * the fling left over and value4 the starting velocity, all as packed Longs.
     */
    @JvmField
    var value1: Long = 0L

    @JvmField
    var value2: Long = 0L

    @JvmField
    var value3: Long = 0L

    /**
     * Resume point: 1 after preFling, 2 after fling, 3 after postFling. Any other non-zero value
     * fails.
     */
    @JvmField
    var state: Byte = 0

    @JvmField
    var value4: Long = 0L

    /**
     * Runs a new instance rather than this one, with Unit as the first step's input.
     */
    override fun invoke(p1Anchor: Any?, p2Anchor: Any?): Any? {
        val requestDensity = (p1Anchor as VelocityValue).packed
        val completion = p2Anchor as Continuation<Any?>?
        val continuation = SampleCoroutine(modSource, completion)
        continuation.value4 = requestDensity
        return continuation.invokeSuspend(Unit.INSTANCE)
    }

    /**
     * Same setup as invoke, but returns the instance without starting it. The completion comes
     * first here, then the velocity.
     */
    override fun create(anchor: Continuation<Any?>?, p1Anchor: Any?): Continuation<Any?> {
        val continuation = SampleCoroutine(modSource, anchor)
        continuation.value4 = (p1Anchor as VelocityValue).packed
        return continuation
    }

    // Dispatches the pre-step, runs the main step on what is left, then dispatches the post-step.
    override fun invokeSuspend(p1Anchor: Any?): Any? {
        val initial = value4
        val label = state
        val controller = modSource
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var preConsumed = 0L
        var available = 0L
        var remaining = 0L
        var preResult: Any? = null
        var flingResult: Any? = null
        var postResult: Any? = null
        var stage: Int
        when (label.toInt()) {
            0 -> {
                Results.throwOnFailure(p1Anchor)
                val dispatcher = controller!!.dispatcher
                value4 = initial
                state = 1
                preResult = dispatcher.preFling(initial, this)
                if (preResult === suspended) {
                    return suspended
                }
                stage = 1
            }
            1 -> {
                Results.throwOnFailure(p1Anchor)
                preResult = p1Anchor
                stage = 1
            }
            2 -> {
                available = value2
                preConsumed = value1
                Results.throwOnFailure(p1Anchor)
                flingResult = p1Anchor
                stage = 2
            }
            3 -> {
                // Only remaining is restored here; preConsumed and available stay zero, and this
                // path never reads them again.
                remaining = value3
                Results.throwOnFailure(p1Anchor)
                postResult = p1Anchor
                stage = 3
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            preConsumed = (preResult as VelocityValue).packed
            available = VelocityValue.minus(initial, preConsumed)
            value4 = initial
            value1 = preConsumed
            value2 = available
            state = 2
            flingResult = controller!!.fling(available, this)
            if (flingResult === suspended) {
                return suspended
            }
            stage = 2
        }
        if (stage == 2) {
            remaining = (flingResult as VelocityValue).packed
            val dispatcher = controller!!.dispatcher
            // What the fling used, which postFling receives together with the leftover.
            val consumed = VelocityValue.minus(available, remaining)
            value4 = initial
            value1 = preConsumed
            value2 = available
            value3 = remaining
            state = 3
            postResult = dispatcher.postFling(consumed, remaining, this)
            if (postResult === suspended) {
                return suspended
            }
        }
        // The result is initial minus (remaining minus what postFling consumed). Treating minus as
        // plain subtraction: a start of 100 with 10 taken before, 30 left by the fling and 20
        // taken after gives 100 − (30 − 20) = 90.
        val result = VelocityValue.minus(initial, VelocityValue.minus(remaining, (postResult as VelocityValue).packed))
        return VelocityValue(result)
    }
}
