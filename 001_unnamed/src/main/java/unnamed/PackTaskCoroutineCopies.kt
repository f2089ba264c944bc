// Moved out of PackTaskCoroutine.kt, unchanged: its kinds that copy library coroutine lambdas
// (built by no file; they read private or internal members of the library classes). Out of the
// build (PackTaskCoroutine runs the real lambdas by name); README lists each with the lambda it copies.
// Kind 0: foundation's DragGestureNode$startListeningForEvents$1, kind 1: kotlinx.coroutines'
// FlowKt__ShareKt$launchSharing$1, kind 4: animation-core's InfiniteTransition$run$1$1, kind 5:
// foundation's PlatformSelectionBehaviorsImpl$requireTextClassificationSession$2.
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException

/**
 * Holds four resumable coroutine bodies. Each reads its saved locals from value1 to value4 and
 * label on entry and writes back what it needs before each suspending call. It returns
 * COROUTINE_SUSPENDED when that call suspends, so the next resume re-enters at the matching label.
 */
private class PackTaskCoroutineCopies {
    // Takes events while the scope is active; each request is started, run and then finished or reset.
    private fun runPackTask(p1Deployment: Any?): Any? {
        // Returned only when the scope is found inactive at step 0. The other exits return the
        // suspension marker, or null on an invalid label.
        val unit: Any? = Unit.INSTANCE
        // The runner in value3 is never rewritten here. The scope is stored back into value4
        // before each suspension, so every resume reads the same pair.
        val runner = value3 as TaskRunner?
        val scope = value4 as CoroutineScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // These locals survive a suspension only through value1 and value2. After a receive,
        // target and source are one holder, and pending is that holder once beginTask has run.
        var pending: ObjectHolder? = null
        var target: ObjectHolder? = null
        var source: ObjectHolder? = null
        var received: Any? = null
        var step: Int
        // label names the suspension being resumed: 1 after receive, 2 after beginTask, 3 after
        // runTask, 4 after finishTask, 5 after resetTask, and 6 after the reset that follows a
        // cancellation. step is where the loop below goes on.
        when (label.toInt()) {
            0 -> {
                Results.throwOnFailure(p1Deployment)
                step = 0
            }
            1 -> {
                target = value1 as ObjectHolder?
                source = value2 as ObjectHolder?
                Results.throwOnFailure(p1Deployment)
                // The resumed value is the event that receive delivered while suspended.
                received = p1Deployment
                step = 1
            }
            2 -> {
                pending = value2 as ObjectHolder?
                Results.throwOnFailure(p1Deployment)
                step = 2
            }
            3 -> {
                // A CancellationException delivered on resume after runTask sends the loop to step
                // 4. Step 4 resets the task instead of reading its outcome.
                pending = value2 as ObjectHolder?
                step = try {
                    Results.throwOnFailure(p1Deployment)
                    3
                } catch (e: CancellationException) {
                    4
                }
            }
            // After finishTask or resetTask the loop starts over at step 0. A cancellation
            // delivered here still goes through the reset at step 4.
            4, 5 -> {
                step = try {
                    Results.throwOnFailure(p1Deployment)
                    0
                } catch (e: CancellationException) {
                    4
                }
            }
            // After the reset that follows a cancellation, the loop takes the next event. A
            // failure delivered here is not caught and leaves the method.
            6 -> {
                Results.throwOnFailure(p1Deployment)
                step = 0
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Each pass either continues at another step or breaks out to return the suspension
        // marker. Before breaking, label and the fields the resume needs are already stored.
        loop@ while (true) {
            var event: TaskEvent? = null
            when (step) {
                0 -> {
                    // The only normal way out of the loop: once the scope is inactive, the method
                    // returns Unit.
                    if (!CoroutineUtils.isActive(scope)) {
                        return unit
                    }
                    // A fresh holder for each round; it serves as both target and source for this
                    // event.
                    target = ObjectHolder()
                    val events = runner!!.events
                    // With no events channel, the round goes on with a null event. A null event is
                    // no TaskRequest, so the loop comes straight back to step 0.
                    if (events != null) {
                        value4 = scope
                        value2 = target
                        value1 = target
                        label = 1
                        // receive either returns the event at once or returns the suspension
                        // marker. In that second case the event arrives as p1Deployment at label
                        // 1.
                        received = events.receive(this)
                        if (received !== suspended) {
                            source = target
                            step = 1
                            continue@loop
                        }
                        break@loop
                    }
                    source = target
                    event = null
                }
                1 -> event = received as TaskEvent?
                2 -> {
                    try {
                        // runTask gets a block built over the pending holder and the runner. After
                        // it returns, step 3 reads that holder's value as the task's outcome.
                        val block = StepBlock(pending, runner, null, 6)
                        value4 = scope
                        value2 = pending
                        label = 3
                        if (runner!!.runTask(block, this) !== suspended) {
                            step = 3
                            continue@loop
                        }
                        break@loop
                    } catch (e: CancellationException) {
                        step = 4
                        continue@loop
                    }
                }
                3 -> {
                    try {
                        // The outcome chooses the follow-up. A TaskResult goes to finishTask, a
                        // TaskReset to resetTask, and anything else, null included, goes straight
                        // back to step 0.
                        val outcome = pending!!.value
                        if (outcome is TaskResult) {
                            value4 = scope
                            value2 = null
                            label = 4
                            if (runner!!.finishTask(outcome, this) === suspended) {
                                break@loop
                            }
                            step = 0
                            continue@loop
                        }
                        if (outcome is TaskReset) {
                            value4 = scope
                            value2 = null
                            label = 5
                            if (runner!!.resetTask(this) === suspended) {
                                break@loop
                            }
                            step = 0
                            continue@loop
                        }
                        step = 0
                        continue@loop
                    } catch (e: CancellationException) {
                        step = 4
                        continue@loop
                    }
                }
                else -> {
                    // Step 4 is reached only after a cancellation in steps 2 or 3, or on resume at
                    // labels 3 to 5. The saved holders are cleared and resetTask runs before the
                    // next event is taken.
                    value4 = scope
                    value2 = null
                    value1 = null
                    label = 6
                    if (runner!!.resetTask(this) === suspended) {
                        break@loop
                    }
                    step = 0
                    continue@loop
                }
            }
            // The event is stored in target and read back through source. After a receive both
            // name one holder, so current is the event just taken.
            target!!.value = event
            val current = source!!.value
            // Only a TaskRequest starts a task. Any other event, or null, is dropped and the loop
            // waits for the next one.
            if (current !is TaskRequest) {
                step = 0
                continue@loop
            }
            value4 = scope
            value2 = source
            value1 = null
            label = 2
            // source is saved in value2 before beginTask, so a resume at label 2 restores it as
            // pending.
            if (runner!!.beginTask(current, this) === suspended) {
                break@loop
            }
            pending = source
            step = 2
        }
        return suspended
    }

    // Collects the source into the target right away, once a subscriber count passes the check, or per start command.
    private fun runTemplate(p1Deployment: Any?): Any? {
        val unit: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val equality = FlowOps.DEFAULT_EQUALITY
        val keySelector = FlowOps.IDENTITY_KEY
        val source = value1 as SourceFlow?
        val target = value4 as SharedTarget?
        val state = label
        // Resuming at label 1, 3 or 4 means a collection has finished, so Unit is returned. Label
        // 2 means the subscriber check passed, so control falls through to the collection at the
        // end.
        if (state.toInt() != 0) {
            if (state.toInt() == 1) {
                Results.throwOnFailure(p1Deployment)
                return unit
            }
            if (state.toInt() != 2) {
                if (state.toInt() != 3 && state.toInt() != 4) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(p1Deployment)
                return unit
            }
            Results.throwOnFailure(p1Deployment)
        } else {
            Results.throwOnFailure(p1Deployment)
            val policy = value2 as StartPolicy?
            if (policy === StartPolicies.IMMEDIATE) {
                // With the IMMEDIATE policy from value2, source is collected into target at once,
                // whatever the subscriber count.
                label = 1
                if (source!!.collectInto(target, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Any policy other than IMMEDIATE and ON_DEMAND feeds the subscriber counts, with the
            // policy, into a buffered and transformed command flow. Repeats are dropped by
            // distinct, and collectLatest runs the block for each command.
            if (policy !== StartPolicies.ON_DEMAND) {
                val counts = target!!.subscriberCount()
                val command = CommandBlock(policy, null)
                val capacity = ChannelLimits.defaultCapacity
                val overflow = OverflowPolicy.SUSPEND
                val buffered = BufferedFlow(command, counts, EmptyContext.INSTANCE, -2, overflow)
                val commandStep = CommandStep(2, null, 1)
                var flow: SourceFlow = TransformedFlow(buffered, commandStep)
                if (flow !is StateValueFlow) {
                    flow = FlowOps.distinct(flow, keySelector, equality)
                }
                val distinctFlow = if (flow !is StateValueFlow) FlowOps.distinct(flow, keySelector, equality) else flow
                // The block is built over source, target and the Float held in value3.
                val block = StepBlock(source, target, value3 as Float?, null, 9)
                label = 4
                if (FlowCollection.collectLatest(distinctFlow, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // ON_DEMAND waits for the first subscriber count that CountCheck accepts, then
            // collects as IMMEDIATE does.
            val counts = target!!.subscriberCount()
            val check = CountCheck(2, null)
            label = 2
            if (CoroutineUtils.first(counts, check, this) === suspended) {
                return suspended
            }
        }
        // The shared end of the ON_DEMAND path, reached directly or on resume at label 2.
        label = 3
        if (source!!.collectInto(target, this) !== suspended) {
            return unit
        }
        return suspended
    }

    // Runs a frame callback every frame; while the scale is zero it waits until it turns positive again.
    private fun runDensityLoop(p1Deployment: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // scope is reloaded from value4 on every entry and written back before each suspension;
        // current carries it across the steps.
        var scope = value4 as CoroutineScope?
        val state = label
        val scale: FloatHolder
        var current: CoroutineScope? = null
        var step: Int
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                scale = value2 as FloatHolder
                Results.throwOnFailure(p1Deployment)
                current = scope
                step = 2
            } else {
                scale = value2 as FloatHolder
                Results.throwOnFailure(p1Deployment)
                current = scope
                step = 1
            }
        } else {
            Results.throwOnFailure(p1Deployment)
            // The scale holder starts at 1.0 and lives in value2 between suspensions.
            // FrameCallback gets this same holder, and step 1 reads whatever value it holds after
            // the frame.
            scale = FloatHolder()
            scale.value = 1.0f
            step = 0
        }
        while (true) {
            // Step 0 waits for one frame, step 1 checks the scale, and the last branch loops back
            // to step 0. Nothing leaves this loop except a suspension or the override branch.
            when (step) {
                0 -> {
                    val holder = value1 as StateHolder?
                    val animation = value3 as FrameAnimation?
                    val frame = FrameCallback(holder, animation, scale, scope, 11)
                    current = scope
                    value4 = current
                    value2 = scale
                    label = 1
                    // When the context carries a FRAME_OVERRIDE element, the frame clock is not
                    // used: Failures.unsupported() is called and null is returned.
                    if (getContext().get(ContextKeys.FRAME_OVERRIDE) == null) {
                        if (CoroutineHelpers.frameClock(getContext()).withFrame(frame, this) !== suspended) {
                            step = 1
                            continue
                        }
                        return suspended
                    }
                    Failures.unsupported()
                    return null
                }
                1 -> {
                    // A scale of exactly 0.0 holds back the next frame. The loop waits on a
                    // snapshot flow until ScaleCheck accepts a value, then asks for a frame again.
                    if (scale.value == 0.0f) {
                        val flow = SnapshotFlows.flowOf(ScopeReader(current, 28))
                        val check = ScaleCheck(2, null)
                        value4 = current
                        value2 = scale
                        label = 2
                        if (CoroutineUtils.first(flow, check, this) !== suspended) {
                            step = 2
                            continue
                        }
                        return suspended
                    }
                    step = 2
                }
                else -> {
                    scope = current
                    step = 0
                }
            }
        }
    }

    // Under the holder's lock, reuses or loads the classifier, then runs the classifier task with a timeout.
    private fun runTimeout(p1Deployment: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        val millis = DelayUnit.MILLISECONDS
        var holder: ClassifierHolder? = null
        val lock: AsyncLock
        var loaded: Any? = null
        var stage: Int
        // label 0 takes the lock, 1 resumes after the lock, 2 after loading a classifier and 3
        // after classifying. stage says which of the two blocks below still has to run.
        when (state.toInt()) {
            0 -> {
                Results.throwOnFailure(p1Deployment)
                holder = value4 as ClassifierHolder?
                lock = holder!!.lock
                value2 = lock
                value1 = holder
                label = 1
                // The lock is held from here until the release after the classifier is chosen.
                // Every path that throws in between releases it first.
                if (lock.acquire(this) === suspended) {
                    return suspended
                }
                stage = 1
            }
            1 -> {
                holder = value1 as ClassifierHolder?
                lock = value2 as AsyncLock
                Results.throwOnFailure(p1Deployment)
                stage = 1
            }
            2 -> {
                lock = value2 as AsyncLock
                // A loading failure delivered on resume must still free the lock that was held
                // across the suspended call.
                try {
                    Results.throwOnFailure(p1Deployment)
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
                loaded = p1Deployment
                stage = 2
            }
            3 -> {
                Results.throwOnFailure(p1Deployment)
                // The classification's result comes back as the resumed value and is returned
                // unchanged.
                return p1Deployment
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var classifier: TextClassifier? = null
        if (stage == 1) {
            try {
                classifier = holder!!.classifier
                // An existing classifier that is not destroyed is reused and stage stays 1, so the
                // loaded value below is skipped.
                if (classifier == null || classifier.isDestroyed) {
                    val durations = DurationFactory.instance
                    // Loading a new classifier is bounded to 300 milliseconds. value1 is cleared
                    // before the call because only the lock is read on resume at label 2.
                    val timeout = Durations.toDuration(300L, millis)
                    val loadTask = HolderTask(holder, null, 5)
                    value2 = lock
                    value1 = null
                    label = 2
                    loaded = CoroutineHelpers.withTimeout(timeout, loadTask, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    stage = 2
                }
            } catch (e: Throwable) {
                lock.release(null)
                throw e
            }
        }
        if (stage == 2) {
            try {
                classifier = loaded as TextClassifier?
            } catch (e: Throwable) {
                lock.release(null)
                throw e
            }
        }
        // The lock covers only choosing or loading the classifier; classifying runs after it is
        // released.
        lock.release(null)
        val durations = DurationFactory.instance
        // Classifying through the function in value3 is bounded to 200 milliseconds. Its outcome
        // is the method's result, whether it comes back at once or on resume at label 3.
        val timeout = Durations.toDuration(200L, millis)
        val classifyTask = ClassifierTask(classifier, value3 as Function2<*, *, *>?, null, 23)
        value2 = null
        value1 = null
        label = 3
        val classified = CoroutineHelpers.withTimeout(timeout, classifyTask, this)
        if (classified !== suspended) {
            return classified
        }
        return suspended
    }

}
