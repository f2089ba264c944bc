/*
 * Holds the suspend bodies behind several Compose effects and gesture handlers in one coroutine
 * class, with the stage byte choosing the body. Each constructor stores its captured values in
 * owner, name, value, target and slot. invoke() has create() copy them, plus the receiver where
 * kept, into a fresh instance and starts it through invokeSuspend(). Most stages run one task on
 * Dispatchers.IO, set invoked, and on resumption write the result into a ProduceStateScope or
 * MutableState. Stages 0 and 8 call CommunityApi inline and return a Result, and stages 6, 9 and
 * 11 hand off to Compose interaction or gesture code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.defaultDetectTextFieldTapGestures
import android.content.Context
import android.graphics.Bitmap
import moe.dratenix.hometint.R
import moe.dratenix.hometint.app.ui.IconPickerActivity

/**
 * Several suspend lambdas sharing one class; [stage] selects which body runs
 * and how the captured fields are read.
 */
class ThemeActionContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance. For stages 0 to 12, create() builds a copy with the same stage, so the
     * copy runs the same body as the instance it came from.
     */
    val stage: Byte
    /**
     * Stages 0, 1, 3, 5, 7, 8, 10 and 11 overwrite it in create() with the receiver. In stages 2,
     * 4, 6, 9 and 12 it carries a captured value instead: a failure flag state, the pack list
     * state, an interaction state, a PointerInputScope or an onFailure callback.
     */
    var owner: Any? = null
    /** Named slot, not context: the coroutine's own context (ContinuationImpl.context) has that name. */
    val slot: Any?
    var name: Any? = null
    var value: Any? = null
    val target: Any?
    var invoked = false

    /**
     * Stage 12 has no case of its own. create() and invokeSuspend() reach it through their else
     * branches, which any stage outside 0 to 11 would also take.
     */
    constructor(
        onFailure: Function0<Any?>?,
        key: String?,
        context: Context?,
        theme: ThemeUpdate?,
        message: String?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 12
        owner = onFailure
        name = key
        slot = context
        target = theme
        value = message
    }

    constructor(
        failed: MutableState<Any?>?,
        context: Context?,
        key: String?,
        items: MutableState<Any?>?,
        auth: ImageRepository?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 2
        owner = failed
        slot = context
        name = key
        value = items
        target = auth
    }

    /**
     * Stage 11 keeps the PointerInputScope in name, because create() replaces owner with the
     * CoroutineScope receiver.
     */
    internal constructor(
        scope: PointerInputScope?,
        source: Function3<Any?, Any?, Any?, Any?>?,
        handler: Function1<Any?, Any?>?,
        sink: androidx.compose.foundation.gestures.PressGestureScopeImpl?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 11
        name = scope
        value = source
        target = handler
        slot = sink
    }

    constructor(
        request: ReviewActions?,
        theme: Review?,
        key: String?,
        label: String?,
        flag: Boolean,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 8
        target = request
        slot = theme
        name = key
        value = label
        // Here, as with the stage 0 constructor, invoked carries the caller's flag rather than the
        // resume marker. Neither stage suspends, so neither body ever sets it.
        invoked = flag
    }

    /**
     * Shared by stages 3, 5 and 10, which differ only in the types create() casts source and extra
     * to. Unlike the fixed-stage constructors, this one takes the stage byte from the caller.
     */
    constructor(
        source: Any?,
        context: Context?,
        extra: Any?,
        continuation: Continuation<Any?>?,
        stage: Byte
    ) : super(2, continuation) {
        this.stage = stage
        value = source
        slot = context
        target = extra
    }

    /**
     * Shared by stages 6 and 9, whose five captured values fit one layout; create() reads them
     * back in the same order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        extra: Any?,
        continuation: Continuation<Any?>?,
        stage: Byte
    ) : super(2, continuation) {
        this.stage = stage
        owner = first
        name = second
        value = third
        target = fourth
        slot = extra
    }

    constructor(
        key: String?,
        first: Function0<Any?>?,
        second: Function0<Any?>?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 7
        name = key
        target = first
        slot = second
    }

    constructor(
        key: String?,
        entries: MutableState<Any?>?,
        fallback: Any?,
        status: MutableState<Any?>?,
        selection: MutableState<Any?>?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 4
        name = key
        owner = entries
        value = fallback
        target = status
        slot = selection
    }

    constructor(
        key: String?,
        id: String?,
        context: Context?,
        listener: MutableIntState?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 1
        name = key
        value = id
        slot = context
        target = listener
    }

    constructor(
        flag: Boolean,
        key: String?,
        context: Context?,
        label: String?,
        themeId: String?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stage = 0
        invoked = flag
        name = key
        slot = context
        value = label
        target = themeId
    }

    override fun invoke(input: Any?, completion: Any?): Any? =
        when (stage.toInt()) {
            // These stages take a ProduceStateScope receiver, which create() stores in owner. The rest take a
            // CoroutineScope; only stages 0, 8 and 11 keep it.
            1, 3, 5, 7, 10 -> (create(input as ProduceStateScope<Any?>?, completion as Continuation<*>) as ThemeActionContinuation).invokeSuspend(Result.success(Unit))
            else -> (create(input as CoroutineScope?, completion as Continuation<*>) as ThemeActionContinuation).invokeSuspend(Result.success(Unit))
        }

    /**
     * Each case reads the fields back with the types its constructor took, so a value of another
     * type in a field fails here with a ClassCastException. The copy's invoked starts false except
     * in stages 0 and 8, which copy it as their captured flag.
     */
    override fun create(input: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        return when (stage.toInt()) {
            0 -> {
                val copy = ThemeActionContinuation(
                    invoked, name as String?, slot as Context?, value as String?, target as String?, completion
                )
                copy.owner = input
                copy
            }

            1 -> {
                val copy = ThemeActionContinuation(
                    name as String?, value as String?, slot as Context?, target as MutableIntState?, completion
                )
                copy.owner = input
                copy
            }

            2 -> ThemeActionContinuation(
                owner as MutableState<Any?>?, slot as Context?, name as String?, value as MutableState<Any?>?, target as ImageRepository?, completion
            )

            3 -> {
                val copy = ThemeActionContinuation(
                    value as MutableState<Any?>?, slot as Context?, target as MutableState<Any?>?, completion, 3.toByte()
                )
                copy.owner = input
                copy
            }

            4 -> ThemeActionContinuation(
                name as String?, owner as MutableState<Any?>?, value, target as MutableState<Any?>?, slot as MutableState<Any?>?, completion
            )

            5 -> {
                val copy = ThemeActionContinuation(
                    value as IconPickerActivity?, slot as Context?, target as MutableState<Any?>?, completion, 5.toByte()
                )
                copy.owner = input
                copy
            }

            6 -> ThemeActionContinuation(
                owner as MutableState<Any?>?, name as MutableState<Any?>?, value as MutableState<Any?>?, target as MutableState<Any?>?, slot as MutableInteractionSource?, completion, 6.toByte()
            )

            7 -> {
                val copy = ThemeActionContinuation(name as String?, target as Function0<Any?>?, slot as Function0<Any?>?, completion)
                copy.owner = input
                copy
            }

            8 -> {
                val copy = ThemeActionContinuation(
                    target as ReviewActions?, slot as Review?, name as String?, value as String?, invoked, completion
                )
                copy.owner = input
                copy
            }

            9 -> ThemeActionContinuation(
                owner as PointerInputScope?, name as MutableInteractionSource?, value as TextFieldSelectionState?, target as Function0<Unit>?, slot as Function0<Unit>?, completion, 9.toByte()
            )

            10 -> {
                val copy = ThemeActionContinuation(
                    value as MutableState<Any?>?, slot as Context?, target as Function2<Any?, Any?, Any?>?, completion, 10.toByte()
                )
                copy.owner = input
                copy
            }

            11 -> {
                val copy = ThemeActionContinuation(
                    name as PointerInputScope?, value as Function3<Any?, Any?, Any?, Any?>?, target as Function1<Any?, Any?>?, slot as androidx.compose.foundation.gestures.PressGestureScopeImpl?, completion
                )
                copy.owner = input
                copy
            }

            else -> ThemeActionContinuation(
                owner as Function0<Any?>?, name as String?, slot as Context?, target as ThemeUpdate?, value as String?, completion
            )
        } as Continuation<Unit>
    }

    override fun invokeSuspend(outcomeOrFailure: Result<Any?>): Any? {
        // getOrThrow rethrows a failed resumption before any body runs; the throwOnFailure calls
        // below then inspect the unwrapped value.
        val result = outcomeOrFailure.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (stage.toInt()) {
            0 -> {
                throwOnFailure(result)
                val key = name as String?
                val ctx = slot as Context
                val label = value as String
                val themeId = target as String
                // Any Throwable is returned as a failed Result rather than thrown. The repository
                // is linked to the library only when both the flag and key are set.
                val outcome: Result<Any?> = try {
                    if (invoked && key != null) {
                        // No suspension point here. The API call runs inline on the caller's
                        // dispatcher, and the stage finishes within this one invokeSuspend call.
                        Result.success(CommunityApi.INSTANCE.linkRepo(ctx, label, key, themeId))
                    } else {
                        Result.success(CommunityApi.INSTANCE.createRepoLibrary(ctx, label, themeId))
                    }
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                return outcome
            }

            1 -> {
                val key = name as String?
                val id = value as String?
                val state = owner as ProduceStateScope<Any?>
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // The cached value is cleared when its login no longer matches id, so a value for
                    // another id does not stay in place while loading.
                    if (key != null && id != null) {
                        // Worked case: id "alice" with a stored login "bob" clears the value to
                        // null, while a stored login "alice" is kept while the new load runs.
                        val current = state.value as AccountInfo?
                        if (current?.login != id) {
                            state.value = null
                        }
                    } else {
                        state.value = null
                    }
                    // With either key or id null, the value has already been cleared above and the
                    // stage ends without loading.
                    if (key == null || id == null) {
                        return unit
                    }
                    val task = ResourceTask(slot as Context, key, null, 3.toByte())
                    invoked = true
                    // If the IO task suspends, the marker is returned and invokeSuspend is called
                    // again with the task's value, which the invoked branch above takes as
                    // outcome. Stages 2, 3, 4, 5, 7, 10 and 12 follow the same pattern.
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The task's value is itself a Result, so a load error arrives as data rather than
                // as a thrown exception.
                val data = outcome as Result<Any?>
                val listener = target as MutableIntState?
                val error = data.exceptionOrNull()
                // A sign-out error also bumps the listener by 1, besides clearing the value
                // below.
                if (error != null && error is ApiException && error.code == "signed_out") {
                    // listener must be non-null once a sign-out error arrives, since the !! throws
                    // otherwise.
                    listener!!.intValue = listener.intValue + 1
                }
                var loaded = data.getOrNull() as AccountInfo?
                if (loaded == null) {
                    // Keep the previous value unless the failure was a sign-out
                    val previous = state.value as AccountInfo?
                    val failure = data.exceptionOrNull()
                    // Worked case: with a previous login "alice", an IOException keeps "alice",
                    // while an ApiException with code "signed_out" gives null. A success carrying
                    // a null account also lands here and keeps the previous value.
                    loaded = if (failure !is ApiException || failure.code != "signed_out") previous else null
                }
                state.value = loaded
                return unit
            }

            2 -> {
                val failed = owner as MutableState<Any?>
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // Reset before each load, so the flag reflects only the latest attempt.
                    failed.value = false
                    val task = ResourceTask(slot as Context, name as String?, null, 6.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val data = outcome as Result<Any?>
                val items = value as MutableState<Any?>
                if (data.isSuccess) {
                    // A failed load leaves items unchanged, so the previous list stays in place
                    // alongside the failure.
                    items.value = data.getOrNull() as List<*>?
                }
                // target must be non-null here, because the cast runs on every resumption, even
                // after a successful load.
                val auth = target as ImageRepository
                val error = data.exceptionOrNull()
                // A sign-out error calls the screen's up action instead of raising the failed flag. Other
                // errors set failed to true.
                if (error != null) {
                    if (error is ApiException && error.code == "signed_out") {
                        auth.navigation.invoke()
                    } else {
                        failed.value = true
                    }
                }
                return unit
            }

            3 -> {
                val scope = owner as ProduceStateScope<Any?>
                val loaded: PackSet?
                if (invoked) {
                    throwOnFailure(result)
                    loaded = result as PackSet?
                } else {
                    throwOnFailure(result)
                    // The path is read when the body first runs, not when the lambda was built. A
                    // null path sets the produced value to null with no IO work.
                    val path = (value as MutableState<Any?>).value as String?
                    if (path != null) {
                        // target's state is passed on to the loader. The loader's return must be a
                        // PackSet or null, or the cast on resumption fails.
                        val task = PackageInfoLoader(slot as Context, path, target as MutableState<Any?>?, null, 0.toByte())
                        invoked = true
                        val outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        loaded = outcome as PackSet?
                    } else {
                        loaded = null
                    }
                }
                scope.value = loaded
                return unit
            }

            4 -> {
                val entries = owner as MutableState<Any?>
                // key is cast to a non-null String, so this stage needs the package name set.
                val key = name as String
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val list = entries.value as List<*>?
                    val source = (list?.firstOrNull { (it as AppEntry).packageName == key } as AppEntry?)?.pack
                    val task = CoroutineTask(source, null, 0.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The task's value is cast to a non-null List, so the task must not return null.
                val icons = outcome as List<*>
                // An empty result starts the save at once (startApkSave). Otherwise the slot's state receives a
                // Triple built from the key and the icons: the licence notice, whose confirmation saves.
                if (icons.isEmpty()) {
                    // Here value holds the document launcher and target the pending-save state,
                    // both captured at construction.
                    startApkSave(value as ManagedActivityResultLauncher<Any?, *>, entries, target as MutableState<Any?>, key)
                } else {
                    (slot as MutableState<Any?>).value = Triple(key, icons, true)
                }
                return unit
            }

            5 -> {
                val scope = owner as ProduceStateScope<Any?>
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // IconPickerTask kind 3 receives the activity, the context and a state. Its
                    // return, null included, becomes the produced value unchanged.
                    val task = IconPickerTask(
                        value as IconPickerActivity?, slot as Context?, target as MutableState<Any?>?, null, 3.toByte()
                    )
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                scope.value = outcome
                return unit
            }

            6 -> {
                if (invoked) {
                    throwOnFailure(result)
                    return unit
                }
                throwOnFailure(result)
                // material3's ListItem interaction collector (CollectInteractionsAsState's; the
                // library's private lambda, made by name). A list is allocated only for each
                // non-null target, so the collector receives null in the slots for absent ones.
                val first = if (owner as MutableState<Any?>? != null) ArrayList<Any?>() else null
                val second = if (name as MutableState<Any?>? != null) ArrayList<Any?>() else null
                val third = if (value as MutableState<Any?>? != null) ArrayList<Any?>() else null
                val fourth = if (target as MutableState<Any?>? != null) ArrayList<Any?>() else null
                // slot must be a non-null MutableInteractionSource; its interactions flow feeds
                // the collector built below.
                val flow = (slot as MutableInteractionSource).interactions
                val collector = LibraryInternals.create(
                    "androidx.compose.material3.ListItemKt\$CollectInteractionsAsState\$2\$1\$1",
                    first, second, third, fourth,
                    owner as MutableState<Any?>?, name as MutableState<Any?>?, value as MutableState<Any?>?, target as MutableState<Any?>?
                ) as kotlinx.coroutines.flow.FlowCollector<Any?>
                invoked = true
                // Returns the suspension marker whatever collect returns. The next invokeSuspend() call sees
                // invoked set and ends with Unit.
                CoroutineCalls.call(this) { flow.collect(collector) }
                return suspended
            }

            7 -> {
                val scope = owner as ProduceStateScope<Any?>
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // IoTask kind 10 receives the key and both callbacks, and whatever it returns
                    // is published as the produced value.
                    val task = IoTask(name as String?, target as Function0<Any?>?, slot as Function0<Any?>?, null, 10.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                scope.value = outcome
                return unit
            }

            8 -> {
                throwOnFailure(result)
                val request = target as ReviewActions
                val theme = slot as Review
                val key = name as String?
                val label = value as String?
                val flag = invoked
                val outcome: Result<Any?> = try {
                    // As in stage 0, the call runs inline with no dispatcher switch. A success
                    // yields Result.success(Unit), dropping any value the call returns.
                    CommunityApi.INSTANCE.reportReview(request.context, request.packageName, theme.id, key, label, flag)
                    Result.success(unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                return outcome
            }

            9 -> {
                // foundation's text field tap gestures (TextFieldSelectionState's
                // defaultDetectTextFieldTapGestures: its press and tap lambdas are the library's own).
                val tracker = value as TextFieldSelectionState?
                if (invoked) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = owner as PointerInputScope?
                    val source = name as MutableInteractionSource?
                    val requestFocus = target as Function0<Unit>
                    val showKeyboard = slot as Function0<Unit>
                    invoked = true
                    // tracker and scope must be non-null, or the !! throws before any gesture
                    // handling starts.
                    if (CoroutineCalls.call(this) { tracker!!.defaultDetectTextFieldTapGestures(scope!!, source, requestFocus, showKeyboard) } === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            10 -> {
                val scope = owner as ProduceStateScope<Any?>
                val loaded: Bitmap?
                if (invoked) {
                    throwOnFailure(result)
                    loaded = result as Bitmap?
                } else {
                    throwOnFailure(result)
                    val selected = (value as MutableState<Any?>).value as String?
                    if (selected != null) {
                        // SupportPictureLoader kind 2 receives the selected value and the callback
                        // held in target. A null selection produces null without IO work.
                        val task = SupportPictureLoader(slot as Context, selected, target as Function2<Any?, Any?, Any?>?, null, 2.toByte())
                        invoked = true
                        val outcome = CoroutineCalls.withContext(Dispatchers.IO, task as Function2<*, *, *>, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        loaded = outcome as Bitmap?
                    } else {
                        loaded = null
                    }
                }
                scope.value = loaded
                return unit
            }

            11 -> {
                // The CoroutineScope receiver saved by create() is passed into the gesture block,
                // together with the press callbacks and the PressGestureScopeImpl in slot.
                val scope = owner as CoroutineScope?
                if (invoked) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // foundation's detectTapAndPress block (its gesture loop is the library's private
                    // lambda, made by name), run by the public awaitEachGesture.
                    val source = name as PointerInputScope?
                    val job = LibraryInternals.create(
                        "androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2\$1",
                        scope, value as Function3<Any?, Any?, Any?, Any?>?, target as Function1<Any?, Any?>?,
                        slot as androidx.compose.foundation.gestures.PressGestureScopeImpl?, null
                    ) as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit
                    invoked = true
                    // source must be non-null. awaitEachGesture repeats the block for each gesture
                    // while the coroutine stays active.
                    if (CoroutineCalls.call(this) { source!!.awaitEachGesture(job) } === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                // ctx and key are cast to non-null before the task starts, so both must be set for
                // this stage.
                val ctx = slot as Context
                val key = name as String
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // IconPickerTask kind 17 takes the ThemeUpdate in target and must return a
                    // ThemeBackup or null; null is the failure case below.
                    val task = IconPickerTask(ctx, target as ThemeUpdate?, null, 17.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val snapshot = outcome as ThemeBackup?
                if (snapshot == null) {
                    (owner as Function0<Any?>).invoke()
                    reportConversionError(key, R.string.theme_write_failed)
                } else {
                    // Offer an undo action that restores the previous theme
                    val message = ThemeUpdateAction(value as String?, 7.toByte())
                    // The undo task captures the returned snapshot and the same key used for the
                    // map entry: the theme moved aside is put back on the IO dispatcher
                    // (IconPickerTask kind 16, ThemeStore.restoreTheme); a failed restore is
                    // reported under the key.
                    val undo: suspend () -> Unit = {
                        val restored = withContext(Dispatchers.IO, IconPickerTask(ctx, snapshot, null, 16.toByte()) as suspend CoroutineScope.() -> Any?)
                        if (restored != true) reportConversionError(key, R.string.theme_write_failed)
                    }
                    // The undo block is cast to Function1, the form a suspend () -> Unit takes
                    // when called with its continuation. The request carries the message, the undo
                    // label, that block and the string "theme_undo", stored under key.
                    ActionRegistry.requests.put(key, EventRequest(message, R.string.undo, undo as Function1<Any?, Any?>, "theme_undo", null, false, 112))
                }
                return unit
            }
        }
    }
}

/**
 * Stage 4's save of a pack's APK (the pack list's "Save the APK", DispatchLambda kind 6, which hands
 * the save document's launcher, the packs and the pending save): the pack becomes the pending save
 * and the document picker opens on its APK's name (IconPackManager.buildApkName, as the pack's
 * share names the file). A pack no longer listed is left alone.
 */
internal fun startApkSave(launcher: ManagedActivityResultLauncher<Any?, *>, entries: MutableState<Any?>, pending: MutableState<Any?>, key: String) {
    // Matches on packageName equal to key and takes the first hit, the same lookup stage 4 uses to
    // find the icons' source.
    val pack = ((entries.value as List<*>?)?.firstOrNull { (it as AppEntry).packageName == key } as AppEntry?)?.pack ?: return
    // Set before launching, so the pending key is already in place when the picker's result comes
    // back.
    pending.value = key
    // Worked case: with appName and versionName both null and versionCode 12, this calls
    // buildApkName(key, "12"); when present, the listed names are used instead.
    launcher.launch(IconPackManager.buildApkName(pack.appName ?: key, pack.versionName ?: pack.versionCode.toString()))
}

/** Rethrows the failure that a resumed coroutine step hands in as its result (kotlin's Result.Failure). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun throwOnFailure(result: Any?) {
    if (result is kotlin.Result.Failure) throw result.exception
}
