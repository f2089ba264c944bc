package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarDuration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.content.res.Resources

import moe.dratenix.hometint.R

/**
 * Removes the avatar in the background, then shows a snackbar; when undo data came back and the
 * user picks the action, the avatar is restored. Failures are reported through [CoroutineHelpers.showError].
 */
class RemoveAvatarWithUndo(
    val controller: UiController?,
    val originalAvatar: AvatarInfo?,
    completion: CoroutineContinuation,
    val scope: LambdaScope?,
    val busyState: MutableState,
    val avatarState: MutableState,
    val formatter: MessageFormatter?,
    val snackbarHost: SnackbarHostState,
    val context: Context,
    val resources: Resources,
    val primaryId: String?,
    val secondaryId: String?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * Removal result, kept so a removal failure can still be reported at the end after any resume.
     */
    var loadResult: Any? = null
    var savedHost: SnackbarHostState? = null
    var savedResources: Resources? = null
    var savedAvatarState: MutableState? = null
    var savedBusyState: MutableState? = null
    /**
     * Overloaded slots: at step 2 they hold context, primary id and original avatar; at step 3
     * they hold controller, scope and formatter.
     */
    var savedContextOrController: Any? = null
    var savedIdOrScope: Any? = null
    var savedAvatarOrFormatter: Any? = null
    var savedController: UiController? = null
    var savedScope: LambdaScope? = null
    var savedFormatter: MessageFormatter? = null
    var savedUndoData: ByteArray? = null
    var step: Byte = 0

    override fun invoke(input: Any?, completion: Any?): Any? {
        val lambdaScope = input as LambdaScope
        return (create(completion as CoroutineContinuation, lambdaScope) as RemoveAvatarWithUndo)
            .invokeSuspend(Unit.INSTANCE)
    }

    /**
     * The scope argument is not kept. Each run starts from step 0 with the captured values.
     */
    override fun create(completion: CoroutineContinuation, input: Any?): CoroutineContinuation {
        val scope = this.scope
        val formatter = this.formatter
        return RemoveAvatarWithUndo(
            controller, originalAvatar, completion, scope, busyState, avatarState, formatter,
            snackbarHost, context, resources, primaryId, secondaryId,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = this.step.toInt()
        val formatter = this.formatter
        val controller = this.controller
        var primaryId = this.primaryId
        var context = this.context
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var loaded: Any? = null
        lateinit var host: SnackbarHostState
        lateinit var res: Resources
        lateinit var avatar: MutableState
        lateinit var busy: MutableState
        var controllerSlot: UiController? = null
        var scopeSlot: LambdaScope? = null
        var formatterSlot: MessageFormatter? = null
        var original: AvatarInfo? = null
        var undoData: ByteArray? = null
        var loadBox: Any? = null
        var choice: Any? = null
        var restored: Any? = null
        // 1: removal finished, 2: snackbar answered, 3: restore finished
        var stage: Int
        // Step 1 resumes with the removal result, step 2 with the snackbar choice, step 3 with the
        // restore result.
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    if (step == 3) {
                        formatterSlot = this.savedAvatarOrFormatter as MessageFormatter?
                        scopeSlot = this.savedIdOrScope as LambdaScope?
                        controllerSlot = this.savedContextOrController as UiController?
                        busy = this.savedBusyState!!
                        avatar = this.savedAvatarState!!
                        res = this.savedResources!!
                        host = this.savedHost!!
                        loaded = this.loadResult
                        ResultChecks.throwOnFailure(result)
                        restored = result
                        stage = 3
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    undoData = this.savedUndoData
                    formatterSlot = this.savedFormatter
                    scopeSlot = this.savedScope
                    controllerSlot = this.savedController
                    original = this.savedAvatarOrFormatter as AvatarInfo?
                    primaryId = this.savedIdOrScope as String?
                    context = this.savedContextOrController as Context
                    busy = this.savedBusyState!!
                    avatar = this.savedAvatarState!!
                    res = this.savedResources!!
                    host = this.savedHost!!
                    loaded = this.loadResult
                    ResultChecks.throwOnFailure(result)
                    choice = result
                    stage = 2
                }
            } else {
                ResultChecks.throwOnFailure(result)
                loadBox = result
                stage = 1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val task = CommunityIoTask(context, primaryId, secondaryId, null, 5)
            this.step = 1
            loadBox = CoroutineHelpers.runOn(Dispatchers.IO, task, this)
            if (loadBox === suspended) {
                return suspended
            }
            stage = 1
        }
        if (stage == 1) {
            loaded = (loadBox as ResultBox).value
            busy = this.busyState
            // Busy is cleared when removal finishes, whether it succeeded or failed.
            CoroutineHelpers.setBusy(busy, false)
            // A failed removal shows no snackbar. Its error is reported by the last check.
            if (loaded !is ResultFailure) {
                val removal = loaded as PairValue
                val removed = removal.first as AvatarInfo?
                undoData = removal.second as ByteArray?
                avatar = this.avatarState
                avatar.setValue(removed)
                host = this.snackbarHost
                // Any snackbar already showing is dismissed before the removal message appears.
                val current = host.currentSnackbarData
                if (current != null) {
                    current.dismiss()
                }
                res = this.resources
                val message = res.getString(R.string.community_avatar_removed)
                var actionLabel: String? = null
                val dismissible: Boolean
                // Undo is offered only when the removal returned undo data, and only then is the
                // snackbar not dismissible.
                if (undoData != null) {
                    actionLabel = res.getString(R.string.undo)
                    dismissible = false
                } else {
                    dismissible = true
                }
                // Everything needed after the snackbar resume is saved, because locals are lost on
                // suspension.
                this.loadResult = loaded
                this.savedHost = host
                this.savedResources = res
                this.savedAvatarState = avatar
                this.savedBusyState = busy
                this.savedContextOrController = context
                this.savedIdOrScope = primaryId
                this.savedAvatarOrFormatter = this.originalAvatar
                original = this.originalAvatar
                this.savedController = controller
                this.savedScope = this.scope
                scopeSlot = this.scope
                this.savedFormatter = formatter
                this.savedUndoData = undoData
                this.step = 2
                choice = suspend { host.showSnackbar(message, actionLabel, dismissible, SnackbarDuration.Long) }
                    .startCoroutineUninterceptedOrReturn(this as Continuation<SnackbarResult>)
                if (choice === suspended) {
                    return suspended
                }
                formatterSlot = formatter
                controllerSlot = controller
                stage = 2
            }
        }
        // A restore runs only when the action was picked and undo data exists. Any other outcome
        // ends without restoring.
        if (stage == 2 && (choice as SnackbarResult) == SnackbarResult.ActionPerformed && undoData != null) {
            // Busy stays set for the whole restore and is cleared when it returns.
            CoroutineHelpers.setBusy(busy, true)
            val task = AvatarRestoreTask(context, primaryId, undoData, original, null, 4)
            this.loadResult = loaded
            this.savedHost = host
            this.savedResources = res
            this.savedAvatarState = avatar
            this.savedBusyState = busy
            // The step-3 slots are filled and the step-2-only fields cleared, so the restore
            // resume reads only what it needs.
            this.savedContextOrController = controllerSlot
            this.savedIdOrScope = scopeSlot
            this.savedAvatarOrFormatter = formatterSlot
            this.savedController = null
            this.savedScope = null
            this.savedFormatter = null
            this.savedUndoData = null
            this.step = 3
            restored = CoroutineHelpers.runOn(Dispatchers.IO, task, this)
            if (restored === suspended) {
                return suspended
            }
            stage = 3
        }
        if (stage == 3) {
            val value = (restored as ResultBox).value
            CoroutineHelpers.setBusy(busy, false)
            // The avatar changes only on a successful restore. A failure keeps the removed state.
            if (value !is ResultFailure) {
                avatar.setValue(value as AvatarInfo?)
            }
            val restoreError = ResultBox.exceptionOf(value)
            if (restoreError != null) {
                CoroutineHelpers.showError(controllerSlot, res, scopeSlot, host, formatterSlot, restoreError)
            }
        }
        // Only a failed removal reaches this report. By this point the removal result is a success
        // whenever a snackbar or restore ran.
        val error = ResultBox.exceptionOf(loaded)
        if (error != null) {
            CoroutineHelpers.showError(controller, this.resources, this.scope, this.snackbarHost, formatter, error)
        }
        return Unit.INSTANCE
    }
}
