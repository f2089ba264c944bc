/*
 * Runs one of seven coroutine bodies in a single SuspendLambda class, chosen by kind10 at
 * construction: kinds 0, 1, 4 and 5 hand off to library lambdas, kind 2 builds and saves a pack
 * key, kind 3 verifies a pack, and any other kind requests a restart. invoke builds a fresh copy
 * through create and createCopy, which carry the same kind and captured values into a new
 * instance, and runs that copy's first step with a Unit result. Each hand-written body is a
 * label-driven state machine: it advances label before each suspending call and, when resumed,
 * picks up at that label with the call's result. The value fields hold captures whose meaning
 * depends on the kind, and a body may reuse one to keep a value alive across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.res.Resources
import moe.dratenix.hometint.R

class PackTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 before the first step, 1 after the first suspending
     * call, 2 after the second. Any other value makes the hand-written bodies fail with an
     * illegal-state error, while runLibraryBody treats any non-zero value as resumed.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Chosen body, fixed per instance. createCopy passes it on, so kinds 1 and 3 keep their number
     * and any kind it does not list becomes 6.
     */
    @JvmField
    val kind10: Byte

    @JvmField
    var value1: Any? = null

    /**
     * Fixed capture that createCopy reads as role: the package name for kind 2, the callback for
     * kind 5, the string checked by kind 3 and the launching scope for the restart kind.
     */
    @JvmField
    val value3: Any?

    @JvmField
    var value2: Any? = null

    /**
     * For kinds 0 and 4, createCopy stores the receiver scope here; for the other kinds it holds a
     * constructor capture.
     */
    @JvmField
    var value4: Any? = null

    /**
     * Generic form used for kinds 1, 3 and the restart kind. The arguments land in value2, value1,
     * value4 and value3 in that order, so kind 3 needs host to be the snackbar host state and
     * owner the Resources, while the restart kind needs host to be the Resources and owner the
     * snackbar host state.
     */
    constructor(owner: Any?, host: Any?, call: Any?, role: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        kind10 = kind
        value2 = owner
        value1 = host
        value4 = call
        value3 = role
    }

    /**
     * Kind 2: context goes to value1, text to value4 (handed to the saving task) and packageName
     * to value3 (handed to reportKeyResult).
     */
    constructor(text: String?, context: Context?, packageName: String?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 2
        value1 = context
        value4 = text
        value3 = packageName
    }

    constructor(task: androidx.compose.runtime.MutableState<*>?, onLogsChanged: androidx.compose.animation.core.InfiniteTransition?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 4
        value1 = task
        value3 = onLogsChanged
    }

    internal constructor(taskId: androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl?, onTaskMissing: Function2<*, *, *>?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 5
        value4 = taskId
        value3 = onTaskMissing
    }

    internal constructor(taskId: androidx.compose.foundation.gestures.DragGestureNode?, completion: Continuation<Any?>?) : super(2, completion) {
        kind10 = 0
        value3 = taskId
    }

    override fun invoke(p1Deployment: Any?, p2Deployment: Any?): Any? {
        val kind = kind10
        // A success carrying Unit is the first step's input; every body rethrows only failures, so
        // it passes their checks.
        val unit = Result.success(Unit as Any?)
        val scope = p1Deployment as CoroutineScope?
        val completion = p2Deployment as Continuation<Any?>
        return when (kind.toInt()) {
            4 -> {
                // The frame loop never completes, so the call always counts as suspended.
                (this.create(scope, completion) as PackTaskCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            else -> (this.create(scope, completion) as PackTaskCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Builds the copy from this instance's captures plus the new scope and completion.
     */
    override fun create(p1Deployment: Any?, p2: Continuation<*>): Continuation<Unit> =
        createCopy(p2 as Continuation<Any?>?, p1Deployment) as Continuation<Unit>

    private fun createCopy(p2Deployment: Continuation<Any?>?, p1Deployment: Any?): Continuation<Any?> {
        val kind = kind10
        val role = value3
        when (kind.toInt()) {
            // Kinds 0 and 4 keep the receiver scope in value4 because their library body is
            // invoked with that scope.
            0 -> {
                val coroutine = PackTaskCoroutine(role as androidx.compose.foundation.gestures.DragGestureNode?, p2Deployment)
                coroutine.value4 = p1Deployment
                return coroutine
            }
            // Kinds 1 and 3 copy all four value fields through the generic constructor, so each
            // field stays in the same place.
            1 -> return PackTaskCoroutine(value2, value1, value4, role, p2Deployment, 1)
            2 -> {
                val context = value1 as Context?
                return PackTaskCoroutine(value4 as String?, context, role as String?, p2Deployment)
            }
            3 -> return PackTaskCoroutine(value2, value1, value4, role, p2Deployment, 3)
            4 -> {
                val coroutine = PackTaskCoroutine(value1 as androidx.compose.runtime.MutableState<*>?, role as androidx.compose.animation.core.InfiniteTransition?, p2Deployment)
                coroutine.value4 = p1Deployment
                return coroutine
            }
            5 -> return PackTaskCoroutine(value4 as androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl?, role as Function2<*, *, *>?, p2Deployment)
            else -> return PackTaskCoroutine(value2, value1, value4, role, p2Deployment, 6)
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The step's raw outcome, a failure as kotlin's Result.Failure (each body checks it).
        val p1Deployment: Any? = outcome.exceptionOrNull()?.let { kotlin.createFailure(it) } ?: outcome.getOrNull()
        // Kinds 0, 1, 4 and 5 are library coroutine bodies (their copies are in
        // PackTaskCoroutineCopies.kt): the library's own lambda runs in their place.
        return when (kind10.toInt()) {
            0 -> runLibraryBody(p1Deployment, "androidx.compose.foundation.gestures.DragGestureNode\$startListeningForEvents\$1", value4, value3)
            // Kinds 1 and 5 start their library lambda with a null scope.
            1 -> runLibraryBody(p1Deployment, "kotlinx.coroutines.flow.FlowKt__ShareKt\$launchSharing\$1", null, value2, value1, value4, value3)
            2 -> runKeyExport(p1Deployment)
            3 -> runVerify(p1Deployment)
            4 -> runLibraryBody(p1Deployment, "androidx.compose.animation.core.InfiniteTransition\$run\$1\$1", value4, value1, value3)
            5 -> runLibraryBody(p1Deployment, "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl\$requireTextClassificationSession\$2", null, value4, value3)
            else -> runRestart(p1Deployment)
        }
    }

    // Label 0 starts the library's lambda (captures in its constructor's order) on the receiver
    // scope with this coroutine as its completion; the resume at label 1 hands back its result.
    private fun runLibraryBody(p1Deployment: Any?, className: String, scope: Any?, vararg captures: Any?): Any? {
        // A failure is rethrown before the label check, so a failed library body fails this
        // coroutine too.
        throwOnFailure(p1Deployment)
        if (label.toInt() != 0) {
            return p1Deployment
        }
        // Set before invoking, so a resume after the lambda suspends takes the branch above and
        // returns its result unchanged.
        label = 1
        val body = LibraryInternals.create(className, *captures, null) as Function2<Any?, Any?, Any?>
        return body.invoke(scope, this)
    }

    // Builds the key bytes, saves them, then reports the result.
    private fun runKeyExport(p1Deployment: Any?): Any? {
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val context = value1 as Context?
        val state = label
        val keyResult: Any?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    val bytes = value2 as ByteArray?
                    throwOnFailure(p1Deployment)
                    val saved = p1Deployment as Boolean
                    reportKeyResult(
                        value3 as String, context!!,
                        if (saved) R.string.pack_key_generated else R.string.export_failed, bytes,
                        saved && bytes != null
                    )
                    return unit
                }
                // Reached only for a label other than 0, 1 or 2.
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(p1Deployment)
            keyResult = p1Deployment
        } else {
            throwOnFailure(p1Deployment)
            val io = Dispatchers.IO
            // Its result is taken as the key bytes, possibly null.
            val keyTask = ReadBytesCoroutine(context, null, 4)
            label = 1
            // If the IO task finishes without suspending, its result is used at once and no resume
            // at label 1 happens.
            keyResult = CoroutineCalls.withContext(io, keyTask, this)
            if (keyResult === suspended) {
                return suspended
            }
        }
        val bytes = keyResult as ByteArray?
        val io = Dispatchers.IO
        // value4 is the text given to the kind-2 constructor; the task's result is read as a
        // Boolean saying whether the save worked.
        val saveTask = ResourceTask(context, value4 as String?, null, 11)
        // Kept in a field before suspending, because the label-2 resume path has no other way to
        // reach the bytes.
        value2 = bytes
        label = 2
        val saveResult = CoroutineCalls.withContext(io, saveTask, this)
        if (saveResult !== suspended) {
            val saved = saveResult as Boolean
            // Example: saved true with non-null bytes reports pack_key_generated with success
            // true. Saved true with null bytes still picks pack_key_generated but passes false,
            // and saved false picks export_failed.
            reportKeyResult(
                value3 as String, context!!,
                if (saved) R.string.pack_key_generated else R.string.export_failed, bytes,
                saved && bytes != null
            )
            return unit
        }
        return suspended
    }

    // Verifies the pack off the main thread and shows the outcome as a message.
    private fun runVerify(p1Deployment: Any?): Any? {
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        // For kind 3, value1 is the snackbar host, value2 the Resources, value4 the Context and
        // value3 the string passed to the verifying task.
        val host = value1 as androidx.compose.material3.SnackbarHostState?
        val resources = value2 as Resources?
        val state = label
        val outcomeResult: Any?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    throwOnFailure(p1Deployment)
                    return unit
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(p1Deployment)
            outcomeResult = p1Deployment
        } else {
            throwOnFailure(p1Deployment)
            val io = Dispatchers.IO
            // Task kind 13 returns the VerifyResult handled below.
            val verifyTask = ResourceTask(value4 as Context?, value3 as String?, null, 13)
            label = 1
            outcomeResult = CoroutineCalls.withContext(io, verifyTask, this)
            if (outcomeResult === suspended) {
                return suspended
            }
        }
        val outcome = outcomeResult as VerifyResult?
        val message: String
        // Passed and fatal outcomes use fixed strings; only the rejection and NonNullText cases
        // fill a format argument.
        if (outcome == VerifyPassed.INSTANCE) {
            message = resources!!.getString(R.string.pack_verified)
        } else if (outcome == VerifyFatal.INSTANCE) {
            message = resources!!.getString(R.string.pack_verify_template)
        } else {
            // Any other outcome type reaches noBranch and ends the body.
            // A rejection carries the verifier's reason, a failed check (NonNullText) its error.
            val reason = when (outcome) {
                is VerifyRejected -> outcome.message
                is NonNullText -> outcome.text
                else -> {
                    CoroutineErrors.noWhenBranch()
                    return null
                }
            }
            message = resources!!.getString(R.string.pack_verify_bad, reason)
        }
        // The current snackbar, if any, is dismissed so the new message shows at once rather than
        // waiting behind it.
        host!!.currentSnackbarData?.dismiss()
        // Label 2 is set before showing, so a resume after the snackbar ends only checks for
        // failure and finishes the body.
        label = 2
        if (CoroutineCalls.call(this) { host.showSnackbar(message) } !== suspended) {
            return unit
        }
        return suspended
    }

    // Requests a restart off the main thread and shows a message for the outcome.
    private fun runRestart(p1Deployment: Any?): Any? {
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val resources = value1 as Resources?
        val host = value2 as androidx.compose.material3.SnackbarHostState?
        val state = label
        val status: Any?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    throwOnFailure(p1Deployment)
                    return unit
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(p1Deployment)
            status = p1Deployment
        } else {
            throwOnFailure(p1Deployment)
            val io = Dispatchers.IO
            // Task kind 15 returns the RestartStatus tested below.
            val restartTask = ReadBytesCoroutine(value4 as Context?, null, 15)
            label = 1
            status = CoroutineCalls.withContext(io, restartTask, this)
            if (status === suspended) {
                return suspended
            }
        }
        // Any status other than FAILED, null included, counts as started. The restarting message
        // is launched in the scope from value3, and this body returns without waiting for it.
        if ((status as RestartStatus?) !== RestartStatus.FAILED) {
            // Posted as SnackbarMessage's kind 6 does: a snackbar already shown is dismissed first.
            (value3 as CoroutineScope).launch(block = SnackbarMessage(host!!, resources!!.getString(R.string.restarting), null, 6) as suspend CoroutineScope.() -> Unit)
            return unit
        }
        // On failure: dismiss any current snackbar, then show restart_failed and suspend at label
        // 2 until that snackbar ends.
        host!!.currentSnackbarData?.dismiss()
        val message = resources!!.getString(R.string.restart_failed)
        label = 2
        if (CoroutineCalls.call(this) { host.showSnackbar(message) } !== suspended) {
            return unit
        }
        return suspended
    }
}

/** Rethrows the failure that a resumed coroutine step hands in as its result (kotlin's Result.Failure). */
private fun throwOnFailure(result: Any?) {
    if (result is kotlin.Result.Failure) throw result.exception
}
