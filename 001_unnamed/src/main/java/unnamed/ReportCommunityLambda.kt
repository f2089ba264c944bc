/*
 * Submits a community report off the main thread and shows the reporter either a success message
 * or the error.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

class ReportCommunityLambda(
    private val reporter: ReviewActions,
    private val entry: Review,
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
            reporter.showError(reporter.resources.getString(R.string.community_reported))
        }
        // On success there is no exception, so only one of the two messages is ever shown.
        result.exceptionOrNull()?.let { reporter.onError(it) }
    }

    companion object {
        suspend fun loadInto(
            target: androidx.compose.runtime.ProduceStateScope<Any?>,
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

/**
 * Reports [entry] (a review, or with [reply] its author's reply) on the screen's community with
 * the reason and note given: done, or the failure.
 */
private fun submitReport(reporter: ReviewActions, entry: Review, reason: String, details: String, reply: Boolean): Result<kotlin.Unit> =
    runCatching { CommunityApi.INSTANCE.reportReview(reporter.context, reporter.packageName, entry.id, reason, details, reply) }

/** What [ReportCommunityLambda.loadInto] loads: the key its block is handed. */
class LoadRequest(@JvmField val key: Any?)

/**
 * Runs [block] on [request]'s key: with [boxed] its outcome comes back as a Result (a failure kept,
 * not thrown), else its value.
 */
private suspend fun loadValue(boxed: Boolean, request: LoadRequest, block: suspend (Any?) -> Any?): Any? =
    if (boxed) runCatching { block(request.key) } else block(request.key)
