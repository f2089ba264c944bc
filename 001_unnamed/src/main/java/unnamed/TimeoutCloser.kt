/*
 * Waits the timeout from the locally provided TimeoutConfig, runs the model's onTimeout callback,
 * then closes the first target for mode 0 or the second for mode 1. Closing may perform feedback,
 * marks the target closed, cancels its job and clears job and target; other modes only run the
 * callback.
 */
package unnamed

import kotlinx.coroutines.delay

class TimeoutCloser(private val viewModel: ClosableModel,private val mode: Byte) {
    suspend fun run() {
        delay((LocalReader.read(viewModel, NodeLocals.timeoutConfig) as TimeoutConfig).timeoutMillis())
        viewModel.onTimeout?.invoke()
        when(mode.toInt()){
            0->{
                if(viewModel.feedbackEnabled)(LocalReader.read(viewModel, NodeLocals.feedback) as FeedbackPerformer).perform(0)
                viewModel.firstClosed=true
                viewModel.firstJob?.cancel(null)
                viewModel.firstJob=null
                viewModel.firstTarget=null
            }
            1->{
                if(viewModel.feedbackEnabled)(LocalReader.read(viewModel, NodeLocals.feedback) as FeedbackPerformer).perform(0)
                viewModel.secondClosed=true
                viewModel.secondJob?.cancel(null)
                viewModel.secondJob=null
                viewModel.secondTarget=null
            }
        }
    }
}
