/*
 * Runs a Compose produceState loader by hand as a suspend state machine: it clears the scope's
 * value, waits 250 ms, calls block with key and writes the block's answer into the scope. The
 * label field records where a resumed call re-enters: 0 is before the delay, 1 is after the delay
 * and 2 is after the block. The scope sits in state until the block is called, then moves to
 * stateHolder so the label-2 resume can store the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
class DelayedStateUpdate(
    val block: Function2<String, Continuation<Any?>, Any?>?,
    val enabled: Boolean,
    val key: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var stateHolder: ProduceStateScope<Any?>? = null
    /**
     * Only 0, 1 and 2 are valid; any other value takes the error branch.
     */
    var label: Byte = 0
    var state: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation runs a fresh copy from create, so every run starts at label 0 with its
        // own fields.
        return (create(p1 as ProduceStateScope<Any?>, p2 as Continuation<*>) as DelayedStateUpdate)
            .invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val self = DelayedStateUpdate(block, enabled, key, completion as Continuation<Any?>?)
        self.state = value
        return self as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = result.getOrThrow()
        var target = state as ProduceStateScope<Any?>?
        val block = this.block
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                // Leaves the scope's current value untouched when there is nothing to load.
                if (block == null || !enabled) return Unit
                // clear the value, then wait briefly before loading it again
                target!!.value = null
                state = target
                label = 1
                // If the delay completes without suspending, control drops straight to the block
                // call below.
                if (CoroutineCalls.delay(250L, this) === suspended) {
                    return suspended
                }
            }
            1 -> Unit
            2 -> {
                target = stateHolder
                // On this resume, value is the block's result that was handed back through result.
                target!!.value = value
                return Unit
            }
            else -> {
                CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The scope must be in stateHolder before block runs, because a suspended block resumes at
        // label 2, which reads it from there.
        state = null
        stateHolder = target
        label = 2
        val result = block!!.invoke(key, this)
        if (result === suspended) {
            return result
        }
        target!!.value = result
        return Unit
    }
}
