/*
 * Runs one editor-service step picked by caseId: ids 0, 1, 2 and 4 each make a single controller
 * call and return, while 3 and any other id suspend to follow the editor's state.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class ServiceCallAction(
    private val service: EditorService,
    private val caseId: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        when (caseId) {
            0.toByte() -> {
                service.controller.setActive(true)
            }
            1.toByte() -> {
                service.controller.reload()
            }
            2.toByte() -> {
                service.controller.update(false)
            }
            3.toByte() -> {
                // Collect suspends here while the EditorStateReader snapshot flow, run through
                // FlowStage 0 then 1, emits.
                val flow = FlowStage(FlowStage(snapshotFlow(EditorStateReader(service, 0)), 0), 1)
                flow.collect(EditorCollector(service, 8))
            }
            4.toByte() -> {
                service.controller.flush()
            }
            else -> {
                // never returns
                observeEditor(service, EditorAction(service, 3))
            }
        }
    }

}
