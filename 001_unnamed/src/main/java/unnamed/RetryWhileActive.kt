/*
 * Runs pointer-input gesture loops as hand-written state machines. invoke makes a fresh instance
 * through create, which copies extra and target and stores the pointer scope in receiver, then
 * calls invokeSuspend with Unit. Each kind keeps its resume point in step, and before every
 * suspending call it saves the pointer scope and any value needed later in fields. When a call
 * returns the suspended marker, invokeSuspend returns it and is called again later with the
 * result. A step value that a kind doesn't expect raises an illegal-state error. Kind 0 repeats
 * another block, and kinds 1 to 3 report to a listener, a tap callback or a result holder.
 */
package unnamed

import kotlin.Unit
import java.util.concurrent.CancellationException

/**
 * Pointer-input coroutine body. [kind] selects the gesture loop: 0 reruns a block while the scope
 * is active, 1 reports press start and end, 2 fires a tap callback, 3 records how a gesture ended.
 */
class RetryWhileActive : RestrictedCoroutineLambda, TwoArgFunction {
    /**
     * Resume label: 0 on the first call, otherwise the number of the suspension point being
     * resumed. Its meaning differs per kind.
     */
    var step: Byte = 0
    /**
     * Holds the pointer scope across suspensions; kind 2 clears it before waiting for the release.
     */
    var receiver: CoroutineContinuation? = null
    val kind: Byte
    /**
     * By kind: the block to repeat, the PressListener, the TapCallback, or the GestureResultHolder
     * that receives the outcome.
     */
    val target: Any?
    var extra: Any? = null

    /**
     * Used for kinds 0, 2 and 3, where extra is the active scope, the gesture state or the pointer
     * pass to wait on.
     */
    constructor(extra: Any?, target: Any?, completion: CoroutineContinuation, kind: Byte) : super(completion) {
        this.kind = kind
        this.extra = extra
        this.target = target
    }

    /**
     * Kind 1 only. extra stays null until the first press is saved there.
     */
    constructor(listener: PressListener?, completion: CoroutineContinuation) : super(completion) {
        kind = 1
        target = listener
    }

    /**
     * All four branches do the same thing: they treat the first argument as the pointer scope and
     * run a fresh copy built by create.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val kind = this.kind
        val done = Unit.INSTANCE
        val pointerScope = input as PointerAwaitScope
        val continuation = completion as CoroutineContinuation
        when (kind.toInt()) {
            0 -> return (create(continuation, pointerScope) as RetryWhileActive).invokeSuspend(done)
            1 -> return (create(continuation, pointerScope) as RetryWhileActive).invokeSuspend(done)
            2 -> return (create(continuation, pointerScope) as RetryWhileActive).invokeSuspend(done)
            else -> return (create(continuation, pointerScope) as RetryWhileActive).invokeSuspend(done)
        }
    }

    /**
     * Each branch casts extra and target to the types its kind expects, so a value of the wrong
     * type fails here with ClassCastException.
     */
    override fun create(completion: CoroutineContinuation, input: Any?): CoroutineContinuation {
        val kind = this.kind
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val task = RetryWhileActive(extra as ActiveScope?, target as TwoArgFunction?, completion, 0)
                task.receiver = input as CoroutineContinuation?
                return task
            }
            1 -> {
                val task = RetryWhileActive(target as PressListener?, completion)
                task.receiver = input as CoroutineContinuation?
                return task
            }
            2 -> {
                val task = RetryWhileActive(extra as GestureState?, target as TapCallback?, completion, 2)
                task.receiver = input as CoroutineContinuation?
                return task
            }
            else -> {
                val task = RetryWhileActive(extra as PointerPass?, target as GestureResultHolder?, completion, 3)
                task.receiver = input as CoroutineContinuation?
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val done = Unit.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val scope = this.extra as ActiveScope?
                val pointerScope = this.receiver as PointerAwaitScope
                // Step 1 resumes after the block, step 2 after the wait for all pointers up, and
                // step 3 after the wait that follows a cancellation. Only steps 1 and 2 turn a
                // CancellationException in the result into the cancellation path; at step 3 it is
                // thrown.
                val state = this.step.toInt()
                var failure: CancellationException? = null
                // next picks the loop action: 0 checks the scope and runs the block, 1 waits until
                // every pointer is up in the Final pass, and 2 handles a caught cancellation.
                var next = 0
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Any step outside 0 to 3 means invokeSuspend was called without a
                                // matching suspension, so it fails.
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            // A completed wait after a cancellation goes back to checking the
                            // scope.
                            next = 0
                        } else {
                            try {
                                ResultChecks.throwOnFailure(result)
                                next = 0
                            } catch (e: CancellationException) {
                                failure = e
                                next = 2
                            }
                        }
                    } else {
                        try {
                            ResultChecks.throwOnFailure(result)
                            next = 1
                        } catch (e: CancellationException) {
                            failure = e
                            next = 2
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    next = 0
                }
                while (true) {
                    when (next) {
                        0 -> {
                            // Once the scope is no longer active, the loop ends and the body
                            // completes with Unit.
                            if (CoroutineChecks.isActive(scope)) {
                                try {
                                    val block = target as TwoArgFunction
                                    this.receiver = pointerScope
                                    this.step = 1
                                    // A block that returns without suspending goes straight on to
                                    // the wait for pointers up.
                                    if (block.invoke(pointerScope, this) !== suspended) {
                                        next = 1
                                        continue
                                    }
                                    return suspended
                                } catch (e: CancellationException) {
                                    failure = e
                                    next = 2
                                    continue
                                }
                            }
                            return done
                        }
                        1 -> {
                            try {
                                this.receiver = pointerScope
                                this.step = 2
                                // After each run of the block, the next run starts only once every
                                // pointer has been lifted, as seen in the Final pass.
                                if (CoroutineHelpers.awaitAllPointersUp(pointerScope, PointerPass.Final, this) === suspended) {
                                    return suspended
                                }
                                next = 0
                                continue
                            } catch (e: CancellationException) {
                                failure = e
                                next = 2
                                continue
                            }
                        }
                        else -> {
                            // a cancellation is only swallowed while the scope is still active
                            if (!CoroutineChecks.isActive(scope)) {
                                // failure is assigned on every path into this branch, so the
                                // rethrow carries the exception that was caught.
                                throw failure!!
                            }
                            this.receiver = pointerScope
                            this.step = 3
                            if (CoroutineHelpers.awaitAllPointersUp(pointerScope, PointerPass.Final, this) === suspended) {
                                return suspended
                            }
                            next = 0
                        }
                    }
                }
            }
            1 -> {
                val listener = target as PressListener
                val pointerScope = this.receiver as PointerAwaitScope
                // Step 1 resumes with the first press; step 2 resumes with a pointer event, while
                // the press is kept in extra.
                val state = this.step.toInt()
                val down: PointerChange
                var event: Any? = null
                var pending: Int
                if (state == 2) {
                    down = this.extra as PointerChange
                    ResultChecks.throwOnFailure(result)
                    event = result
                    pending = 1
                } else {
                    val firstDown: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        firstDown = result
                    } else if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        this.receiver = pointerScope
                        this.step = 1
                        firstDown = FirstDownDetector.awaitFirstPressDefault(pointerScope, this, 2)
                        if (firstDown === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = firstDown as PointerChange
                    val uptime = down.uptime
                    // The start callback runs once, after the first press is known, whether it
                    // arrived directly or through a resume.
                    listener.onPressStart()
                    pending = 0
                }
                // pending is 1 while event holds a frame still to be checked, and 0 when a new
                // Main-pass event must be awaited.
                waiting@ while (true) {
                    if (pending != 0) {
                        val changes = (event as PointerFrame).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            // the first pointer is still held down
                            if (PointerIds.idsEqual(change.id, down.id) && change.pressed) {
                                pending = 0
                                continue@waiting
                            }
                        }
                        // No change in the frame has the first pointer's id while pressed, so the
                        // press is over. For example, a frame whose only change is that pointer
                        // lifting ends here, while a frame with it still held waits again.
                        listener.onPressEnd()
                        return done
                    }
                    this.receiver = pointerScope
                    // The press is stored in extra so the resume at step 2 can compare ids against
                    // it.
                    this.extra = down
                    this.step = 2
                    event = pointerScope.awaitEvent(PointerPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    pending = 1
                }
            }
            2 -> {
                val pointerScope = this.receiver as PointerAwaitScope?
                val state = this.step.toInt()
                val released: Any?
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    released = result
                } else {
                    val firstDown: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        firstDown = result
                    } else if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        this.receiver = pointerScope
                        this.step = 1
                        firstDown = FirstDownDetector.awaitFirstPress(pointerScope, false, PointerPass.Main, true, this)
                        if (firstDown === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = firstDown as PointerChange
                    this.receiver = null
                    this.step = 2
                    // The wait runs in the Initial pass, and step 2 resumes with its Boolean
                    // result.
                    released = TapHelpers.waitForRelease(pointerScope, down, PointerPass.Initial, this)
                    if (released === suspended) {
                        return suspended
                    }
                }
                // The tap fires only when waitForRelease returned false and the gesture state's
                // current() is null. A true result, or any current value, completes without
                // calling onTap.
                if (!(released as Boolean) && (this.extra as GestureState).current() == null) {
                    (target as TapCallback).onTap()
                }
                return done
            }
            else -> {
                val holder = target as GestureResultHolder
                val pointerScope = this.receiver as PointerAwaitScope
                // Step 1 resumes with the event from the pass held in extra; step 2 resumes with
                // the Final-pass event.
                val state = this.step.toInt()
                val canceled = GestureCanceled.INSTANCE
                var mainEvent: Any? = null
                var finalEvent: Any? = null
                var next: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        finalEvent = result
                        next = 2
                    } else {
                        ResultChecks.throwOnFailure(result)
                        mainEvent = result
                        next = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    next = 0
                }
                loop@ while (true) {
                    when (next) {
                        0 -> {
                            // The first wait uses the pass from extra, while the follow-up check
                            // always waits in the Final pass.
                            val pass = this.extra as PointerPass
                            this.receiver = pointerScope
                            this.step = 1
                            mainEvent = pointerScope.awaitEvent(pass, this)
                            if (mainEvent === suspended) {
                                return suspended
                            }
                            next = 1
                        }
                        1 -> {
                            val event = mainEvent as PointerFrame
                            val changes = event.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // The first change that is not turning to up triggers the checks
                                // below. Each path inside either returns or continues the outer
                                // loop, so no later change is examined in this pass over the
                                // frame.
                                if (!PointerUtils.isChangedToUp(changes[index] as PointerChange)) {
                                    // An event of type 2 ends the gesture as GestureEnded, without
                                    // the consumption or bounds checks.
                                    if (event.type == 2) {
                                        holder.value = GestureEnded.INSTANCE
                                        return done
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerChange
                                        // Any change that is already consumed, or lies outside the
                                        // owner's bounds widened by the touch padding, cancels the
                                        // gesture.
                                        if (change.isConsumed() ||
                                            PointerUtils.isOutOfBounds(change, pointerScope.owner.boundsSize, pointerScope.touchPadding())
                                        ) {
                                            holder.value = canceled
                                            return done
                                        }
                                    }
                                    // check whether a later pass consumed the event
                                    this.receiver = pointerScope
                                    this.step = 2
                                    finalEvent = pointerScope.awaitEvent(PointerPass.Final, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    next = 2
                                    continue@loop
                                }
                            }
                            // Every change turned to up, so the result is GestureUp carrying the
                            // first change. For example, a frame with one pointer lifting gives
                            // GestureUp; if a second pointer is still down, the checks above run
                            // instead.
                            holder.value = GestureUp(changes[0] as PointerChange)
                            return done
                        }
                        else -> {
                            val changes = (finalEvent as PointerFrame).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // A change consumed anywhere in the Final-pass frame cancels the
                                // gesture; if none is consumed, the loop waits for the next event.
                                if ((changes[index] as PointerChange).isConsumed()) {
                                    holder.value = canceled
                                    return done
                                }
                            }
                            next = 0
                        }
                    }
                }
            }
        }
    }
}
