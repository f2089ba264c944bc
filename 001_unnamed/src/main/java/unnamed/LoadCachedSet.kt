package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import androidx.compose.runtime.MutableState
import android.content.Context
import java.io.Serializable

/**
 * Suspend body with two variants: [kind] 0 publishes the set for the current snapshot, reusing the
 * cached one when the snapshot key matches; [kind] 1 calls [CommunityClient.submit] and wraps the outcome.
 */
class LoadCachedSet : SuspendLambdaBase, TwoArgFunction {
    /**
     * Scope handed to [invoke]: a state producer for kind 0, a plain scope for kind 1.
     */
    var receiver: Any? = null
    val kind: Byte
    val context: Context
    /**
     * For kind 1 this is the first text. For kind 0 it holds the cache key across the load's
     * suspension.
     */
    var keyValue: Serializable? = null
    /**
     * For kind 1 this is the second text. For kind 0 it holds the producer scope across the
     * suspension.
     */
    var scopeValue: Any? = null
    /**
     * For kind 1 this is passed to submit. For kind 0 it marks a resume after the background load.
     */
    var flag: Boolean = false
    val sourceValue: Any?
    val enabled: Boolean

    constructor(
        context: Context,
        firstText: String?,
        secondText: String?,
        flag: Boolean,
        thirdText: String?,
        enabled: Boolean,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        kind = 1
        this.context = context
        keyValue = firstText
        scopeValue = secondText
        this.flag = flag
        sourceValue = thirdText
        this.enabled = enabled
    }

    /**
     * Kind 0 variant. [sourceValue] holds the state read for the current snapshot.
     */
    constructor(enabled: Boolean, state: MutableState?, context: Context, completion: CoroutineContinuation) :
        super(2, completion) {
        kind = 0
        this.enabled = enabled
        sourceValue = state
        this.context = context
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val kind = this.kind
        val done = Unit.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val scope = input as StateProducerScope
                return (create(completion as CoroutineContinuation, scope) as LoadCachedSet).invokeSuspend(done)
            }
            else -> {
                val scope = input as LambdaScope
                return (create(completion as CoroutineContinuation, scope) as LoadCachedSet).invokeSuspend(done)
            }
        }
    }

    override fun create(completion: CoroutineContinuation, input: Any?): CoroutineContinuation {
        val kind = this.kind
        val source = this.sourceValue
        when (kind.toInt()) {
            0 -> {
                val state = source as MutableState?
                val context = this.context
                val task = LoadCachedSet(this.enabled, state, context, completion)
                task.receiver = input
                return task
            }
            else -> {
                val firstText = this.keyValue as String?
                val secondText = this.scopeValue as String?
                val flag = this.flag
                val thirdText = source as String?
                val enabled = this.enabled
                val task = LoadCachedSet(this.context, firstText, secondText, flag, thirdText, enabled, completion)
                task.receiver = input
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // When true, the call is resuming with the loaded set, and the key and scope come
                // from fields.
                val resumed = this.flag
                var set: Set<*>?
                val scope: StateProducerScope
                val key: PairValue
                val loaded: Any?
                if (resumed) {
                    scope = this.scopeValue as StateProducerScope
                    key = this.keyValue as PairValue
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    scope = this.receiver as StateProducerScope
                    ResultChecks.throwOnFailure(result)
                    // A missing snapshot or a disabled loader publishes null and leaves the cache
                    // untouched.
                    val value = (this.sourceValue as MutableState).getValue() as SyncSnapshot?
                    if (value == null || !this.enabled) {
                        scope.setValue(null)
                        return Unit.INSTANCE
                    }
                    val version = value.version
                    val items: Iterable<*> = value.items
                    // Presized from the item count, with 10 used when the count isn't available.
                    val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(items, 10))
                    for (item in items) {
                        list.add((item as SnapshotEntry).key())
                    }
                    // The key is the version plus the entry keys in iteration order. For example,
                    // version 7 with keys [a, b] does not match a cached key with version 8 or
                    // with keys [b, a].
                    key = PairValue(version, list)
                    // Single shared slot: only the most recent key and set are kept, across all
                    // instances.
                    var cached = SetCache.cached
                    if (cached != null) {
                        if (cached.first != key) {
                            cached = null
                        }
                        set = if (cached != null) cached.second as Set<*>? else null
                    } else {
                        set = null
                    }
                    if (set != null) {
                        scope.setValue(set)
                        return Unit.INSTANCE
                    }
                    val task = LoadSetTask(value, this.context, null)
                    // Key and scope are saved, and flag is set, before suspending so the resume
                    // can publish and cache the result.
                    this.receiver = null
                    this.keyValue = key
                    this.scopeValue = scope
                    this.flag = true
                    loaded = CoroutineHelpers.runOn(Dispatchers.IO, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val loadedSet = loaded as HashSet<*>
                // Replaces the cached pair. The loaded value must be a HashSet.
                SetCache.cached = PairValue(key, loadedSet)
                set = loaded as Set<*>
                scope.setValue(set)
                return Unit.INSTANCE
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val context = this.context
                val firstText = this.keyValue as String?
                val secondText = this.scopeValue as String?
                val flag = this.flag
                val thirdText = this.sourceValue as String?
                val enabled = this.enabled
                // Every Throwable, cancellation included, is wrapped as a failure, so the result
                // is always a ResultBox.
                val outcome: Any? = try {
                    CommunityClient.INSTANCE.submit(context, firstText, secondText, flag, thirdText, enabled)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                return ResultBox(outcome)
            }
        }
    }
}
