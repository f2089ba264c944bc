package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import moe.dratenix.hometint.R
import moe.dratenix.hometint.app.ui.IconPickerActivity

/**
 * Several suspend lambdas sharing one class; [stage] selects which body runs
 * and how the captured fields are read.
 */
class ThemeActionContinuation : xy2, Function2 {
    /**
     * The generic fields are reused per stage. What each one holds depends on the constructor that
     * set stage, and q() must read them back in the same positions. invoked is the resume marker
     * except in stages 0 and 8.
     */
    val stage: Byte
    var owner: Any? = null
    val context: Any?
    var name: Any? = null
    var value: Any? = null
    val target: Any?
    var invoked = false

    /**
     * Stage 12, handled by the else branches of q() and s().
     */
    constructor(
        onFailure: Function0?,
        key: String?,
        context: Context?,
        theme: a73?,
        message: String?,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 12
        owner = onFailure
        name = key
        this.context = context
        target = theme
        value = message
    }

    constructor(
        failed: MutableState?,
        context: Context?,
        key: String?,
        items: MutableState?,
        auth: u2?,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 2
        owner = failed
        this.context = context
        name = key
        value = items
        target = auth
    }

    constructor(
        scope: v82?,
        source: d53?,
        handler: di2?,
        sink: w92?,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 11
        name = scope
        value = source
        target = handler
        context = sink
    }

    /**
     * Stage 8 keeps the caller's flag in invoked rather than a resume marker. Stage 8 never
     * suspends, so the field is never flipped.
     */
    constructor(
        request: re2?,
        theme: wy?,
        key: String?,
        label: String?,
        flag: Boolean,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 8
        target = request
        context = theme
        name = key
        value = label
        invoked = flag
    }

    /**
     * Shared by stages 3, 5 and 10. owner is filled in later by q() with the receiver.
     */
    constructor(
        source: Any?,
        context: Context?,
        extra: Any?,
        continuation: Continuation?,
        stage: Byte
    ) : super(2, continuation) {
        this.stage = stage
        value = source
        this.context = context
        target = extra
    }

    /**
     * Shared by stages 6 and 9, which pass the receiver through no field.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: MutableState?,
        extra: Any?,
        continuation: Continuation?,
        stage: Byte
    ) : super(2, continuation) {
        this.stage = stage
        owner = first
        name = second
        value = third
        target = fourth
        context = extra
    }

    constructor(
        key: String?,
        first: Function0?,
        second: Function0?,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 7
        name = key
        target = first
        context = second
    }

    constructor(
        key: String?,
        entries: MutableState?,
        fallback: fq1?,
        status: MutableState?,
        selection: MutableState?,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 4
        name = key
        owner = entries
        value = fallback
        target = status
        context = selection
    }

    constructor(
        key: String?,
        id: String?,
        context: Context?,
        listener: MutableIntState?,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 1
        name = key
        value = id
        this.context = context
        target = listener
    }

    /**
     * Stage 0 also keeps a caller flag in invoked. It never suspends, so the flag is read
     * unchanged in s().
     */
    constructor(
        flag: Boolean,
        key: String?,
        context: Context?,
        label: String?,
        themeId: String?,
        continuation: Continuation?
    ) : super(2, continuation) {
        stage = 0
        invoked = flag
        name = key
        this.context = context
        value = label
        target = themeId
    }

    override fun f(input: Any?, completion: Any?): Any? =
        when (stage.toInt()) {
            // These stages take an ma2 receiver, which q() stores in owner. The rest take fa0;
            // only stages 0, 8 and 11 keep it.
            1, 3, 5, 7, 10 -> (q(completion as Continuation?, input as ma2?) as ThemeActionContinuation).s(Unit.INSTANCE)
            else -> (q(completion as Continuation?, input as CoroutineScope?) as ThemeActionContinuation).s(Unit.INSTANCE)
        }

    /**
     * Builds a fresh instance per invocation, passing fields back in the order the matching
     * constructor stored them. Stages 2, 4, 6, 9 and 12 drop the input.
     */
    override fun q(completion: Continuation?, input: Any?): Continuation =
        when (stage.toInt()) {
            0 -> {
                val copy = ThemeActionContinuation(
                    invoked, name as String?, context as Context?, value as String?, target as String?, completion
                )
                copy.owner = input
                copy
            }

            1 -> {
                val copy = ThemeActionContinuation(
                    name as String?, value as String?, context as Context?, target as MutableIntState?, completion
                )
                copy.owner = input
                copy
            }

            2 -> ThemeActionContinuation(
                owner as MutableState?, context as Context?, name as String?, value as MutableState?, target as u2?, completion
            )

            3 -> {
                val copy = ThemeActionContinuation(
                    value as MutableState?, context as Context?, target as MutableState?, completion, 3.toByte()
                )
                copy.owner = input
                copy
            }

            4 -> ThemeActionContinuation(
                name as String?, owner as MutableState?, value as fq1?, target as MutableState?, context as MutableState?, completion
            )

            5 -> {
                val copy = ThemeActionContinuation(
                    value as IconPickerActivity?, context as Context?, target as MutableState?, completion, 5.toByte()
                )
                copy.owner = input
                copy
            }

            6 -> ThemeActionContinuation(
                owner as MutableState?, name as MutableState?, value as MutableState?, target as MutableState?, context as lv1?, completion, 6.toByte()
            )

            7 -> {
                val copy = ThemeActionContinuation(name as String?, target as Function0?, context as Function0?, completion)
                copy.owner = input
                copy
            }

            8 -> {
                val copy = ThemeActionContinuation(
                    target as re2?, context as wy?, name as String?, value as String?, invoked, completion
                )
                copy.owner = input
                copy
            }

            9 -> ThemeActionContinuation(
                owner as v82?, name as lv1?, value as ts2?, target as MutableState?, context as MutableState?, completion, 9.toByte()
            )

            10 -> {
                val copy = ThemeActionContinuation(
                    value as MutableState?, context as Context?, target as Function2?, completion, 10.toByte()
                )
                copy.owner = input
                copy
            }

            11 -> {
                val copy = ThemeActionContinuation(
                    name as v82?, value as d53?, target as di2?, context as w92?, completion
                )
                copy.owner = input
                copy
            }

            else -> ThemeActionContinuation(
                owner as Function0?, name as String?, context as Context?, target as a73?, value as String?, completion
            )
        }

    override fun s(result: Any?): Any? {
        val suspended = ga0.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        when (stage.toInt()) {
            0 -> {
                throwOnFailure(result)
                val key = name as String?
                val ctx = context as Context
                val label = value as String
                val themeId = target as String
                // Any Throwable is wrapped in ce2 and returned inside de2 rather than thrown. The
                // M path is taken only when both the flag and key are set.
                val outcome: Any? = try {
                    if (invoked && key != null) {
                        cz.M(ctx, label, key, themeId)
                    } else {
                        cz.U(ctx, label, themeId)
                    }
                } catch (e: Throwable) {
                    ce2(e)
                }
                return de2(outcome)
            }

            1 -> {
                val key = name as String?
                val id = value as String?
                val state = owner as ma2
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // The cached value is cleared when its a no longer matches id, so a value for
                    // another id does not stay in place while loading.
                    if (key != null && id != null) {
                        val current = state.d.value as ry?
                        if (!ox2.i0(current?.a, id)) {
                            state.value = null
                        }
                    } else {
                        state.value = null
                    }
                    // With a missing key or id the state stays cleared and no load starts.
                    if (key == null || id == null) {
                        return unit
                    }
                    val task = r10(context as Context, key, null, 3.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val data = (outcome as de2).d
                val listener = target as MutableIntState?
                val error = de2.a(data)
                // A sign-out error also bumps the listener by 1, besides clearing the value
                // below.
                if (error != null && error is dy && error.d == "signed_out") {
                    listener!!.intValue = listener.intValue + 1
                }
                var loaded = (if (data is ce2) null else data) as ry?
                if (loaded == null) {
                    // Keep the previous value unless the failure was a sign-out
                    val previous = state.d.value as ry?
                    val failure = de2.a(data)
                    loaded = if (failure !is dy || failure.d != "signed_out") previous else null
                }
                state.value = loaded
                return unit
            }

            2 -> {
                val failed = owner as MutableState
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // Reset before each load so a failure from an earlier run does not persist.
                    failed.value = false
                    val task = r10(context as Context, name as String?, null, 6.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val data = (outcome as de2).d
                val items = value as MutableState
                // On failure the list keeps its previous contents.
                if (data !is ce2) {
                    items.value = data as List<*>?
                }
                val auth = target as u2
                val error = de2.a(data)
                // A sign-out error calls auth.b.a() instead of raising the failed flag. Other
                // errors set failed to true.
                if (error != null) {
                    if (error is dy && error.d == "signed_out") {
                        auth.b.a()
                    } else {
                        failed.value = true
                    }
                }
                return unit
            }

            3 -> {
                val scope = owner as ma2
                val loaded: h22?
                if (invoked) {
                    throwOnFailure(result)
                    loaded = result as h22?
                } else {
                    throwOnFailure(result)
                    val path = (value as MutableState).value as String?
                    if (path != null) {
                        val task = kb0(context as Context, path, target as MutableState?, null, 0.toByte())
                        invoked = true
                        val outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        loaded = outcome as h22?
                    } else {
                        loaded = null
                    }
                }
                scope.value = loaded
                return unit
            }

            4 -> {
                val entries = owner as MutableState
                val key = name as String
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val list = entries.value as List<*>?
                    val source = (list?.firstOrNull { (it as k32).a == key } as k32?)?.b
                    val task = g31(source, null, 0.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val icons = outcome as List<*>
                // An empty result falls back to j8.n. Otherwise context receives na3 built from
                // the key and the icons.
                if (icons.isEmpty()) {
                    j8.n(value as fq1, entries, target as MutableState, key)
                } else {
                    (context as MutableState).value = na3(key, icons, true)
                }
                return unit
            }

            5 -> {
                val scope = owner as ma2
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val task = rg(
                        value as IconPickerActivity?, context as Context?, target as MutableState?, null, 3.toByte()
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
                // A list is allocated only for each non-null target, so an1 receives null in the
                // slots for absent ones.
                val first = if (owner as MutableState? != null) ArrayList<Any?>() else null
                val second = if (name as MutableState? != null) ArrayList<Any?>() else null
                val third = if (value as MutableState? != null) ArrayList<Any?>() else null
                val fourth = if (target as MutableState? != null) ArrayList<Any?>() else null
                val flow = (context as lv1).a
                val collector = an1(
                    first, second, third, fourth,
                    owner as MutableState?, name as MutableState?, value as MutableState?, target as MutableState?
                )
                invoked = true
                // Returns the suspension marker whatever yq2.m returns. The next s() call sees
                // invoked set and ends with Unit.
                yq2.m(flow, collector, this)
                return suspended
            }

            7 -> {
                val scope = owner as ma2
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val task = kg(name as String?, target as Function0?, context as Function0?, null, 10.toByte())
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
                val request = target as re2
                val theme = context as wy
                val key = name as String?
                val label = value as String?
                val flag = invoked
                val outcome: Any? = try {
                    cz.b0(request.a, request.c, theme.a, key, label, flag)
                    unit
                } catch (e: Throwable) {
                    ce2(e)
                }
                return de2(outcome)
            }

            9 -> {
                val tracker = value as ts2?
                if (invoked) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = owner as v82?
                    val producer = qs2(name as lv1?, tracker, null)
                    val consumer = di2(tracker, target as MutableState?, context as MutableState?, 6.toByte())
                    invoked = true
                    if (s03.d(scope, producer, consumer, this, 3) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            10 -> {
                val scope = owner as ma2
                val loaded: i8?
                if (invoked) {
                    throwOnFailure(result)
                    loaded = result as i8?
                } else {
                    throwOnFailure(result)
                    val selected = (value as MutableState).value as String?
                    if (selected != null) {
                        val task = bo2(context as Context, selected, target as Function2?, null, 2.toByte())
                        invoked = true
                        val outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        loaded = outcome as i8?
                    } else {
                        loaded = null
                    }
                }
                scope.value = loaded
                return unit
            }

            11 -> {
                val scope = owner as CoroutineScope?
                if (invoked) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val source = name as v82?
                    val job = qi0(scope, value as d53?, target as di2?, context as w92?, null)
                    invoked = true
                    if (r7.y(source, job, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                val ctx = context as Context
                val key = name as String
                val outcome: Any?
                if (invoked) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val task = rg(ctx, target as a73?, null, 17.toByte())
                    invoked = true
                    outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val snapshot = outcome as yz0?
                if (snapshot == null) {
                    (owner as Function0).a()
                    ge1.l(key, R.string.theme_write_failed)
                } else {
                    // Offer an undo action that restores the previous theme
                    val message = k22(value as String?, 7.toByte())
                    // The undo task captures the returned snapshot and the same key used for the
                    // map entry.
                    val undo = i5(ctx, snapshot, key, null, 1.toByte())
                    mb3.b.put(key, kb3(message, R.string.undo, undo, "theme_undo", null, false, 112))
                }
                return unit
            }
        }
    }
}

/** Rethrows the failure that a resumed coroutine step hands in as its result (kotlin's Result.Failure). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun throwOnFailure(result: Any?) {
    if (result is kotlin.Result.Failure) throw result.exception
}
