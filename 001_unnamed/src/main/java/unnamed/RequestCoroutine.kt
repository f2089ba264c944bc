package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects the owner's upstream flow; every value replaces the job of the previous one and
// runs the owner's transform with the downstream collector.
fun <T, R> RequestCoroutine(owner: LatestTransformFlow<T, R>, collector: FlowCollector<R>): suspend CoroutineScope.() -> Unit = {
    var previousJob: Job? = null
    owner.flow.collect { value ->
        previousJob?.cancel()
        // Launched in the receiver scope, so collection continues at once; cancelling only stops a
        // stale transform.
        previousJob = launch { owner.transform(collector, value) }
    }
}
