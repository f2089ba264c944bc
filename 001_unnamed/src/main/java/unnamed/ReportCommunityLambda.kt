/*
 * Submits a community report off the main thread and shows the reporter either a success message
 * or the error.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

class ReportCommunityLambda(
    private val reporter: CommunityReporter,
    private val entry: CommunityEntry,
    private val reason: String,
    private val details: String,
    private val confirmed: Boolean,
) {
    suspend operator fun invoke() {
        // submitReport runs on Dispatchers.Default, and the reporter's UI methods are called only
        // after it returns.
        val result = withContext(Dispatchers.Default) {
            submitReport(reporter, entry, reason, details, confirmed)
        }
        if (result.isSuccess) {
            reporter.showMessage(reporter.resources.getString(R.string.community_reported))
        }
        // On success there is no exception, so only one of the two messages is ever shown.
        result.exceptionOrNull()?.let { reporter.showError(it) }
    }

    companion object {
        suspend fun loadInto(
            target: ValueScope<Any?>,
            flag: Boolean,
            request: LoadRequest,
            block: suspend (Any?) -> Any?,
        ) {
            // loadValue runs on the Default dispatcher, and target.value is assigned only after it
            // completes.
            target.value = withContext(Dispatchers.Default) { loadValue(flag, request, block) }
        }
    }
}
