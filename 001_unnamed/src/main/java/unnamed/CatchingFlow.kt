/*
 * Runs one of three collection schemes picked by kind. Kind 0 hands the delegate producer a gated
 * collector sharing a fresh ref; kind 1 collects from an upstream catching flow and ends quietly
 * on its own abort; any other kind calls the delegate block with a collector checked against the
 * current coroutine context.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.coroutineContext

class CatchingFlow(
    val delegate: Any?,
    val kind: Byte,
) : FlowProducer {
    override suspend fun collect(collector: ValueCollector) {
        when (kind.toInt()) {
            0 -> {
                val ref = SharedRef()
                (delegate as FlowProducer).collect(GatedCollector(ref, collector, 0))
            }

            1 -> {
                // A new object per call, compared by identity, so aborts raised for any other
                // collection never match it and are rethrown.
                val token = Any()
                val ref = SharedRef()
                try {
                    val upstream = delegate as CatchingFlow
                    upstream.collect(TokenCollector(ref, collector, token, 5))
                } catch (e: FlowAbortedException) {
                    // Only the abort raised for this collection is swallowed
                    if (e.owner !== token) {
                        throw e
                    }
                }
            }

            else -> {
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    (delegate as suspend (CheckedCollector) -> Unit).invoke(checked)
                } finally {
                    // Runs whether the block returns or throws, so the checked collector is
                    // released on every exit path.
                    checked.release()
                }
            }
        }
    }
}
