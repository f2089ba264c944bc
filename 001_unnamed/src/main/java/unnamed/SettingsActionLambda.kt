/*
 * Runs a set of UI coroutine actions as one suspend-lambda class. They include snackbar prompts
 * with an action button, background loads and saves on Dispatchers.IO, produceState loaders, a
 * backup hand-off and the recomposer's run. A caller builds an instance through the constructor
 * for its kind. invoke or create then passes it to q, which builds a fresh instance of the same
 * kind from the captured fields and puts the receiver where that kind reads it. s then runs the
 * body with Unit. A body that suspends sets started just before its one suspending call and
 * returns COROUTINE_SUSPENDED; the coroutine machinery later calls invokeSuspend, which feeds the
 * resumed value back into s, where started skips the work already done. Results end up in Compose
 * state, snackbars, ThemeRepository updates or ActionRegistry's pending requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.material3.SnackbarResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock

import moe.dratenix.hometint.R
import moe.dratenix.hometint.app.ui.IconPickerActivity

/**
 * Several suspend lambdas sharing one class; [resumeIndex] selects which body runs.
 */
class SettingsActionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once by the constructor and never changed afterwards. q and s both switch on it, and any
     * value with no branch of its own (the 19 set by the Resources/Context/Uri constructor) falls
     * through to the last body in each.
     */
    val resumeIndex: Byte
    /**
     * The six slots are untyped and their meaning depends on the kind. Each constructor fills them
     * in its own order, and q and s cast them back. So if a kind's constructor changes, the
     * matching casts in q and in s must change with it, or a cast throws ClassCastException at run
     * time.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    val thirdArg: Any?
    val fourthArg: Any?
    var fifthArg: Any? = null
    var sixthArg: Any? = null
    /**
     * False on every fresh instance. Each suspending body sets it to true right before its
     * suspending call, so the next s call takes its argument as that call's result instead of
     * starting over. Kind 5 never suspends; it receives this flag from its caller as one of the
     * conditions for showing its prompt.
     */
    var started: Boolean = false

    /**
     * Kind 5 carries a flag, a URI, five state holders and a document launcher, and never
     * suspends. thirdArg keeps the launcher, whose input is the array of MIME types passed to
     * launch.
     */
    constructor(started: Boolean, uri: Uri?, listState: MutableState<Any?>?, shownState: MutableState<Any?>?, messageState: MutableState<Any?>?, launcher: ManagedActivityResultLauncher<Array<String>, Any?>?, dialogState: MutableState<Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 5
        this.started = started
        sixthArg = uri
        fifthArg = listState
        firstArg = shownState
        secondArg = messageState
        thirdArg = launcher
        fourthArg = dialogState
    }

    /**
     * Kind 2 keeps the manager and the two names passed to loadPackTheme, plus the scope, host and
     * message needed if that load reports false.
     */
    constructor(manager: ThemeFileManager?, packageName: String?, themeName: String?, scope: CoroutineScope?, host: SnackbarHostState?, message: String?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 2
        thirdArg = manager
        secondArg = packageName
        fifthArg = themeName
        firstArg = scope
        sixthArg = host
        fourthArg = message
    }

    /**
     * Kind 4 takes its completion first; the other arguments go to the same slots that q reads
     * back for this kind.
     */
    constructor(completion: Continuation<Any?>?, scope: CoroutineScope?, counter: MutableIntState?, host: SnackbarHostState?, context: Context?, resources: Resources?, packageName: String?) : super(2, completion) {
        resumeIndex = 4
        firstArg = context
        secondArg = packageName
        fifthArg = resources
        thirdArg = counter
        fourthArg = scope
        sixthArg = host
    }

    /**
     * Kind 8 runs the import job's task and then reports through the counter and the snackbar
     * host.
     */
    constructor(job: ImportJob?, message: String?, counter: MutableIntState?, scope: CoroutineScope?, host: SnackbarHostState?, resources: Resources?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 8
        firstArg = job
        secondArg = message
        thirdArg = counter
        fourthArg = scope
        sixthArg = host
        fifthArg = resources
    }

    /**
     * Kind 18 keeps both messages; the saved flag picks which one goes to the callback.
     */
    constructor(callback: Function1<Any?, Any?>?, successMessage: String?, failureMessage: String?, context: Context?, bitmap: Bitmap?, fileName: String?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 18
        sixthArg = callback
        secondArg = successMessage
        fifthArg = failureMessage
        firstArg = context
        thirdArg = bitmap
        fourthArg = fileName
    }

    /**
     * Kind 16 leaves firstArg empty; q fills it with the receiver scope before the body runs.
     */
    constructor(busyState: MutableState<Any?>?, context: Context?, scope: CoroutineScope?, host: SnackbarHostState?, resources: Resources?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 16
        secondArg = busyState
        thirdArg = context
        fourthArg = scope
        sixthArg = host
        fifthArg = resources
    }

    /**
     * Kind 13 takes no receiver slot here, since q stores the receiver in firstArg after
     * construction.
     */
    constructor(recomposer: Recomposer?, action: Function3<Any?, Any?, Any?, Any?>?, clock: MonotonicFrameClock?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 13
        secondArg = recomposer
        thirdArg = action
        fourthArg = clock
    }

    /**
     * Kind 9 leaves secondArg empty. The body writes the resolved action label there before
     * suspending, so the resumed path can still test it.
     */
    constructor(request: EventRequest?, resources: Resources?, host: SnackbarHostState?, key: String?, callbackState: MutableState<Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 9
        firstArg = request
        fifthArg = resources
        sixthArg = host
        thirdArg = key
        fourthArg = callbackState
    }

    /**
     * Kind 6 keeps the image repository, whose navigation callback runs after a successful load.
     */
    constructor(context: Context?, packageName: String?, repository: ImageRepository?, resources: Resources?, scope: CoroutineScope?, host: SnackbarHostState?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 6
        firstArg = context
        secondArg = packageName
        thirdArg = repository
        fifthArg = resources
        fourthArg = scope
        sixthArg = host
    }

    /**
     * Kind 11 gets its produce-state receiver in fifthArg from q, not from this constructor.
     */
    constructor(context: Context?, name: String?, uri: Uri?, mimeType: String?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 11
        firstArg = context
        secondArg = name
        thirdArg = uri
        fourthArg = mimeType
    }

    /**
     * This constructor sets kind 19, which has no branch of its own and so reaches the final body
     * of s and the final return of q.
     */
    constructor(resources: Resources?, context: Context?, uri: Uri?, scope: CoroutineScope?, host: SnackbarHostState?, libraryRef: LibraryRef?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 19
        fifthArg = resources
        firstArg = context
        secondArg = uri
        thirdArg = scope
        sixthArg = host
        fourthArg = libraryRef
    }

    /**
     * The caller supplies the kind. q uses this constructor for kinds 7 and 15, because Kotlin
     * overload resolution prefers it over the all-Any one below when the second and third
     * arguments are statically a Context and a String. Both constructors write the same slots in
     * the same order.
     */
    constructor(head: Any?, context: Context?, text: String?, middle: Any?, state: MutableState<Any?>?, last: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        resumeIndex = kind
        sixthArg = head
        fifthArg = context
        secondArg = text
        firstArg = middle
        thirdArg = state
        fourthArg = last
    }

    /**
     * The caller supplies the kind. q uses this constructor for kinds 0, 14 and 17: first goes to
     * sixthArg, second to fifthArg, third to firstArg, fourth to secondArg, fifth to thirdArg and
     * sixth to fourthArg.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        resumeIndex = kind
        sixthArg = first
        fifthArg = second
        firstArg = third
        secondArg = fourth
        thirdArg = fifth
        fourthArg = sixth
    }

    /**
     * The caller supplies the kind; q uses this constructor for kinds 3 and 12, and then sets
     * fifthArg to the receiver itself.
     */
    constructor(text: String?, first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        resumeIndex = kind
        secondArg = text
        firstArg = first
        thirdArg = second
        fourthArg = third
    }

    /**
     * Kind 10 keeps the picker activity, the picked icon, the URI and the MIME type for its IO
     * task, and the key under which it files the pending request.
     */
    constructor(key: String?, activity: IconPickerActivity?, context: Context?, store: PickedIcon?, uri: Uri?, mimeType: String?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 10
        secondArg = key
        sixthArg = activity
        fifthArg = context
        firstArg = store
        thirdArg = uri
        fourthArg = mimeType
    }

    /**
     * Kind 1 keeps the colour rule in firstArg; its shape, or IconShape.KEEP when the rule is
     * null, becomes the mode of the IO task.
     */
    constructor(manager: ThemeFileManager?, uri: Uri?, rule: ColorRule?, scope: CoroutineScope?, host: SnackbarHostState?, message: String?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeIndex = 1
        thirdArg = manager
        fifthArg = uri
        firstArg = rule
        fourthArg = scope
        sixthArg = host
        secondArg = message
    }

    /**
     * Starts one run: it clones this instance for the given completion via q and runs the clone's
     * first step at once with Unit. The value returned is that step's result, which may be
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        val unit = Unit

        when (resumeIndex.toInt()) {
            // These kinds receive an ProduceStateScope<Any?> receiver, which q stores for s to fill. Every other kind
            // takes an fa0.
            3, 11, 12 -> {
                val scope = arg as ProduceStateScope<Any?>?
                return (q(completion as Continuation<Any?>?, scope) as SettingsActionLambda).s(unit)
            }

            // Kind 5 finishes in a single step, so invoke returns Unit whatever s returns.
            5 -> {
                val scope = arg as CoroutineScope?
                (q(completion as Continuation<Any?>?, scope) as SettingsActionLambda).s(unit)
                return unit
            }
        }

        // All remaining kinds, 19 included, take a CoroutineScope receiver, and their first step's
        // result is passed straight up.
        val scope = arg as CoroutineScope?
        return (q(completion as Continuation<Any?>?, scope) as SettingsActionLambda).s(unit)
    }

    /**
     * The coroutine machinery's entry for a lambda with a receiver. It returns the same fresh copy
     * that invoke would run, without starting it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        q(completion as Continuation<Any?>?, value) as Continuation<Unit>

    /**
     * On a resumption the machinery passes in the awaited call's outcome. getOrThrow rethrows a
     * failure here, so s only ever sees a success value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = s(result.getOrThrow())

    /**
     * Builds a new instance of the same kind from this one's captured fields, so each run gets its
     * own started flag and slots. For kinds 3, 11, 12, 13 and 16, the value (the receiver) is also
     * stored, in fifthArg or firstArg, where that kind's body reads it.
     */
    fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Held in locals because almost every branch below passes them on.
        val fourth = this.fourthArg
        val third = this.thirdArg

        when (resumeIndex.toInt()) {
            // Goes through the all-Any constructor, which puts each field back into the slot it
            // came from.
            0 -> return SettingsActionLambda(sixthArg as SnackbarHostState?, fifthArg as Resources?, firstArg as Gallery?, secondArg as String?, third as ThemeFileManager?, fourth as ThemeOverride?, completion, 0.toByte())

            1 -> return SettingsActionLambda(third as ThemeFileManager?, fifthArg as Uri?, firstArg as ColorRule?, fourth as CoroutineScope?, sixthArg as SnackbarHostState?, secondArg as String?, completion)

            2 -> return SettingsActionLambda(third as ThemeFileManager?, secondArg as String?, fifthArg as String?, firstArg as CoroutineScope?, sixthArg as SnackbarHostState?, fourth as String?, completion)

            3 -> {
                val lambda = SettingsActionLambda(secondArg as String?, firstArg as MutableState<Any?>?, third as Context?, fourth as MutableState<Any?>?, completion, 3.toByte())
                // The produce-state receiver; s moves it on to sixthArg before suspending.
                lambda.fifthArg = value
                return lambda
            }

            4 -> {
                val context = firstArg as Context?
                val packageName = secondArg as String?
                val resources = fifthArg as Resources?
                val counter = third as MutableIntState?
                return SettingsActionLambda(completion, fourth as CoroutineScope?, counter, sixthArg as SnackbarHostState?, context, resources, packageName)
            }

            // Copies started as well, since for kind 5 it is an input and not a resume marker.
            5 -> return SettingsActionLambda(started, sixthArg as Uri?, fifthArg as MutableState<Any?>?, firstArg as MutableState<Any?>?, secondArg as MutableState<Any?>?, third as ManagedActivityResultLauncher<Array<String>, Any?>?, fourth as MutableState<Any?>?, completion)

            6 -> return SettingsActionLambda(firstArg as Context?, secondArg as String?, third as ImageRepository?, fifthArg as Resources?, fourth as CoroutineScope?, sixthArg as SnackbarHostState?, completion)

            7 -> return SettingsActionLambda(sixthArg as MutableState<Any?>?, fifthArg as Context?, secondArg as String?, firstArg as MutableState<Any?>?, third as MutableState<Any?>?, fourth as ImageRepository?, completion, 7.toByte())

            8 -> return SettingsActionLambda(firstArg as ImportJob?, secondArg as String?, third as MutableIntState?, fourth as CoroutineScope?, sixthArg as SnackbarHostState?, fifthArg as Resources?, completion)

            9 -> return SettingsActionLambda(firstArg as EventRequest?, fifthArg as Resources?, sixthArg as SnackbarHostState?, third as String?, fourth as MutableState<Any?>?, completion)

            10 -> return SettingsActionLambda(secondArg as String?, sixthArg as IconPickerActivity?, fifthArg as Context?, firstArg as PickedIcon?, third as Uri?, fourth as String?, completion)

            11 -> {
                val lambda = SettingsActionLambda(firstArg as Context?, secondArg as String?, third as Uri?, fourth as String?, completion)
                lambda.fifthArg = value
                return lambda
            }

            12 -> {
                val lambda = SettingsActionLambda(secondArg as String?, firstArg as PackRecord?, third as HashSet<*>?, fourth as Context?, completion, 12.toByte())
                lambda.fifthArg = value
                return lambda
            }

            // Here the receiver is the run's scope, kept in firstArg.
            13 -> {
                val lambda = SettingsActionLambda(secondArg as Recomposer?, third as Function3<Any?, Any?, Any?, Any?>?, fourth as MonotonicFrameClock?, completion)
                lambda.firstArg = value
                return lambda
            }

            14 -> return SettingsActionLambda(sixthArg as ReviewActions?, fifthArg as Context?, secondArg as LibraryStrings?, firstArg as String?, third as MutableIntState?, fourth as MutableState<Any?>?, completion, 14.toByte())

            15 -> return SettingsActionLambda(sixthArg as ReviewActions?, fifthArg as Context?, secondArg as String?, firstArg as List<*>?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 15.toByte())

            16 -> {
                val lambda = SettingsActionLambda(secondArg as MutableState<Any?>?, third as Context?, fourth as CoroutineScope?, sixthArg as SnackbarHostState?, fifthArg as Resources?, completion)
                // The run's receiver scope; the body stores it back in firstArg before it
                // suspends.
                lambda.firstArg = value
                return lambda
            }

            17 -> return SettingsActionLambda(sixthArg as MutableState<Any?>?, fifthArg as Context?, firstArg as Uri?, secondArg as MutableState<Any?>?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 17.toByte())

            18 -> return SettingsActionLambda(sixthArg as Function1<Any?, Any?>?, secondArg as String?, fifthArg as String?, firstArg as Context?, third as Bitmap?, fourth as String?, completion)
        }

        // Also reached by any kind with no branch above, such as 19.
        return SettingsActionLambda(fifthArg as Resources?, firstArg as Context?, secondArg as Uri?, third as CoroutineScope?, sixthArg as SnackbarHostState?, fourth as LibraryRef?, completion)
    }

    /**
     * Runs or resumes the body chosen by resumeIndex. result is Unit on the first call and the
     * awaited value on a resume. Each suspending body follows the same pattern: check result for a
     * failure, do its setup, set started, make one suspending call, return COROUTINE_SUSPENDED if
     * that call suspended, and otherwise fall through to the shared finish with the value.
     */
    fun s(result: Any?): Any? {
        when (resumeIndex.toInt()) {
            0 -> {
                val host = sixthArg as SnackbarHostState
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    // The Material3 SnackbarHostState shows one snackbar at a time and queues
                    // later ones, so the current one is dismissed first to let this one appear at
                    // once.
                    val current = host.currentSnackbarData

                    if (current != null) {
                        current.dismiss()
                    }

                    // The message is the app_reset_done string formatted with the gallery's label;
                    // secondArg supplies the optional action label.
                    val message = (fifthArg as Resources).getString(R.string.app_reset_done, (firstArg as Gallery).label)
                    val actionLabel = secondArg as String?
                    started = true
                    outcome = CoroutineCalls.call(this) { host.showSnackbar(message, actionLabel) }

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // Only a tap on the action button leads to the repository update. A dismissal or
                // timeout ends the body without changes.
                if ((outcome as SnackbarResult?) == SnackbarResult.ActionPerformed) {
                    val record = fourthArg as ThemeOverride?
                    val events = ThemeRepository.INSTANCE
                    // extendDeadline is called before update is given the override wrapped in its
                    // dispatcher, the same order undoIconEdit uses before saving.
                    ThemeRepository.extendDeadline()
                    events.update(ObfuscatedDispatcher(record as Any?, 12.toByte()))
                }

                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val manager = thirdArg as ThemeFileManager?
                    val uri = fifthArg as Uri?
                    val rule = firstArg as ColorRule?
                    val mode = rule?.shape ?: IconShape.KEEP
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, IoTask(manager, uri, mode, null, 0.toByte()), this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // The task's Boolean outcome decides the follow-up. False calls
                // IconPickerScreen.launchSelection with the scope, host and message; true ends the
                // body quietly. A non-Boolean outcome would throw ClassCastException here.
                if (!(outcome as Boolean)) {
                    IconPickerScreen.launchSelection(fourthArg as CoroutineScope?, sixthArg as SnackbarHostState?, secondArg as String?)
                }

                return Unit
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val manager = thirdArg as ThemeFileManager
                    val packageName = secondArg as String?
                    val themeName = fifthArg as String?
                    started = true
                    // A null package name or theme name throws NullPointerException before
                    // loadPackTheme is called.
                    outcome = CoroutineCalls.call(this) { manager.loadPackTheme(packageName!!, themeName!!) }

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // Same follow-up as kind 1, except that here the scope is in firstArg and the
                // message in fourthArg.
                if (!(outcome as Boolean)) {
                    IconPickerScreen.launchSelection(firstArg as CoroutineScope?, sixthArg as SnackbarHostState?, fourthArg as String?)
                }

                return Unit
            }

            3 -> {
                var produceScope = fifthArg as ProduceStateScope<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    produceScope = sixthArg as ProduceStateScope<Any?>?
                    throwOnFailure(result)
                    // Resumed path: the loaded value from the IO task becomes the produced state.
                    produceScope!!.value = result
                } else {
                    throwOnFailure(result)
                    // The produced value is reset to null first, so a disabled flag or a null name
                    // leaves the state null and no IO is done.
                    produceScope!!.value = null

                    val name = secondArg as String?
                    val enabled: MutableState<Any?> = firstArg as MutableState<Any?>

                    // Both are needed. If the enabled flag's value is false, or the name is null,
                    // the body returns Unit with the state still null.
                    if ((enabled.value as Boolean) && name != null) {
                        val task = IoTask(thirdArg as Context?, name, fourthArg as MutableState<Any?>?, null, 4.toByte())
                        fifthArg = null
                        // Moved so the resumed path can find the receiver after fifthArg has been
                        // cleared.
                        sixthArg = produceScope
                        started = true
                        val loaded = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                        if (loaded === suspended) {
                            return suspended
                        }

                        // Reached only when the IO call finished without suspending.
                        produceScope.value = loaded
                    }
                }

                return Unit
            }

            4 -> {
                val counter = thirdArg as MutableIntState?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val task = ResourceTask(firstArg as Context?, secondArg as String?, null, 4.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // From here on, the outcome is a kotlin Result-style value: exceptionOrNull picks
                // out the error, if there is one.
                val value = unbox(outcome)
                val resources = fifthArg as Resources?
                val scope = fourthArg as CoroutineScope?
                val host = sixthArg as SnackbarHostState?
                val error = exceptionOrNull(value)

                if (error != null) {
                    // A failure goes to Snackbars.handleError with the counter, scope and host.
                    Snackbars.handleError(resources, counter, scope, host, error)
                }

                // Called with 1 and the counter whether or not the task failed.
                StringFormat.incrementValue(1, counter)

                return Unit
            }

            // Decides once whether to prompt for something to import. It does no IO and never
            // suspends.
            5 -> {
                val shownState = firstArg as MutableState<Any?>
                val unit = Unit
                throwOnFailure(result)

                // A null list (the apps are not loaded yet) skips everything, as does a false
                // flag, a prompt already shown, a message already set or a URI already given.
                val apps = (fifthArg as MutableState<Any?>).value as List<*>?

                if (apps != null && started && !(shownState.value as Boolean)
                        && ((secondArg as MutableState<Any?>).value as String?) == null && (sixthArg as Uri?) == null) {
                    // Marked before the prompt opens, so a later run with the same states does not
                    // prompt again.
                    shownState.value = true

                    // An empty list opens the document launcher filtered to package-archive and
                    // octet-stream files; a list with any entries sets the dialog state in
                    // fourthArg to true instead.
                    if (apps.isEmpty()) {
                        val launcher = thirdArg as ManagedActivityResultLauncher<Array<String>, Any?>

                        try {
                            // Any exception thrown while launching is caught and ignored, so the
                            // shown flag stays true and no prompt appears.
                            launcher.launch(arrayOf("application/vnd.android.package-archive", "application/octet-stream"))
                        } catch (e: Throwable) {
                        }
                    } else {
                        (fourthArg as MutableState<Any?>).value = true
                    }
                }

                return unit
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val task = ResourceTask(firstArg as Context?, secondArg as String?, null, 8.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                val value = unbox(outcome)
                val repository = thirdArg as ImageRepository?

                if (value !is kotlin.Result.Failure) {
                    // Only a success calls the repository's navigation; a failure shows
                    // ReportDialogs.errorMessage in a snackbar instead.
                    repository!!.navigation.invoke()
                }

                val resources = fifthArg as Resources?
                val scope = fourthArg as CoroutineScope?
                val host = sixthArg as SnackbarHostState?
                val error = exceptionOrNull(value)

                if (error != null) {
                    Snackbars.showError(scope, host, ReportDialogs.errorMessage(resources, error))
                }

                return Unit
            }

            7 -> {
                val reauthState = thirdArg as MutableState<Any?>
                val adminState = firstArg as MutableState<Any?>
                val errorState = sixthArg as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // Cleared before the load, so an error left by an earlier run does not stay
                    // visible while this one is in flight.
                    errorState.value = false

                    val task = ResourceTask(fifthArg as Context?, secondArg as String?, null, 9.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                val value = unbox(outcome)

                if (value !is kotlin.Result.Failure) {
                    // On success, the pair goes to the admin state and any pending reauth prompt
                    // is cleared.
                    adminState.value = value as Pair<*, *>?
                    reauthState.value = false
                }

                val repository = fourthArg as ImageRepository?
                val error = exceptionOrNull(value)

                if (error != null) {
                    val apiError = error as? ApiException
                    var code: String? = null

                    if (apiError != null) {
                        code = apiError.code
                    }

                    // The error's code picks the reaction, and an error that is not an
                    // ApiException has a null code. admin_reauth turns the reauth prompt on;
                    // signed_out and not_admin call navigation. Any other error sets the error
                    // flag only when no pair is held, so if an earlier load succeeded and this one
                    // fails, the error flag stays false and the old data remains.
                    when (code) {
                        "admin_reauth" -> reauthState.value = true
                        "signed_out", "not_admin" -> repository!!.navigation.invoke()
                        else -> errorState.value = (adminState.value as Pair<*, *>?) == null
                    }
                }

                return Unit
            }

            8 -> {
                val host = sixthArg as SnackbarHostState?
                val scope = fourthArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val task = PickerTask(firstArg as ImportJob?, null, 0.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                val value = unbox(outcome)
                val message = secondArg as String?
                val counter = thirdArg as MutableIntState?

                if (value !is kotlin.Result.Failure) {
                    // On success the counter goes up by one and secondArg's message is passed to
                    // Snackbars.showError. A failure instead shows the message built by
                    // ReportDialogs.errorMessage.
                    counter!!.intValue = counter.intValue + 1
                    Snackbars.showError(scope, host, message)
                }

                val resources = fifthArg as Resources?
                val error = exceptionOrNull(value)

                if (error != null) {
                    Snackbars.showError(scope, host, ReportDialogs.errorMessage(resources, error))
                }

                return Unit
            }

            9 -> {
                val host = sixthArg as SnackbarHostState
                val key = thirdArg as String?
                val resources = fifthArg as Resources
                val unit = Unit
                val request = firstArg as EventRequest?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val actionLabel: String?
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    actionLabel = secondArg as String?
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    // With no request, the body ends at once: it shows no snackbar and does not
                    // touch the registry.
                    if (request == null) {
                        return unit
                    }

                    // requestCode is used as the string resource id of the action label.
                    val labelRes = request.requestCode
                    // The action is treated as expired after four minutes.
                    val expired = request.fallback != null && SystemClock.elapsedRealtime() - request.createdAt > 240000L

                    // The label is resolved only for a request that has not expired. For example,
                    // a request with a fallback created 250000 ms earlier has expired, so
                    // actionLabel is null, the snackbar has no button, and the ActionPerformed
                    // branch below cannot run.
                    actionLabel = if (labelRes != null) {
                        val number = if (!expired) labelRes else null

                        if (number != null) resources.getString(number.toInt()) else null
                    } else {
                        null
                    }

                    // The current snackbar is dismissed so this one replaces it instead of queuing
                    // behind it.
                    val current = host.currentSnackbarData

                    if (current != null) {
                        current.dismiss()
                    }

                    val message = request.action.invoke(resources) as String
                    // An expired request that had a label gets a dismiss control in place of the
                    // lost button; otherwise the request's own dismissible flag decides.
                    val withDismiss = request.dismissible || expired && labelRes != null
                    // The request's enabled flag picks between a long and a short snackbar
                    // duration.
                    val duration = if (request.enabled) androidx.compose.material3.SnackbarDuration.Long else androidx.compose.material3.SnackbarDuration.Short
                    // Saved because the local is gone after suspension, and the resumed path needs
                    // it for the action check.
                    secondArg = actionLabel
                    started = true
                    outcome = CoroutineCalls.call(this) { host.showSnackbar(message, actionLabel, withDismiss, duration) }

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                val snackbarResult = outcome as SnackbarResult?
                val pending = ActionRegistry.requests

                // The entry is removed only if the key still maps to this same request, so a newer
                // request filed under the same key while this snackbar was showing is kept.
                if (pending.get(key) == request) {
                    pending.remove(key)
                }

                // Both a tap on the action and a non-null label are required, so an expired
                // request never runs its fallback.
                if (snackbarResult == SnackbarResult.ActionPerformed && actionLabel != null) {
                    val action = request!!.fallback

                    if (action != null) {
                        // The fallback runs in ActionRegistry.scope rather than in this coroutine,
                        // and is cast to a suspend function with no arguments.
                        ActionRegistry.scope.launch { (action as suspend () -> Any?).invoke() }
                    }

                    // The callback is read from the state when the button is tapped, so it is the
                    // latest one set and not the one present when the snackbar opened.
                    val callback = (fourthArg as MutableState<Any?>).value as Function1<Any?, Any?>?

                    if (callback != null) {
                        callback.invoke(request)
                    }
                }

                return unit
            }

            10 -> {
                val store = firstArg as PickedIcon?
                val unit = Unit
                val key = secondArg as String?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val task = IconPickerCoroutine(sixthArg as IconPickerActivity?, fifthArg as Context?, store, thirdArg as Uri?, fourthArg as String?, null, 8.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // A null outcome files a request built with ExportCallback kind 11 and no undo. A
                // list (the icons from before the edit) files one with the undo label and an
                // undoIconEdit action that restores that list.
                val list = outcome as List<*>?

                if (list == null) {
                    val request = EventRequest(ExportCallback(11.toByte()), null, null, null, null, true, 30)
                    // Filed under the same key that kind 9 later checks before removing an entry.
                    ActionRegistry.requests.put(key, request)
                } else {
                    val request = EventRequest(ExportCallback(12.toByte()), R.string.undo,
                            undoIconEdit(store!!, list), null, null, false, 120)
                    ActionRegistry.requests.put(key, request)
                }

                return unit
            }

            11 -> {
                var produceScope = fifthArg as ProduceStateScope<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    produceScope = sixthArg as ProduceStateScope<Any?>?
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    // The context, name, URI and MIME type all go to one IO task, whose result
                    // becomes the produced value.
                    val task = IoTask(firstArg as Context?, secondArg as String?, thirdArg as Uri?, fourthArg as String?, null, 9.toByte())
                    fifthArg = null
                    sixthArg = produceScope
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // Both paths meet here; on a resume produceScope has already been reloaded from
                // sixthArg.
                produceScope!!.value = outcome

                return Unit
            }

            12 -> {
                var produceScope = fifthArg as ProduceStateScope<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    produceScope = sixthArg as ProduceStateScope<Any?>?
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val metadata = firstArg as PackRecord?
                    val packages = thirdArg as HashSet<*>?
                    val context = fourthArg as Context?
                    val name = secondArg as String?
                    fifthArg = null
                    sixthArg = produceScope
                    started = true
                    // MetadataLoader.load is given this instance as its continuation directly,
                    // without switching dispatcher here, so any suspension inside it resumes this
                    // body through invokeSuspend.
                    outcome = MetadataLoader.load(metadata, packages, context, name, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                produceScope!!.value = outcome

                return Unit
            }

            13 -> {
                // The recomposer's run: the runtime keeps its runner claim, snapshot observer and
                // running set private, so the run goes through its public API.
                if (!started) {
                    throwOnFailure(result)
                    val recomposer = secondArg as Recomposer
                    started = true
                    // started makes sure the run is started only once per instance; the resume
                    // just checks for a failure and returns Unit.
                    val outcome = CoroutineCalls.call(this) { recomposer.runRecomposeAndApplyChanges() }

                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                } else {
                    throwOnFailure(result)
                }

                return Unit
            }

            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val task = SetNotificationsCoroutine(fifthArg as Context?, secondArg as String?, firstArg as LibraryStrings?, null, 2.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                val value = unbox(outcome)
                val counter = thirdArg as MutableIntState?
                val doneState = fourthArg as MutableState<Any?>?

                if (value !is kotlin.Result.Failure) {
                    // Only a success bumps the counter and sets the done state to true. A failure
                    // is passed to the actions' onError, and the done state is left as it was.
                    StringFormat.incrementValue(1, counter)
                    doneState!!.value = true
                }

                val actions = sixthArg as ReviewActions?
                val error = exceptionOrNull(value)

                if (error != null) {
                    actions!!.onError(error)
                }

                return Unit
            }

            15 -> {
                val reviews = firstArg as List<*>?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    val task = IoTask(fifthArg as Context?, secondArg as String?, reviews, null, 13.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                val value = unbox(outcome)
                val reviewsState = thirdArg as MutableState<Any?>?

                if (value !is kotlin.Result.Failure) {
                    // The new page is added after the reviews already shown, so order is kept and
                    // the earlier copy wins when ids repeat. For example, [a(1), b(2)] plus
                    // [b'(2), c(3)] gives [a, b, c].
                    val list = reviews!! + ((value as ReviewList).reviews as List<*>)
                    // A HashSet of ids seen so far; add returns false for a repeat, and that
                    // review is then skipped.
                    val seenIds = HashSet<Any?>()
                    val unique = ArrayList<Any?>()
                    val size = list.size
                    var index = 0

                    while (index < size) {
                        val review = list.get(index)
                        index++

                        if (seenIds.add((review as Review).id)) {
                            unique.add(review)
                        }
                    }

                    // The state is given a new list, not mutated in place, so readers of the state
                    // see a changed value.
                    reviewsState!!.value = unique
                }

                val actions = sixthArg as ReviewActions?
                val error = exceptionOrNull(value)

                if (error != null) {
                    actions!!.onError(error)
                }

                // Cleared after both success and failure, though not when an exception escapes
                // earlier in the body.
                val loadingState = fourthArg as MutableState<Any?>
                loadingState.value = false

                return Unit
            }

            16 -> {
                val unit = Unit
                val context = thirdArg as Context
                val busyState = secondArg as MutableState<Any?>
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // The busy flag stays on for the whole IO step and is turned off before the
                    // result is checked.
                    busyState.value = true

                    // The move's intent: this app's backup handed to the no-root edition, or none
                    // when it cannot be made (not signed alike, or the backup fails).
                    firstArg = scope
                    started = true
                    outcome = CoroutineCalls.call(this) {
                        // runCatching turns any exception from building the intent into a null
                        // result, so that case is handled the same way as no intent.
                        kotlinx.coroutines.withContext(Dispatchers.IO) { runCatching { ComposeUtils.createBackupShareIntent(context) }.getOrNull() }
                    }

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                val intent = outcome as Intent?
                busyState.value = false

                if (intent != null) {
                    // A startActivity that throws is caught and wrapped as a Result failure, and
                    // then reported like a missing intent.
                    val launched: Any = try {
                        context.startActivity(intent)
                        unit
                    } catch (e: Throwable) {
                        kotlin.Result.Failure(e)
                    }

                    if (launched is kotlin.Result.Failure) {
                        Snackbars.showError(fourthArg as CoroutineScope?, sixthArg as SnackbarHostState?, (fifthArg as Resources).getString(R.string.backup_failed))
                    }
                } else {
                    // The same backup_failed snackbar is shown when no intent could be made.
                    Snackbars.showError(fourthArg as CoroutineScope?, sixthArg as SnackbarHostState?, (fifthArg as Resources).getString(R.string.backup_failed))
                }

                return unit
            }

            17 -> {
                val failureState = fourthArg as MutableState<Any?>
                val successState = thirdArg as MutableState<Any?>
                val loadingState = sixthArg as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // The loading flag is on only while the URI task runs and is turned off again
                    // before the result is examined.
                    loadingState.value = true

                    val task = UriTask(fifthArg as Context?, firstArg as Uri?, null, 7.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // secondArg's state records whether the task returned nothing.
                val importResult = outcome as PackResult?
                loadingState.value = false
                (secondArg as MutableState<Any?>).value = importResult == null

                // Only one of the two result states is set for each outcome. TextContent fills the
                // third-slot state with its text and clears the fourth; PackFileRef fills the
                // fourth with its id and clears the third.
                if (importResult is TextContent) {
                    successState.value = importResult.text
                    failureState.value = null
                } else if (importResult is PackFileRef) {
                    failureState.value = importResult.id
                    successState.value = null
                } else if (importResult != null) {
                    // Any other non-null result type throws NoWhenBranchMatchedException; a null
                    // result leaves both states untouched.
                    throw NoWhenBranchMatchedException()
                    return null
                }

                return Unit
            }

            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?

                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)

                    // The bitmap is saved under the file name by the IO task, which answers with a
                    // Boolean.
                    val task = IoTask(firstArg as Context?, thirdArg as Bitmap?, fourthArg as String?, null, 14.toByte())
                    started = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // true sends the success message from secondArg to the callback; false sends the
                // failure message from fifthArg.
                val saved = outcome as Boolean

                (sixthArg as Function1<Any?, Any?>).invoke((if (saved) secondArg else fifthArg) as String?)

                return Unit
            }
        }

        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        val outcome: Any?

        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            throwOnFailure(result)
            outcome = result
        } else {
            throwOnFailure(result)

            // This is the body for kind 19 and any other kind without its own branch. The URI task
            // answers with a path, or with null on failure.
            val task = UriTask(firstArg as Context?, secondArg as Uri?, null, 9.toByte())
            started = true
            outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)

            if (outcome === suspended) {
                return suspended
            }
        }

        val path = outcome as String?

        if (path == null) {
            val scope = thirdArg as CoroutineScope?
            val host = sixthArg as SnackbarHostState?
            val message = (fifthArg as Resources).getString(R.string.support_image_failed)
            // The failure snackbar runs in a new coroutine on the captured scope, so this body
            // returns without waiting for it. A null scope or host throws NullPointerException
            // here.
            scope!!.launch(block = SnackbarMessage(host!!, message, null, 8.toByte()) as suspend CoroutineScope.() -> Unit)
        } else {
            // The picked picture becomes the library's cover (ThemeUpdateAction's kind 18) in the
            // config's library list (DispatchFunction2 kind 26).
            ThemeRepository.INSTANCE.update(DispatchFunction2(fourthArg as LibraryRef?, ThemeUpdateAction(path, 18.toByte()), 26.toByte()))
        }

        return Unit
    }
}

/**
 * The undo of a picked icon's edit (kind 10's UndoTask): the icon's library gets back the icon list
 * it had before, as the request's suspending action (kind 9 runs it).
 */
private fun undoIconEdit(icon: PickedIcon, before: List<*>): Function1<Any?, Any?> {
    // The steps run in order: first the repository deadline is extended, then the library's
    // earlier icon list is saved, then a refresh is scheduled.
    val undo: suspend () -> Unit = {
        ThemeRepository.extendDeadline()
        ThemeRepository.saveLibrary(icon.libraryId, before)
        ThemeRepository.INSTANCE.scheduleRefresh()
    }
    // At run time a suspend lambda with no parameters is a Function1 that takes the continuation,
    // which is what this cast relies on.
    return undo as Function1<Any?, Any?>
}

/** Rethrows the failure that a resumed coroutine step hands in as its result (kotlin's Result.Failure). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun throwOnFailure(result: Any?) {
    // Unit and any other success value pass through, so the first call into s, made with Unit,
    // never throws here.
    if (result is kotlin.Result.Failure) throw result.exception
}
