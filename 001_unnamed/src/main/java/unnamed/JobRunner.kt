/*
 * Keeps a runner state flow seeded with the initial value; collect wraps the block with this
 * runner and hands it to the channel bridge.
 */
package unnamed


import kotlin.Unit
import kotlin.coroutines.Continuation
class JobRunner(
    initial: RunnerState,
    val parent: JobRunner?,
) {
    val state = StateFlows.create(initial)

    suspend fun collect(
        owner: RunnerHost,
        block: Function2<Any, Continuation<in Unit>, Unit>,
    ): Nothing {
        val scopeBlock = ScopeBlock(block, this, null, 11)
        ChannelBridge.execute(owner, parent, scopeBlock)
    }
}
