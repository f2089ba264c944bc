package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.res.Resources
import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import moe.dratenix.hometint.R

/**
 * One suspend lambda class serving several bodies, picked by kind10. value1 to value4 hold the
 * captured arguments and also keep locals across suspensions. label records where invokeSuspend
 * resumes.
 */
class PackTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Byte = 0

    @JvmField
    val kind10: Byte

    @JvmField
    var value1: Any? = null

    @JvmField
    val value3: Any?

    @JvmField
    var value2: Any? = null

    @JvmField
    var value4: Any? = null

    /**
     * Used by create for kinds 1 and 3. Any other kind passed here runs the restart body, because
     * invokeSuspend sends every kind outside 0 to 5 to runRestart.
     */
    constructor(owner: Any?, host: Any?, call: Any?, role: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        kind10 = kind
        value2 = owner
        value1 = host
        value4 = call
        value3 = role
    }

    constructor(text: String?, context: Context?, packageName: String?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 2
        value1 = context
        value4 = text
        value3 = packageName
    }

    constructor(task: StateHolder?, onLogsChanged: FrameAnimation?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 4
        value1 = task
        value3 = onLogsChanged
    }

    constructor(taskId: ClassifierHolder?, onTaskMissing: Function2<*, *, *>?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 5
        value4 = taskId
        value3 = onTaskMissing
    }

    constructor(taskId: TaskRunner?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 0
        value3 = taskId
    }

    /**
     * Each call runs on a fresh copy from create, so this instance's label is never reused between
     * calls.
     */
    override fun invoke(p1Deployment: Any?, p2Deployment: Any?): Any? {
        val kind = kind10
        val unit = Unit.INSTANCE
        val scope = p1Deployment as CoroutineScope?
        val completion = p2Deployment as Continuation<Any?>?
        return when (kind.toInt()) {
            4 -> {
                // The frame loop never completes, so the call always counts as suspended.
                (this.create(completion, scope) as PackTaskCoroutine).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (this.create(completion, scope) as PackTaskCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies the captured fields into a new instance so every run starts at label 0. Any kind
     * other than 0 to 5 is rebuilt as kind 6.
     */
    override fun create(p2Deployment: Continuation<Any?>?, p1Deployment: Any?): Continuation<Any?> {
        val kind = kind10
        val role = value3
        when (kind.toInt()) {
            0 -> {
                val coroutine = PackTaskCoroutine(role as TaskRunner?, p2Deployment)
                // runPackTask reads its scope from value4, so the receiver scope is stored there.
                coroutine.value4 = p1Deployment
                return coroutine
            }
            1 -> return PackTaskCoroutine(value2, value1, value4, role, p2Deployment, 1)
            2 -> {
                val context = value1 as Context?
                return PackTaskCoroutine(value4 as String?, context, role as String?, p2Deployment)
            }
            3 -> return PackTaskCoroutine(value2, value1, value4, role, p2Deployment, 3)
            4 -> {
                val coroutine = PackTaskCoroutine(value1 as StateHolder?, role as FrameAnimation?, p2Deployment)
                // runDensityLoop reads its starting scope from value4.
                coroutine.value4 = p1Deployment
                return coroutine
            }
            5 -> return PackTaskCoroutine(value4 as ClassifierHolder?, role as Function2<*, *, *>?, p2Deployment)
            else -> return PackTaskCoroutine(value2, value1, value4, role, p2Deployment, 6)
        }
    }

    override fun invokeSuspend(p1Deployment: Any?): Any? {
        return when (kind10.toInt()) {
            0 -> runPackTask(p1Deployment)
            1 -> runTemplate(p1Deployment)
            2 -> runKeyExport(p1Deployment)
            3 -> runVerify(p1Deployment)
            4 -> runDensityLoop(p1Deployment)
            5 -> runTimeout(p1Deployment)
            else -> runRestart(p1Deployment)
        }
    }

    // Takes events while the scope is active; each request is started, run and then finished or reset.
    private fun runPackTask(p1Deployment: Any?): Any? {
        val unit: Any? = Unit.INSTANCE
        val runner = value3 as TaskRunner?
        val scope = value4 as CoroutineScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var pending: ObjectHolder? = null
        var target: ObjectHolder? = null
        var source: ObjectHolder? = null
        var received: Any? = null
        var step: Int
        // Resume points: 1 after events.receive, 2 after beginTask, 3 after runTask, 4 after
        // finishTask, 5 after resetTask for a TaskReset, 6 after resetTask following a
        // cancellation.
        when (label.toInt()) {
            0 -> {
                Results.throwOnFailure(p1Deployment)
                step = 0
            }
            1 -> {
                target = value1 as ObjectHolder?
                source = value2 as ObjectHolder?
                Results.throwOnFailure(p1Deployment)
                received = p1Deployment
                step = 1
            }
            2 -> {
                pending = value2 as ObjectHolder?
                Results.throwOnFailure(p1Deployment)
                step = 2
            }
            // A CancellationException from runTask goes to step 4, which resets the task instead
            // of propagating.
            3 -> {
                pending = value2 as ObjectHolder?
                step = try {
                    Results.throwOnFailure(p1Deployment)
                    3
                } catch (e: CancellationException) {
                    4
                }
            }
            // After a finish or reset the loop returns to the top. A cancellation surfacing here
            // still routes to the reset at step 4.
            4, 5 -> {
                step = try {
                    Results.throwOnFailure(p1Deployment)
                    0
                } catch (e: CancellationException) {
                    4
                }
            }
            6 -> {
                Results.throwOnFailure(p1Deployment)
                step = 0
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // step is where execution resumes inside the loop. Every suspending call sets label first,
        // then breaks out to return COROUTINE_SUSPENDED.
        loop@ while (true) {
            var event: TaskEvent? = null
            when (step) {
                0 -> {
                    if (!CoroutineUtils.isActive(scope)) {
                        return unit
                    }
                    // A new holder each round, so an event from one round never leaks into the
                    // next.
                    target = ObjectHolder()
                    val events = runner!!.events
                    // With no events channel the event stays null. It is then not a TaskRequest,
                    // so the loop goes straight back to the top.
                    if (events != null) {
                        // Locals are parked in fields before suspending, because a resume rebuilds
                        // them only from value1 to value4.
                        value4 = scope
                        value2 = target
                        value1 = target
                        label = 1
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
                        // The outcome read at step 3 comes from pending.value after runTask
                        // completes.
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
                        // A TaskResult is finished and a TaskReset is reset. Any other outcome is
                        // dropped and the loop waits for the next event.
                        val outcome = pending!!.value
                        if (outcome is TaskResult) {
                            value4 = scope
                            // The pending holder is no longer needed once the outcome has been
                            // taken.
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
                    // Step 4 is reached only through a CancellationException. The holders are
                    // cleared and the task is reset before the loop continues.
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
            // Only a TaskRequest starts a task. Any other event, including null, is ignored.
            target!!.value = event
            val current = source!!.value
            if (current !is TaskRequest) {
                step = 0
                continue@loop
            }
            value4 = scope
            value2 = source
            value1 = null
            label = 2
            if (runner!!.beginTask(current, this) === suspended) {
                break@loop
            }
            // When beginTask completes without suspending, the request's holder becomes the
            // pending one for runTask.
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
        // Resume points: 1 after the immediate collection, 2 after the count check, 3 after the
        // collection that follows it, 4 after collectLatest.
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
            // Returning from the count check falls through to the collection at label 3.
            Results.throwOnFailure(p1Deployment)
        } else {
            Results.throwOnFailure(p1Deployment)
            val policy = value2 as StartPolicy?
            if (policy === StartPolicies.IMMEDIATE) {
                label = 1
                if (source!!.collectInto(target, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Any policy other than IMMEDIATE and ON_DEMAND turns the subscriber counts into start
            // commands. collectLatest restarts the block for each new distinct command.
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
                val block = StepBlock(source, target, value3 as Float?, null, 9)
                label = 4
                if (FlowCollection.collectLatest(distinctFlow, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // ON_DEMAND waits for the first count that passes CountCheck, then collects once.
            val counts = target!!.subscriberCount()
            val check = CountCheck(2, null)
            label = 2
            if (CoroutineUtils.first(counts, check, this) === suspended) {
                return suspended
            }
        }
        label = 3
        if (source!!.collectInto(target, this) !== suspended) {
            return unit
        }
        return suspended
    }

    // Builds the key bytes, saves them, then reports the result.
    private fun runKeyExport(p1Deployment: Any?): Any? {
        val unit: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val context = value1 as Context?
        val state = label
        // Resume points: 1 after building the key bytes, 2 after saving them.
        val keyResult: Any?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    val bytes = value2 as ByteArray?
                    Results.throwOnFailure(p1Deployment)
                    // The save result decides which message is shown. The key counts as delivered
                    // only when it was saved and the bytes are non-null.
                    val saved = p1Deployment as Boolean
                    ExportNotices.report(
                        value3 as String?, context,
                        if (saved) R.string.pack_key_generated else R.string.export_failed, bytes,
                        saved && bytes != null
                    )
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(p1Deployment)
            keyResult = p1Deployment
        } else {
            Results.throwOnFailure(p1Deployment)
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val io = Dispatchers.IO
            val keyTask = ContextTask(context, null, 4)
            label = 1
            keyResult = DispatchUtils.withContext(io, keyTask, this)
            if (keyResult === suspended) {
                return suspended
            }
        }
        val bytes = keyResult as ByteArray?
        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
        val io = Dispatchers.IO
        // Saving runs on the IO dispatcher with the text from value4 and the key bytes built
        // above.
        val saveTask = ContextTextTask(context, value4 as String?, null, 11)
        // The bytes are kept in value2 so the report after a resume still has them.
        value2 = bytes
        label = 2
        val saveResult = DispatchUtils.withContext(io, saveTask, this)
        if (saveResult !== suspended) {
            val saved = saveResult as Boolean
            ExportNotices.report(
                value3 as String?, context,
                if (saved) R.string.pack_key_generated else R.string.export_failed, bytes,
                saved && bytes != null
            )
            return unit
        }
        return suspended
    }

    // Verifies the pack off the main thread and shows the outcome as a message.
    private fun runVerify(p1Deployment: Any?): Any? {
        val unit: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val host = value1 as androidx.compose.material3.SnackbarHostState?
        val resources = value2 as Resources?
        val state = label
        val outcomeResult: Any?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    Results.throwOnFailure(p1Deployment)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(p1Deployment)
            outcomeResult = p1Deployment
        } else {
            Results.throwOnFailure(p1Deployment)
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val io = Dispatchers.IO
            val verifyTask = ContextTextTask(value4 as Context?, value3 as String?, null, 13)
            label = 1
            outcomeResult = DispatchUtils.withContext(io, verifyTask, this)
            if (outcomeResult === suspended) {
                return suspended
            }
        }
        val outcome = outcomeResult as VerifyOutcome?
        val message: String
        // The outcomes are compared by identity with the passed and template-only singletons. Only
        // a VerifyFailed carries a reason for the message.
        if (outcome == VerifyPassed.INSTANCE) {
            message = resources!!.getString(R.string.pack_verified)
        } else if (outcome == VerifyTemplateOnly.INSTANCE) {
            message = resources!!.getString(R.string.pack_verify_template)
        } else {
            // Any other outcome type reaches noBranch and ends the body.
            if (outcome !is VerifyFailed) {
                Failures.noBranch()
                return null
            }
            message = resources!!.getString(R.string.pack_verify_bad, outcome.reason)
        }
        // The current message is dismissed first, so the new one is not shown on top of it.
        host!!.currentSnackbarData?.dismiss()
        label = 2
        if (CoroutineCalls.call(this) { host.showSnackbar(message) } !== suspended) {
            return unit
        }
        return suspended
    }

    // Runs a frame callback every frame; while the scale is zero it waits until it turns positive again.
    private fun runDensityLoop(p1Deployment: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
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
            // The scale starts at 1.0f, so the first frame runs without waiting.
            scale = FloatHolder()
            scale.value = 1.0f
            step = 0
        }
        // This loop never returns a result. It only exits by suspending or throwing, which is why
        // invoke reports kind 4 as suspended.
        while (true) {
            when (step) {
                0 -> {
                    val holder = value1 as StateHolder?
                    val animation = value3 as FrameAnimation?
                    val frame = FrameCallback(holder, animation, scale, scope, 11)
                    current = scope
                    value4 = current
                    value2 = scale
                    label = 1
                    // A context carrying FRAME_OVERRIDE is not supported and ends the body through
                    // Failures.unsupported.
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
                    // A scale of exactly 0.0f pauses the frame loop until the snapshot flow yields
                    // a value passing ScaleCheck.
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
                    // The next frame runs with the scope saved before the last suspension.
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
        // Resume points: 1 after the lock is acquired, 2 after loading the classifier, 3 after
        // classification.
        when (state.toInt()) {
            0 -> {
                Results.throwOnFailure(p1Deployment)
                holder = value4 as ClassifierHolder?
                lock = holder!!.lock
                // The lock and holder are saved so a resume at label 1 can restore them.
                value2 = lock
                value1 = holder
                label = 1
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
                // From here until release, every failure releases the lock before rethrowing, so
                // the lock is never left held on an exception.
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
                // The classification result is returned unchanged.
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
                // A stored classifier is reused unless it is missing or destroyed. Only then is a
                // new one loaded, with a 300 ms limit.
                if (classifier == null || classifier.isDestroyed) {
                    val durations = DurationFactory.instance
                    val timeout = Durations.toDuration(300L, millis)
                    val loadTask = HolderTask(holder, null, 5)
                    value2 = lock
                    // The holder is not needed after loading starts. The lock stays in value2 so
                    // it can still be released.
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
        // The lock is released before classifying, so the 200 ms classification does not hold it.
        lock.release(null)
        val durations = DurationFactory.instance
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

    // Requests a restart off the main thread and shows a message for the outcome.
    private fun runRestart(p1Deployment: Any?): Any? {
        val unit: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resources = value1 as Resources?
        val host = value2 as androidx.compose.material3.SnackbarHostState?
        val state = label
        // Resume points: 1 after the restart request, 2 after showing the failure message.
        val status: Any?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    Results.throwOnFailure(p1Deployment)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(p1Deployment)
            status = p1Deployment
        } else {
            Results.throwOnFailure(p1Deployment)
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val io = Dispatchers.IO
            val restartTask = ContextTask(value4 as Context?, null, 15)
            label = 1
            status = DispatchUtils.withContext(io, restartTask, this)
            if (status === suspended) {
                return suspended
            }
        }
        // Any status other than FAILED, null included, shows the restarting message. Only FAILED
        // replaces the current message with the failure text.
        if ((status as RestartStatus?) !== RestartStatus.FAILED) {
            MessageActions.launchMessage(value3 as CoroutineScope?, host, resources, R.string.restarting)
            return unit
        }
        host!!.currentSnackbarData?.dismiss()
        val message = resources!!.getString(R.string.restart_failed)
        label = 2
        if (CoroutineCalls.call(this) { host.showSnackbar(message) } !== suspended) {
            return unit
        }
        return suspended
    }
}
