/*
 * Forwards scope and view to upstream unchanged; collect wraps the JobRunner, request and upstream
 * in a CollectorWrapper, puts it with the shared hints reference into a BackupTaskCoroutine and
 * passes that to ChannelHelpers.runSession. Because collect returns Nothing, it can only end by
 * throwing.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

/**
 * [ViewSource] that delegates to [upstream] and runs each request as a session that shares
 * [concurrentHints].
 */
class ViewFlowCollector(
    private val upstream: ViewSource,
    private val concurrentHints: AtomicReference<Any?>,
    private val config: JobRunner
) : ViewSource {
    private val delegate: ViewSource = upstream

    override val scope: SinkContext
        get() = delegate.scope

    override val view: View
        get() = delegate.view

    override suspend fun collect(request: ViewRequest): Nothing {
        ChannelHelpers.runSession(
            BackupTaskCoroutine(
                TaggedAction(18),
                concurrentHints,
                CollectorWrapper(config, request, upstream, null, 10),
                null
            )
        )
    }
}
