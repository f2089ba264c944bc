/*
 * Runs one of two suspend bodies chosen by kind; invoke makes a fresh copy through create and
 * starts its invokeSuspend with Unit. Kind 0 is a produce-state body that reads the ThemeSource
 * from the held state and builds a key from its generation and its gallery keys. If that key
 * matches SetCache, it publishes the cached set; otherwise it loads the set on Dispatchers.IO,
 * stores it in SetCache and publishes it. Kind 1 forwards its three texts and two booleans to
 * postReview. In kind 0 the fields keyValue, scopeValue and flag also carry the key, the scope and
 * a resumed marker across the one suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import androidx.compose.runtime.MutableState
import android.content.Context
import java.io.Serializable

/**
 * Suspend body with two variants: [kind] 0 publishes the set of keys whose icon has no glyph
 * (MissingGlyphCollector) for the current glyph-check snapshot (a ThemeSource), reusing the cached
 * one when the snapshot key matches; [kind] 1 posts a review (CommunityApi.postReview) and wraps
 * the outcome.
 */
class LoadCachedSet : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The scope passed to create, read on the first invokeSuspend call.
     */
    var receiver: Any? = null
    val kind: Byte
    val appContext: Context
    /**
     * Kind 1: the first text for postReview. Kind 0: the cache key saved before the IO load and
     * read back on resume.
     */
    var keyValue: Serializable? = null
    var scopeValue: Any? = null
    /**
     * Kind 1: a postReview argument. Kind 0: false on a fresh copy from create, and set true just
     * before the IO load so the resume skips the lookup and takes the loaded value.
     */
    var flag: Boolean = false
    /**
     * Kind 0: the MutableState holding the ThemeSource. Kind 1: the third text.
     */
    val sourceValue: Any?
    val enabled: Boolean

    constructor(
        context: Context,
        firstText: String?,
        secondText: String?,
        flag: Boolean,
        thirdText: String?,
        enabled: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 1
        this.appContext = context
        keyValue = firstText
        scopeValue = secondText
        this.flag = flag
        sourceValue = thirdText
        this.enabled = enabled
    }

    constructor(enabled: Boolean, state: MutableState<*>?, context: Context, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 0
        this.enabled = enabled
        sourceValue = state
        this.appContext = context
    }

    /**
     * Both branches run a fresh copy rather than this instance, so each run keeps its state in its
     * own object.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val kind = this.kind
        val done = Unit
        when (kind.toInt()) {
            0 -> {
                val scope = input as ProduceStateScope<Any?>
                return (create(scope, completion as Continuation<*>) as LoadCachedSet).invokeSuspend(Result.success(done))
            }
            else -> {
                val scope = input as CoroutineScope
                return (create(scope, completion as Continuation<*>) as LoadCachedSet).invokeSuspend(Result.success(done))
            }
        }
    }

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val source = this.sourceValue
        when (kind.toInt()) {
            0 -> {
                val state = source as MutableState<*>?
                val context = this.appContext
                // Only enabled, the state and the context are copied, so the copy starts with flag
                // false and runs the full lookup.
                val task = LoadCachedSet(this.enabled, state, context, completion as Continuation<Any?>)
                task.receiver = input
                return task
            }
            else -> {
                val firstText = this.keyValue as String?
                val secondText = this.scopeValue as String?
                val flag = this.flag
                val thirdText = source as String?
                val enabled = this.enabled
                val task = LoadCachedSet(this.appContext, firstText, secondText, flag, thirdText, enabled, completion as Continuation<Any?>)
                task.receiver = input
                return task
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = this.flag
                var set: Set<*>?
                val scope: ProduceStateScope<Any?>
                val key: Pair<Long, List<Any?>>
                val loaded: Any?
                if (resumed) {
                    scope = this.scopeValue as ProduceStateScope<Any?>
                    key = this.keyValue as Pair<Long, List<Any?>>
                    loaded = result.getOrThrow()
                } else {
                    // On the first entry the scope comes from create through receiver.
                    scope = this.receiver as ProduceStateScope<Any?>
                    result.getOrThrow()
                    val value = (this.sourceValue as MutableState<*>).value as ThemeSource?
                    if (value == null || !this.enabled) {
                        scope.value = null
                        return Unit
                    }
                    // Worked example: generation 7 with galleries keyed a and b gives the key (7,
                    // [a, b]). A later run with the same generation and keys compares equal,
                    // because Pair and List compare by contents, so it gets the cached set without
                    // loading.
                    val version = value.generation
                    val items: Iterable<*> = value.entries
                    val list = ArrayList<Any?>(items.collectionSizeOrDefault(10))
                    for (item in items) {
                        list.add((item as Gallery).key())
                    }
                    key = Pair(version, list)
                    var cached = SetCache.cached
                    if (cached != null) {
                        // A key from another snapshot, or the same generation with different
                        // gallery keys, empties the lookup so the set is reloaded.
                        if (cached.first != key) {
                            cached = null
                        }
                        set = if (cached != null) cached.second as Set<*>? else null
                    } else {
                        set = null
                    }
                    if (set != null) {
                        scope.value = set
                        return Unit
                    }
                    val task = MissingGlyphCollector(value, this.appContext, null)
                    // The scope moves to scopeValue and the key to keyValue, because only these
                    // fields survive until the resume.
                    this.receiver = null
                    this.keyValue = key
                    this.scopeValue = scope
                    this.flag = true
                    // If the IO call finishes without suspending, the code falls through and uses
                    // the value at once, just like a resumed call.
                    loaded = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val loadedSet = loaded as HashSet<*>
                // The new pair replaces whatever the slot held, so only the most recent key and
                // set are kept.
                SetCache.cached = Pair(key, loadedSet)
                set = loaded as Set<*>
                scope.value = set
                return Unit
            }
            else -> {
                // Kind 1 does not suspend here: postReview is called directly, and its value or
                // exception comes back in the same call.
                result.getOrThrow()
                val context = this.appContext
                val firstText = this.keyValue as String?
                val secondText = this.scopeValue as String?
                val flag = this.flag
                val thirdText = this.sourceValue as String?
                val enabled = this.enabled
                // Every Throwable, cancellation included, is wrapped as a failure, so the result
                // is always a boxed kotlin.Result.
                val outcome: Result<Review> = try {
                    Result.success(CommunityApi.INSTANCE.postReview(context, firstText, secondText, flag, thirdText, enabled))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                return outcome as Any?
            }
        }
    }
}

/** The single shared slot of kind 0: the most recent snapshot key and its set, across all instances. */
private object SetCache {
    /**
     * Read and written only by kind 0 of invokeSuspend, which overwrites it after every load.
     */
    @JvmField
    var cached: Pair<Any?, Any?>? = null
}
